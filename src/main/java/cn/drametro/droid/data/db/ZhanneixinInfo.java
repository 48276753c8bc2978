/*
 * Serializable, cloneable bundle of users, two review records, a group, a message and its reply,
 * plus counts and display text. clone copies the bundle shallowly, then deep-copies only
 * zhanneixin_review. A copy can therefore change its reply alone, while it shares the destUser
 * list and every other object with the original.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhanneixinInfo implements Serializable,java.lang.Cloneable {

	public Webuser srcUser;//发送者
	public List<Webuser> destUser=new ArrayList<Webuser>();//接收者
	public Webuser currentUser;//登录的用户
	public Webuser lastUser;//好友中仅启程的最后一个人(给mp定制)
	public Sns_review_dup reviewdupM;//评论
	public Sns_review_dup reviewdupC;//评论
	public Sns_group group;//组
	public Sns_zhanneixin zhanneixin;//邮件，站内信
	public Sns_zhanneixin_review zhanneixin_review;//邮件，站内信回执
	public long count;//总接收者人数
	public long unread;//未读者人数
	public String period2now;//距现在的日志显示
	public String img_size; //图片尺寸
	public boolean isDownload = false;
	
    @Override
    public Object clone() throws CloneNotSupportedException {
  
        ZhanneixinInfo info = null; 
        
        try {
            info = (ZhanneixinInfo)super.clone(); 
            
            // The null check lets clone succeed when no reply is attached.
            if (info.zhanneixin_review != null) {
                info.zhanneixin_review=(Sns_zhanneixin_review) info.zhanneixin_review.clone();
            }
          
        } 
        
        catch(Exception e) { 
  
        } 
       
        return info; 
    } 
}
