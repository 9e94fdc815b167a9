/*
 * Maps the activity_award_user_list_question layout, rooted in a LinearLayout, to typed fields: a
 * list, its refresh container, a nested title bar binding and a date text view. Both inflate
 * overloads inflate the layout detached and finish in bind. bind resolves the four ids in a fixed
 * order and either builds the holder or throws an error naming the first id it did not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityAwardUserListQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout rvRefresh;

  /**
   * Holds the LearnTitleBarBinding built from the title_bar view rather than the raw view.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  @NonNull
  public final FontTextView tvDate;

  private ActivityAwardUserListQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh,
      @NonNull LearnTitleBarBinding titleBar, @NonNull FontTextView tvDate) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardUserListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardUserListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root. Attachment happens by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_award_user_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardUserListQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, a layout that lacks only tv_date still has its
    // title bar passed through LearnTitleBarBinding.bind before the tv_date lookup returns null
    // and the exception names tv_date.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_refresh;
      SmartRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityAwardUserListQuestionBinding((LinearLayout) rootView, rvContent, rvRefresh,
          binding_titleBar, tvDate);
    }
    // The message carries the package:type/entry name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
