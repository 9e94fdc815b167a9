// Stand-in for Matisse (com.zhihu.matisse, the app's fork): the image loader type the app supplies.
package com.zhihu.matisse.engine;

public interface ImageEngine {}
