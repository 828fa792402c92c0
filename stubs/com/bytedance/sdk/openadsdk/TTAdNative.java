/* Stand-in for the ad SDK, which no registry here serves: only the members the app calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (TTAdSdk.config == null) {
            listener.onError(-1, "TTAdSdk.init was not called");
            return;
        }
        // Delivers the ad at once, unlike the SDK's asynchronous network load.
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot.codeId));
        listener.onFullScreenVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
