/*
 * Reads every contact from the contacts provider into a list of Phone_People holding the display
 * name and one phone number. Each contact needs its own query against the phone data table.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import cn.drametro.droid.data.db.Phone_People;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {
	public static List<Phone_People> getPonhe_People(Activity act){
		List<Phone_People> list=new ArrayList<>();
		ContentResolver resolver=act.getContentResolver();
		Cursor c=resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		String id,name,number;
		// One nested phone query runs per contact row.
		while(c.moveToNext()){
			name=c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			id=c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
			//phone
			Cursor c2 = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, 
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID+"="+id, null, null);
			// A contact with no phone rows keeps "", and one with several keeps the last number
			// returned.
			number="";
			while(c2.moveToNext()){
				//提取电话号码
				number=c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			}
			// Each inner cursor is closed before moving to the next contact.
			c2.close();
			Phone_People p=new Phone_People(name,number);
			list.add(p);
		}
		c.close();
		return list;
	}
}
