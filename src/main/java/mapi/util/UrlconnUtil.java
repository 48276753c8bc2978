/*
 * Sends form-encoded POST and query-string GET requests to the server and catches every exception
 * instead of throwing. The public post, get and get3 wrap the private excute methods and turn any
 * exception into a client-error JsonResp; post2 and get2 first build the parameter string with
 * encodeParam. Each request resolves its URL through MySettings.server and uses 20-second
 * timeouts. A status of 400 or above is reported as a server error without reading the body;
 * otherwise the body is parsed as a JsonResp.
 */
package mapi.util;

import android.util.Log;

import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.MySettings;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class UrlconnUtil {
	private static void setTimeout(HttpURLConnection conn) {
		conn.setConnectTimeout(20 * 1000);
		conn.setReadTimeout(20 * 1000);
	}

	public static JsonResp post2(String targetURL, Map<String, Object> params) {
		String paramsStr = encodeParam(params);
		return post(targetURL, paramsStr);
	}

	/**
	 * An IOException or any other exception becomes success=false with isClientError=true, so
	 * getHumanReadableMsg returns the connection message.
	 */
	public static JsonResp post(String targetURL, String paramsStr) {
		JsonResp ret = null;

		try {
			ret = excutePost(targetURL, paramsStr);
		} catch (IOException ioE) {
			ret = new JsonResp(false, true, "通讯异常(" + ioE.getMessage() + ")。");
		} catch (Exception e) {
			ret = new JsonResp(false, true, "未知异常(" + e.getMessage() + ")。");
		}

		return ret;
	}
	
	
	public static JsonResp get2(String targetURL, Map<String, Object> params) {
		String paramsStr = encodeParam(params);
		return get(targetURL, paramsStr);
	}
	

	/**
	 * Same wrapping as get, but over excuteGet2, which goes on even when getResponseCode fails.
	 */
	public static JsonResp get3(String targetURL, String paramsStr) {
		JsonResp ret = null;
		
		try {
			ret = excuteGet2(targetURL, paramsStr);
		} catch (IOException ioE) {
			ret = new JsonResp(false, true, "通讯异常(" + ioE.getMessage() + ")。");
		} catch (Exception e) {
			ret = new JsonResp(false, true, "未知异常(" + e.getMessage() + ")。");
		}
		
		return ret;
		}
	
	public static JsonResp get(String targetURL, String paramsStr) {
		JsonResp ret = null;

		try {
			ret = excuteGet(targetURL, paramsStr);
		} catch (IOException ioE) {
			ret = new JsonResp(false, true, "通讯异常(" + ioE.getMessage() + ")。");
		} catch (Exception e) {
			ret = new JsonResp(false, true, "未知异常(" + e.getMessage() + ")。");
		}

		return ret;
	}

	public static String encodeParam(Map<String, Object> param) {
		// A null map gives an empty string, which excuteGet then appends after a bare '?'.
		if (param == null) {
			return "";
		}

		StringBuilder strb = new StringBuilder();
		for (String key : param.keySet()) {
			Object val = param.get(key);

			// An & goes before every pair but the first, so {a:"x y", b:null} gives "a=x+y&b=" in
			// the map's iteration order; keys are not encoded.
			if (strb.length() != 0) {
				strb.append("&");
			}

			try {
				String strVal = val == null ? "" : URLEncoder.encode(
						val.toString(), "utf-8");
				strb.append(key + "=" + strVal);
			} catch (UnsupportedEncodingException e) {
				Log.e(UrlconnUtil.class.getName(), "utf-8 is not supported.", e);
			}
		}
		return strb.toString();
	}

	private static JsonResp excutePost(String targetURL, String urlParameters)
			throws IOException {
		HttpURLConnection connection = null;

		try {
			Log.d(UrlconnUtil.class.getName(), "targetURL=" + targetURL);
			Log.d(UrlconnUtil.class.getName(), "urlParameters=" + urlParameters);

			//Create connection
			URL url = new URL(MySettings.server(targetURL));
			
			connection = (HttpURLConnection) url.openConnection();
			setTimeout(connection);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded;charset=UTF-8");
			// The length is the byte count of the string in the default charset; writeBytes below
			// sends one byte per char, so the two agree for ASCII bodies such as URL-encoded
			// values.
			connection.setRequestProperty("Content-Length", ""
					+ Integer.toString(urlParameters.getBytes().length));
			connection.setUseCaches(false);
			connection.setDoInput(true);
			connection.setDoOutput(true);

			//Send request
			DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
			wr.writeBytes(urlParameters);
		
			wr.flush();
			wr.close();
			
			System.out.println("url===="+url);
			//Get Response
			int rc = connection.getResponseCode();
			Log.d(UrlconnUtil.class.getName(), "response,code=" + rc);

			// An HTTP error returns without reading the body; isClientError stays false, so the
			// user sees the server-busy message.
			if (rc >= 400) {
				return new JsonResp(false, "服务端错误(status=" + rc + ")");
			}

			InputStream is = connection.getInputStream();
			String text = IOUtil.read(is);
			is.close();

			Log.d(UrlconnUtil.class.getName(), "response,text=" + text);

			// Any exception from parsing reaches post, which reports it as an unknown-error client
			// failure.
			JsonResp result = GsonUtil.create().fromJson(text, JsonResp.class);
			return result;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static JsonResp excuteGet(String targetURL, String urlParameters)
			throws IOException {
		HttpURLConnection connection = null;
		InputStream is = null;
		try {
			Log.d(UrlconnUtil.class.getName(), "targetURL=" + targetURL);
			Log.d(UrlconnUtil.class.getName(), "urlParameters=" + urlParameters);

			// Create connection
			String action = "";
			// Picks the separator from whether the URL already has a query: "list" with "p=1"
			// gives "list?p=1", while "list?x=2" gives "list?x=2&p=1".
			if (targetURL.indexOf('?') < 0) {
				action = targetURL + "?";
			} else {
				action = targetURL + "&";
			}

			URL url = new URL(MySettings.server(action + urlParameters));
			Log.d("UrlconnUtil--allURL", url.toString());
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(20 * 1000);
			connection.setReadTimeout(20 * 1000);

			connection.setUseCaches(false);

			// Get Response
			int rc = connection.getResponseCode();
			Log.d(UrlconnUtil.class.getName(), "response,code=" + rc);

			if (rc >= 400) {
				return new JsonResp(false, "服务端错误(status=" + rc + ")");
			}

			is = connection.getInputStream();
			String text = IOUtil.read(is);

			Log.d(UrlconnUtil.class.getName(), "response,text=" + text);

			JsonResp result = GsonUtil.create().fromJson(text, JsonResp.class);
			return result;
		} finally {
			// The stream is closed before disconnect, on both the early-return path and the normal
			// path.
			if (is != null) {
				is.close();
			}

			if (connection != null) {
				connection.disconnect();
			}
		}
	}
	private static JsonResp excuteGet2(String targetURL, String urlParameters)
			throws IOException {
		HttpURLConnection connection = null;
		InputStream is = null;
		try {
			Log.d(UrlconnUtil.class.getName(), "targetURL=" + targetURL);
			Log.d(UrlconnUtil.class.getName(), "urlParameters=" + urlParameters);

			// Create connection
			String action = "";
			if (targetURL.indexOf('?') < 0) {
				action = targetURL + "?";
			} else {
				action = targetURL + "&";
			}

			URL url = new URL(MySettings.server(action + urlParameters));
			Log.d("UrlconnUtil--allURL", url.toString());
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(20 * 1000);
			connection.setReadTimeout(20 * 1000);

			connection.setUseCaches(false);

			// Get Response; a failure here leaves the code at 0
			int rc = 0;
			// Any failure here is swallowed, so the code goes on to getInputStream; an exception
			// from there or from parsing reaches get3 as a client error.
			try{
				 rc = connection.getResponseCode();
			}catch (Exception e) {
			}
			Log.d(UrlconnUtil.class.getName(), "response,code=" + rc);

			if (rc >= 400) {
				return new JsonResp(false, "服务端错误(status=" + rc + ")");
			}

			is = connection.getInputStream();
			String text = IOUtil.read2(is);

			Log.d(UrlconnUtil.class.getName(), "response,text=" + text);

			JsonResp result = GsonUtil.create().fromJson(text, JsonResp.class);
			return result;
		} finally {
			if (is != null) {
				is.close();
			}
			
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	
}
