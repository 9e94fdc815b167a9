/*
 * Collects the views of a ConstraintLayout-rooted layout: three EditTexts, five LinearLayouts, two
 * FontTextViews, a plain View and an included title bar wrapped in its own binding. inflate builds
 * the tree and hands its root to bind. bind resolves each id in a fixed order, stops at the first
 * absent view and reports it by resource name; only a complete set reaches the private
 * constructor. Callers keep the instance, read the public final fields, and install the view
 * returned by getRoot.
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

public final class FragmentInteractionRevealedBinding implements ViewBinding {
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

  /**
   * Holds the binding of the included title-bar layout rather than a View, so its inner views are
   * reached through this object; that binding wraps the view found under title_bar.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvTheme;

  @NonNull
  public final LinearLayout uploadAudio;

  @NonNull
  public final LinearLayout uploadPhotoVideo;

  @NonNull
  public final View view;

  private FragmentInteractionRevealedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhoneNumber, @NonNull EditText etTitle,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView release,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvTheme,
      @NonNull LinearLayout uploadAudio, @NonNull LinearLayout uploadPhotoVideo,
      @NonNull View view) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.release = release;
    this.titleBar = titleBar;
    this.tvTheme = tvTheme;
    this.uploadAudio = uploadAudio;
    this.uploadPhotoVideo = uploadPhotoVideo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // requires; parent, when given, only supplies layout params. Attaching happens by hand
    // afterwards, so true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interaction_revealed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionRevealedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_content;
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

      id = R.id.title_bar;
      // The included layout is fetched as a plain View, because only its include id is known at
      // this level, and then wrapped by its own binding's bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before tv_theme and the later ids are checked, so any failure it
      // raises surfaces before a missing later view of this layout could be reported.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_theme;
      FontTextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.upload_audio;
      LinearLayout uploadAudio = rootView.findViewById(id);
      if (uploadAudio == null) {
        break missingId;
      }

      id = R.id.upload_photo_video;
      LinearLayout uploadPhotoVideo = rootView.findViewById(id);
      if (uploadPhotoVideo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown. Arguments must
      // follow the constructor's parameter order: several share a type, so swapping two EditTexts
      // or LinearLayouts would still compile but fill the wrong fields.
      return new FragmentInteractionRevealedBinding((ConstraintLayout) rootView, etContent,
          etPhoneNumber, etTitle, linear, linearLayout, linearLayout2, release,
          binding_titleBar, tvTheme, uploadAudio, uploadPhotoVideo, view);
    }
    // id is left at the failed lookup. For example, if et_content exists but et_phone_number does
    // not, the message names et_phone_number and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
