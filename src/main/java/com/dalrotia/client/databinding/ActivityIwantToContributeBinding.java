/*
 * Gives typed, non-null access to the views of the activity_iwant_to_contribute layout: a check
 * box, two edit fields, an included red title bar and three FontTextViews. Both inflate overloads
 * end in bind. bind looks up every required view under the root in a fixed order, wraps the
 * included title bar in its own binding, and only then calls the private constructor. The first
 * view not found stops binding with a NullPointerException naming its id, so no instance ever
 * holds a null field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityIwantToContributeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText editTitle;

  /**
   * A nested binding rather than a view; the title bar's own children are reached through it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvSolicitType;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvSubmitCaogao;

  private ActivityIwantToContributeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText content, @NonNull EditText editTitle,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvSolicitType,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvSubmitCaogao) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.editTitle = editTitle;
    this.titleBar = titleBar;
    this.tvSolicitType = tvSolicitType;
    this.tvSubmit = tvSubmit;
    this.tvSubmitCaogao = tvSubmitCaogao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIwantToContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIwantToContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params and attaching is done
    // by hand. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_iwant_to_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIwantToContributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tvSolicitType;
      FontTextView tvSolicitType = rootView.findViewById(id);
      if (tvSolicitType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_caogao;
      FontTextView tvSubmitCaogao = rootView.findViewById(id);
      if (tvSubmitCaogao == null) {
        break missingId;
      }

      return new ActivityIwantToContributeBinding((LinearLayout) rootView, checkBox, content,
          editTitle, binding_titleBar, tvSolicitType, tvSubmit, tvSubmitCaogao);
    }
    // Only reached by a break, so id names the first lookup that came back null. For example, with
    // checkBox and content found but editTitle absent, the message ends with the full resource
    // name of R.id.editTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
