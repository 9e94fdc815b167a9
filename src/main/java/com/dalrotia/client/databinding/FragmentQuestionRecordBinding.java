/*
 * Wraps the fragment_question_record layout: a ConstraintLayout root with a FontTextView, a
 * SmartRefreshLayout, a RecyclerView and a plain TextView. inflate produces the tree and delegates
 * to bind. bind resolves the four children by ID in that order and either returns a binding with
 * all of them non-null or throws, naming the first missing ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the camelCase ID fontTextView2. Renaming that ID in the layout changes this field's
   * name and the bind lookup together.
   */
  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Found by the ID textView and typed as a plain TextView rather than FontTextView.
   */
  @NonNull
  public final TextView textView;

  private FragmentQuestionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fontTextView2 = fontTextView2;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back for bind to cast; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_question_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionRecordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies which of the four views was
    // absent.
    int id;
    missingId: {
      id = R.id.fontTextView2;
      FontTextView fontTextView2 = rootView.findViewById(id);
      if (fontTextView2 == null) {
        break missingId;
      }

      // The refresh layout is a child here, not the root, so it needs its own lookup and null
      // check.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentQuestionRecordBinding((ConstraintLayout) rootView, fontTextView2,
          refreshLayout, rvList, textView);
    }
    // Maps the failing ID to its resource name. For example, a missing rv_list gives a message
    // ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
