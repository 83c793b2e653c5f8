/*
 * Opens the OpenEditText dialog through open, types into its field with type, and checks what
 * pressing Button01 stores and flags. The stored value and its update flag are static. reset
 * clears the value and then reads it once, because a read lowers the update flag.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The engine's text input dialog OpenEditText and the value it hands back. */
@RunWith(RobolectricTestRunner.class)
public class TextInputTest {

	@After
	public void reset() {
		MylingActivity.ClearTextInputValue();
		MylingActivity.GetTextInputValue();
	}

	@Test
	public void openEditTextStoresTypedTextAndRaisesTheUpdateFlag() {
		MylingActivity activity = TestApp.start().get();
		MylingActivity.SetTextInputValue("ab");

		// Opens with a maximum of 8 characters. The stored ab shows in the field, and the dialog
		// sits at the top, moved down by 5 percent of the screen height: for example, 1920 px
		// gives a y offset of 96.
		Dialog dialog = open(8);
		assertEquals(Gravity.TOP, dialog.getWindow().getAttributes().gravity);
		assertEquals((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.05f), dialog.getWindow().getAttributes().y);
		EditText edit = dialog.findViewById(R.id.EditText01);
		assertEquals("ab", edit.getText().toString());
		// the dialog takes the style's minimum width instead of wrapping the field tightly
		assertTrue(edit.getRootView().getWidth() >= 0.9f * activity.getResources().getDisplayMetrics().widthPixels);
		// Typing alone does not raise the flag; only pressing the button stores abc1 and raises
		// it.
		type(edit, "c1");
		assertFalse(MylingActivity.IsTextInputValueUpdate());
		dialog.findViewById(R.id.Button01).performClick();

		assertFalse(dialog.isShowing());
		assertTrue(MylingActivity.IsTextInputValueUpdate());
		// The first read returns the value and lowers the flag, and the value stays for later
		// reads.
		assertEquals("abc1", MylingActivity.GetTextInputValue());
		assertFalse(MylingActivity.IsTextInputValueUpdate());
		assertEquals("abc1", MylingActivity.GetTextInputValue());
	}

	@Test
	public void filteredCharactersAreDroppedAndTheLimitHolds() {
		TestApp.start();
		EditText edit = open(8).findViewById(R.id.EditText01);
		// an emoji, Chinese, a listed special character and a Latin-1 letter are dropped
		for (String text : new String[] {"a", "\ud83d\ude00", "中文", "@", "é", "bcdefgh", "i"}) {
			type(edit, text);
		}
		assertEquals("abcdefgh", edit.getText().toString());

		// a stored value past the limit is shown whole but stored cut to the limit
		MylingActivity.SetTextInputValue("0123456789");
		Dialog dialog = open(8);
		assertEquals("0123456789", ((EditText) dialog.findViewById(R.id.EditText01)).getText().toString());
		dialog.findViewById(R.id.Button01).performClick();
		// The ten stored characters show whole in the field, but the press keeps only the first 8.
		assertEquals("01234567", MylingActivity.GetTextInputValue());

		MylingActivity.ClearTextInputValue();
		// After ClearTextInputValue the field opens empty.
		assertEquals("", open(8).<EditText>findViewById(R.id.EditText01).getText().toString());
	}

	private static Dialog open(int max) {
		MylingActivity.OpenEditText(max);
		// Running the looper for 10 ms lets the dialog show before getLatestDialog reads it.
		TestApp.idle(10);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** What a keyboard does: inserts the text at the cursor. */
	private static void type(EditText edit, String text) {
		edit.getText().insert(edit.getSelectionEnd(), text);
	}
}
