// Stand-in for XXPermissions (com.hjq.permissions): checks and asks with Android's own permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import standin.ResultFragment;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... p) { return permission(Arrays.asList(p)); }

    public XXPermissions permission(List<String> p) {
        for (String s : p) if (!permissions.contains(s)) permissions.add(s);
        return this;
    }

    /**
     * The interceptor is dropped here; the library routes requests through it.
     */
    public XXPermissions interceptor(IPermissionInterceptor i) { return this; }

    public void request(OnPermissionCallback callback) {
        ResultFragment.request(context, permissions.toArray(new String[0]), (granted, denied, never) -> {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        });
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The list is ignored and the app details page always opens; the library picks a settings
        // page by permission.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
