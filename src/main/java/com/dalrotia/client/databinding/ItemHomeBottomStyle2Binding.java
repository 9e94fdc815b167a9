/*
 * Gives typed access to the views of the item_home_bottom_style_2 layout, arranged as five
 * numbered slots plus ivIconCenter. Slots 1, 2, 4 and 5 each have a LinearLayout container, an
 * icon, an ivNotRead image and a tab label; slot 3 has only a ConstraintLayout container and an
 * icon. bind resolves all nineteen children in a fixed order, and the first missing one aborts the
 * whole binding, so callers get either every field or an exception.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RegularFontCheckedTextView;

public final class ItemHomeBottomStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  /**
   * ivIconCenter is found by its own id, separate from ivIcon3, so the layout must supply both.
   */
  @NonNull
  public final ImageView ivIconCenter;

  /**
   * The ivNotRead and tvTabName fields skip slot 3, so code that loops over slots 1 to 5 must
   * treat that slot separately.
   */
  @NonNull
  public final ImageView ivNotRead1;

  @NonNull
  public final ImageView ivNotRead2;

  @NonNull
  public final ImageView ivNotRead4;

  @NonNull
  public final ImageView ivNotRead5;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  /**
   * Unlike the other four slot containers, this one is a ConstraintLayout, so code that handles
   * all llIcon fields alike must go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  @NonNull
  public final RegularFontCheckedTextView tvTabName1;

  @NonNull
  public final RegularFontCheckedTextView tvTabName2;

  @NonNull
  public final RegularFontCheckedTextView tvTabName4;

  @NonNull
  public final RegularFontCheckedTextView tvTabName5;

  /**
   * Only bind calls this private constructor, so every argument has already been checked as
   * non-null before it is stored.
   */
  private ItemHomeBottomStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivIconCenter, @NonNull ImageView ivNotRead1,
      @NonNull ImageView ivNotRead2, @NonNull ImageView ivNotRead4, @NonNull ImageView ivNotRead5,
      @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2,
      @NonNull ConstraintLayout llIcon3, @NonNull LinearLayout llIcon4,
      @NonNull LinearLayout llIcon5, @NonNull RegularFontCheckedTextView tvTabName1,
      @NonNull RegularFontCheckedTextView tvTabName2, @NonNull RegularFontCheckedTextView tvTabName4,
      @NonNull RegularFontCheckedTextView tvTabName5) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIconCenter = ivIconCenter;
    this.ivNotRead1 = ivNotRead1;
    this.ivNotRead2 = ivNotRead2;
    this.ivNotRead4 = ivNotRead4;
    this.ivNotRead5 = ivNotRead5;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the XML root gets layout params suited to it; with
    // attachToRoot false, inflate returns the new root rather than parent, and that root is the
    // tree bind must search.
    View root = inflater.inflate(R.layout.item_home_bottom_style_2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws after the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomStyle2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and id is reassigned before each one, so the exception names
    // exactly the first absent view. For example, if ll_icon_3 is missing, id is R.id.ll_icon_3
    // when the break fires, after twelve earlier lookups succeeded.
    missingId: {
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_center;
      ImageView ivIconCenter = rootView.findViewById(id);
      if (ivIconCenter == null) {
        break missingId;
      }

      id = R.id.iv_not_read_1;
      ImageView ivNotRead1 = rootView.findViewById(id);
      if (ivNotRead1 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_2;
      ImageView ivNotRead2 = rootView.findViewById(id);
      if (ivNotRead2 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_4;
      ImageView ivNotRead4 = rootView.findViewById(id);
      if (ivNotRead4 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_5;
      ImageView ivNotRead5 = rootView.findViewById(id);
      if (ivNotRead5 == null) {
        break missingId;
      }

      id = R.id.ll_icon_1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon_2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon_3;
      // Because findViewById is generic, a view with this id that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon_4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_icon_5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_1;
      RegularFontCheckedTextView tvTabName1 = rootView.findViewById(id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_2;
      RegularFontCheckedTextView tvTabName2 = rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_4;
      RegularFontCheckedTextView tvTabName4 = rootView.findViewById(id);
      if (tvTabName4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_5;
      RegularFontCheckedTextView tvTabName5 = rootView.findViewById(id);
      if (tvTabName5 == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups returned non-null, but the root cast still
      // requires the layout's top view to be a LinearLayout.
      return new ItemHomeBottomStyle2Binding((LinearLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivIconCenter, ivNotRead1, ivNotRead2, ivNotRead4, ivNotRead5, llIcon1,
          llIcon2, llIcon3, llIcon4, llIcon5, tvTabName1, tvTabName2, tvTabName4, tvTabName5);
    }
    // If only the last lookup failed, the message would end in id/tv_tab_name_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
