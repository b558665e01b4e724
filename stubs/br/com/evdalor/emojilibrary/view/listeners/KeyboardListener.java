// Stand-in for the emoji library br.com.evdalor.emojilibrary (not served): told when the
// soft keyboard comes up or goes away.
package br.com.evdalor.emojilibrary.view.listeners;

public interface KeyboardListener {

    void keyboardVisible();

    void keyboardHidden();
}
