/*
 * Sends one-way SNS actions. Each method builds a GET request to a single endpoint with its
 * arguments turned into string parameters and runs it through HttpTaskProgressBar with a null
 * query. No result handler is passed, and each method returns nothing to its caller.
 */
package cn.drametro.droid.prj;

import android.app.Activity;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.HttpTaskProgressBar;

import java.util.HashMap;
import java.util.Map;

public class HttptaskUtil {
	public static void followUser(Activity ctx, long destid){
		String url = "http://sns.example/mapi/user/followOther";
		Map<String, Object> params = new HashMap<String, Object>();
		// The id is converted with "" + value, so a long 42 is sent as the string "42".
		params.put("destid", "" + destid);
		new HttpTaskProgressBar(ctx, null).execute(new HttpReq(
				"GET", url, params));
	}
	public static void forwardReview(Activity ctx, long reviewid){
		String url = "http://sns.example/mapi/reviewforward/addForward";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("reviewid", "" + reviewid);
		new HttpTaskProgressBar(ctx, null).execute(new HttpReq(
				"GET", url, params));
	}
	public static void commentReview(Activity ctx, long reviewid, boolean isGood){
		String url = "http://sns.example/mapi/reviews/comment";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("reviewid", "" + reviewid);
		// The flag is sent as the text "true" or "false".
		params.put("isGood",isGood + "");
		new HttpTaskProgressBar(ctx, null).execute(new HttpReq(
				"GET", url, params));
	}
	
	public static void linkReview(Activity ctx, long reviewid, String activeid, String activename){
		String url = "http://sns.example/mapi/reviewlink/addLink";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("reviewid", "" + reviewid);
		// String concatenation turns a null activeid or activename into the text "null" rather
		// than omitting the parameter.
		params.put("activeid", "" + activeid);
		params.put("activename", "" + activename);
		new HttpTaskProgressBar(ctx, null).execute(new HttpReq(
				"GET", url, params));
	}
	public static void linkActive(Activity ctx, long mrchantactiveseq){
		String url = "http://sns.example/mapi/reviewlink/linkActive";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mrchantactiveseq", "" + mrchantactiveseq);
		new HttpTaskProgressBar(ctx, null).execute(new HttpReq(
				"GET", url, params));
	}
}
