/*
 * Maps the item_report_type4 layout onto its ConstraintLayout root, one ImageView and five
 * FontTextViews, including tv_expand. inflate builds the tree, optionally attaches it, and calls
 * bind. bind resolves the six children by ID in a fixed order. A missing child makes bind throw a
 * NullPointerException naming that ID instead of returning a partial binding.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemReportType4Binding implements ViewBinding {
  /**
   * Layout root held as ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvReportTitle;

  @NonNull
  public final FontTextView tvSource;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, reached only from bind after all six views were found.
   */
  private ItemReportType4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvExpand, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvReportTitle, @NonNull FontTextView tvSource,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvExpand = tvExpand;
    this.tvLocation = tvLocation;
    this.tvReportTitle = tvReportTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportType4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the manual addView below decides attachment.
    View root = inflater.inflate(R.layout.item_report_type4, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    // Runs after attaching, so a lookup failure throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemReportType4Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id tracks the current lookup; a missing tv_expand stops the block with id equal to
    // R.id.tv_expand, so tv_location and later views are not checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_location;
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      FontTextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      FontTextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with every child non-null; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemReportType4Binding((ConstraintLayout) rootView, ivImage, tvExpand, tvLocation,
          tvReportTitle, tvSource, tvTime);
    }
    // Reached solely through a break; getResourceName yields the package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
