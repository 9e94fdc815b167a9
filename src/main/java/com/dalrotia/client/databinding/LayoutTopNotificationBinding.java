/*
 * Binds layout_top_notification, whose ConstraintLayout root also serves as the llQuickNews field,
 * together with an ImageView and a RecyclerView found by id. bind resolves iv_icon, takes the root
 * as llQuickNews, and then resolves rv_quick_news, so rootView and llQuickNews refer to one
 * object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutTopNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not a child: bind assigns the root here, so a change made through this field also changes the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llQuickNews;

  @NonNull
  public final RecyclerView rvQuickNews;

  private LayoutTopNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llQuickNews,
      @NonNull RecyclerView rvQuickNews) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llQuickNews = llQuickNews;
    this.rvQuickNews = rvQuickNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_top_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing iv_icon is reported first, but with
      // iv_icon present, a non-ConstraintLayout root throws ClassCastException before
      // rv_quick_news is checked.
      ConstraintLayout llQuickNews = (ConstraintLayout) rootView;

      id = R.id.rv_quick_news;
      RecyclerView rvQuickNews = rootView.findViewById(id);
      if (rvQuickNews == null) {
        break missingId;
      }

      return new LayoutTopNotificationBinding((ConstraintLayout) rootView, ivIcon, llQuickNews,
          rvQuickNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
