/*
 * Maps the item_report_type2 layout onto its ConstraintLayout root and six child views: one
 * ImageView and five FontTextViews. inflate creates and optionally attaches the tree, then calls
 * bind. bind checks each child by ID in a fixed order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first child not found, so a returned instance never
 * holds a null field.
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

public final class ItemReportType2Binding implements ViewBinding {
  /**
   * The layout root as a ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvReportContent;

  @NonNull
  public final FontTextView tvReportTitle;

  @NonNull
  public final FontTextView tvSource;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private; bind is the only path that calls it, after confirming all six children exist.
   */
  private ItemReportType2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvLocation, @NonNull FontTextView tvReportContent,
      @NonNull FontTextView tvReportTitle, @NonNull FontTextView tvSource,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLocation = tvLocation;
    this.tvReportContent = tvReportContent;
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
  public static ItemReportType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; attaching happens in the next
    // step instead.
    View root = inflater.inflate(R.layout.item_report_type2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException from
      // addView.
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemReportType2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup writes id first; a break at, say, tv_report_content leaves id equal to
    // R.id.tv_report_content for the message below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_location;
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      FontTextView tvReportContent = rootView.findViewById(id);
      if (tvReportContent == null) {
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

      // The root cast assumes a ConstraintLayout; any other type throws ClassCastException even
      // though every child was found.
      return new ItemReportType2Binding((ConstraintLayout) rootView, ivImage, tvLocation,
          tvReportContent, tvReportTitle, tvSource, tvTime);
    }
    // Only reachable via a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
