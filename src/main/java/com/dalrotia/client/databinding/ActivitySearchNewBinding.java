/*
 * Wraps the activity_search_new layout so callers reach its eight child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. bind can also be called on a tree inflated elsewhere;
 * once built, the binding holds fixed references and does no further lookups.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * non-null.
   */
  private ActivitySearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvHistory,
      @NonNull FontTextView tvCancel, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.etSearch = etSearch;
    this.llSearchContent = llSearchContent;
    this.llSearchHistory = llSearchHistory;
    this.magicIndicator = magicIndicator;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's root rather than
    // the parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that on a miss it still holds the failing ID; with both
      // et_search and rv_history absent, the message names et_search because it is tried first.
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySearchNewBinding((ConstraintLayout) rootView, ctlTop, etSearch,
          llSearchContent, llSearchHistory, magicIndicator, rvHistory, tvCancel, vpContent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
