/*
 * Serializable outcome of a login or registration: status, message, user identity, token,
 * next-step info, bound phone, reward and sync flags, and portrait URLs.
 */
package cn.drametro.droid.data;

import cn.drametro.droid.data.db.UserLoginstep;

import java.io.Serializable;

public class LoginResult implements Serializable {
	
	/**
	 * status starts as SUCCESS (0); this class defines no other status codes.
	 */
	public static final int SUCCESS = 0;
	
	public int status = SUCCESS;

	public String message = null;
	
	public String webname = null;
	
	public Long userid = null;
	
	public String token = null;
	
	//true登录，false注册
	public boolean isOld = true;
	
	//true有下一步，false没有下一步
	public boolean isNext = true;
	
	//调用这个参数，获得下一步内容
	public UserLoginstep step = null;
	
	 //当前绑定手机
    public String mp = null;
    
    public String nickname = null;
	
	public boolean MpisBind = false;
	//true下发积分 false 不下发
	public boolean BeRewarded = false;
	
	public boolean syncWeibo = false;
    
    //头像url
    public String portraitUrl = null;
    public String portraitUrlSmall = null;
    public String portraitUrlSmall2 = null;
}
