/*
 * Wraps the my_works layout in an object that holds typed references to its text views, a
 * RecyclerView, a circular image view and a nested binding for an included title bar. Inflation
 * through either inflate overload ends in bind, which can also be called directly on an existing
 * tree. bind checks the six required views in a fixed order and leaves the title bar's own
 * children to LearnTitleBarBinding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myDraft;

  @NonNull
  public final TextView myWorks;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A binding object rather than a view; the title bar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView usersName;

  private MyWorksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView myDraft,
      @NonNull TextView myWorks, @NonNull RecyclerView rvContent,
      @NonNull LearnTitleBarBinding titleBar, @NonNull CircleImageView userLogo,
      @NonNull TextView usersName) {
    this.rootView = rootView;
    this.myDraft = myDraft;
    this.myWorks = myWorks;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.userLogo = userLogo;
    this.usersName = usersName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here instead of by the inflater, which always gets false. The parent
   * still shapes the root's layout parameters, and a true flag needs a non-null parent.
   */
  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorksBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.my_draft;
      TextView myDraft = (TextView) rootView.findViewById(id);
      if (myDraft == null) {
        break missingId;
      }

      id = R.id.my_works;
      TextView myWorks = (TextView) rootView.findViewById(id);
      if (myWorks == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its binding is kept. The inner lookups happen
      // inside LearnTitleBarBinding.bind, not under this block's missing-view check.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      id = R.id.user_logo;
      CircleImageView userLogo = (CircleImageView) rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.users_name;
      TextView usersName = (TextView) rootView.findViewById(id);
      if (usersName == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new MyWorksBinding((ConstraintLayout) rootView, myDraft, myWorks, rvContent,
          binding_titleBar, userLogo, usersName);
    }
    // If both rv_content and users_name were missing, the message names rv_content, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
