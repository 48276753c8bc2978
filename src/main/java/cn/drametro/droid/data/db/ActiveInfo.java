/*
 * Serializable holder pairing a shop's id, logo and POS code with an optional merchant activity,
 * which stays null until assigned.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class ActiveInfo implements Serializable{
	
	private static final long serialVersionUID = -1477223054780174379L;
	public String shopid;
	public String mrchntlogo;
	public String mrchntlogoname;
	public String poscode;
	public Gjsh_merchantactiveinfo active = null ;

}
