// Stand-in for Matisse (com.zhihu.matisse, the app's fork): whether the last result came from the camera.
package com.zhihu.matisse.internal.utils;

public final class MatisseStaticConstant {
    public static boolean isCamera;

    private MatisseStaticConstant() {}
}
