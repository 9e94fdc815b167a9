/*
 * Holds the back image and the two RecyclerViews of the activity_huainanhao_category_list layout
 * under a LinearLayout root. Callers get an instance from inflate, which inflates and then calls
 * bind, or from bind on an existing root. bind finds the three IDs in order and throws
 * NullPointerException naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityHuainanhaoCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both lists have the same type, so bind tells them apart only by ID; if the layout swaps
   * rv_category_list and rv_category_name, bind cannot detect it.
   */
  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvCategoryName;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityHuainanhaoCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvCategoryName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCategoryList = rvCategoryList;
    this.rvCategoryName = rvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityHuainanhaoCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuainanhaoCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the check below attaches it, so bind receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_huainanhao_category_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuainanhaoCategoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id holds the ID currently being looked up. For example, if rv_category_list is absent, the
    // break leaves id at that value, and rv_category_name is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = (RecyclerView) rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_category_name;
      RecyclerView rvCategoryName = (RecyclerView) rootView.findViewById(id);
      if (rvCategoryName == null) {
        break missingId;
      }

      return new ActivityHuainanhaoCategoryListBinding((LinearLayout) rootView, ivBack,
          rvCategoryList, rvCategoryName);
    }
    // getResourceName makes the reported ID readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
