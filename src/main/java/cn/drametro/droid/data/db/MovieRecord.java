/*
 * Serializable ticket record with ctid, ticket key, status and bind date strings, reachable both
 * as public fields and through matching getters and setters. Setters store the argument exactly as
 * given, including null.
 */
package cn.drametro.droid.data.db;

import java.io.Serializable;

public class MovieRecord implements Serializable {
	
	private static final long serialVersionUID = 5314061932047137463L;
	
	public String ctid;
    public String ticketkey;
    public String status;
    public String binddate;
    public String getCtid() {
		return ctid;
	}
	public void setCtid(String ctid) {
		this.ctid = ctid;
	}
	public String getTicketkey() {
		return ticketkey;
	}
	public void setTicketkey(String ticketkey) {
		this.ticketkey = ticketkey;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBinddate() {
		return binddate;
	}
	public void setBinddate(String binddate) {
		this.binddate = binddate;
	}
	/**
	 * Static accessor for the fixed serialization id; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
