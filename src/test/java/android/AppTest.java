/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the consent dialog,
 * the agreement link, stored consent, the idle video ad after time away, device info from Umeng
 * and SpUtils round trips. Tests launch through the helpers below, take the newest dialog from
 * ShadowDialog and count ad plays by the TTAdSdk log lines in ShadowLog. An After hook clears the
 * static singletons so each test builds them again.
 */
package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.dialog.AgreementDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.xialing.lovegame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The singletons outlive a test in Robolectric's sandbox; a new process starts without them. */
    @After
    public void resetSingletons() {
        ReflectionHelpers.setStaticField(SpUtils.class, "spUtils", null);
        ReflectionHelpers.setStaticField(LifecycleHelper.class, "lifecycleHelper", null);
    }

    /**
     * setup runs create, start, post-create, resume and visible, so onCreate has already shown the
     * dialog when this returns.
     */
    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Spanned text(Dialog dialog) {
        // The dialog body must be a TextView holding Spanned text; the link and colour checks read
        // its spans.
        return (Spanned) ((TextView) dialog.findViewById(R.id.tv_dialog_context)).getText();
    }

    /**
     * Moves the paused main looper's clock forward by the given seconds, running tasks that fall
     * due, as if the user stayed away that long.
     */
    private static void away(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launchShowsAgreementWithBlueLink() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = text(dialog);
        // 《用户协议》 is six characters, so both spans must run from start to start + 6.
        int start = text.toString().indexOf("《用户协议》");
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(start, text.getSpanStart(links[0]));
        assertEquals(start + 6, text.getSpanEnd(links[0]));
        // An empty range at start still returns spans covering that offset; the first is expected
        // to be the link colour 0xFF2B89FF over the same six characters.
        ForegroundColorSpan color = text.getSpans(start, start, ForegroundColorSpan.class)[0];
        assertEquals(0xFF2B89FF, color.getForegroundColor());
        assertEquals(start, text.getSpanStart(color));
        assertEquals(start + 6, text.getSpanEnd(color));
    }

    @Test
    public void agreementLinkOpensAddressAndKeepsDialog() {
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The only clickable span is the agreement link; it is clicked directly with a null view,
        // and 1000 just has to reach past the text end.
        text(dialog).getSpans(0, 1000, ClickableSpan.class)[0].onClick(null);
        // Robolectric records the started intent instead of opening it, so its action and address
        // can be checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConst.agreementUrl, intent.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeStoresConsentAndNextLaunchShowsNoDialog() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Accepting must both dismiss the dialog and store agreed as true.
        dialog.findViewById(R.id.bt_determine).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((boolean) SpUtils.get("agreed", false));
        launch();
        // The second launch reads the stored flag and returns early, so only the first launch's
        // dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineFinishes() {
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsDoNothingWithoutListener() {
        MainActivity activity = launch().get();
        // No setEvent call, so both buttons have no listener; the test expects clicks to neither
        // dismiss the dialog nor finish the activity.
        AgreementDialog agreementDialog = new AgreementDialog(activity).builder();
        agreementDialog.show();
        Dialog dialog = agreementDialog.getDialog();
        dialog.findViewById(R.id.bt_determine).performClick();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void idleVideoShowsOnceAfterMoreThanTwentySecondsAway() {
        ActivityController<MainActivity> controller = launch();
        // With true as the default, reading false proves the launch itself stored isStart as
        // false.
        assertFalse((boolean) SpUtils.get("isStart", true));
        controller.pause().stop();
        // 21 seconds exceeds the twenty-second limit, so returning must play exactly one idle ad.
        away(21);
        controller.restart().resume();
        // showFullScreenVideoAd writes one TTAdSdk line per call, so the line count is the number
        // of ads shown.
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
        assertEquals("showFullScreenVideoAd " + AppConst.idleVideoId, ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        controller.pause().stop();
        // 19 seconds stays under the limit, so the second return adds no line and the count
        // remains 1.
        away(19);
        controller.restart().resume();
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
    }

    @Test
    public void deviceInfoComesFromUmengOnceStarted() {
        GameXXLApplications app = (GameXXLApplications) RuntimeEnvironment.getApplication();
        String[] expected = {DeviceConfig.getDeviceIdForGeneral(app), DeviceConfig.getMac(app)};
        // While mContext is set, the pair is Umeng's general device id followed by the MAC.
        assertArrayEquals(expected, GameXXLApplications.getTestDeviceInfo());
        GameXXLApplications.mContext = null;
        // With mContext cleared the result is an array of two nulls.
        assertArrayEquals(new String[2], GameXXLApplications.getTestDeviceInfo());
    }

    @Test
    public void spUtilsKeepsStringsAndFallsBackToDefault() {
        SpUtils.put("string", "x");
        // The empty string default selects getString, which reads back the value stored through
        // putString.
        assertEquals("x", SpUtils.get("string", ""));
        // An absent key returns the default itself, here 5L through getLong.
        assertEquals(5L, SpUtils.get("absent", 5L));
    }
}
