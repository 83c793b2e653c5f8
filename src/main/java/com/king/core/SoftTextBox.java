/*
 * Drives text input through the soft keyboard on the activity's game view. show puts the filters
 * on the view's editable text, focuses the view, sets the starting text, then forces the keyboard
 * open. hide closes the keyboard using the view's window token. Keyboard type changes pass
 * straight to the view, which is fetched once when the box is built.
 */
package com.king.core;

import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;

/**
 * 基于软键盘的文本输入
 */
public class SoftTextBox extends ITextBox
{
    
    private GameActivity mGameActivity;
    
    private GameView mGameView;
    
    public SoftTextBox(GameActivity gameActivity)
    {
        super();
        mGameActivity = gameActivity;
        this.mGameView = gameActivity.getGameView();
    }
    
    /**
     * 显示文本框
     * 
     * @param str 初始化文本
     * @param filters 过滤器
     */
    public void show(String str, InputFilter[] filters)
    {
        mGameView.getEditableText().setFilters(filters);
        // Focus is taken first because the showSoftInput call at the end targets mGameView, and
        // the input method serves a view only while it holds focus.
        mGameView.requestFocus();
        mGameView.requestFocusFromTouch();
        mGameView.setEditableText(str);
        
        showKeyboardOnly();
    }

    /**
     * 隐藏文本框
     */
    public void hide()
    {
        InputMethodManager imm = (InputMethodManager)mGameActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mGameView.getWindowToken(), 0);
    }
    
    
    /**
     * 设置键盘类型
     * 
     * @param keyboardType 多个用 “|”拼接
     */
    public void setKeyboardType(int keyboardType, int returnKey)
    {
        mGameView.setKeyboardType(keyboardType, returnKey);
    }
    
    @Override
    protected void showKeyboardOnly()
    {
        InputMethodManager imm = (InputMethodManager)mGameActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mGameView, InputMethodManager.SHOW_FORCED);
    }
    
}
