package com.king.candycrush4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Shows the page named by the "url" extra; the back button returns result code 3 to the caller.
 */
public class Activity_WebViewCustom extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__web_view_custom);

        // 从Intent中获取传递过来的URL
        String url = getIntent().getStringExtra("url");
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.loadUrl(url);

        ImageView btnBack = (ImageView) findViewById(R.id.tt_titlebar_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns the launching intent itself, so the caller's own extras come back
                // alongside "data".
                Intent intent = getIntent();
                intent.putExtra("data", "3"); // 封装一个值进意图对象中
                setResult(3, intent);
                finish();
            }
        });
    }
}
