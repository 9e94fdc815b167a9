/*
 * Wraps layout_recommend_card_audio_widget, giving a LinearLayout root with a header
 * RelativeLayout, a plain View named line, an audio RecyclerView and two FontTextViews. inflate
 * produces the tree and passes it to bind. bind looks up the five children by id in a fixed order
 * and builds the binding only once every lookup succeeds. A failed lookup ends the search and
 * throws a NullPointerException naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutRecommendCardAudioWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutRecommendCardAudioWidgetBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvAudioList,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rlHeader = rlHeader;
    this.rvAudioList = rvAudioList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendCardAudioWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendCardAudioWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used only for layout params; addView then attaches
    // it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_card_audio_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendCardAudioWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run line, rl_header, rv_audio_list, tv_more, tv_title. If tv_more and tv_title are
    // both absent, the exception names tv_more, because the block exits at the first null.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_audio_list;
      RecyclerView rvAudioList = rootView.findViewById(id);
      if (rvAudioList == null) {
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

      return new LayoutRecommendCardAudioWidgetBinding((LinearLayout) rootView, line, rlHeader,
          rvAudioList, tvMore, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
