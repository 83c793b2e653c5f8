/*
 * Callback interface for web view events. Load results and page messages carry the listener id,
 * but back key events carry none.
 */
package com.king.web;

/**
 * Receives what the game's web views report: page loads, back key presses and messages from the
 * page, each tagged with the id of the listener the engine opened the web view with.
 */
public interface WebViewListener {

	void onWebViewPageLoadSuccess(int listenerId);

	void onWebViewPageLoadError(int listenerId, String errorParameters);

	void onWebViewBackKeyDown();

	void onWebViewBackKeyUp();

	void onWebViewMessage(int listenerId, String namespace, String action, String parameters);
}
