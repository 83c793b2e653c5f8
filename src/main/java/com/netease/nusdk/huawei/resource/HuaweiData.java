/*
 * Holds the Huawei channel settings in one shared instance that is built on first use. The first
 * call reads a Base64 field from an INI asset, decodes it to JSON and copies five strings from it
 * into public fields.
 */
package com.netease.nusdk.huawei.resource;

import android.util.Base64;

import com.netease.nusdk.utils.ini.IniFileLoader;

import org.json.JSONObject;

public class HuaweiData {
	private static HuaweiData instance = null;

	public String appId = "";
	public String rsaPublic = "";
	public String rsaPrivate = "";
	public String companyName = "";
	public String cpId = "";
	/**
	 * forcelogin, apptype and sdkchannel are never read from the INI here, so they always keep
	 * these defaults.
	 */
	public int forcelogin = 1;
	public int apptype = 0;
	public int sdkchannel = 3;

	public static HuaweiData instance() {
		if (instance == null) {
			instance = new HuaweiData();
			try {
				instance = new HuaweiData();

				String path = "/assets/nesh/huawei.ini";
				IniFileLoader loader = new IniFileLoader(path);
                String parameters = loader.getItemValue("ChannelParameters", "parameters");
                String pJson = new String(Base64.decode(parameters, Base64.DEFAULT));
                JSONObject jo = new JSONObject(pJson);
                // optString gives an empty string for a missing key instead of throwing, so an
                // absent entry leaves that field empty.
                instance.appId = jo.optString("appId");
                instance.rsaPublic = jo.optString("rsaPublic");
                instance.rsaPrivate = jo.optString("rsaPrivate");
                instance.companyName = jo.optString("companyName");
                instance.cpId = jo.optString("cpId");
			}  catch (Throwable e) {
		    	// Any failure is only printed. Fields copied before it keep their values and the
		    	// rest stay empty. Later calls return this same instance without reading the file
		    	// again.
		    	e.printStackTrace();
		    }
		}
		return instance;
	}

}
