// Stand-in for SoulPermission (com.qw.soul.permission): checks and asks with Android's own permission API
// through the activity in front.
package com.qw.soul.permission;

import android.content.Context;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import java.util.List;
import standin.ResultFragment;
import standin.StandIn;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();

    public static SoulPermission getInstance() { return INSTANCE; }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Context c = StandIn.top();
        if (c == null) c = StandIn.app();
        ResultFragment.request(c, permissions.getPermissionsString(), (granted, denied, never) -> {
            if (denied.isEmpty()) listener.onAllPermissionOk(of(granted, true));
            else listener.onPermissionDenied(of(denied, false));
        });
    }

    private static Permission[] of(List<String> names, boolean granted) {
        Permission[] r = new Permission[names.size()];
        for (int i = 0; i < r.length; i++) r[i] = new Permission(names.get(i), granted);
        return r;
    }
}
