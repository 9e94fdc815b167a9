/*
 * Matisse image engine that takes Glide loading unchanged from GlideEngine.
 */
package core.util;

import com.zhihu.matisse.engine.impl.GlideEngine;

public class GlideImageEngine extends GlideEngine {
}
