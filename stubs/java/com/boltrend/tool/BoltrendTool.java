// Stand-in for the publisher's web view tool (com.boltrend.tool.BoltrendTool): BuilderWebView shows
// a url in a dialog holding a WebView under a close button; closing the dialog calls the callback.
package com.boltrend.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public class BoltrendTool {

	public interface WebViewCallBack {
		void CloseWebView();
	}

	public static class BuilderWebView {
		private final Activity mActivity;
		private Dialog mDialog;

		public BuilderWebView(Activity activity) {
			mActivity = activity;
		}

		public BuilderWebView create() {
			return this;
		}

		// The engine calls this from its own thread: the dialog is built on the UI thread.
		public void show(final String url, final WebViewCallBack callBack) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					LinearLayout layout = new LinearLayout(mActivity);
					layout.setOrientation(LinearLayout.VERTICAL);

					Button close = new Button(mActivity);
					close.setText("关闭");
					close.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mDialog.dismiss();
						}
					});
					layout.addView(close, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

					WebView webView = new WebView(mActivity);
					webView.loadUrl(url);
					layout.addView(webView, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

					mDialog.setContentView(layout);
					// Any close (the button or back) reports once that the web view was closed.
					mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							callBack.CloseWebView();
						}
					});
					mDialog.show();
				}
			});
		}
	}
}
