/*
 * Maps the engine's numeric keyboard and return-key ids to enum values by ordinal. It then maps
 * those values to the input type and IME action that GameView hands to the input method.
 */
package com.king.core;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * Keyboard types and return keys as the engine numbers them (declaration order, from 0), and
 * their Android input type and IME action.
 */
public class TextInput {

	public enum KeyboardType {
		DEFAULT,
		NUMBER,
		PHONE,
		EMAIL,
		URL;

		/**
		 * An id the engine does not define gives DEFAULT.
		 */
		public static KeyboardType fromId(int id) {
			KeyboardType[] types = values();
			// Example: id 3 gives EMAIL, while -1 or 5 give DEFAULT.
			return id >= 0 && id < types.length ? types[id] : DEFAULT;
		}

		public static int toMaskField(KeyboardType keyboardType) {
			switch (keyboardType) {
				case NUMBER:
					return InputType.TYPE_CLASS_NUMBER;
				case PHONE:
					return InputType.TYPE_CLASS_PHONE;
				case EMAIL:
					// The text class plus a variation flag, so the field still takes text while
					// the input method is told it holds an address.
					return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
				case URL:
					return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
				case DEFAULT:
				default:
					return InputType.TYPE_CLASS_TEXT;
			}
		}
	}

	/**
	 * Every return key is one of the IME actions the text boxes treat as a submit.
	 */
	public enum ReturnKey {
		DEFAULT,
		DONE,
		GO,
		NEXT,
		SEND;

		/**
		 * An id the engine does not define gives DEFAULT.
		 */
		public static ReturnKey fromId(int id) {
			ReturnKey[] keys = values();
			// Example: id 2 gives GO, and any out-of-range id gives DEFAULT.
			return id >= 0 && id < keys.length ? keys[id] : DEFAULT;
		}

		public static int toImeAction(ReturnKey returnKey) {
			switch (returnKey) {
				case GO:
					return EditorInfo.IME_ACTION_GO;
				case NEXT:
					return EditorInfo.IME_ACTION_NEXT;
				case SEND:
					return EditorInfo.IME_ACTION_SEND;
				case DONE:
				// DEFAULT and DONE give the same action, so both submit through GameView's
				// editor-action handling.
				case DEFAULT:
				default:
					return EditorInfo.IME_ACTION_DONE;
			}
		}
	}
}
