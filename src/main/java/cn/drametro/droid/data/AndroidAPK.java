/*
 * Holds a package name, file suffix and size, defaulting to drametro, .apk and 0.
 */
package cn.drametro.droid.data;

public class AndroidAPK {
    public String appName ="drametro";
    public String appType =".apk";
    /*
     * app安装包大小
     * */
    public long appSize=0;
}
