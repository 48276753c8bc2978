/*
 * Sets a follow button's label to the unfollow text when followed and the follow text otherwise.
 * Two overloads also record the state in the activity's isClick field, and one of them adjusts a
 * follower count shown in a TextView.
 */
package cn.drametro.droid.prj;

import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.app.MoureninfoActivity;

public class BtnUtil {
	public static void changeFollowBtn(Button btn, boolean isFollowed) {
		if (isFollowed) {
			btn.setText("取消关注");
		} else {
			btn.setText("关注");
		}
	}
	public static void changeFollowBtn(Button btn, boolean isFollowed,MoureninfoActivity ma) {
		ma.isClick = isFollowed;
		if (isFollowed) {
			btn.setText("取消关注");
		} else {
			btn.setText("关注");
		}
	}
	public static void changeFollowBtnAndNum(Button btn,TextView tv,boolean isFollowed,MoureninfoActivity ma) {
		ma.isClick = isFollowed;
		// The count text must be a plain integer or parseInt throws. Following adds one and
		// unfollowing subtracts one, so 5 becomes 6 or 4.
		int i = Integer.parseInt((String) tv.getText());
		if (isFollowed) {
			btn.setText("取消关注");
			i++;
			tv.setText(i+ "");
		} else {
			btn.setText("关注");
			i--;
			tv.setText(i+ "");
		}
	}
}
