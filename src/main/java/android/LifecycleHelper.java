/*
 * Detects when the whole app moves between foreground and background by counting started
 * activities. When the last activity stops, the time is saved under "endTime". When the count
 * rises from zero on a later return, an idle video is shown through PayGBox if more than 20000 ms
 * have passed. register is called once, from Application.onCreate, after "isStart" has been set.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * 生命周期辅助类
 */
public class LifecycleHelper {

    private static LifecycleHelper lifecycleHelper;

    public static LifecycleHelper getInstance() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new LifecycleHelper();
        }
        return lifecycleHelper;
    }

    private int startedActivityCount = 0;

    public void register(Application application) {
        if (application != null) {

            application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {


                @Override
                public void onActivityStarted(Activity activity) {
                    // The post-increment compares the old value, so this branch runs only when the
                    // count goes from 0 to 1.
                    if (startedActivityCount++ == 0) {

                        Log.i("LifecycleHelper", "后台 --> 前台");

                        if (!(boolean) SpUtils.get("isStart", false)) {
                            long endTime = System.currentTimeMillis();
                            // If "endTime" is missing, it defaults to now and the gap is about 0.
                            // Backgrounded at t and returned at t+25000 shows the video; a return
                            // at t+15000 does not.
                            if (endTime -(long) SpUtils.get("endTime", System.currentTimeMillis()) > 20000) {
                                PayGBox.showIdleVideo();
                            }
                        } else {
                            // A cold start only clears the flag, so the next return from
                            // background is timed normally.
                            SpUtils.put("isStart", false);
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // The pre-decrement reaches 0 only when the last started activity stops.
                    if (--startedActivityCount == 0) {
                        Log.i("LifecycleHelper", "前台 --> 后台");
                        SpUtils.put("endTime", System.currentTimeMillis());
                    }
                }
            });

        }
    }
}
