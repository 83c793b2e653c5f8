/*
 * Shows a notice that cannot be dismissed, whose text is the string resource named by the
 * targetContent argument. Its single agree button calls close() and then ends the session through
 * the login listener held by HeartbeatUtils. If the user was logged in, it reports a logout, stops
 * the heartbeat service and clears the stored login state; otherwise it reports a failed login.
 */
package com.netease.nusdk.heartbeat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nusdk.helper.NEOnlineLoginListener;

@SuppressLint("NewApi")
public class NeUserCaisFragment extends BaseFragment {

    public static String TAG = "NUSDK_Heartbeat";
    private Button btnOk;
    private String targetContent;
    private boolean loginState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read before inflation. targetContent must name an existing string
        // resource, and loginState tells onNoDoubleClick which callback to send.
        Bundle bundle = getArguments();
        targetContent = bundle.getString("targetContent");
        loginState = bundle.getBoolean("loginState");
        View v = inflater.inflate(ResourceUtils.getLayoutId(getActivity(), "ne_sh_user_cais_fragment"), container);
        getDialog().setCanceledOnTouchOutside(false);
        Dialog dialog =getDialog();
        // Back is consumed, so the agree button is the only way to leave the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }

        });
        getDialog().setCanceledOnTouchOutside(false);
        initView(v);
        return v;
    }

    @SuppressWarnings("deprecation")
	private void initView(View v) {
        TextView content = (TextView) v.findViewById(ResourceUtils.getResourceId(getActivity(), "content"));
        // targetContent is a resource name, not the text itself. It is resolved at runtime and
        // then parsed as HTML.
        String contentStr = ResourceUtils.getString(getActivity(), targetContent);
        Spanned text = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(contentStr);
        }
        content.setText(text);

        btnOk = (Button) v.findViewById(ResourceUtils.getResourceId(getActivity(), "btn_agree"));
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onNoDoubleClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getResourceId(getActivity(), "btn_agree")) {
            // close() runs before any listener is looked up or notified.
            close();
            NEOnlineLoginListener listener = HeartbeatUtils.getLoginListener(getActivity());
            if (listener != null) {
                // When logged in, the game gets onLogout first, then the heartbeat service is
                // stopped and the login state set to false. When not logged in, only onLoginFailed
                // is sent and nothing is stopped.
                if (loginState) {
                    listener.onLogout("nu_cais_time_out");
                    HeartbeatUtils.stopHeartbeatService(getContext());
                    HeartbeatUtils.setLoginState(getActivity(),false);
                } else {
                    listener.onLoginFailed("login failed", "nu_cais_limited_time");
                }
            } else {
                Log.e(TAG, "NeUserCaisFragment: loginListener is null.");
            }
        }
    }
}
