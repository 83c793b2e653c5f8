/*
 * Opens the keyboard through showKeyboard in both forms: a NativeEditText added to the content
 * view, or text edited through the GameView's input connection. The tests check the text, input
 * type and return action each form gets, and the engine calls that edits, submits and hiding
 * produce.
 */
package com.king.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

	/**
	 * EMAIL is a keyboard type, while NEXT and SEND are return-key values; EMAIL and NEXT share 3
	 * but sit in different argument positions of showKeyboard.
	 */
	private static final int EMAIL = 3;
	private static final int NEXT = 3;
	private static final int SEND = 4;
	private static final int EMAIL_INPUT = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;

	/**
	 * Settles the start-up work and clears the log, so the engine call lists read later start
	 * empty.
	 */
	private static MylingActivity startQuiet(ActivityController<MylingActivity> controller) {
		Engine.settle(controller.get());
		ShadowLog.clear();
		return controller.get();
	}

	private static NativeEditText textBox(GameActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The native text box is expected to be the content view's last child, which is where
		// showKeyboard is expected to put it.
		return (NativeEditText) content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void nativeTextBoxShowsFiltersAndSubmits() {
		MylingActivity activity = startQuiet(TestApp.start());
		// As the engine calls it: text, max length, profile flags, auto-hide, keyboard type,
		// filter object, return key, use the native text box.
		activity.showKeyboard("hello world", 5, 0, 1, EMAIL, 77, SEND, true);
		NativeEditText box = textBox(activity);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertEquals("hello", box.getText().toString());
		assertEquals(EMAIL_INPUT, box.getInputType());
		assertEquals(EditorInfo.IME_ACTION_SEND, box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
		assertTrue(activity.isKeyboardShowing());

		box.getText().replace(0, 5, "hey");
		box.onEditorAction(EditorInfo.IME_ACTION_SEND);

		// The max length of 5 cuts "hello world" to "hello". Each text change asks
		// shouldRejectTextInputChanges with the filter object 77 before onKeyboardInputChange, and
		// a send with auto-hide 1 also hides the box.
		assertEquals(Arrays.asList("shouldRejectTextInputChanges(77, hello)", "onKeyboardInputChange(hello)",
				"shouldRejectTextInputChanges(77, hey)", "onKeyboardInputChange(hey)", "onKeyboardSubmit()"),
				Engine.settle(activity));
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(activity.isKeyboardShowing());
	}

	@Test
	public void softTextBoxEditsThroughTheGameView() {
		MylingActivity activity = startQuiet(TestApp.start());
		activity.showKeyboard("hello world", 5, 0, 1, EMAIL, 0, NEXT, false);
		GameView view = activity.getGameView();
		EditorInfo info = new EditorInfo();
		InputConnection connection = view.onCreateInputConnection(info);
		assertEquals("hello", view.getEditableText().toString());
		assertEquals(EMAIL_INPUT, info.inputType);
		assertEquals(EditorInfo.IME_ACTION_NEXT, info.imeOptions);
		assertTrue(activity.isKeyboardShowing());

		// With the cursor at the end of "hello", deleting one character before it gives "hell",
		// and committing "p" then gives "hellp".
		connection.deleteSurroundingText(1, 0);
		connection.commitText("p", 1);
		activity.setCursorPosition(1);
		Engine.settle(activity);
		assertEquals(1, activity.getCursorPosition());
		activity.setCursorPosition(10);
		Engine.settle(activity);
		// A position past the end of the text is clamped to the text's length, 5.
		assertEquals(5, activity.getCursorPosition());
		connection.performEditorAction(info.imeOptions);

		assertEquals(Arrays.asList("onKeyboardInputChange(hello)", "onKeyboardInputChange(hell)",
				"onKeyboardInputChange(hellp)", "onKeyboardSubmit()"), Engine.settle(activity));
		assertFalse(activity.isKeyboardShowing());
	}

	@Test
	public void enterAndBackSubmitWithoutAutoHideAndCursorWaitsForResume() {
		ActivityController<MylingActivity> controller = TestApp.start();
		MylingActivity activity = startQuiet(controller);
		activity.showKeyboard("", 5, 0, 0, 0, 0, 0, true);
		NativeEditText box = textBox(activity);
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		box.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The first call comes from showing the empty text. Enter and a pre-IME Back each submit,
		// and with auto-hide 0 the box stays visible until hideKeyboard is called.
		assertEquals(Arrays.asList("onKeyboardInputChange()", "onKeyboardSubmit()", "onKeyboardSubmit()"),
				Engine.settle(activity));
		assertEquals(View.VISIBLE, box.getVisibility());
		activity.hideKeyboard();
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(activity.isKeyboardShowing());

		activity.showKeyboard("abc", 5, 0, 0, 0, 0, 0, false);
		controller.pause();
		activity.getGameView().notifyKeyboardVisible(true);
		activity.setCursorPosition(1);
		Engine.settle(activity);
		// While the activity is paused the cursor move is not applied, so the cursor stays at 3,
		// the end of "abc".
		assertEquals(3, activity.getCursorPosition());
		controller.resume();
	}
}
