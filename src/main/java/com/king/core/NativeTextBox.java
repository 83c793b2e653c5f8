/*
 * Puts a native Android edit field over the game view and keeps it just above the soft keyboard.
 * show() activates the box, loads text and filters, focuses the field and forces the keyboard
 * open. A global layout listener then sees the visible window height change, computes the Y that
 * puts the field on top of the keyboard, and schedules a delayed alpha fade-in whose start
 * callback moves and focuses the field. Every text change is forwarded to the native application,
 * and Enter, editor actions or Back submit on the game thread. mIsActive and mAnimationState are
 * shared by these callbacks and decide whether a layout change or a finished fade does anything.
 */
package com.king.core;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeTextBox extends ITextBox {
	/**
	 * True from show() until hide(); the layout listener, showEditTextDelayed and the fade-end
	 * callback check it so they do nothing while the box is hidden.
	 */
	private boolean		mIsActive						= false;
	/**
	 * Visible display-frame height from the last layout pass that was acted on; hide() resets it
	 * to 0 so the next show repositions even if the keyboard height is unchanged.
	 */
	private int			mLastVisibleDecorViewHeight 	= 0;
	/**
	 * Y computed by the layout listener; applied either at once or when the fade-in starts.
	 */
	private int			mEditTextPosY					= 0;
	private int			mDisplaydelay					= DEFAULT_DISPLAY_DELAY;
	private int			mFadeDuration					= DEFAULT_FADE_DURATION;
	private NativeEditText mEditText;
	private GameActivity mContext;
	
	/**
	 * SCHEDULED from prepareTextBoxAnimation until the fade starts, PLAYING while it runs, IDLE
	 * otherwise; only IDLE lets showEditTextDelayed start a new fade.
	 */
	private	AnimationState	mAnimationState				= AnimationState.IDLE;
	Animator.AnimatorListener mFadeInAnimationListener	= new Animator.AnimatorListener() {	
		@Override
		public void onAnimationStart(Animator animation) {
			mAnimationState = AnimationState.PLAYING;
			
			// The start delay has passed, so move the field to the latest computed Y, focus it and
			// put the cursor after the existing text.
			setPosY(mEditTextPosY);
			requestFocus();
			mEditText.setSelection(mEditText.getText().length());
		}
		
		@Override
		public void onAnimationRepeat(Animator animation) {
		}
		
		@Override
		public void onAnimationEnd(Animator animation) {
			mAnimationState = AnimationState.IDLE;
			
			// check if during state the visibility has been set back to false
			if(!mIsActive)
			{
				// hide() was called while the fade played, so hide again to leave the field and
				// keyboard hidden.
				hide();
			}
		}
		
		@Override
		public void onAnimationCancel(Animator animation) {
			// Back to IDLE so a later layout change can schedule a new fade.
			mAnimationState = AnimationState.IDLE;
		}
	};
	
	NativeTextBox(GameActivity context,
					NativeTextBoxSettings settings) {
		mContext = context;
		mEditText = new NativeEditText(mContext);
		
		// Settings go onto the field before the listeners are bound and the field is added to the
		// window.
		applySettings(settings);
		initializeNativeText();
	}
	
	private void applySettings(NativeTextBoxSettings settings) {
		mEditText.setSingleLine(settings.mSingleLine);
		mEditText.setBackgroundColor(settings.mBackgroundColor);
		mEditText.setTextColor(settings.mTextColor);
		mEditText.setVisibility(settings.mInitialVisibility);
		mEditText.setPadding(settings.mPadding[0], settings.mPadding[1], settings.mPadding[2], settings.mPadding[3]);
		mDisplaydelay = settings.mDisplayDelay;
		mFadeDuration = settings.mFadeinDuration;
	}
	
	private void initializeNativeText() {
		bindKeyListener();
		addToContentView();
		bindTextListener();
		bindLayoutListener();
	}

	/**
	 * Adds the field over the existing content at full width and content height; its Y is set
	 * later by setPosY.
	 */
	public void addToContentView() {
		mContext.addContentView(mEditText,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

	}

	private void bindKeyListener() {
		mEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN submits, so one press of Enter submits once rather than again
				// on key up.
				if ((keyCode == KeyEvent.KEYCODE_ENTER)
						&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
					submitText();
					return true;
				}

				return false;
			}
		});

		mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
				// Any of these four IME actions submits and is consumed; other actions return
				// false and get default handling.
				if (actionID == EditorInfo.IME_ACTION_DONE
						|| actionID == EditorInfo.IME_ACTION_GO
						|| actionID == EditorInfo.IME_ACTION_NEXT
						|| actionID == EditorInfo.IME_ACTION_SEND) {
					submitText();
					// return true if you have consumed the action, else false
					return true;
				}

				return false;
			}
		});
		
		mEditText.bindOnKeyPreIme(new NativeEditText.OnKeyPreIme() {
			@Override
			public boolean onPressedKey(int keyCode, KeyEvent event) {
				// Back is caught before the IME handles it, so it submits the text instead of only
				// closing the keyboard; the key up is not consumed.
				if (keyCode == KeyEvent.KEYCODE_BACK){
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						submitText();
						return true;
					}
				}
				return false;
			}
		});
	}

	private void bindTextListener() {
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				// Sends the whole current text on each change, not the changed range.
				mContext.getNativeApplication().onKeyboardInputChange(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void bindLayoutListener() {
		// The decor view gives the visible window frame; the listener itself hangs on the game
		// view's tree.
		final View decorView = mContext.getWindow().getDecorView();	

		mContext.getGameView().getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							// Reused on every layout pass instead of allocating a new Rect per
							// callback.
							private final Rect mWindowVisibleDisplayFrame = new Rect();

							@Override
							public void onGlobalLayout() {
								if(!mIsActive)
								{
									return;
								}
								
								// Extract visible window bounds into mWindowVisibleDisplayFrame
								decorView.getWindowVisibleDisplayFrame(mWindowVisibleDisplayFrame);
								
								final int visibleHeight =  mWindowVisibleDisplayFrame.height();
								
								// Acts only when the visible height changes, that is when the
								// keyboard appears, resizes or closes.
								if(visibleHeight != mLastVisibleDecorViewHeight) {
									final int screenHeight = decorView.getHeight();
									final int heightDiff = screenHeight - mWindowVisibleDisplayFrame.bottom;
									// Simplifies to bottom - top - field height, placing the
									// field's bottom edge on the keyboard. Example: frame top 60,
									// bottom 1200, field height 100 gives textY = 1040.
									final int textY = screenHeight - heightDiff - mEditText.getHeight() - mWindowVisibleDisplayFrame.top;

									mEditTextPosY = textY;
									// If the state was IDLE this schedules a fade and sets
									// SCHEDULED, and its start callback applies the new Y; if a
									// fade is PLAYING the Y is applied immediately below.
									showEditTextDelayed();
									
									if(mAnimationState != AnimationState.SCHEDULED)
									{
										setPosY(mEditTextPosY);
										requestFocus();
									}
									
									mLastVisibleDecorViewHeight = visibleHeight;
								}
							}
						});
	}

	/**
	 * Hides the field while moving it and shows it again at the new Y; this also makes it visible
	 * if it was GONE.
	 */
	private void setPosY(int y) {
		mEditText.setVisibility(View.GONE);
		mEditText.setY(y);
		mEditText.setVisibility(View.VISIBLE);
	}

	private void requestFocus() {
		mEditText.requestFocus();
		mEditText.requestFocusFromTouch();
	}

	private void submitText() {
			GameLib.runOnGameThread(new Runnable() {
				@Override
				public void run() {
					mContext.getNativeApplication().onKeyboardSubmit();
				}
			});

			if (mContext.shouldAutoHideKeyboardOnSubmit()) {
				mContext.hideKeyboard();
			}
	}
	
	/**
	 * Based on the field's view visibility, not on mIsActive, so it can be true while a hide is
	 * pending in a callback.
	 */
	public boolean isVisible() {
		return mEditText.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setKeyboardType( int keyboardTypeID, int returnKeyID ) {
		setKeyboardType(keyboardTypeID);
		setReturnKey(returnKeyID);
	}
	
	@Override
	public void show( String text, InputFilter[] filters) {
		mIsActive = true;
		mEditText.setFilters(filters);
		// Filters are set before setText so the incoming text passes through them; the no-extract
		// flag keeps the IME from taking over the screen with its own editor, so this field stays
		// visible.
		mEditText.setImeOptions(mEditText.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		mEditText.setVisibility(View.VISIBLE);
		
		// Focus is taken before the keyboard is forced open so the IME attaches to this field.
		requestFocus();
		
		mEditText.setText( text );
		showKeyboardOnly();
	}
	
	@Override
	protected void showKeyboardOnly( ) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
	}

	@Override
	public void hide( ) {
		mIsActive = false;
		// Forces the next layout pass after a later show() to recompute the position.
		mLastVisibleDecorViewHeight = 0;
		
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		
		//remove the animator if still present
		mEditText.animate().cancel();
		
		mEditText.setVisibility(View.GONE);
	}
	
	/**
	 * Maps the id to a TextInput keyboard type and then to an Android input-type mask, replacing
	 * the field's whole input type.
	 */
	private void setKeyboardType( int keyboardTypeID ) {
		TextInput.KeyboardType inKeyboard = TextInput.KeyboardType.fromId(keyboardTypeID);
		int androidInputMask = TextInput.KeyboardType.toMaskField(inKeyboard);
		mEditText.setInputType(androidInputMask);
	}
	
	/**
	 * setImeOptions replaces all options, including the no-extract flag; show() ORs that flag back
	 * in each time it runs.
	 */
	private void setReturnKey( int returnKeyID) {
		TextInput.ReturnKey inReturnKey = TextInput.ReturnKey.fromId(returnKeyID);
		int imeAction = TextInput.ReturnKey.toImeAction(inReturnKey);
		mEditText.setImeOptions(imeAction);
	}
	
	/**
	 * Starts a fade only from IDLE, so repeated layout changes during a scheduled or playing fade
	 * do not restart it.
	 */
	private void showEditTextDelayed() {
		//Ignore layout changes while the text box is inactive.
		if(!mIsActive)
		{
			return;
		}
		
		if(mAnimationState == AnimationState.IDLE)
		{
			prepareTextBoxAnimation(mFadeDuration, mDisplaydelay, 0.0f, 1.0f);
			fireAnimationTextBox();
		}
	}
	
	/**
	 * Alpha is set to the initial value at once, so the field stays invisible during the start
	 * delay; the animator is only configured here and started by fireAnimationTextBox.
	 */
	private void prepareTextBoxAnimation(int duration, long delay, float initialAlpha, float targetAlpha) {
		mEditText.setAlpha(initialAlpha);

		mEditText.animate().alpha(targetAlpha)
				.setDuration(duration)
				.setStartDelay(delay)
				.setListener(mFadeInAnimationListener);
		
		mAnimationState = AnimationState.SCHEDULED;
	}
	
	private void fireAnimationTextBox() {
		mEditText.animate().start();
	}
	
	/**
	 * Chained builder for the box's look and timing; the constructor fills in light colours,
	 * single line, GONE, the default delay and fade duration, and zero padding.
	 */
	public static class NativeTextBoxSettings {
		protected static final int		DEFAULT_LIGHT_BACKGROUND_COLOR	= 0xffeeeeee;
		protected static final int		DEFAULT_DARK_BACKGROUND_COLOR	= 0xff444444;
		protected static final int		DEFAULT_LIGHT_TEXT_COLOR		= 0xff000000;
		protected static final int		DEFAULT_DARK_TEXT_COLOR			= 0xffffffff;
		protected static final boolean	DEFAULT_SINGLE_LINE				= true;
		protected static final int		DEFAULT_VISIBILITY				= View.GONE;
		protected static final int[]	DEFAULT_PADDING					= {50,20,50,20};
		
		protected int		mBackgroundColor;
		protected int		mTextColor;
		protected boolean	mSingleLine;
		protected int		mInitialVisibility;
		protected int		mDisplayDelay;
		protected int		mFadeinDuration;
		protected int[]		mPadding;
		
		NativeTextBoxSettings() {
			setBackgroundColor(DEFAULT_LIGHT_BACKGROUND_COLOR)
				.setTextColor(DEFAULT_LIGHT_TEXT_COLOR)
				.setSingleLine(DEFAULT_SINGLE_LINE)
				.setInitialVisibility(DEFAULT_VISIBILITY)
				.setDisplayDelay(DEFAULT_DISPLAY_DELAY)
				.setFadeInDuration(DEFAULT_FADE_DURATION)
				.setPadding(0,0,0,0);
		}
		
		public NativeTextBoxSettings setBackgroundColor(int color) {
			mBackgroundColor = color;
			return this;
		}

		public NativeTextBoxSettings setTextColor(int color) {
			mTextColor = color;
			return this;
		}

		public NativeTextBoxSettings setSingleLine(boolean singleLine) {
			mSingleLine = singleLine;
			return this;
		}
		
		public NativeTextBoxSettings setInitialVisibility(int visibility) {
			mInitialVisibility = visibility;
			return this;
		}
		
		public NativeTextBoxSettings setDisplayDelay(int displaydelay) {
			mDisplayDelay = displaydelay;
			return this;
		}
		
		public NativeTextBoxSettings setFadeInDuration(int duration) {
			mFadeinDuration = duration;
			return this;
		}
		
		public NativeTextBoxSettings setPadding(int left, int top, int right, int bottom) {
			// Order is left, top, right, bottom, as applySettings passes it to setPadding.
			mPadding = new int[] { left, top, right, bottom };
			return this;
		}
		
		public NativeTextBoxSettings setPadding(int[] padding) {
			// Copied so later changes to the caller's array do not alter these settings.
			mPadding = padding.clone();
			return this;
		}
	}
	
	/**
	 * Both in milliseconds, as passed to the view animator's duration and start delay.
	 */
	protected static final int		DEFAULT_FADE_DURATION					= 300;
	protected static final int		DEFAULT_DISPLAY_DELAY					= 400;
	
	private enum AnimationState
	{
		SCHEDULED, 
		PLAYING, 
		IDLE
	}
}
