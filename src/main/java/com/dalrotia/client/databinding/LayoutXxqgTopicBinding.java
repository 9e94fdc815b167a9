/*
 * Ties the layout_xxqg_topic layout to typed fields: a ConvenientBanner, a plain View, a
 * RecyclerView and a FontTextView under a ConstraintLayout root. The inflate overloads create the
 * hierarchy from that layout and hand it to bind. bind looks up the four children by ID in that
 * order and throws a NullPointerException naming the first one it cannot find, so the constructor
 * only receives non-null views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutXxqgTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvZt;

  @NonNull
  public final FontTextView tvSpecialSubject;

  private LayoutXxqgTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull View line, @NonNull RecyclerView rvZt,
      @NonNull FontTextView tvSpecialSubject) {
    this.rootView = rootView;
    this.banner = banner;
    this.line = line;
    this.rvZt = rvZt;
    this.tvSpecialSubject = tvSpecialSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXxqgTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXxqgTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_xxqg_topic, parent, false);
    // Attaching after inflation, not inside it, keeps root as the inflated ConstraintLayout that
    // bind casts; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXxqgTopicBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.line;
      // The type argument is View here, so a view of any class carrying the line ID passes; the
      // other lookups assign to a concrete class and throw ClassCastException on a mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_zt;
      RecyclerView rvZt = rootView.findViewById(id);
      if (rvZt == null) {
        break missingId;
      }

      id = R.id.tv_special_subject;
      FontTextView tvSpecialSubject = rootView.findViewById(id);
      if (tvSpecialSubject == null) {
        break missingId;
      }

      return new LayoutXxqgTopicBinding((ConstraintLayout) rootView, banner, line, rvZt,
          tvSpecialSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
