/*
 * Wraps the live-preview horizontal space widget layout. It has the same banner, bottom title and
 * index children as the normal banner binding, plus a MyCustomButton for live state and a
 * FontTextView for the watch number, all under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the seven children in order and throws on the first absent one. A returned
 * binding therefore always has all seven fields set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RadiusConvenientBanner;
import com.dalrotia.client.widget.TitleFontTextView;

public final class LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusConvenientBanner banner;

  @NonNull
  public final ConstraintLayout ctlBottomTitleIndex;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final LinearLayout llBannerIndex;

  @NonNull
  public final TitleFontTextView tvBannerBottomTitle;

  @NonNull
  public final FontTextView tvBannerIndex;

  @NonNull
  public final FontTextView watchNum;

  private LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusConvenientBanner banner, @NonNull ConstraintLayout ctlBottomTitleIndex,
      @NonNull MyCustomButton liveState, @NonNull LinearLayout llBannerIndex,
      @NonNull TitleFontTextView tvBannerBottomTitle, @NonNull FontTextView tvBannerIndex,
      @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlBottomTitleIndex = ctlBottomTitleIndex;
    this.liveState = liveState;
    this.llBannerIndex = llBannerIndex;
    this.tvBannerBottomTitle = tvBannerBottomTitle;
    this.tvBannerIndex = tvBannerIndex;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. The view is attached with addView
    // afterwards only when attachToParent is true, and the result is then bound like any other
    // view.
    View root = inflater.inflate(R.layout.layout_one_news_live_preview_horizontal_space_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in constructor order, and id is updated before each one, so a null
    // result leaves that view's ID in id when the break reaches the error path.
    missingId: {
      id = R.id.banner;
      RadiusConvenientBanner banner = (RadiusConvenientBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_bottom_title_index;
      ConstraintLayout ctlBottomTitleIndex = (ConstraintLayout) rootView.findViewById(id);
      if (ctlBottomTitleIndex == null) {
        break missingId;
      }

      // The live_state view is cast to MyCustomButton, so a view of another class with this ID
      // fails here with a ClassCastException instead of the missing-view error.
      id = R.id.live_state;
      MyCustomButton liveState = (MyCustomButton) rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.ll_banner_index;
      LinearLayout llBannerIndex = (LinearLayout) rootView.findViewById(id);
      if (llBannerIndex == null) {
        break missingId;
      }

      id = R.id.tv_banner_bottom_title;
      TitleFontTextView tvBannerBottomTitle = (TitleFontTextView) rootView.findViewById(id);
      if (tvBannerBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_index;
      FontTextView tvBannerIndex = (FontTextView) rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = (FontTextView) rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order, because several children share
      // a type. tvBannerIndex and watchNum are both FontTextView, so swapping them would still
      // compile.
      return new LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding((LinearLayout) rootView, banner,
          ctlBottomTitleIndex, liveState, llBannerIndex, tvBannerBottomTitle, tvBannerIndex,
          watchNum);
    }
    // For example, if only watch_num is absent, all six earlier lookups succeed, and the message
    // names that last ID as package:id/watch_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
