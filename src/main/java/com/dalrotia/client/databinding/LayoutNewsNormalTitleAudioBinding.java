/*
 * Binds the layout_news_normal_title_audio layout: a ConstraintLayout root with an ImageView named
 * fljps and three FontTextView labels for author name, news title and time. The inflate methods
 * create the tree and pass the root to bind, which resolves the four children in that order and
 * either returns a binding with all of them or throws naming the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNewsNormalTitleAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fljps;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private LayoutNewsNormalTitleAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fljps, @NonNull FontTextView tvAuthorName,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNormalTitleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNormalTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_normal_title_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNormalTitleAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fljps;
      ImageView fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      // The lookup uses R.id.tvAuthorName exactly as spelled, so the layout's id must keep that
      // spelling for this to compile.
      id = R.id.tvAuthorName;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the ConstraintLayout root itself; passing a
      // child or a view around it throws ClassCastException.
      return new LayoutNewsNormalTitleAudioBinding((ConstraintLayout) rootView, fljps, tvAuthorName,
          tvNewsTitle, tvTime);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, with tv_time
    // missing the message names tv_time after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
