/*
 * Binds the activity_news_picture_set layout, a LinearLayout root holding a RecyclerView and a
 * ViewPager, to typed fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the two ids in order and throws with the missing view's resource name instead of
 * building the object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;

public final class ActivityNewsPictureSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotoColumns;

  @NonNull
  public final ViewPager vp;

  private ActivityNewsPictureSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotoColumns, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rvPhotoColumns = rvPhotoColumns;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPictureSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPictureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. A given parent only
    // supplies layout params, and addView attaches the root afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_news_picture_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPictureSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_photo_columns;
      RecyclerView rvPhotoColumns = rootView.findViewById(id);
      if (rvPhotoColumns == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNewsPictureSetBinding((LinearLayout) rootView, rvPhotoColumns, vp);
    }
    // If rv_photo_columns is missing, id still holds R.id.rv_photo_columns, so that name is
    // reported and vp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
