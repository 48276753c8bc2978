/*
 * Serializable record of one reward: id, name, winning user id, type text, Double reward value and
 * time. The constructor sets none of them.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;
import java.util.Date;

/**
 * 如果是画手表则有中奖信息
 */
public class Sns_reward implements Serializable{
	
	
	public Long sr_id;
	public String sr_name;
	public Long sr_userid;//中奖人id
	public String sr_type ; //中奖类型 ： share(分享)，collect(关注),用户自创：draw(画手表)
	public Double sr_reward;
	public Date sr_time;
	

	

	
	public Sns_reward(){
		
	}

}
