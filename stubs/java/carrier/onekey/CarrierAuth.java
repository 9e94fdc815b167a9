// Stand-in for a carrier one-tap login SDK (none is in the build and no carrier can be asked here): it can read
// no SIM number, so it offers none and the login is cancelled. A test may set simNumber, the number the carrier
// would vouch for: the carrier's page then shows it masked, and once the user confirms, answers a token, which
// for this stand-in is the number itself (the stand-in server's oneKeyLogin takes it as the account).
package carrier.onekey;

import android.app.Activity;
import android.app.AlertDialog;

public class CarrierAuth {
    public static String simNumber;

    public interface Listener {
        /** token is null when there is no number or the user chose another way. */
        void onResult(String token);
    }

    public static void login(Activity activity, Listener listener) {
        String number = simNumber;
        if (number == null || number.length() < 8) { listener.onResult(null); return; }
        new AlertDialog.Builder(activity)
                .setTitle(number.substring(0, 3) + "****" + number.substring(number.length() - 4))
                .setPositiveButton("本机号码一键登录", (d, w) -> listener.onResult(number))
                .setNegativeButton("其他方式登录", (d, w) -> listener.onResult(null))
                .setCancelable(false)
                .show();
    }
}
