/*
 * Binds layout_common_select_img, a LinearLayout root around one PreviewRecyclerView from the
 * easyphotos library. inflate builds the tree and passes its root to bind. bind finds rv_img by id
 * and throws a NullPointerException naming that id when it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.dalrotia.client.R;

public final class LayoutCommonSelectImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewRecyclerView rvImg;

  private LayoutCommonSelectImgBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewRecyclerView rvImg) {
    this.rootView = rootView;
    this.rvImg = rvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_common_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSelectImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.rv_img;
      PreviewRecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // With a single child, the only lookup failure is rv_img missing. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new LayoutCommonSelectImgBinding((LinearLayout) rootView, rvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
