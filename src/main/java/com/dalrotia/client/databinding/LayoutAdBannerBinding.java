/*
 * Wraps the layout_ad_banner layout, whose LinearLayout root holds one required
 * RadiusConvenientBanner child. The inflate overloads read the layout, optionally add it to a
 * parent, and call bind. bind looks up the banner by id and either returns the binding or throws
 * naming the missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RadiusConvenientBanner;

public final class LayoutAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusConvenientBanner banner;

  /**
   * Reached only from bind, so banner is never null.
   */
  private LayoutAdBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // A view of another class under this id makes the generic cast throw ClassCastException
      // instead of reaching the null check.
      RadiusConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAdBannerBinding((LinearLayout) rootView, banner);
    }
    // With only one lookup, this message always names the banner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
