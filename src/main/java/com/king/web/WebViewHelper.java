package com.king.web;

/**
 * Keeps the listener that the game's web views report to.
 */
public class WebViewHelper {

	private static WebViewListener sWebViewListener;

	private WebViewHelper() {
	}

	public static void setWebViewListener(WebViewListener listener) {
		sWebViewListener = listener;
	}
}
