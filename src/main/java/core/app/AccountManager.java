/*
 * Stores the signed-in flag and user id through FrameWorkPreference under the keys SIGN_TAG and
 * SIGN_USER_ID. Each getter returns whatever that store holds for its key.
 */
package core.app;

import core.util.storage.FrameWorkPreference;

public final class AccountManager {
    public static void setSignState(boolean state) { FrameWorkPreference.setAppFlag("SIGN_TAG", state); }

    public static boolean getSignState() { return FrameWorkPreference.getAppFlag("SIGN_TAG"); }

    public static void setSignUserId(String userId) { FrameWorkPreference.addCustomAppProfile("SIGN_USER_ID", userId); }

    public static String getSignUserId() { return FrameWorkPreference.getCustomAppProfile("SIGN_USER_ID"); }
}
