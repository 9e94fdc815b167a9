/*
 * Opens the system dialer with NUMBER filled in and closes at once. The user still has to press
 * call, and a toast shows when no dialer can take the intent.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/** Self-rescue "110" tool: opens the dialer with the police number filled in. */
public class CallPhoneActivity extends Activity {
    public static final String NUMBER = "110";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + NUMBER)));
        } catch (Exception e) {
            Toast.makeText(this, "无法打开拨号", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
