/*
 * Holds one static ChromeClient that receives activity results. The field is public, can be
 * changed by anyone and is null when unset, so readers must check it before use.
 */
package com.king.web;

import android.content.Intent;
import android.webkit.WebChromeClient;

/**
 * Opening of an embedded web view on the UI thread. chromeClient is the open web view's chrome
 * client; it stays null while none is open, and nothing in this program opens one.
 */
public class OpenEmbeddedWebViewUIThread {

	/**
	 * A web view's chrome client that takes the result of an activity it started (a file
	 * chooser, for example), which the game activity forwards.
	 */
	public static abstract class ChromeClient extends WebChromeClient {
		public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	public static ChromeClient chromeClient = null;
}
