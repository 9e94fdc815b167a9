package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Binds R.layout.bottom_nav_bar; fourteen required views, checked in field order so the first
 * absent ID is reported.
 */
public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final CheckedTextView tvTab1;

  @NonNull
  public final CheckedTextView tvTab2;

  @NonNull
  public final CheckedTextView tvTab3;

  @NonNull
  public final CheckedTextView tvTab4;

  private BottomNavBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerIcon,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RelativeLayout rl3,
      @NonNull CheckedTextView tvTab1, @NonNull CheckedTextView tvTab2,
      @NonNull CheckedTextView tvTab3, @NonNull CheckedTextView tvTab4) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rl3 = rl3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new instance.
   */
  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter
   * @return The new instance.
   */
  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated BottomNavBarBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of BottomNavBarBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it names the missing one for the
    // exception message.
    missingId: {
      id = R.id.centerIcon;
      ImageView centerIcon = rootView.findViewById(id);
      if (centerIcon == null) {
        break missingId;
      }

      // The tab slots come as numbered groups: iv_N, ll_N and tv_tab_N for N from 1 to 4, with
      // rl_3 as an extra wrapper for the third slot only.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      // The labels are CheckedTextView; a plain TextView with this ID would throw
      // ClassCastException on assignment.
      id = R.id.tv_tab_1;
      CheckedTextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      CheckedTextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      CheckedTextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      CheckedTextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap still compiles.
      return new BottomNavBarBinding((LinearLayout) rootView, centerIcon, iv1, iv2, iv3, iv4, ll1,
          ll2, ll3, ll4, rl3, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // Only reached via break; getResourceName turns the numeric ID into a readable name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
