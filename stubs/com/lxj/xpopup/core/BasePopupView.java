// Stand-in for XPopup (com.lxj.xpopup, not served): what asCustom returns; show() shows the
// wrapped PopupWindow (at the bottom of the activity's content) or Dialog.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupView {

    private final Context context;
    private final Object popup;
    private final boolean hasShadowBg;
    private final boolean autoOpenSoftInput;

    public BasePopupView(Context context, Object popup, boolean hasShadowBg, boolean autoOpenSoftInput) {
        this.context = context;
        this.popup = popup;
        this.hasShadowBg = hasShadowBg;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    public BasePopupView show() {
        if (popup instanceof PopupWindow && context instanceof Activity) {
            PopupWindow window = (PopupWindow) popup;
            View anchor = ((Activity) context).findViewById(android.R.id.content);
            if (autoOpenSoftInput) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            if (!window.isShowing()) window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        } else if (popup instanceof Dialog) {
            Dialog dialog = (Dialog) popup;
            Window window = dialog.getWindow();
            if (window != null) {
                if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (autoOpenSoftInput) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            dialog.show();
        }
        return this;
    }
}
