// Stand-in for XPopup (com.lxj.xpopup, not served): Builder(context).hasShadowBg(..)
// .autoOpenSoftInput(..).asCustom(popup).show(). The code hands it a PopupWindow or a
// Dialog, which show() shows (a PopupWindow at the bottom of the activity's content).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean autoOpenSoftInput = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BasePopupView asCustom(Object popup) {
            return new BasePopupView(context, popup, hasShadowBg, autoOpenSoftInput);
        }
    }
}
