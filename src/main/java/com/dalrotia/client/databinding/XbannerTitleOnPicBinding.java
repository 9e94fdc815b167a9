/*
 * Binds the views of the xbanner_title_on_pic layout to typed fields, so callers read the banner
 * image, live-state button, title texts and counters without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to the parent, and
 * then pass it to bind. bind looks up each required child by id, in a fixed order. It returns a
 * binding only when every child is found; otherwise it throws for the first id that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RadiusRelativeLayout;
import com.dalrotia.client.widget.TitleFontTextView;

/**
 * Immutable after construction: each view field is resolved once in bind and never reassigned, so
 * the holder stays valid only as long as the inflated view tree is reused with it.
 */
public final class XbannerTitleOnPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final TitleFontTextView num;

  @NonNull
  public final RadiusRelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TitleFontTextView titleCenter;

  @NonNull
  public final TitleFontTextView titleLeft;

  @NonNull
  public final FontTextView watchNum;

  private XbannerTitleOnPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImg, @NonNull MyCustomButton liveState,
      @NonNull TitleFontTextView num, @NonNull RadiusRelativeLayout relativeLayout,
      @NonNull RelativeLayout title, @NonNull TitleFontTextView titleCenter,
      @NonNull TitleFontTextView titleLeft, @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.liveState = liveState;
    this.num = num;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.titleCenter = titleCenter;
    this.titleLeft = titleLeft;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannerTitleOnPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and must
    // be given them by whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannerTitleOnPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attaching is done by
    // hand below, so the returned root is always the layout's own root rather than the parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xbanner_title_on_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannerTitleOnPicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of eight views reaches the return.
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = (ImageView) rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = (MyCustomButton) rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.num;
      TitleFontTextView num = (TitleFontTextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // The lookup is by id alone, so a view with the right id but a different class fails here
      // with ClassCastException rather than with the missing-id message.
      RadiusRelativeLayout relativeLayout = (RadiusRelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_center;
      TitleFontTextView titleCenter = (TitleFontTextView) rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_left;
      TitleFontTextView titleLeft = (TitleFontTextView) rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = (FontTextView) rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so binding a tree whose root is not a
      // ConstraintLayout throws ClassCastException.
      return new XbannerTitleOnPicBinding((ConstraintLayout) rootView, bannerImg, liveState, num,
          relativeLayout, title, titleCenter, titleLeft, watchNum);
    }
    // Resolves the numeric id to its full resource name, of the form package:type/entry, for a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
