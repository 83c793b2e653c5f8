/*
 * A started, unbound service that runs one heartbeat check per start command. It rebroadcasts two
 * specific result statuses as actions suffixed with the channel id and ignores all other statuses.
 */
package com.netease.nusdk.heartbeat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.netease.nusdk.heartbeat.bean.HeartBean;
import com.netease.nusdk.utils.Utils;

public class HeartbeatServices extends Service {
	public static final String ACTION = "com.boltrend.service.HeartbeatServices";
	public static String TAG = "NUSDK_Heartbeat";
	
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported, so clients can only start this service.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart passes a null intent; the channel id is then read as the start read it.
		final String channelId = intent != null ? intent.getStringExtra("channelId") : Utils.getChannelId(this);
		Log.e(TAG, "onStartCommand services: channelId = " + channelId);
		HeartbeatUtils.heartBeat(new HeartbeatUtils.HeartbeatCallBack() {
			
			@Override
			public void onResult(HeartBean bean) {
				int status = bean.getStatus();
				Log.e(TAG, "onStartCommand services: status = " + status);
				switch (status) {
				// Status 140009 becomes an OutTime_ broadcast and 140010 an InCais_ broadcast,
				// both for this channel.
				case 140009:
					Intent intent = new Intent();
					intent.setAction("OutTime_" + channelId);
					sendBroadcast(intent);
					break;
					
				case 140010:
					Intent intent_cais = new Intent();
					intent_cais.setAction("InCais_" + channelId);
					sendBroadcast(intent_cais);
					break;
				default:
					break;
				}
			}
		});
		
		// After a kill, the system recreates the service and calls this again with a null intent.
		return START_STICKY;
	}

}
