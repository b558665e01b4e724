// Stand-in for DialogX's IOSStyle (DialogXIOSStyle is not served): a DialogXStyle that the
// code hands to its dialogs. The iOS look's layouts and drawables are not to be had, so it
// draws the dialogs with DialogX's own Material resources.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }
}
