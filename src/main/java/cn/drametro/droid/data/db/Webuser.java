package cn.drametro.droid.data.db;

import cn.drametro.droid.util.FmtUtil;

import java.io.Serializable;

/**
 * 系统用户表
 */
public class Webuser implements Serializable {
	/**
	 * Fixed so that cached users still deserialize after fields are added.
	 */
	private static final long serialVersionUID = 8203769555136391482L;
	public Long userid;// 用户号
	public String username;// 用户名称
	public String nickname;// 昵称
	public String webname;// 发表记事人名称
	/**
	 * "0" or "1". When it is "0", mp is empty.
	 */
	public String mpstatus;// 是某个商户发展的用户0-否，1-是
	public String mp;// 是某个商户发展的用户MP号,如果不是则为空!手机号

	public String address;// 地址
	public String email;//邮箱
	public String sex;// 性别
	public String phone_num;//商户联系电话
	/**
	 * The output comes only from FmtUtil.fmtRating over the two counters below.
	 */
	public String getRating() {

		return FmtUtil.fmtRating(rating_good, rating_bad);
	}

	public String portraitUrlSmall;//小头像
	public String portraitUrlSmall2;//大头像
	public String intresting;//兴趣
	public String birthday;//生日
	
	
	public String province;//身份证省份
	public String city;//身份证城市
	public String area;//身份证区域
	
	public int rating_good;// 点赞数
	public int rating_bad;// 不赞数
	public int reviewNum;// 评论数

	public String certificatecode;//身份证号码
	public int fanNum;//粉丝数
	public int followNum;//关注数
	

	/**
	 * The is_* fields are int flags: 0 means off and 1 means on.
	 */
	public int is_mail_check;//链接是否已点击。0未点击，1已点击
	public int is_publish_time;//是否公开发布时间。0不公开，1公开
	public int is_publish_amount;//是否公开真实消费额。0不公开，1公开
	public int is_auto_comment;//是否自动发展主页评论。0不自动，1自动

	public String portraitUrl;//头像url
	
	public int grade;

	public Webuser(){
	}
	
	
	public String token;
	
}
