/*
 * Plain record of a checkbox id, its checked state and an associated string, all filled by the
 * constructor.
 */
package cn.drametro.droid.data.db;

public class CheckBoxMessage {
	public CheckBoxMessage(String strnum, int checkboxid, boolean ischecked) {
		strNum = strnum;
		checkBoxId = checkboxid;
		isChecked = ischecked;
	}
	public String strNum;
	public int checkBoxId;
	public boolean isChecked;
}
