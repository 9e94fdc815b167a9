/*
 * Wraps item_nice_huai_nan_circle_image, a LinearLayout root with a left set and a right set of
 * views. Each side has a CircleImageView, a ConstraintLayout and three FontTextViews (content,
 * title, view), and there is one more LinearLayout named linearLayout9. inflate builds the tree
 * and hands it to bind. bind resolves all eleven children by id in alphabetical field order, left
 * before right, and only then creates the holder. Callers fill both sides through the fields;
 * nothing in this class links the two sides.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNiceHuaiNanCircleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each left field has a right counterpart of the same type, and bind requires both members of
   * every pair. Removing one side's view from the XML therefore breaks binding for the whole item.
   */
  @NonNull
  public final CircleImageView circleImageLeft;

  @NonNull
  public final CircleImageView circleImageRight;

  @NonNull
  public final FontTextView contentLeft;

  @NonNull
  public final FontTextView contentRight;

  @NonNull
  public final ConstraintLayout imageLeft;

  @NonNull
  public final ConstraintLayout imageRight;

  /**
   * This is the only child without a left/right partner. Its id is linearLayout9, written without
   * underscores, unlike the other ids here.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final FontTextView titleLeft;

  @NonNull
  public final FontTextView titleRight;

  /**
   * The field is held as a FontTextView, so the element with id view_left must be that type or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView viewLeft;

  @NonNull
  public final FontTextView viewRight;

  private ItemNiceHuaiNanCircleImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageLeft, @NonNull CircleImageView circleImageRight,
      @NonNull FontTextView contentLeft, @NonNull FontTextView contentRight,
      @NonNull ConstraintLayout imageLeft, @NonNull ConstraintLayout imageRight,
      @NonNull LinearLayout linearLayout9, @NonNull FontTextView titleLeft,
      @NonNull FontTextView titleRight, @NonNull FontTextView viewLeft,
      @NonNull FontTextView viewRight) {
    this.rootView = rootView;
    this.circleImageLeft = circleImageLeft;
    this.circleImageRight = circleImageRight;
    this.contentLeft = contentLeft;
    this.contentRight = contentRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.linearLayout9 = linearLayout9;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false leaves attachment to the check below and gives the root
    // layout params that match the parent's type.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanCircleImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With eleven lookups the first absent id wins. If image_right and view_left were both
    // missing, id would still be image_right at the break.
    missingId: {
      id = R.id.circle_image_left;
      CircleImageView circleImageLeft = rootView.findViewById(id);
      if (circleImageLeft == null) {
        break missingId;
      }

      id = R.id.circle_image_right;
      CircleImageView circleImageRight = rootView.findViewById(id);
      if (circleImageRight == null) {
        break missingId;
      }

      id = R.id.content_left;
      FontTextView contentLeft = rootView.findViewById(id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.content_right;
      FontTextView contentRight = rootView.findViewById(id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.image_left;
      ConstraintLayout imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ConstraintLayout imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.title_left;
      FontTextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      FontTextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      FontTextView viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      FontTextView viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // All eleven children have been found by this point, and the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemNiceHuaiNanCircleImageBinding((LinearLayout) rootView, circleImageLeft,
          circleImageRight, contentLeft, contentRight, imageLeft, imageRight, linearLayout9,
          titleLeft, titleRight, viewLeft, viewRight);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. This
    // line runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
