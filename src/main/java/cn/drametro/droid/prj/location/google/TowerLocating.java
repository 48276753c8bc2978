/*
 * Finds the device position from the cell it is attached to. A single entry point tries the GSM
 * path first and falls back to the CDMA path; each path returns null when the phone type does not
 * match. The GSM path posts the serving cell and the GPRS/EDGE neighbour cells as JSON to a remote
 * location service and builds a Location from the latitude, longitude and accuracy in its reply.
 * The CDMA path reads the base station coordinates from the cell location and converts them to
 * degrees with no network call.
 */
package cn.drametro.droid.prj.location.google;

import android.content.Context;
import android.location.Location;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import cn.drametro.droid.util.MySettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基站定位。
 * 
 * 如果是GSM，通过TelephonyManager.getCellLocation()得到GsmCellLocation，
 * 把MCC、MNC、CID和LAC等参数（包括邻区信息）以http post发送到
 * http://www.google.com/loc/json ，返回经纬度和定位的精确度。
 * 
 * 如果是CDMA，通过TelephonyManager.getCellLocation()得到CdmaCellLocation，
 * 直接使用其中的基站经纬度。
 * 
 * MCC、MNC通过getNetworkOperator()方法获得。
 */
public class TowerLocating {

  /**
   * Returns null when neither path yields a position. An exception thrown by the GSM path reaches
   * the caller without the CDMA path being tried.
   */
  public static Location getLocation(Context ctx) throws Exception {

    Location loc = getGsmLocation(ctx);

    if (loc == null) {
      loc = getCdmaLocation(ctx);
    }

    return loc;

  }

  private static Location getGsmLocation(Context ctx) throws Exception {
    TelephonyManager mTelNet = (TelephonyManager) ctx
        .getSystemService(Context.TELEPHONY_SERVICE);
    int phoneType = mTelNet.getPhoneType();
    if (phoneType != TelephonyManager.PHONE_TYPE_GSM) {
      Log.d("Towerlocating.getGsmLocation", "PhoneType==" + phoneType);
      return null;
    }
    String operator = mTelNet.getNetworkOperator();
    if (operator == null || operator.length() < 3) {
      Log.d("Towerlocating.getGsmLocation", "operator.len < 3,operator="
          + operator);
      return null;
    }
    // The operator string holds the MCC as its first three digits and the MNC as the rest, e.g.
    // "46001" gives mcc 460 and mnc 1.
    String mccStr = operator.substring(0, 3);
    String mncStr = operator.substring(3);
    int mcc = Integer.parseInt(mccStr);
    int mnc = Integer.parseInt(mncStr);
    List<NeighboringCellInfo> nbrLst = mTelNet.getNeighboringCellInfo();
    /** 没有邻区信息时使用空列表 */
    if (nbrLst == null) {
      nbrLst = new ArrayList<NeighboringCellInfo>(0);
    }
    Log.d("Towerlocating.getGsmLocation", "nbrLst.size=" + nbrLst.size());

    // The request object is created outside the try so the finally block can abort it on every
    // exit, normal or exceptional.
    HttpPost postMethod = new HttpPost(MySettings.server("http://www.google.com/loc/json"));
    try {

      JSONObject holder = new JSONObject();
      holder.put("version", "1.1.0");
      holder.put("host", "maps.google.com");
      holder.put("address_language", "zh_CN");
      holder.put("request_address", true);

      JSONArray towerarray = new JSONArray();

      // The serving cell goes into the array first and only when it is a GsmCellLocation;
      // otherwise the array holds only neighbours and may be empty.
      CellLocation cl = mTelNet.getCellLocation();
      if (cl instanceof GsmCellLocation) {
        GsmCellLocation location = (GsmCellLocation) cl;
        Log.d("Towerlocating.getGsmLocation", "location=" + location);
        
        JSONObject tower0 = new JSONObject();
        tower0.put("mobile_country_code", mcc);
        tower0.put("mobile_network_code", mnc);
        tower0.put("cell_id", location.getCid());
        tower0.put("location_area_code", location.getLac());
        
        towerarray.put(tower0);
        
        Log.d("Towerlocating.getGsmLocation", "[Gsm],Tower0,cid="
            + location.getCid());
        
      } else {
        Log.d("Towerlocating.getGsmLocation", "[not Gsm],Tower0,cl=" + cl);
      }

      // Only neighbours reported as GPRS or EDGE are sent; they reuse the serving cell's MCC and
      // MNC and also carry the RSSI, which the serving cell entry lacks.
      for (NeighboringCellInfo nbr : nbrLst) {
        int nwType = nbr.getNetworkType();
        if (nwType != TelephonyManager.NETWORK_TYPE_GPRS
            && nwType != TelephonyManager.NETWORK_TYPE_EDGE) {
          Log.d("Towerlocating.getGsmLocation", "[Not Gsm],NeiberCell,cid="
              + nbr.getCid() + ",rssi=" + nbr.getRssi());
          continue;
        }
        JSONObject tower = new JSONObject();
        tower.put("mobile_country_code", mcc);
        tower.put("mobile_network_code", mnc);
        tower.put("cell_id", nbr.getCid());
        tower.put("location_area_code", nbr.getLac());
        tower.put("signal_strength", nbr.getRssi());
        
        towerarray.put(tower);
        
        Log.d("Towerlocating.getGsmLocation", "[Gsm],NeiberCell,cid="
            + nbr.getCid() + ",rssi=" + nbr.getRssi());
      }

      holder.put("cell_towers", towerarray);

      String postBody = holder.toString();

      Log.d("Towerlocating.getGsmLocation", "postBody=" + postBody);

      StringEntity query = new StringEntity(postBody);
      postMethod.setEntity(query);
      HttpResponse response = getHttpclient().execute(postMethod);

      HttpEntity entity = response.getEntity();
      // The whole body is read line by line and joined without newlines, which leaves the JSON
      // parseable.
      BufferedReader buffReader = new BufferedReader(new InputStreamReader(
          entity.getContent()));
      StringBuffer strBuff = new StringBuffer();
      String result = null;
      while ((result = buffReader.readLine()) != null) {
        strBuff.append(result);
      }
      Log.d("Towerlocating.getGsmLocation", "[google gear loc]response="
          + strBuff.toString());

      JSONObject json = new JSONObject(strBuff.toString());

      // A reply without a location object or without any of its three fields makes getString throw
      // JSONException, which propagates to getLocation's caller.
      JSONObject subjosn = new JSONObject(json.getString("location"));

      String lat = subjosn.getString("latitude");
      String lng = subjosn.getString("longitude");
      String accu = subjosn.getString("accuracy");

      final Location loc = new Location("gsmtower");

      loc.setLatitude(Double.parseDouble(lat));
      loc.setLongitude(Double.parseDouble(lng));
      loc.setAccuracy(Float.parseFloat(accu));
      // The fix is stamped with the local time at parsing, not a time taken from the reply.
      loc.setTime(System.currentTimeMillis());
      Log.d("Towerlocating.getGsmLocation", "loc=" + loc);
      return loc;

    } // finally 确保请求被释放
    finally {
      // Aborting in finally releases the connection after success and after any exception thrown
      // above.
      postMethod.abort();
    }

  }

