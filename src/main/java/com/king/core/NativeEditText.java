/*
 * An EditText that offers each key to one bound callback before the input method sees it. If the
 * callback consumes the key, EditText's own pre-IME handling is skipped.
 */
package com.king.core;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The native text box's edit field. It lets its owner see keys before the input method does (the
 * back key would otherwise only close the keyboard).
 */
public class NativeEditText extends EditText {

	public interface OnKeyPreIme {
		/**
		 * @return true if the key was consumed
		 */
		boolean onPressedKey(int keyCode, KeyEvent event);
	}

	/**
	 * Null until bound; only one callback is held, and a second bind replaces the first.
	 */
	private OnKeyPreIme mOnKeyPreIme;

	public NativeEditText(Context context) {
		super(context);
	}

	public void bindOnKeyPreIme(OnKeyPreIme onKeyPreIme) {
		mOnKeyPreIme = onKeyPreIme;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (mOnKeyPreIme != null && mOnKeyPreIme.onPressedKey(keyCode, event)) {
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
