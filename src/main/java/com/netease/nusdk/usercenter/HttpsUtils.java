/*
 * Runs a blocking HTTP GET with a 5-second read timeout and a lang header taken from
 * NeUserCenterApi.LANG. It returns the whole response body, or null if any exception occurs along
 * the way.
 */
package com.netease.nusdk.usercenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpsUtils {
	/**
	 * 通过get方式从服务器获取字符串
	 */
    public static String executeHttpGet(String url)
    {
        String responseStr = null;
		HttpURLConnection conn = null;
		InputStreamReader in = null;
        try {
        	conn = (HttpURLConnection) new URL(url).openConnection();
	        conn.setReadTimeout(5000);
	        conn.setRequestProperty("lang", NeUserCenterApi.LANG);
	        in = new InputStreamReader(conn.getInputStream());
	        BufferedReader bufferedReader = new BufferedReader(in);
	        StringBuffer strBuffer = new StringBuffer();  
	        String line = null;
	        // readLine drops line terminators and the lines are appended with no separator, so a
	        // body of "a\nb" comes back as "ab".
	        while ((line = bufferedReader.readLine()) != null) {
	            strBuffer.append(line);
	        }
	        responseStr = strBuffer.toString();
        } catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on both success and failure, so the connection and reader are released even
			// when the request throws.
			if (conn != null)
			{
				conn.disconnect();
			}
			if (in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
        return responseStr; 
    }
}
