/*
 * Static settings read at startup: the ad SDK app settings and per-slot ad IDs, the agreement page
 * address, and the analytics key and channel. GameXXLApplications.onCreate passes the TT and UM
 * fields into the SDK initializers.
 */
package android;

public class AppConst {
    public static String TTAppId = "YOUR_TT_APP_ID";
    public static String TTAppName = "快乐消消乐";
    /**
     * Drives both the ad SDK debug flag and the Umeng log switch in GameXXLApplications.onCreate.
     */
    public static boolean isADDebug = false;
    /**
     * Passed to supportMultiProcess when the ad SDK is initialized.
     */
    public static boolean isMultiProcess = true;

    //广告id
    public static String bannerId = "945271783"; //banner广告
    public static String videoId = "945271784";  //激励视频
    public static String nativeId = "945271782"; //模板广告
    public static String splashId = "887339137"; //开屏广告
    public static String  fullVideoId  = "945271786"; //全屏视频广告
    public static String  fullVideoId2  = "945271787"; //全屏视频广告
    public static String  idleVideoId  = "945271785"; //全屏视频广告

    // 用户协议地址
    public static String agreementUrl = "YOUR_AGREEMENT_URL";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /*友盟*/
    // 友盟appKey
    public static String UMAppKey = "YOUR_UMENG_APP_KEY";
    // 渠道名
    public static String UMChannel = "KLXXL_APK_TOUTIAO_A1";
    // 友盟推送 Message Secret
    public static String UMPushSecret = "";

    public  static  final  String AppSecret = "YOUR_WECHAT_APP_SECRET";
}
