/*
 * Stores four relative position and size values, then forwards them unchanged to
 * WebViewHelper.repositionEmbeddedWebView when run.
 */
package com.king.web;

class RepositionEmbeddedWebViewUIThread implements Runnable
{

	private float mXRel, mYRel, mWRel, mHRel;

	public RepositionEmbeddedWebViewUIThread( float xRel, float yRel, float wRel, float hRel )
	{
		mXRel = xRel;
		mYRel = yRel;
		mWRel = wRel;
		mHRel = hRel;
	}

	@Override
	public void run()
	{
		// Arguments keep constructor order: x, y, width, height.
		WebViewHelper.repositionEmbeddedWebView( mXRel, mYRel, mWRel, mHRel );
	}
}
