// Stand-in for DialogX's DialogScrollView (missing from the served DialogX 0.0.49), the
// scroll view of the in-tree com.kongzue.dialogx.databinding bottom-dialog bindings. It is
// DialogX's own BottomDialogScrollView (a ScrollView), so BottomDialog can drive it too.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

public class DialogScrollView extends BottomDialogScrollView {

    public DialogScrollView(Context context) {
        super(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
