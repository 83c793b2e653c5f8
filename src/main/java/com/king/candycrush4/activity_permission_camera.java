package com.king.candycrush4;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Requests the camera permission when the button is tapped, then closes without waiting for the
 * answer.
 */
public class activity_permission_camera extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission_camera);
        Button btnPermission = (Button) findViewById(R.id.btnYes);
        btnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionOnClick(v);

                finish();
            }
        });
    }

    // 动态权限申请回调的标记常量
    private static final int PERMISSION_REQUEST_CODE = 10001;
    /**
     * CAMERA is a dangerous permission, so on API 23 and later a system dialog is shown unless it
     * was granted before.
     */
    public static String[] mPermissionsArrays = new String[]{android.Manifest.permission.CAMERA};

    public void PermissionOnClick(View v) {
        // Below API 23 the permission is granted at install, so no request is made.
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
            // On older versions every entry counts as granted; an empty array also returns true.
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
        // Only answers to request 10001 are handled; a denial shows no message.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            for (int result : grantResults) {
                // 判断是否所有的权限都已经授予了
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                Toast.makeText(this.getApplicationContext() , "33333已经授权", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
