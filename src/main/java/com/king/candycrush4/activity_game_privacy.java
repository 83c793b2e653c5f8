package com.king.candycrush4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Each control closes the screen with its own result code, also put as a string in the "data"
 * extra: links 301, 302, 303; decline 0; accept 1; close 2.
 */
public class activity_game_privacy extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_privacy);

        TextView link1 = (TextView) findViewById(R.id.tvPrivacyLink1);
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends back the launching intent itself, so any extras the caller supplied are
                // returned along with "data".
                Intent intent = getIntent();
                intent.putExtra("data", "301"); // 封装一个值进意图对象中
                setResult(301, intent);
                finish();
            }
        });

        TextView link2 = (TextView) findViewById(R.id.tvPrivacyLink2);
        link2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("data", "302");
                setResult(302, intent);
                finish();
            }
        });

        TextView link3 = (TextView) findViewById(R.id.tvPrivacyLink3);
        link3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("data", "303");
                setResult(303, intent);
                finish();
            }
        });

        Button btnNot = (Button) findViewById(R.id.btnNot);
        btnNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Code 0 equals Activity.RESULT_CANCELED, the same code a back press gives; only
                // the non-null intent with "data" set to "0" tells them apart.
                intent.putExtra("data", "0");
                setResult(0, intent);
                finish();
            }
        });

        Button btnYes = (Button) findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("data", "1");
                setResult(1, intent);
                finish();
            }
        });

        ImageView btnClose = (ImageView) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = getIntent();
                intent.putExtra("data", "2");
                setResult(2, intent);
                finish();
            }
        });
    }
}
