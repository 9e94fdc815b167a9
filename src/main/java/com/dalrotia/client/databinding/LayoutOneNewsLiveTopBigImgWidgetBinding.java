/*
 * Maps the ten child views of layout_one_news_live_top_big_img_widget, among them an image, a
 * live-state button, a view-count text and a list, to final public fields. Callers inflate through
 * either inflate overload or bind an already inflated tree, and both paths end in bind. Bind finds
 * each child by id in declaration order. A single absent child aborts with a NullPointerException
 * carrying that child's resource name, so a returned binding always has every field filled and a
 * LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TextTagView;

public final class LayoutOneNewsLiveTopBigImgWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final LinearLayout llTopBigImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView watchNum;

  /**
   * Private, and only bind calls it, after checking every argument for null.
   */
  private LayoutOneNewsLiveTopBigImgWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageView ivPic, @NonNull View line,
      @NonNull MyCustomButton liveState, @NonNull LinearLayout llTopBigImg,
      @NonNull RecyclerView rvList, @NonNull FontTextView tvMore, @NonNull TextTagView tvNewsTitle,
      @NonNull FontTextView tvTitle, @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivPic = ivPic;
    this.line = line;
    this.liveState = liveState;
    this.llTopBigImg = llTopBigImg;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTitle = tvTitle;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsLiveTopBigImgWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsLiveTopBigImgWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent while
    // keeping it as the return value. The manual addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_one_news_live_top_big_img_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsLiveTopBigImgWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // findViewById searches rootView and its descendants, and the first failed lookup ends the
    // block. If iv_pic is absent, none of the eight later ids are even looked up.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.ll_top_big_img;
      LinearLayout llTopBigImg = rootView.findViewById(id);
      if (llTopBigImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the cast to LinearLayout fails for any
      // other root type.
      return new LayoutOneNewsLiveTopBigImgWidgetBinding((LinearLayout) rootView, ctlHeader, ivPic,
          line, liveState, llTopBigImg, rvList, tvMore, tvNewsTitle, tvTitle, watchNum);
    }
    // id still holds the id of the view that was not found, and getResourceName turns it into its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
