/*
 * Private-field record for an entry keyed by stId and a merchant code, with name, type, status,
 * sort order and creation and removal audit fields, each behind a getter and setter. Objects are
 * built either empty and filled through setters, or all at once through the thirteen-argument
 * constructor. Dates are stored and returned as the same references, so changing a Date obtained
 * from getCreateDate or getRemoveDate also changes the record.
 */
package cn.drametro.droid.data.db;

import java.util.Date;

public class Shanghu_toptenreviews {

	private String stId;
	private String mrchtCode;
	private String mrchtName;
	private String preferential;
	private String selectKey;
	private String type;
	private String status;
	private Date createDate;
	private String createUser;
	private Date removeDate;
	private String removeUser;
	/**
	 * A boxed Integer, so it can be null; unboxing a null sort for comparison throws
	 * NullPointerException.
	 */
	private Integer sort;
	private String merchantType;

	public String getStId() {
		return stId;
	}

	public void setStId(String stId) {
		this.stId = stId;
	}

	public String getMrchtCode() {
		return mrchtCode;
	}

	public void setMrchtCode(String mrchtCode) {
		this.mrchtCode = mrchtCode;
	}

	public String getMrchtName() {
		return mrchtName;
	}

	public void setMrchtName(String mrchtName) {
		this.mrchtName = mrchtName;
	}

	public String getPreferential() {
		return preferential;
	}

	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}

	public String getSelectKey() {
		return selectKey;
	}

	public void setSelectKey(String selectKey) {
		this.selectKey = selectKey;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getRemoveDate() {
		return removeDate;
	}

	public void setRemoveDate(Date removeDate) {
		this.removeDate = removeDate;
	}

	public String getRemoveUser() {
		return removeUser;
	}

	public void setRemoveUser(String removeUser) {
		this.removeUser = removeUser;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}

	/**
	 * Arguments follow field declaration order; since most parameters are Strings, swapping two
	 * adjacent ones still compiles but stores values in the wrong fields.
	 */
	public Shanghu_toptenreviews(String stId, String mrchtCode,
			String mrchtName, String preferential, String selectKey,
			String type, String status, Date createDate, String createUser,
			Date removeDate, String removeUser, Integer sort,
			String merchantType) {
		super();
		this.stId = stId;
		this.mrchtCode = mrchtCode;
		this.mrchtName = mrchtName;
		this.preferential = preferential;
		this.selectKey = selectKey;
		this.type = type;
		this.status = status;
		this.createDate = createDate;
		this.createUser = createUser;
		this.removeDate = removeDate;
		this.removeUser = removeUser;
		this.sort = sort;
		this.merchantType = merchantType;
	}

	/**
	 * Leaves every field null, as all of them are reference types.
	 */
	public Shanghu_toptenreviews() {
		super();
	}

}
