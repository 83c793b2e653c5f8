package com.king.core;

import android.text.InputFilter;

/**
 * Implemented by the native and soft text boxes; KeyboardManager chooses one per show call and
 * sends the later hide and forced-keyboard calls to it.
 */
public abstract class ITextBox {
    /**
     * Show the keyboard and display the native text box.  Set the initialText and enforce the filters into the native text box
     *
     * @param initialText
     *         the initial pre-populated text
     * @param filters
     *         an array of filters
     */
    public abstract void show(String initialText, InputFilter[] filters);

    /**
     * Hide the keyboard and the native text box
     */
    public abstract void hide();

    /**
     * Show and force the keyboard
     */
    protected abstract void showKeyboardOnly();

    /**
     * Update the keyboard type and return key
     * @param keyboardType
     * @param returnKey
     */
    public abstract void setKeyboardType(int keyboardType, int returnKey);
}
