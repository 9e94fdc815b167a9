/*
 * Gives typed access to the views of the activity_record_question layout. inflate builds the tree
 * and hands its root to bind. bind looks up five child views by id, in alphabetical order of id
 * names, including a SlidingTabImageLayout and a ViewPager. It creates the binding only once all
 * five are found. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabImageLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityRecordQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabImageLayout channelsTabLayout;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final LinearLayout top;

  /**
   * The binding only holds this pager and channelsTabLayout; any wiring between the two is left to
   * the caller.
   */
  @NonNull
  public final ViewPager vpContent;

  private ActivityRecordQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabImageLayout channelsTabLayout, @NonNull FontTextView fontTextView,
      @NonNull LinearLayout top, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.back = back;
    this.channelsTabLayout = channelsTabLayout;
    this.fontTextView = fontTextView;
    this.top = top;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's root; the manual addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.channels_tab_layout;
      SlidingTabImageLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.fontTextView;
      FontTextView fontTextView = rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityRecordQuestionBinding((ConstraintLayout) rootView, back, channelsTabLayout,
          fontTextView, top, vpContent);
    }
    // Reports only the first missing id in lookup order; for example, with both back and
    // vp_content absent, the message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
