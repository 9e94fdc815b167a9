/*
 * Wraps the activity_selected_works layout, giving typed access to ten children, one of which is a
 * nested binding for an included title bar. The inflate overloads build the tree and defer to
 * bind. bind finds each child by ID, turns the title bar view into a CommonTitleBarRedBinding,
 * casts the root to LinearLayout and passes all of it to the private constructor. A single missing
 * child stops the whole binding with an exception, so a caller never holds a partly filled
 * instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelectedWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A nested binding rather than a view, built in bind from the view found under title_bar; its
   * children are reached through that object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvActivityDetails;

  @NonNull
  public final FontTextView tvIWantToContribute;

  @NonNull
  public final FontTextView tvMyWorks;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order must match the argument list of bind's final call, with the nested binding
   * standing where a title bar view would be.
   */
  private ActivitySelectedWorksBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull AppCompatImageView imageCover,
      @NonNull LinearLayout llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvActivityDetails,
      @NonNull FontTextView tvIWantToContribute, @NonNull FontTextView tvMyWorks,
      @NonNull FontTextView tvSearch, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.imageCover = imageCover;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvActivityDetails = tvActivityDetails;
    this.tvIWantToContribute = tvIWantToContribute;
    this.tvMyWorks = tvMyWorks;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selected_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in this order and id tracks the current one, so the exception names the first
      // absent child in this sequence.
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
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

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another root type throws ClassCastException
      // before any instance exists.
      return new ActivitySelectedWorksBinding((LinearLayout) rootView, etSearchKeyword, imageCover,
          llContent, magicIndicator, binding_titleBar, tvActivityDetails, tvIWantToContribute,
          tvMyWorks, tvSearch, vp);
    }
    // Reached only when a break left id on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
