/*
 * Static helpers that pick an ImageView's drawable from a grade or a sex string. User grades 0 to
 * 5 use red star images and 6 to 10 use diamond images. Shop grades are shifted by one image, with
 * null or negative values using the first image.
 */
package cn.drametro.droid.prj;

import android.util.Log;
import android.widget.ImageView;

import cn.drametro.droid.app.R;

public class StarUtil 
{
	
	
	public static void initUserGradeStar(ImageView iv,int grade)
	{
		
		if(iv==null)
		{
			Log.d("ReviewListItem", "iv=null");
			return;
		}

		// Set first so unhandled grades keep this image: -1 matches no case below, and 11 gives 6
		// in the diamond switch, which also matches nothing.
		iv.setImageResource(R.drawable.star_red_0);
		if(grade<=5)
		{
			switch(grade)
			{
			case 0:
				iv.setImageResource(R.drawable.star_red_0);
				break;
			case 1:
				iv.setImageResource(R.drawable.star_red_1);
				break;
			case 2:
				iv.setImageResource(R.drawable.star_red_2);
				break;
			case 3:
				iv.setImageResource(R.drawable.star_red_3);
				break;
			case 4:
				iv.setImageResource(R.drawable.star_red_4);
				break;
			case 5:
				iv.setImageResource(R.drawable.star_red_5);
				break;
			}
		} 
		else
		{
			// For example, grade 7 becomes 2 and shows star_diamond_2.
			switch(grade-5)
			{
			case 1:
				iv.setImageResource(R.drawable.star_diamond_1);
				break;
			case 2:
				iv.setImageResource(R.drawable.star_diamond_2);
				break;
			case 3:
				iv.setImageResource(R.drawable.star_diamond_3);
				break;
			case 4:
				iv.setImageResource(R.drawable.star_diamond_4);
				break;
			case 5:
				iv.setImageResource(R.drawable.star_diamond_5);
				break;
			}
		}
	}
	
	
	public static void initShopGradeStar(ImageView v,Integer grade)
	{
		if(v==null)
		{
			Log.d("ReviewListItem", "iv=null");
			return;
		}
		
		// Null is checked before the switch unboxes the value. Grade 0 maps to start_shop1, and
		// values above 5 leave the image unchanged.
		if(grade==null || grade<0)
		{
			v.setImageResource(R.drawable.start_shop0);
		}
		else
		{
			switch(grade)
			{
			case 0:
				v.setImageResource(R.drawable.start_shop1);
				break;
			case 1:
				v.setImageResource(R.drawable.start_shop2);
				break;
			case 2:
				v.setImageResource(R.drawable.start_shop3);
				break;
			case 3:
				v.setImageResource(R.drawable.start_shop4);
				break;
			case 4:
				v.setImageResource(R.drawable.start_shop5);
				break;
			case 5:
				v.setImageResource(R.drawable.start_shop6);
				break;
			}
		}
	}
	
	public static void initSex(ImageView v,String sex)
	{
		// Only "0" gives the male icon; any other value, including null, gives the female icon.
		if(sex!=null)
		{
			if(sex.equals("0"))
				v.setImageResource(R.drawable.profile_gender_m);
			else
				v.setImageResource(R.drawable.profile_gender_w);
		} 
		else
		{
			v.setImageResource(R.drawable.profile_gender_w);
		}
	}
	
	public static void MyinitSex(ImageView v,String sex)
	{
		if(sex!=null)
		{
			// This compares against 男 instead of "0".
			if(sex.equals("男"))
				v.setImageResource(R.drawable.profile_gender_m);
			else
				v.setImageResource(R.drawable.profile_gender_w);
		} 
		else
		{
			v.setImageResource(R.drawable.profile_gender_w);
		}
	}
	
	
	public static void MyPhotoSex(ImageView v,String sex)
	{
		if(sex!=null)
		{
			if(sex.equals("男"))
				v.setImageResource(R.drawable.boy_head);
			else
				v.setImageResource(R.drawable.girl_head);
		} 
		else
		{
			// Null falls back to the gender icon rather than a head image.
			v.setImageResource(R.drawable.profile_gender_w);
		}
	}
}
