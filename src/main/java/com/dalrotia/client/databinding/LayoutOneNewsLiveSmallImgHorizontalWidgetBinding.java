/*
 * Gives typed access to the header, the divider line, the RecyclerView list and two text views of
 * layout_one_news_live_small_img_horizontal_widget. Inflate builds the view tree and delegates to
 * bind, which resolves the five children in order. It returns an immutable binding only when all
 * of them exist under a LinearLayout root. Callers read the public fields directly and use getRoot
 * to place the whole layout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutOneNewsLiveSmallImgHorizontalWidgetBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutOneNewsLiveSmallImgHorizontalWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull RecyclerView rvList,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsLiveSmallImgHorizontalWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsLiveSmallImgHorizontalWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params, but the inflater never attaches.
    // addView is used instead, so the returned root is the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_one_news_live_small_img_horizontal_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsLiveSmallImgHorizontalWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rvList is typed here as a plain RecyclerView, and the id must resolve to a view of a
      // compatible class or the assignment fails with ClassCastException.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOneNewsLiveSmallImgHorizontalWidgetBinding((LinearLayout) rootView,
          ctlHeader, line, rvList, tvMore, tvTitle);
    }
    // getResourceName returns the full package:id/name form, so a missing tv_more ends the message
    // with id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
