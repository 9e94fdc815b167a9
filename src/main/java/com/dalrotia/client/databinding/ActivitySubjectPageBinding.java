/*
 * Binds the subject page layout: a LinearLayout root with an EditText, a send Button, a
 * FontTextView and an included red title bar. inflate builds the tree from
 * R.layout.activity_subject_page and passes it to bind. bind checks edit, send, text and title_bar
 * in order and either returns the binding or throws naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivitySubjectPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Button send;

  @NonNull
  public final FontTextView text;

  /**
   * Nested binding built from the included title bar's root; its inner views are reached through
   * it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivitySubjectPageBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull Button send, @NonNull FontTextView text, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.edit = edit;
    this.send = send;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path with id holding the failed lookup. If
    // edit is found but send is not, the message names send.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      // text must be a FontTextView; a view with this id but another class throws
      // ClassCastException on assignment.
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown inside CommonTitleBarRedBinding.bind propagates from here before this
      // binding exists.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySubjectPageBinding((LinearLayout) rootView, edit, send, text,
          binding_titleBar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
