/*
 * Gives typed access to the views of the activity_rank_question layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds five child views by
 * id, one after another in alphabetical order of id names, and builds the binding only if all five
 * exist; otherwise it throws. Code that already holds an inflated tree can call bind on it
 * directly, and getRoot returns the view that bind was given.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityRankQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null because the constructor is reached only after every lookup
   * in bind has succeeded.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRankQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FontTextView fontTextView3, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout top, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.fontTextView3 = fontTextView3;
    this.tabLayout = tabLayout;
    this.top = top;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the layout's own root as the value handed to
    // bind, because inflating with attach set returns the parent instead; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fontTextView3;
      FontTextView fontTextView3 = rootView.findViewById(id);
      if (fontTextView3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityRankQuestionBinding((ConstraintLayout) rootView, back, fontTextView3,
          tabLayout, top, viewpager);
    }
    // getResourceName gives a readable name in package:type/entry form, so the message names the
    // first absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
