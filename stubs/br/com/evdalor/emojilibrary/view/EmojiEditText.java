// Stand-in for the emoji library br.com.evdalor.emojilibrary (not served): the text field
// the emoji keyboard writes into (emoji are shown as the system font draws them), which can
// report the soft keyboard coming and going.
package br.com.evdalor.emojilibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.evdalor.emojilibrary.view.listeners.KeyboardListener;

public class EmojiEditText extends AppCompatEditText {

    private Boolean keyboardShown;

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The keyboard counts as shown while it covers more than a quarter of the window. */
    public void addKeyboardListener(final KeyboardListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View root = getRootView();
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int hidden = root.getHeight() - visible.height();
            boolean shown = root.getHeight() > 0 && hidden > root.getHeight() / 4;
            if (keyboardShown == null || keyboardShown != shown) {
                keyboardShown = shown;
                if (shown) listener.keyboardVisible(); else listener.keyboardHidden();
            }
        });
    }
}
