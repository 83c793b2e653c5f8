package com.king.core;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.king.logging.Logging;

/**
 * Shows and hides the keyboard through either the native text box or the soft text box.
 * Gets the context from {@link GameActivity}
 */

public class KeyboardManager {
    private GameActivity mContext;
    private boolean mAutoHideKeyboardOnSubmit;
    private NativeTextBox mNativeTextBox;
    private ITextBox mSoftTextBox;
    private ITextBox mCurrentTextBox;

    public KeyboardManager(GameActivity context) {
        this.mContext = context;

        NativeTextBox.NativeTextBoxSettings textBoxSettings = createTextBoxSettings(getIsDarkModeEnabled());
        mNativeTextBox = new NativeTextBox(mContext, textBoxSettings);
        mSoftTextBox = new SoftTextBox(mContext);
    }

    public void addNativeTextBoxToContentView(){
        mNativeTextBox.addToContentView();
    }
    /**
     * Show the keyboard and use the NativeTextBox to display a prompt to the player
     * @param initialText
     *              Initial text to be displayed in the native text box
     * @param maxNumberOfCharacters
     *              max Number of Characters
     * @param keyboardProfileFlags
     *              keyboard profile flags
     * @param autoHideOnSubmit
     *              auto hide on submit flag
     * @param keyboardType
     *              keyboard type
     * @param filterObject
     *              filter object
     * @param returnKey
     *              return key
     * @param useNativeTextBox
     *              use the native text box if true
     */
    public void show(final String initialText,
                                      final int maxNumberOfCharacters,
                                      final int keyboardProfileFlags, //UNUSED
                                      final int autoHideOnSubmit,
                                      final int keyboardType,
                                      final long filterObject,
                                      final int returnKey,
                                      final boolean useNativeTextBox) {
		
        // Chosen on the calling thread before posting, so a hide or forceShowKeyboard arriving
        // before the posted runnable runs already targets this box.
        mCurrentTextBox = useNativeTextBox ? mNativeTextBox : mSoftTextBox;

        // Set before posting so shouldHideOnSubmit returns the new value right away, not only once
        // the UI thread has run the runnable below.
        mAutoHideKeyboardOnSubmit = autoHideOnSubmit != 0;

        // View changes must happen on the UI thread; runOnUiThread runs at once when already there
        // and posts otherwise.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Logging.logInfo("FictionFactory", "showKeyboard event");

                // Indicate to the engine that the keyboard is now visible
                mContext.getGameView().notifyKeyboardVisible(true);

                mCurrentTextBox.setKeyboardType(keyboardType, returnKey);

                // The length filter always comes first; the back-end filter is added only for a
                // non-zero filterObject.
                final InputFilter[] filters = createfilters(maxNumberOfCharacters, filterObject);
                mCurrentTextBox.show(initialText, filters);

                mAutoHideKeyboardOnSubmit = autoHideOnSubmit != 0;
            }

        });
    }

    /**
     * Hide the native text box prompt and restore immersive mode if the game
     * requires it.
     */
    public void hide() {
        Logging.logInfo("FictionFactory", "hideKeyboard");
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Logging.logInfo("FictionFactory", "hideKeyboard event");

                // Indicate to the engine that the keyboard is no longer visible
                mContext.getGameView().notifyKeyboardVisible(false);

                // Null until the first show call, so a hide before any show only notifies the
                // engine and restores immersive mode.
                if(mCurrentTextBox != null)
                    mCurrentTextBox.hide();

                mContext.setImmersiveModeIfEnabled();
            }
        });
    }

    public boolean shouldHideOnSubmit() {
        return mAutoHideKeyboardOnSubmit;
    }

    /**
     * Does nothing before the first show call.
     */
    protected void forceShowKeyboard(){
        if(mCurrentTextBox != null)
            mCurrentTextBox.showKeyboardOnly();
    }

    private InputFilter[] createfilters(final int maxNumberOfCharacters, final long filterObject) {
        //Filter Length
        final InputFilter filterLength = new InputFilter.LengthFilter(maxNumberOfCharacters);

        //Back-end filtering
        final InputFilter filterRegex = filterObject != 0 ? new InputFilter() {


            // Returning an empty string drops the whole inserted chunk rather than trimming it. An
            // empty source, as in a deletion, is never sent to the back end.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.toString();

                if (!input.isEmpty() && mContext.getNativeApplication().shouldRejectTextInputChanges(filterObject, input)) {
                    return "";
                } else {
                    return source;
                }
            }

        } : null;

        InputFilter[] filters = null;

        if (filterRegex != null) {
            filters = new InputFilter[]{filterLength, filterRegex};
        } else {
            filters = new InputFilter[]{filterLength};
        }

        return filters;
    }

    /**
     * Only the night bits of uiMode are compared, so other uiMode flags do not affect the result.
     */
    private boolean getIsDarkModeEnabled() {
        return (mContext.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Read once in the constructor, so a later dark mode change does not recolour an existing text
     * box.
     */
    private NativeTextBox.NativeTextBoxSettings createTextBoxSettings(boolean isDarkModeEnabled) {

        final int textColor = isDarkModeEnabled ? Color.WHITE : Color.BLACK;
        // Opaque light grey in ARGB: alpha ff, and ee for each colour channel.
        final int backgroundColor = isDarkModeEnabled ? Color.DKGRAY : NativeTextBox.NativeTextBoxSettings.DEFAULT_LIGHT_BACKGROUND_COLOR;

        return new NativeTextBox.NativeTextBoxSettings().setSingleLine(
                true)
                .setInitialVisibility(View.GONE)
                .setDisplayDelay(NativeTextBox.DEFAULT_DISPLAY_DELAY)
                .setFadeInDuration(NativeTextBox.DEFAULT_FADE_DURATION)
                .setTextColor(textColor)
                .setBackgroundColor(backgroundColor)
                .setPadding(NativeTextBox.NativeTextBoxSettings.DEFAULT_PADDING);
    }
}
