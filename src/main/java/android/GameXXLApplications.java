/*
 * Runs once per process start, before any activity: it keeps itself in a static context,
 * initializes the ad SDK and Umeng from AppConst, prepares SpUtils, marks a cold start with
 * "isStart", and registers LifecycleHelper. The flag is written before registration so that
 * LifecycleHelper's first foreground transition sees a fresh launch, not a return from background.
 * getTestDeviceInfo reads device identifiers through the stored context.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class GameXXLApplications extends Application {

    /**
     * Stays null until onCreate runs, and getTestDeviceInfo checks for that case.
     */
    public static Context mContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("==============", "GameApplication onCreate");
        mContext = this;
        //穿山甲初始化
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(AppConst.TTAppId)
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(AppConst.TTAppName)
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(AppConst.isADDebug) //测试阶段打开，可以通过日志排查问题
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                        .supportMultiProcess(AppConst.isMultiProcess)//是否支持多进程，true支持
                        .build());
        UMConfigure.init(this, AppConst.UMAppKey, AppConst.UMChannel, UMConfigure.DEVICE_TYPE_PHONE, AppConst.UMPushSecret);
        UMConfigure.setLogEnabled(AppConst.isADDebug);
        // getInstance receives the context before the static put and get calls are used here and
        // in LifecycleHelper.
        SpUtils.getInstance(this);
        // LifecycleHelper's first onActivityStarted consumes this flag by resetting it to false,
        // so no idle video is shown at launch.
        SpUtils.put("isStart", true);
        LifecycleHelper.getInstance().register(this);


    }

    /**
     * Returns a two-element array of device id and MAC. Both stay null if mContext is null or
     * either DeviceConfig call throws, because the exception is swallowed and the assignments come
     * after both calls. The logs then print "null".
     */
    public static String[] getTestDeviceInfo() {
        String[] result = new String[2];
        try {
            if (mContext != null) {
                String device_id = DeviceConfig.getDeviceIdForGeneral(mContext);
                String mac = DeviceConfig.getMac(mContext);
                result[0] = device_id;
                result[1] = mac;


            }
        } catch (Exception e) {
        }
        Log.i("==============", "获取设备信息");
        Log.i("==============", String.valueOf(result[0]));
        Log.i("==============", String.valueOf(result[1]));
        return result;
    }
}
