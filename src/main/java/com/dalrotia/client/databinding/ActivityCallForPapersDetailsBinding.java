/*
 * Binds activity_call_for_papers_details to typed references to a cover image, a content
 * container, a title bar and four text views. inflate creates the tree from the layout resource
 * and calls bind. bind resolves each view by id in a fixed order, hands the title bar's view to
 * its own nested binding, and builds the holder through the private constructor. If any lookup
 * fails, bind throws a NullPointerException that names the first missing id instead of returning a
 * partly filled holder.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * all lookups have succeeded.
 */
public final class ActivityCallForPapersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvActivityDetails;

  @NonNull
  public final FontTextView tvIWantToContribute;

  @NonNull
  public final FontTextView tvMyWorks;

  @NonNull
  public final FontTextView tvSelectedWorks;

  private ActivityCallForPapersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull LinearLayout llContent,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvActivityDetails,
      @NonNull FontTextView tvIWantToContribute, @NonNull FontTextView tvMyWorks,
      @NonNull FontTextView tvSelectedWorks) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvActivityDetails = tvActivityDetails;
    this.tvIWantToContribute = tvIWantToContribute;
    this.tvMyWorks = tvMyWorks;
    this.tvSelectedWorks = tvSelectedWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallForPapersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallForPapersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching is then done by addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_for_papers_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallForPapersDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are missing, only the first in this
      // order is reported; if imageCover is absent, no later view is looked up.
      id = R.id.imageCover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View, and its own children are resolved by
      // CommonTitleBarRedBinding.bind. This holder therefore exposes a nested binding rather than
      // the raw view.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tvActivityDetails;
      FontTextView tvActivityDetails = rootView.findViewById(id);
      if (tvActivityDetails == null) {
        break missingId;
      }

      id = R.id.tv_i_want_to_contribute;
      FontTextView tvIWantToContribute = rootView.findViewById(id);
      if (tvIWantToContribute == null) {
        break missingId;
      }

      id = R.id.tv_my_works;
      FontTextView tvMyWorks = rootView.findViewById(id);
      if (tvMyWorks == null) {
        break missingId;
      }

      id = R.id.tv_selected_works;
      FontTextView tvSelectedWorks = rootView.findViewById(id);
      if (tvSelectedWorks == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityCallForPapersDetailsBinding((LinearLayout) rootView, imageCover, llContent,
          binding_titleBar, tvActivityDetails, tvIWantToContribute, tvMyWorks, tvSelectedWorks);
    }
    // If, for example, tv_my_works is missing, id was last set to R.id.tv_my_works before the
    // break, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
