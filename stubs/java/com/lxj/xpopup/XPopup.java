// Stand-in for XPopup (com.lxj.xpopup): builder that configures and shows the popups below.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(boolean b) { info.isDismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.isDismissOnBackPressed = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder isThreeDrag(boolean b) { info.isThreeDrag = b; return this; }
        public Builder isCoverSoftInput(boolean b) { info.isCoverSoftInput = b; return this; }
        public Builder hasStatusBarShadow(boolean b) { info.hasStatusBarShadow = b; return this; }
        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }
        public Builder atView(View v) { info.atView = v; return this; }

        public BasePopupView asCustom(BasePopupView popup) { popup.popupInfo = info; return popup; }

        public LoadingPopupView asLoading() { return asLoading(null); }
        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView p = new LoadingPopupView(context);
            p.setTitle(title);
            return (LoadingPopupView) asCustom(p);
        }

        public ImageViewerPopupView asImageViewer(ImageView src, Object url, XPopupImageLoader loader) {
            ImageViewerPopupView p = new ImageViewerPopupView(context);
            p.setSingleSrcView(src, url);
            p.setXPopupImageLoader(loader);
            return (ImageViewerPopupView) asCustom(p);
        }

        public ImageViewerPopupView asImageViewer(ImageView src, int position, List<?> urls,
                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            ImageViewerPopupView p = new ImageViewerPopupView(context);
            p.setSrcView(src, position);
            p.setImageUrls(urls);
            p.setSrcViewUpdateListener(listener);
            p.setXPopupImageLoader(loader);
            return (ImageViewerPopupView) asCustom(p);
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence hint,
                OnInputConfirmListener listener) {
            return (InputConfirmPopupView) asCustom(new InputConfirmPopupView(context, title, content, hint, listener));
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asAttachList(data, iconIds, listener, 0, 0, android.view.Gravity.CENTER);
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                int offsetX, int offsetY, int contentGravity) {
            info.offsetX = offsetX;
            info.offsetY = offsetY;
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, iconIds, listener, contentGravity));
        }
    }
}
