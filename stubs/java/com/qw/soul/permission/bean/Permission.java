// Stand-in for SoulPermission (com.qw.soul.permission): one permission and whether it is granted.
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    public final boolean granted;

    public Permission(String permissionName, boolean granted) {
        this.permissionName = permissionName;
        this.granted = granted;
    }

    public String getPermissionName() { return permissionName; }

    public boolean isGranted() { return granted; }
}
