/*
 * Inflates fragment_submitted and binds one ConvenientBanner inside a NestedScrollView root. The
 * inflate overloads delegate to bind, which returns the holder or throws naming banner.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;

public final class FragmentSubmittedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The holder only stores this reference; nothing here configures the banner.
   */
  @NonNull
  public final ConvenientBanner banner;

  private FragmentSubmittedBinding(@NonNull NestedScrollView rootView,
      @NonNull ConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind gets the scroll view root instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup result is cast to ConvenientBanner on assignment; another view class under
      // banner throws ClassCastException.
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The root cast runs only after the banner is found.
      return new FragmentSubmittedBinding((NestedScrollView) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
