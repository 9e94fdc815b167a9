// Stand-in for XXPermissions (com.hjq.permissions): the request interceptor type.
package com.hjq.permissions;

public interface IPermissionInterceptor {}
