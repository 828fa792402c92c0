/*
 * Keeps the activity last passed to setActivity in a static field and uses it both to request and
 * to play a full-screen video ad for the idle video code id. setActivity must run before
 * showIdleVideo. The load result comes back through a listener: a failure is only logged under the
 * PayGBox tag, and a loaded ad is shown at once on that stored activity.
 */
package android;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 广告展示
 */
public class PayGBox {

    /**
     * Only the latest activity is kept; each launch overwrites it.
     */
    private static Activity activity;

    /**
     * The launcher activity hands itself here in onCreate; the ads show on it.
     */
    public static void setActivity(Activity activity) {
        PayGBox.activity = activity;
    }

    //挂机全屏视频广告
    public static void showIdleVideo() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConst.idleVideoId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("PayGBox", "idle video " + code + ": " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }

            // The ad is already shown on load, so the cached callback has nothing to do.
            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }
}
