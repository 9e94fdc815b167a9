/*
 * Builds a typed holder for the activity_news_column layout, exposing a RecyclerView, a
 * RefreshRecyclerView and a nested title bar binding as fields. inflate creates the layout and
 * hands its root to bind, which checks the three ids in order and throws at the first one that is
 * missing, naming that resource.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class ActivityNewsColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  /**
   * Although it is named vp, this field is typed as a RefreshRecyclerView.
   */
  @NonNull
  public final RefreshRecyclerView vpColumnContent;

  /**
   * Private, so every instance comes from bind once all three parts have been found.
   */
  private ActivityNewsColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColumn, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull RefreshRecyclerView vpColumnContent) {
    this.rootView = rootView;
    this.rvColumn = rvColumn;
    this.titleBar = titleBar;
    this.vpColumnContent = vpColumnContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is false, so the inflater returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_news_column, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on a null lookup skips the return and reaches the throw,
    // with id set to the missing view's id.
    missingId: {
      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before vp_column_content is looked up, so this binding is discarded if that later
      // lookup fails.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.vp_column_content;
      RefreshRecyclerView vpColumnContent = rootView.findViewById(id);
      if (vpColumnContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityNewsColumnBinding((ConstraintLayout) rootView, rvColumn, binding_titleBar,
          vpColumnContent);
    }
    // For example, if only vp_column_content is absent, id equals R.id.vp_column_content and that
    // resource is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