  private static Location getCdmaLocation(Context mContext) throws Exception {

    TelephonyManager tm = (TelephonyManager) mContext
        .getSystemService(Context.TELEPHONY_SERVICE);
    int phoneType = tm.getPhoneType();
    if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {

      Log.d("Towerlocating.getCdmaLocation.run", "PhoneType==" + phoneType);

      return null;

    }

    // A null cell location yields null rather than a Location with zero coordinates.
    CdmaCellLocation location = (CdmaCellLocation) tm.getCellLocation();
    if (location == null) {
      return null;
    }

    int sid = location.getSystemId();
    int bid = location.getBaseStationId();
    int nid = location.getNetworkId();

    Log.i("TowerLocating.getCdmaLocation", "sid=" + sid + ",bid=" + bid
        + ",nid=" + nid);

    final Location loc = new Location("cdmatower");
    int intLat = location.getBaseStationLatitude();
    int intLng = location.getBaseStationLongitude();
    // The platform reports an unknown base station position as Integer.MAX_VALUE, so either field
    // being unknown gives no fix.
    if (intLat == Integer.MAX_VALUE || intLng == Integer.MAX_VALUE) {
      Log.i("TowerLocating.getCdmaLocation",
          "BaseStationLatitude == Integer.MAX_VALUE");
      return null;
    }
    // 基站经纬度以0.25秒为单位
    double lat = intLat * 1.0 * 90 / (60 * 60 * 4 * 90);
    double lng = intLng * 1.0 * 180 / (60 * 60 * 4 * 180);
    loc.setLatitude(lat);
    loc.setLongitude(lng);
    // The cell location gives no error estimate, so a fixed accuracy of 999 metres is reported.
    loc.setAccuracy(999.0f);
    loc.setTime(System.currentTimeMillis());
    Log.d("Towerlocating.getCdmaLocation", "loc=" + loc);

    return loc;

  }

  /**
   * getHttpclient
   */
  public static HttpClient getHttpclient() {

    // A new client is built on each call, with connect and read timeouts of 10000 ms each.
    HttpParams httpParameters = new BasicHttpParams();
    // 设置连接超时和Socket超时
    HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
    HttpConnectionParams.setSoTimeout(httpParameters, 10000);

    HttpClient httpclient = new DefaultHttpClient(httpParameters);

    return httpclient;
  }

}
