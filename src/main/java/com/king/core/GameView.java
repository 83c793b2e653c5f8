/*
 * Runs the engine inside a GL ES 2 surface and also acts as the text editor for the soft keyboard.
 * The UI thread sets volatile renderer fields (engine, fps cap, snapshot flag) that the GL thread
 * reads on each frame. Surface events are held as flags until the engine is set. Edits from the
 * input method land in one Editable, whose watcher forwards every change in order through
 * queueEvent and caches the cursor for readers on other threads.
 */
package com.king.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's view: a GL ES 2 surface the engine draws on through its renderer. The GL thread is
 * the game thread, so runnables queued here (queueEvent) are the game thread's work.
 *
 * It is also the text editor behind the soft text box: the input method edits an Editable held
 * here, and every change and every submit goes to the engine on the game thread.
 */
public class GameView extends GLSurfaceView {

	private final GameActivity mActivity;
	private final GameRenderer mRenderer = new GameRenderer();

	/**
	 * The single text buffer: the input connection edits it, the watcher reports it, and
	 * setEditableText replaces it.
	 */
	private final Editable mEditable = Editable.Factory.getInstance().newEditable("");
	private final GameInputConnection mInputConnection = new GameInputConnection();
	/**
	 * Read only when the input method connects, which is why setKeyboardType restarts input so new
	 * values take effect.
	 */
	private int mInputType = InputType.TYPE_CLASS_TEXT;
	private int mImeOptions = EditorInfo.IME_ACTION_DONE;
	private volatile boolean mKeyboardShowing = false;
	/**
	 * Written by the watcher on whichever thread edits the text; volatile, so a reader elsewhere
	 * sees the latest value without touching the Editable.
	 */
	private volatile int mCachedCursorPosition = 0;

	public GameView(GameActivity activity) {
		super(activity);
		mActivity = activity;

		// Must come before setRenderer, because GLSurfaceView rejects a client version set
		// afterwards.
		setEGLContextClientVersion(2);
		setRenderer(mRenderer);

		// Covers the whole text and grows with it, so it sees every change and every cursor move.
		EditableWatcher watcher = new EditableWatcher();
		mEditable.setSpan(watcher, 0, mEditable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
	}

	/**
	 * Hands the engine to the renderer; frames are drawn by the engine from then on.
	 */
	public void initialize(NativeApplication nativeApplication, PlatformSetup platformSetup) {
		// Until this volatile write, onDrawFrame returns at once and draws nothing.
		mRenderer.mNativeApplication = nativeApplication;
	}

	/**
	 * The next frame drawn is read back and given to the activity's ShareBitmapToWeChat.
	 */
	public void SetSaveBitmap() {
		// One-shot: the renderer clears the flag after reading back a single frame.
		mRenderer.mSaveBitmap = true;
	}

	/**
	 * Caps the frame rate; 0 or less draws as fast as the display allows.
	 */
	public void setTargetFps(int fps) {
		mRenderer.mTargetFps = fps;
	}

	// ====================================================================================
	// text input

	@Override
	public boolean onCheckIsTextEditor() {
		// Makes the input method treat this view as an editor, so it asks for an input connection.
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = mInputType;
		outAttrs.imeOptions = mImeOptions;
		// The input method starts from the current cursor or selection rather than from position
		// 0.
		outAttrs.initialSelStart = Selection.getSelectionStart(mEditable);
		outAttrs.initialSelEnd = Selection.getSelectionEnd(mEditable);
		// The same connection is returned every time, so all text state lives in mEditable, not in
		// the connection.
		return mInputConnection;
	}

	/**
	 * The connection the input method edits through; key events sent to it edit the text.
	 */
	public InputConnection getInputConnection() {
		return mInputConnection;
	}

	public Editable getEditableText() {
		return mEditable;
	}

	/**
	 * Replaces the text (through the editable's filters) and puts the cursor at its end.
	 */
	public void setEditableText(String text) {
		// Fires the watcher, so the engine is sent the new text as a change.
		mEditable.replace(0, mEditable.length(), text);
		Selection.setSelection(mEditable, mEditable.length());
		// Without a restart, the input method would keep its old copy of the text and selection.
		getInputMethodManager().restartInput(this);
	}

	/**
	 * @param keyboardType the engine's keyboard type id (TextInput.KeyboardType)
	 * @param returnKey the engine's return key id (TextInput.ReturnKey)
	 */
	public void setKeyboardType(int keyboardType, int returnKey) {
		// Unknown ids fall back to DEFAULT, which gives plain text and a Done action.
		mInputType = TextInput.KeyboardType.toMaskField(TextInput.KeyboardType.fromId(keyboardType));
		mImeOptions = TextInput.ReturnKey.toImeAction(TextInput.ReturnKey.fromId(returnKey));
		getInputMethodManager().restartInput(this);
	}

	public void notifyKeyboardVisible(boolean visible) {
		mKeyboardShowing = visible;
	}

	public boolean isKeyboardShowing() {
		return mKeyboardShowing;
	}

	public void setCursorPosition(int cursorPosition) {
		// Clamped to the text: with "abc", 7 becomes 3 and -2 becomes 0.
		cursorPosition = Math.max(0, Math.min(cursorPosition, mEditable.length()));
		Selection.setSelection(mEditable, cursorPosition);
		// Tells the input method about the move, passing the current composing range along with
		// it.
		getInputMethodManager().updateSelection(this, cursorPosition, cursorPosition,
				BaseInputConnection.getComposingSpanStart(mEditable),
				BaseInputConnection.getComposingSpanEnd(mEditable));
	}

	/**
	 * The cursor position as of the last change of text or cursor.
	 */
	public int getCachedCursorPosition() {
		return mCachedCursorPosition;
	}

	private InputMethodManager getInputMethodManager() {
		return (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * The engine's submit runs on the game thread, while the keyboard is hidden from here, as the
	 * native text box does it.
	 */
	private void submitText() {
		// queueEvent runs the engine call on the GL thread.
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mActivity.getNativeApplication().onKeyboardSubmit();
			}
		});

		// The keyboard is hidden here and now, without waiting for the queued submit to run.
		if (mActivity.shouldAutoHideKeyboardOnSubmit()) {
			mActivity.hideKeyboard();
		}
	}

