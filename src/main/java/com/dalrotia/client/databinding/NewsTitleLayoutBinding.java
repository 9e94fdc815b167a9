/*
 * Binds the news_title_layout layout, whose root is a LinearLayout, exposing a TextView, three
 * RegularFontTextView fields and a BothEndsAlignTitleTextView. Inflation always ends in bind,
 * which resolves the five ids one after another. It builds the binding when none is null and
 * otherwise throws naming the first absent view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTitleTextView;
import com.dalrotia.client.widget.RegularFontTextView;

public final class NewsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RegularFontTextView tvDate;

  @NonNull
  public final RegularFontTextView tvNewsSource;

  @NonNull
  public final BothEndsAlignTitleTextView tvNewsTitle;

  @NonNull
  public final RegularFontTextView tvPlaysCount;

  private NewsTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull RegularFontTextView tvDate, @NonNull RegularFontTextView tvNewsSource,
      @NonNull BothEndsAlignTitleTextView tvNewsTitle,
      @NonNull RegularFontTextView tvPlaysCount) {
    this.rootView = rootView;
    this.line = line;
    this.tvDate = tvDate;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaysCount = tvPlaysCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.news_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If line and tv_date are found but tv_news_source is not, the block exits with id equal to
    // R.id.tv_news_source, and tv_news_title and tv_plays_count are never looked up.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RegularFontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      RegularFontTextView tvNewsSource = rootView.findViewById(id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      BothEndsAlignTitleTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      RegularFontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root.
      return new NewsTitleLayoutBinding((LinearLayout) rootView, line, tvDate, tvNewsSource,
          tvNewsTitle, tvPlaysCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the id that failed, not its integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
