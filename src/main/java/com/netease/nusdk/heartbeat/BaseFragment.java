/*
 * A base dialog fragment for the heartbeat screens, with no title, no outside-touch or back
 * cancel, and an instance kept across configuration changes. Each instance listens for an exit
 * broadcast whose action ends in the channel id, and close() sends that action. So any fragment
 * registered under the same channel dismisses itself, this one included. onAttach captures the
 * display metrics that dip2pixel and sp2pixel read, so those converters need the fragment attached
 * first. onClick debounces taps and forwards only the spaced-out ones to the onNoDoubleClick hook.
 */
package com.netease.nusdk.heartbeat;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nusdk.utils.Utils;

import java.lang.reflect.Field;

public class BaseFragment extends DialogFragment implements OnClickListener {
	public static String TAG = "NUSDK_Heartbeat";
	private DisplayMetrics metrics;
	public int screenHeight;
	public int screenWidth;
	public float scale_pixel;
	
	private final int MIN_CLICK_DELAY_TIME = 500;
	private long lastClickTime = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		IntentFilter intentFilter = new IntentFilter();
		if(getActivity() != null) {
			// The action is scoped by channel id, so only broadcasts built the same way in close()
			// match.
			intentFilter.addAction("ExitFragment_" + Utils.getChannelId(getActivity()));
			// From Android 13 the receiver is registered as not exported, so broadcasts from other
			// apps do not reach it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getActivity().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				getActivity().registerReceiver(broadcastReceiver, intentFilter);
			}
		}
		
		// With cancel disabled both ways, the dialog closes only through the exit broadcast or a
		// direct dismiss.
		getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setCancelable(false);
		setRetainInstance(true);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		metrics = activity.getResources().getDisplayMetrics();
		// The shared metrics object is refilled from the default display before the sizes and
		// density are copied out.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		scale_pixel = metrics.density;
	}
	
	@Override
	public void onDestroy() {
		// This undoes the registration made in onCreateView.
		if(broadcastReceiver != null)
			getActivity().unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
	
	
	public void close() {
		Intent intent = new Intent();
		if(getActivity() != null) {
			intent.setAction("ExitFragment_" + Utils.getChannelId(getActivity()));
			getActivity().sendBroadcast(intent);
		}
	}

	protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equalsIgnoreCase("ExitFragment_" + Utils.getChannelId(context))) {
				// Dismissal allows state loss, so it still works if the broadcast arrives after
				// the activity saved its state.
				dismissAllowingStateLoss();
			}
		}
	};

	@Override
	public void onDestroyView() {
	    super.onDestroyView();
	    // reset the private child fragment manager via reflection
	    try {
	        Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
	        field.setAccessible(true);
	        field.set(this, null);
	    } catch (NoSuchFieldException e) {
	            throw new RuntimeException(e);
	    } catch (IllegalAccessException e) {
	            throw new RuntimeException(e);
	    }
	}
	public int dip2pixel(float dpValue) {
		// This rounds to the nearest pixel; at density 2.0, 16dp gives 32.
		return Math.round(metrics.density * dpValue);
	}

	public int sp2pixel(float spValue) {
		float fontScale = metrics.scaledDensity;
		// Adding 0.5 and then truncating rounds halves up for positive values; 15sp at a
		// scaledDensity of 1.5 gives 22.5 + 0.5, which becomes 23.
		return (int) (spValue * fontScale + 0.5f);
	}
	
	/**
	 * Subclasses override this hook, which onClick calls only for taps more than 500 ms after the
	 * previous tap.
	 */
	public void onNoDoubleClick(View v) {

	}
	
	@Override  
    public void onClick(View v) {  
        long currentTime = System.currentTimeMillis();  
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {  
            	onNoDoubleClick(v);
        } 
        // The time is recorded even for suppressed taps, so taps at 1000, 1300 and 1700 ms forward
        // only the first.
        lastClickTime = currentTime;  
    }  
}
