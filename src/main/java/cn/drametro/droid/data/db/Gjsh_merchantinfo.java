/*
 * Merchant profile fields keyed by a merchant code, all stored as strings, with no Serializable
 * support.
 */
package cn.drametro.droid.data.db;

public class Gjsh_merchantinfo{

	public String mrchntcode;
	public String mrchntlogo;
	public String mrchntenvironment;
	public String mrchntfeature;
	public String mrchntwebsite;
	public String mrchntintroduction;
    public String mrchntlogoname;
    public String mrchntsign;
}
