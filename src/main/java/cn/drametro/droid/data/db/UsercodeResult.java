package cn.drametro.droid.data.db;

import java.util.List;

public class UsercodeResult {
	public String usercode;// tag = "3d02"; label = "用户唯一标识
	public String sn; // tag = "4d1c"; label = "电子化凭证号码(file_idx)";
	public String sn_type01;// tag = "4d09"; label = "标签分辨码：6(手机卡);
	public String sn_type02; // tag = "4d0d"; label =
	// "标签数据:卡的唯一序列号(中金为5061，标识4+IssuerID);
	// 4d0d 1>>>task_flag:bit0,1=使用中，0禁用.bit1:0指纹未登记,1已登记;
	public String fingerflag;// "<<bit1"; //:0指纹未
	// 登记,1已登记
	public String bankcard_cn;// 3D11 是否已绑卡：0未绑卡，1已绑卡
	public List<String> sn_type02_2;
}
