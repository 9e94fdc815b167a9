/*
 * Style names that callers pass to FrameWorkLoader.showLoading; it holds one value.
 */
package core.ui.loader;

public enum LoaderStyle {
    BallSpinFadeLoaderIndicator
}
