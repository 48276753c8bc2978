/*
 * Serializable, cloneable record of a reply linked to a message id and a review id. clone copies
 * fields shallowly, so the Date in szr_time stays shared with the original.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.Date;

public class Sns_zhanneixin_review implements Serializable, Cloneable {
	public Long szr_id;
	public Long szr_zhanneixinId;
	public Long szr_reviewId;
	public Long szr_from;
	public String szr_content;
	public String szr_imgName; //分享活动图片地址
	public String szr_imgUrl;//分享活动图片地址
	public Date szr_time;
	public 	int szr_status;
	
    @Override
    public Object clone() throws CloneNotSupportedException {
    	
        Sns_zhanneixin_review info = null; 
        
        try {
            info = (Sns_zhanneixin_review)super.clone(); 
            
        } 
        catch(Exception e) { 
  
        } 
       
        // Null only if super.clone threw, because the catch swallows the exception.
        return info; 
    } 
}
