/*
 * Binds the activity_one_news_one_bean_detail layout and holds typed references to its text views,
 * image views, linear layouts, circular logo image and included title bar. inflate creates the
 * tree and delegates to bind. bind resolves thirteen IDs in a fixed order, binds the title bar
 * through CommonStoreTitleBarBinding, and passes everything to the private constructor. If any ID
 * is not found, binding stops with a NullPointerException naming that ID, so the layout must keep
 * every ID listed here.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView desc;

  /**
   * Declared as a plain TextView, so the layout may use TextView or any subclass for this ID.
   */
  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view with ID logo must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final TitleFontTextView title;

  /**
   * A nested binding object for the included title bar, not a View.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private, so instances exist only after bind has found every view. Several parameters share a
   * type, such as FontTextView and LinearLayout, so the argument order in bind must match this
   * list exactly; a swap compiles but binds the wrong view.
   */
  private ActivityOneNewsOneBeanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull FontTextView desc, @NonNull TextView feedback,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull CircleImageView logo, @NonNull FontTextView phoneName,
      @NonNull TitleFontTextView title, @NonNull CommonStoreTitleBarBinding titleBar,
      @NonNull LinearLayout topBg, @NonNull FontTextView useBean) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.desc = desc;
    this.feedback = feedback;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.logo = logo;
    this.phoneName = phoneName;
    this.title = title;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, when given, only supplies layout parameters.
    // Attaching happens by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first failing
    // view. Example: with both title and use_bean absent, title is checked first and named in the
    // exception, and use_bean is never searched.
    missingId: {
      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.desc;
      FontTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.title;
      TitleFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which checks its inner views. A fault there
      // is raised from this call before top_bg and use_bean are looked up.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.top_bg;
      LinearLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException even when all children are found.
      return new ActivityOneNewsOneBeanDetailBinding((ConstraintLayout) rootView, addressName,
          desc, feedback, imageAddress, imagePhone, linearLayout10, linearLayout11, logo, phoneName,
          title, binding_titleBar, topBg, useBean);
    }
    // Only reached after a break. getResourceName turns the int ID into its package:type/name form
    // so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
