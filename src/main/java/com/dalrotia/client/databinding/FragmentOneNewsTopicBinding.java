/*
 * Inflates or wraps the fragment_one_news_topic layout and exposes the RecyclerView rv_content
 * under a SmartRefreshLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException carrying the resource name of rv_content when it is not found. A built
 * binding therefore never holds a null view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOneNewsTopicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentOneNewsTopicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, if asked for, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_news_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // The root must be a SmartRefreshLayout, or this cast throws ClassCastException.
      return new FragmentOneNewsTopicBinding((SmartRefreshLayout) rootView, rvContent);
    }
    // getResourceName gives the full package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
