/*
 * Gives typed access to the views of the activity_interaction_revealed layout: a ConstraintLayout
 * root with three EditTexts, three LinearLayouts, two FontTextViews, an image picker layout, a
 * plain View and a nested red title bar binding. The inflate overloads create the tree and hand it
 * to bind. bind looks up the eleven ids in a fixed order and throws, naming the first one absent.
 * A returned instance therefore has no null field.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

public final class ActivityInteractionRevealedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView release;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvTheme;

  @NonNull
  public final View view;

  private ActivityInteractionRevealedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhoneNumber, @NonNull EditText etTitle,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView release,
      @NonNull SelectImageLayoutNoUCrop selectImage, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView tvTheme, @NonNull View view) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.release = release;
    this.selectImage = selectImage;
    this.titleBar = titleBar;
    this.tvTheme = tvTheme;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching; a
    // null parent combined with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.activity_interaction_revealed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionRevealedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.et_content;
      // The order of these lookups decides which id the error reports: if et_content and view are
      // both missing, only et_content is named.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // linear, linearLayout and linearLayout2 are three separate ids that all share the
      // LinearLayout type, so each one is checked on its own.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.release;
      FontTextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.select_image;
      // A view with this id that is not a SelectImageLayoutNoUCrop throws ClassCastException on
      // assignment rather than reaching the missing-id path.
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which can throw for a missing inner view
      // before tv_theme and view are looked up.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_theme;
      FontTextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view class with this id is accepted; only its absence stops
      // the bind.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityInteractionRevealedBinding((ConstraintLayout) rootView, etContent,
          etPhoneNumber, etTitle, linear, linearLayout, linearLayout2, release, selectImage,
          binding_titleBar, tvTheme, view);
    }
    // Runs only after a break, so `id` holds the lookup that failed, and its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
