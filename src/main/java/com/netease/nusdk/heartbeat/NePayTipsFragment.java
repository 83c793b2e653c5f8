/*
 * Shows a dialog that explains a payment block and cannot be dismissed by Back or an outside
 * touch. onCreateView reads a status code and a price from the arguments. initView then picks the
 * message text and whether the account row is shown from that status, and draws the price with its
 * number colored. The only ways out are the agree and close buttons, and both report the payment
 * as failed to payListener before calling close().
 */
package com.netease.nusdk.heartbeat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nusdk.helper.NEOnlinePayResultListener;

@SuppressLint("NewApi")
public class NePayTipsFragment extends BaseFragment {

    private RelativeLayout imClose;
    private RelativeLayout rlAccount;
    private TextView tvPrice;
    private Button btnOk;
    /**
     * Both are read from the arguments in onCreateView before initView runs, and initView depends
     * on both being set.
     */
    private double mPrice;
    private int mStatus;

    /**
     * The caller must set this before the dialog is shown; when it is null a click only logs and
     * still closes.
     */
    public NEOnlinePayResultListener payListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated first and wired in initView only after the arguments have been
        // read.
        View v = inflater.inflate(ResourceUtils.getLayoutId(getActivity(), "ne_sh_pay_tips_fragment"), container);
        getDialog().setCanceledOnTouchOutside(false);
        Dialog dialog = getDialog();
        // Returning true for KEYCODE_BACK consumes the key, so Back cannot close the dialog; other
        // keys return false and get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }

        });

        // Arguments must be set or this throws. A missing status reads as 0 and takes the default
        // branch, and a missing price reads as 0.0.
        Bundle bundle = getArguments();
        mStatus = bundle.getInt("status");
        mPrice = bundle.getDouble("price");
        getDialog().setCanceledOnTouchOutside(false);
        initView(v);
        return v;
    }

    @SuppressWarnings("deprecation")
	private void initView(View v) {
        rlAccount = (RelativeLayout) v.findViewById(ResourceUtils.getResourceId(getActivity(), "account"));
        tvPrice = (TextView) v.findViewById(ResourceUtils.getResourceId(getActivity(), "price"));
        btnOk = (Button) v.findViewById(ResourceUtils.getResourceId(getActivity(), "btn_agree"));
        imClose = (RelativeLayout) v.findViewById(ResourceUtils.getResourceId(getActivity(), "close"));
        // The fragment itself is the click listener, and clicks arrive in onNoDoubleClick.
        btnOk.setOnClickListener(this);
        imClose.setOnClickListener(this);

        TextView content = (TextView) v.findViewById(ResourceUtils.getResourceId(getActivity(), "content"));
        // This default text stays for any status outside the listed cases, and then the account
        // row keeps the visibility set in the layout.
        String contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_one");
        // Each listed status picks one of four message strings, and the account row is shown only
        // for 140015 and 140017.
        switch (mStatus) {
            case 140013:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_one");
                rlAccount.setVisibility(View.GONE);
                break;
            case 140014:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_two");
                rlAccount.setVisibility(View.GONE);
                break;
            case 140015:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_two");
                rlAccount.setVisibility(View.VISIBLE);
                break;
            case 140016:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_three");
                rlAccount.setVisibility(View.GONE);
                break;
            case 140017:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_three");
                rlAccount.setVisibility(View.VISIBLE);
                break;
            case 140018:
                contentStr = ResourceUtils.getString(getActivity(), "ne_sh_pay_tips_pay_content_zero");
                rlAccount.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        Spanned text = null;
        // The message may contain HTML. API 24 and later use the overload that takes a flag, and
        // older releases use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(contentStr);
        }
        content.setText(text);

        // mPrice + "" uses Java's default double formatting, so a price of 6 becomes "6.0" and the
        // full text is "6.0元".
        StringBuilder priceStr = new StringBuilder();
        priceStr.append(mPrice + "");
        priceStr.append("元");
        // Only the numeric part of the price is colored
        int start = 0;
        int end = 0;
        start = end;
        // The expression reduces to String.valueOf(mPrice).length(). For "6.0元" it is 4 - (4 - 3)
        // = 3, so the span covers indices 0 to 3 and leaves the currency character uncolored.
        end += priceStr.toString().length() - (priceStr.toString().length() - String.valueOf(mPrice).length());
        SpannableString sp = new SpannableString(priceStr);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#E60012")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(sp);

    }

    @Override
    public void onNoDoubleClick(View v) {
        // Ids are resolved by name at runtime, so each comparison looks the resource id up again.
        int id = v.getId();
        // Agree and close behave the same: each sends onFailed with the same message and then
        // calls close().
        if (id == ResourceUtils.getResourceId(getActivity(), "btn_agree")) {
            Log.e(TAG, "NePayTipsFragment: click agree btn.");
            if (payListener != null) {
                payListener.onFailed("cais limited");
            } else {
                Log.e(TAG, "NePayTipsFragment: payListener is null.");
            }
            close();
        } else if (id == ResourceUtils.getResourceId(getActivity(), "close")) {
            Log.e(TAG, "NePayTipsFragment click close btn.");
            if (payListener != null) {
                payListener.onFailed("cais limited");
            } else {
                Log.e(TAG, "NePayTipsFragment: payListener is null.");
            }
            close();
        }
    }

}
