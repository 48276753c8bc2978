/*
 * Serializable description of one merchant activity: merchant code, numeric sequence, number,
 * name, introduction, type, rule text and start and end dates kept as strings.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class Gjsh_merchantactiveinfo implements Serializable{
	
	/**
	 * Fixed id keeps serialized instances, including those held inside ActiveInfo, readable after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 8586052921219766311L;
	public String mrchntcode;
	public long mrchantactiveseq;
	public String mrchantactiveno;
	public String mrchantactivename;
	public String mrchantactiveintroduction;
	public String activetype;
	public String activestartdate;
	public String activeenddate;
	public String isapply;
	public String activerule;
}
