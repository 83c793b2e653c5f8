/*
 * Keeps one shared record of the player's role, zone and account details, created on first use by
 * any of the static entry points. Callers fill it either with setRoleData for the five basic
 * fields or with setInfo from a JSON string. They read it back through getInfo and the getters.
 * Any field never set keeps its placeholder default.
 */
package com.netease.nusdk.huawei.stub;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfoSF {
	private String roleId = "0"; // 角色ID
	private String roleName = "001";//角色名
	private String roleLevel = "0"; //角色级别
	private String zoneId = "0"; // 区服ID
	private String zoneName = "001"; //区服名
	private String Balance = "0"; //余额
	private String partyName = "test_请检查setData接口"; //帮派
	private String vip = "0"; //VIP
	/**
	 * Both times default to whole seconds since the epoch at the moment the record is first built,
	 * e.g. 1234567 ms becomes "1234". Nothing here refreshes them afterwards.
	 */
	private String CTime = String.valueOf(System.currentTimeMillis() / 1000);//角色创建时间
	private String LTime = String.valueOf(System.currentTimeMillis() / 1000);//: 角色级别改变时间

	private static GameInfoSF singleton = null;
	
	/**
	 * Overwrites all five fields unconditionally, even with null. Times, vip, balance and party
	 * name are left untouched.
	 */
	public static void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
		if (singleton == null) {
			singleton = new GameInfoSF();
		}
		singleton.setRoleId(roleId);
		singleton.setRoleName(roleName);
		singleton.setRoleLevel(roleLevel);
		singleton.setZoneId(zoneId);
		singleton.setZoneName(zoneName);
	}
	
	/**
	 * Only keys present in the JSON overwrite a field, so {"vip":"2"} changes vip alone. The keys
	 * roleCTime, roleLevelMTime and balance feed CTime, LTime and Balance.
	 */
	public static void setInfo(Object value) {
		if (singleton == null) {
			singleton = new GameInfoSF();
		}
		JSONObject roleInfo;
		try {
			// A value that is not a String throws ClassCastException, which this method does not
			// catch. Malformed JSON fails at this line, so nothing is changed and only a log line
			// results.
			roleInfo = new JSONObject((String)value);
			if (roleInfo.has("roleId")) {
				singleton.setRoleId(roleInfo.getString("roleId"));
			}
			if (roleInfo.has("roleName")) {
				singleton.setRoleName(roleInfo.getString("roleName"));
			}
			if (roleInfo.has("roleLevel")) {
				singleton.setRoleLevel(roleInfo.getString("roleLevel"));
			}
			if (roleInfo.has("zoneId")) {
				singleton.setZoneId(roleInfo.getString("zoneId"));
			}
			if (roleInfo.has("zoneName")) {
				singleton.setZoneName(roleInfo.getString("zoneName"));
			}
			if (roleInfo.has("roleCTime")) {
				singleton.setCTime(roleInfo.getString("roleCTime"));
			}
			if (roleInfo.has("roleLevelMTime")) {
				singleton.setLTime(roleInfo.getString("roleLevelMTime"));
			}
			if (roleInfo.has("vip")) {
				singleton.setVip(roleInfo.getString("vip"));
			}
			if (roleInfo.has("balance")) {
				singleton.setBalance(roleInfo.getString("balance"));
			}
			if (roleInfo.has("partyName")) {
				singleton.setPartyName(roleInfo.getString("partyName"));
			}
		} catch (JSONException e) {
			Log.e("sfwarning", "gameInfo_error");
			e.printStackTrace();
		}
	}
	
	public static GameInfoSF getInfo() {
		if (singleton == null) {
			singleton = new GameInfoSF();
		}
		return singleton;
	}

	/**
	 * Private, so the static methods are the only way to obtain the shared record.
	 */
	private GameInfoSF() {
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getCTime() {
		return CTime;
	}
	public void setCTime(String cTime) {
		CTime = cTime;
	}

	public String getLTime() {
		return LTime;
	}
	public void setLTime(String lTime) {
		LTime = lTime;
	}
	public String getBalance() {
		return Balance;
	}

	public void setBalance(String Balance) {
		this.Balance = Balance;
	}
	
	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyname) {
		this.partyName = partyname;
	}
}
