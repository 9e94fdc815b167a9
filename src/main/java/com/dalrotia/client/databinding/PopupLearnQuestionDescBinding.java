/*
 * Binds the popup_learn_question_desc layout under a ConstraintLayout root, holding a close
 * ImageView, a tv_content BothEndsAlignTextView and a tv_title FontTextView. inflate builds the
 * tree and bind resolves the three views once, in that order, so callers work with fields rather
 * than repeated lookups; a missing id aborts with an exception.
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
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;

public final class PopupLearnQuestionDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The view with id tv_content must be a BothEndsAlignTextView or a subclass, otherwise the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BothEndsAlignTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopupLearnQuestionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull BothEndsAlignTextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLearnQuestionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLearnQuestionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_learn_question_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLearnQuestionDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If close exists but tv_content does not, the break leaves id at R.id.tv_content and tv_title
    // is not checked.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BothEndsAlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupLearnQuestionDescBinding((ConstraintLayout) rootView, close, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
