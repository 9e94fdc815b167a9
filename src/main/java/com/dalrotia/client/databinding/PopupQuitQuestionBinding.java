/*
 * Exposes the popup_quit_question layout through typed fields under a ConstraintLayout root: a
 * View with ID line and four FontTextViews for tv_cancel, tv_confirm, tv_content and tv_title.
 * Each inflate overload funnels into bind, which performs all lookups once and either returns a
 * complete binding or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupQuitQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopupQuitQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a standalone root to add or show itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the return value the inflated
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_quit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuitQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw with id still holding the ID that was just missed. For example, a
    // missing tv_confirm leaves tv_content and tv_title unchecked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupQuitQuestionBinding((ConstraintLayout) rootView, line, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Builds the message from the missing ID's resource name; a failed binding surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
