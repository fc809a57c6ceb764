package gu.android;

// 软件环境参数
public final class AppVersion {


    // 软件版本号
    public static int versionCode = 200;

    // 软件版本名
    public static String versionName = "2.0.0";

    // 软件编译时间
    public static long time = 1694659855332L;

}
