/*
 * Plain holder for an HTTP method, URL, parameter map and an isIphone flag; the three-argument
 * constructor sets the flag to false. The map reference is stored as passed.
 */
package cn.drametro.droid.data;

import java.util.Map;

public class HttpReq {
	public String method;
	public String url;
	public Map<String, Object> params;
	public boolean isIphone = false;

	public HttpReq(String method, String url, Map<String, Object> params) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.isIphone=false;
	}
	
	public HttpReq(String method, String url, Map<String, Object> params,boolean isIphone) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.isIphone=isIphone;
	}
}