	/**
	 * Sends every text change to the engine and caches the cursor position.
	 */
	private class EditableWatcher implements TextWatcher, SpanWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Copied now because the Editable may change again before the queued runnable runs;
			// changes are queued in order, so the engine ends with the latest text.
			final String text = s.toString();
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mActivity.getNativeApplication().onKeyboardInputChange(text);
				}
			});
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void onSpanAdded(Spannable text, Object what, int start, int end) {
			// SELECTION_END marks the cursor; it is a point span, so its start is the cursor
			// position.
			if (what == Selection.SELECTION_END) {
				mCachedCursorPosition = start;
			}
		}

		@Override
		public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
			if (what == Selection.SELECTION_END) {
				mCachedCursorPosition = nstart;
			}
		}

		@Override
		public void onSpanRemoved(Spannable text, Object what, int start, int end) {
		}
	}

	/**
	 * Edits mEditable. Key events are applied to the text here rather than dispatched again,
	 * because the activity sends the keys it gets while the keyboard shows to this connection.
	 */
	private class GameInputConnection extends BaseInputConnection {

		GameInputConnection() {
			// true marks a full editor, so the base class edits the Editable returned below.
			super(GameView.this, true);
		}

		@Override
		public Editable getEditable() {
			return mEditable;
		}

		@Override
		public boolean performEditorAction(int actionCode) {
			// These are the four actions that ReturnKey maps to; any other action is refused and
			// leaves the text alone.
			if (actionCode == EditorInfo.IME_ACTION_DONE
					|| actionCode == EditorInfo.IME_ACTION_GO
					|| actionCode == EditorInfo.IME_ACTION_NEXT
					|| actionCode == EditorInfo.IME_ACTION_SEND) {
				submitText();
				return true;
			}
			return false;
		}

		/**
		 * Delete, enter and character keys are applied on key down and consumed on both down
		 * and up; other keys are not handled.
		 */
		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
			switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_DEL:
					// Acting only on key down keeps one press from deleting twice; the key up is
					// still consumed.
					if (down) {
						deleteBackward();
					}
					return true;
				case KeyEvent.KEYCODE_ENTER:
					if (down) {
						submitText();
					}
					return true;
				default:
					final int unicodeChar = event.getUnicodeChar();
					// Keys that produce no character, such as arrows and modifiers, are left to
					// other handlers.
					if (unicodeChar == 0) {
						return false;
					}
					if (down) {
						// toChars yields a surrogate pair for code points above the basic plane,
						// and cursor position 1 puts the cursor after the inserted text.
						commitText(new String(Character.toChars(unicodeChar)), 1);
					}
					return true;
			}
		}

		/**
		 * Deletes the selection, or the character before the cursor when nothing is selected.
		 */
		private void deleteBackward() {
			final int start = Selection.getSelectionStart(mEditable);
			final int end = Selection.getSelectionEnd(mEditable);
			// The selection can run backwards; for example, start 5 and end 2 deletes the range
			// from 2 to 5.
			if (start != end) {
				mEditable.delete(Math.min(start, end), Math.max(start, end));
			} else if (start > 0) {
				mEditable.delete(start - 1, start);
			}
		}
	}

	/**
	 * Lets the engine draw each frame. Surface calls are passed to the engine at the next frame,
	 * once the engine has been handed over (initialize), so none is lost before that.
	 */
	private class GameRenderer implements GLSurfaceView.Renderer {

		/**
		 * Written by the UI thread and read by the GL thread on each frame.
		 */
		volatile NativeApplication mNativeApplication;
		volatile boolean mSaveBitmap = false;
		volatile int mTargetFps = 0;

		/**
		 * Touched only on the GL thread, so these fields need not be volatile.
		 */
		private boolean mSurfaceCreated = false;
		private boolean mSurfaceChanged = false;
		private int mWidth;
		private int mHeight;
		private long mLastFrameTime = 0;

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			// Only flagged, because the engine may not be set yet; it is told on the first frame
			// that has an engine.
			mSurfaceCreated = true;
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			mWidth = width;
			mHeight = height;
			mSurfaceChanged = true;
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			final NativeApplication nativeApplication = mNativeApplication;
			if (nativeApplication == null) {
				return;
			}
			// Created is delivered before changed, in the order GLSurfaceView raised them.
			if (mSurfaceCreated) {
				mSurfaceCreated = false;
				nativeApplication.onSurfaceCreated();
			}
			if (mSurfaceChanged) {
				mSurfaceChanged = false;
				nativeApplication.onSurfaceChanged(mWidth, mHeight);
			}

			// Read once, so a change in the middle of a frame cannot mix two values.
			final int targetFps = mTargetFps;
			if (targetFps > 0) {
				// Integer milliseconds: 30 fps gives 33 ms, so after 20 ms of work the thread
				// sleeps 13 ms; 60 fps gives 16 ms.
				final long frameTime = 1000 / targetFps;
				final long elapsed = SystemClock.uptimeMillis() - mLastFrameTime;
				if (elapsed < frameTime) {
					SystemClock.sleep(frameTime - elapsed);
				}
			}
			// Taken after the sleep, so the next frame's wait counts from the start of this frame.
			mLastFrameTime = SystemClock.uptimeMillis();

			nativeApplication.onDrawFrame();

			// Checked after drawing and before GLSurfaceView swaps buffers, so the read-back holds
			// this frame.
			if (mSaveBitmap) {
				mSaveBitmap = false;
				final Bitmap frame = readFrame();
				// The bitmap goes to the UI thread, and the GL thread keeps no reference to it.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mActivity.ShareBitmapToWeChat(frame);
					}
				});
			}
		}

		/**
		 * Reads the frame just drawn. GL rows start at the bottom, so the rows are flipped.
		 */
		private Bitmap readFrame() {
			// Four bytes per pixel; a 1080 by 1920 surface takes 8,294,400 bytes.
			final ByteBuffer pixels = ByteBuffer.allocateDirect(mWidth * mHeight * 4)
					.order(ByteOrder.nativeOrder());
			GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);

			final Bitmap upsideDown = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
			upsideDown.copyPixelsFromBuffer(pixels);
			final Matrix flip = new Matrix();
			// A y scale of -1 mirrors the rows from top to bottom.
			flip.preScale(1.0f, -1.0f);
			final Bitmap frame = Bitmap.createBitmap(upsideDown, 0, 0, mWidth, mHeight, flip, false);
			// The flipped copy is a new bitmap, so the intermediate one can be freed now.
			upsideDown.recycle();
			return frame;
		}
	}
}
