/*
 * Inflates or wraps the fragment_one_news_ask layout, a ConstraintLayout root holding the image
 * view iv_ask_question, the RecyclerView rv_content and the SmartRefreshLayout srl. Both inflate
 * overloads end in bind, which looks the three children up in a fixed order and builds the binding
 * only when all are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOneNewsAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAskQuestion;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentOneNewsAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAskQuestion, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivAskQuestion = ivAskQuestion;
    this.rvContent = rvContent;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the inflater attaching it. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_news_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsAskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both iv_ask_question and srl
      // are absent, only iv_ask_question is reported.
      ImageView ivAskQuestion = rootView.findViewById(R.id.iv_ask_question);
      if (ivAskQuestion == null) {
        id = R.id.iv_ask_question;
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // findViewById searches the whole subtree, so srl may sit at any depth below the root.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      return new FragmentOneNewsAskBinding((ConstraintLayout) rootView, ivAskQuestion, rvContent,
          srl);
    }
    // This line is reached only through a break, so id always holds the first missing view's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
