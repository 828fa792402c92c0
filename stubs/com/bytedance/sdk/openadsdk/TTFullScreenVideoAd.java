/* Stand-in for the ad SDK, which no registry here serves: only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private final String codeId;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    /** Plays no video: logs the ad's code id in its place. */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i("TTAdSdk", "showFullScreenVideoAd " + codeId);
    }
}
