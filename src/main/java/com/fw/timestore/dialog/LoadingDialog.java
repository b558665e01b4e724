/*
 * Shows a centered loading dialog over an Activity that the back key cannot cancel, and lets
 * callers close it. showLoadingDialog builds the dialog lazily on its first call. It uses the
 * common loading string when loadText is empty and the custom text otherwise, and later calls only
 * re-show the existing dialog. closeLoadingDialog dismisses and drops the dialog, so the next show
 * builds a fresh one; that is also when text given through setLoadText takes effect. Showing does
 * nothing when the Activity is null or finishing.
 */
package com.fw.timestore.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fw.timestore.R;

public class LoadingDialog {
    private Activity mActivity;
    private LoadingDialog() {
    }
    public LoadingDialog(Activity activity) {
        mActivity = activity;
    }
    public LoadingDialog(Activity mActivity, String loadText){
        this.loadText = loadText;
        this.mActivity = mActivity;
    }

    private Dialog dialog;
    String loadText = "";

    public void showLoadingDialog() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // createLoadingDialog already shows the dialog, so this branch needs no show call. If
            // creation returns null, the field stays null and the next call tries again.
            if (dialog == null) {
                if(TextUtils.isEmpty(loadText)){
                    dialog = createLoadingDialog(mActivity);
                }else{
                    dialog = createLoadingDialog(mActivity, loadText);
                }

            } else {
                // An existing dialog is re-shown only if hidden, so repeated calls while it is
                // visible change nothing.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * The text is read only when a dialog is built, so a dialog that already exists keeps its old
     * text until it is closed and shown again.
     */
    public void setLoadText(String loadText){
        this.loadText = loadText;
    }

    public void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                // Clearing the reference makes the next show rebuild the dialog. This runs only if
                // dismiss did not throw; otherwise the old reference is kept.
                dialog = null;
            } catch (Exception e) {
            }
        }
    }

    private Dialog createLoadingDialog(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                Dialog dialog = null;
                dialog = new Dialog(activity, R.style.NoBackGroundDialog);// 创建自定义样式dialog
                dialog.setCancelable(false);// 不可用“返回键”取消
                // The dialog is shown before its window is sized and given content, so the layout
                // and view are applied to a window that is already visible.
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                LayoutInflater inflater = activity.getLayoutInflater();
                View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
                TextView tv_load_text = v.findViewById(R.id.tv_load_text);
                // This overload is chosen only for empty loadText, so it falls back to the shared
                // loading string resource.
                tv_load_text.setText(activity.getString(R.string.common_loading));
                window.setContentView(v);
                return dialog;
            }
        } catch (Exception e) {

        }
        // Reached when the Activity is null or finishing, or when any step above threw; the caller
        // then keeps no dialog.
        return null;

    }


    /**
     * Identical to the overload above, except that the label shows the caller's text.
     */
    private Dialog createLoadingDialog(Activity activity, String loadText) {
        try {
            if (activity != null && !activity.isFinishing()) {
                Dialog dialog = null;
                dialog = new Dialog(activity, R.style.NoBackGroundDialog);// 创建自定义样式dialog
                dialog.setCancelable(false);// 不可用“返回键”取消
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                LayoutInflater inflater = activity.getLayoutInflater();
                View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
                TextView tv_load_text = v.findViewById(R.id.tv_load_text);
                tv_load_text.setText(loadText);
                window.setContentView(v);
                return dialog;
            }
        } catch (Exception e) {

        }
        return null;


    }
}
