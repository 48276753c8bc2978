/*
 * Upgrade check result holding flags, a tip, a download URL that defaults to empty, and package
 * info; needUpdate defaults to true.
 */
package cn.drametro.droid.data;

public class UpgradeInfo {
	public boolean needUpgrade;
	public boolean needUpdate =true;
	public String upgradeTip;
	public String upgradUrl="";
    public AndroidAPK apkinfo;
	public UpgradeInfo() {
		
	}
	public UpgradeInfo(boolean needUpgrade, String upgradeTip) {
		this.needUpgrade = needUpgrade;
		this.upgradeTip = upgradeTip;
	}
}
