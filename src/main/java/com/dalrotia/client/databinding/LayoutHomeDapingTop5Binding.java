/*
 * Gives typed access to the root and four views of layout_home_daping_top_5: a ConstraintLayout
 * with id ctl_top, two images including iv_newspaper, and a search text. The inflate overloads
 * build the tree and call bind. bind looks up each id in order and throws if any is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RegularFontTextView;

public final class LayoutHomeDapingTop5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivNewspaper;

  @NonNull
  public final RegularFontTextView tvSearch;

  private LayoutHomeDapingTop5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivLogoIcon,
      @NonNull ImageView ivNewspaper, @NonNull RegularFontTextView tvSearch) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivLogoIcon = ivLogoIcon;
    this.ivNewspaper = ivNewspaper;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDapingTop5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDapingTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_daping_top_5, parent, false);
    // Inflation used false, so attaching is done here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDapingTop5Binding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error after a break names the view that was not found.
    int id;
    // The first null lookup exits the block; for example, if iv_newspaper and tv_search are both
    // missing, iv_newspaper is reported.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = (ConstraintLayout) rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = (ImageView) rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      // Checked between the logo and the search text, so its absence is reported before any
      // problem with tv_search.
      id = R.id.iv_newspaper;
      ImageView ivNewspaper = (ImageView) rootView.findViewById(id);
      if (ivNewspaper == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RegularFontTextView tvSearch = (RegularFontTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutHomeDapingTop5Binding((ConstraintLayout) rootView, ctlTop, ivLogoIcon,
          ivNewspaper, tvSearch);
    }
    // Reports the missing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
