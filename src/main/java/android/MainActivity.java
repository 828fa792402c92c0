/*
 * Activity that registers itself with PayGBox, then, unless the stored "agreed" flag is true,
 * shows a consent dialog that back or outside taps cannot dismiss. Its link opens the agreement
 * address in a viewer, accepting stores the flag so later launches skip the dialog, and declining
 * finishes the activity.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.dialog.AgreementDialog;
import android.net.Uri;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the consent check, so the ad helper gets an activity on launches that return
        // early too.
        PayGBox.setActivity(this);
        // 同意过用户协议后不再弹出
        if ((boolean) SpUtils.get("agreed", false)) {
            return;
        }
        new AgreementDialog(this).builder().setCancelable(false).setEvent(new AgreementDialog.SelectorListener() {
            @Override
            public void agreement() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConst.agreementUrl)));
            }

            @Override
            public void determine() {
                SpUtils.put("agreed", true);
            }

            @Override
            public void cancel() {
                finish();
            }
        }).show();
    }
}
