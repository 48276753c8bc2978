package cn.drametro.droid.data.db;

/**
 * 通讯录联系人：姓名和电话号码
 */
public class Phone_People {
	public String name;
	public String number;// 没有号码时为""

	public Phone_People(String name, String number) {
		this.name = name;
		this.number = number;
	}
}
