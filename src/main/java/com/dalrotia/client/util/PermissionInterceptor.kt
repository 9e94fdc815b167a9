package com.dalrotia.client.util

import com.hjq.permissions.IPermissionInterceptor

/**
 * Interceptor handed to XXPermissions; it keeps the library's default request flow.
 */
class PermissionInterceptor : IPermissionInterceptor
