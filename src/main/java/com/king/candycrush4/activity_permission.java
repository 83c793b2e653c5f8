package com.king.candycrush4;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Requests the network permissions in one batch when the button is tapped, then closes.
 */
public class activity_permission extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);
        Button btnPermission = (Button) findViewById(R.id.btnYes);
        btnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionOnClick(v);

                // Runs right after the request is issued and does not wait for the user's answer.
                finish();
            }
        });
    }


    private void initView() {
    }

    private void initData() {

    }

    // 动态权限申请回调的标记常量
    private static final int PERMISSION_REQUEST_CODE = 10000;
    /**
     * These are normal-protection permissions, granted at install when declared in the manifest,
     * so the check usually passes without a dialog.
     */
    public static String[] mPermissionsArrays = new String[]{android.Manifest.permission.INTERNET
            , android.Manifest.permission.ACCESS_NETWORK_STATE
            , android.Manifest.permission.ACCESS_WIFI_STATE
    };

    public void PermissionOnClick(View v) {
        // Below API 23 (Android 6.0) permissions are granted at install and cannot be requested at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(this.getApplicationContext() , "Android 6.0 以下版本不需要用户手动授权", Toast.LENGTH_SHORT).show();
        } else {
            // 判断权限是否已经授予
            if (checkPermissionAllGranted(mPermissionsArrays)) {
                Toast.makeText(this.getApplicationContext() , "已经授权", Toast.LENGTH_SHORT).show();
            } else {
                // 动态申请权限，同时申请多个权限
                requestPermissions(mPermissionsArrays, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            // Repeats the caller's version check; on older versions, and for an empty array, the
            // method returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // 只要有一个权限没有被授予, 则直接返回 false 表示没有授权
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Must match the code passed to requestPermissions above; the camera screen uses 10001 so
        // the two are not confused.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            // An empty grantResults, as delivered when the request is interrupted, leaves
            // allGranted true.
            for (int result : grantResults) {
                // 判断是否所有的权限都已经授予了
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                Toast.makeText(this.getApplicationContext() , "已经授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
