// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): binds the caller's own
// picker layout (its buttons) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
