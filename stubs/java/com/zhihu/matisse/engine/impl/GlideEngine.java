// Stand-in for Matisse (com.zhihu.matisse, the app's fork): the bundled Glide image loader.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {}
