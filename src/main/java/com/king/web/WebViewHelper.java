/*
 * Accepts a web view listener and discards it; the class cannot be instantiated.
 */
package com.king.web;

/**
 * Takes the listener that the game's web views would report to. No web view of this program
 * reports to it, so it is not kept.
 */
public class WebViewHelper {

	private WebViewHelper() {
	}

	public static void setWebViewListener(WebViewListener listener) {
	}
}
