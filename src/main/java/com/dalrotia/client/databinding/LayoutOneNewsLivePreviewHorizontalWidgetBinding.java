/*
 * Wraps the live-preview horizontal widget layout: a LinearLayout root holding a banner, a bottom
 * title and index block, a live-state button and a watch-number text view. It differs from the
 * space variant only in the layout resource it inflates; the child IDs, types and lookup order are
 * the same. inflate passes the new view tree to bind, which either returns a binding with every
 * field set or throws an exception naming the first missing ID.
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

public final class LayoutOneNewsLivePreviewHorizontalWidgetBinding implements ViewBinding {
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

  private LayoutOneNewsLivePreviewHorizontalWidgetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOneNewsLivePreviewHorizontalWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsLivePreviewHorizontalWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent only supplies layout parameters, and an
    // explicit addView follows when attachToParent is true, so the same bind call handles both
    // attached and detached views.
    View root = inflater.inflate(R.layout.layout_one_news_live_preview_horizontal_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsLivePreviewHorizontalWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects every failure path in one place. Each null lookup breaks out
    // with id still holding the ID that was just searched.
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

      // The live-state button is looked up third, between the bottom title container and the index
      // layout, so its absence hides any later missing IDs.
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

      // All seven views were checked for null above, and the root is cast to LinearLayout here.
      // The argument order must match the constructor, because the two FontTextView parameters
      // would compile even if they were swapped.
      return new LayoutOneNewsLivePreviewHorizontalWidgetBinding((LinearLayout) rootView, banner,
          ctlBottomTitleIndex, liveState, llBannerIndex, tvBannerBottomTitle, tvBannerIndex,
          watchNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads,
    // for example, "Missing required view with ID: " followed by the package name and
    // id/live_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
