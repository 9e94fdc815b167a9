/*
 * Gives typed access to a LinearLayout-rooted layout holding two RecyclerViews and a
 * SmartRefreshLayout. inflate builds the tree and hands its root to bind. bind looks up
 * recyclerView, srl and typeRecyclerView in that order, throws naming the first one absent, and
 * otherwise builds the instance with all three references set.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srl, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root rather than parent, which bind
    // needs; parent, when given, only supplies layout params. Attaching is done by hand, so true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      // findViewById searches the whole tree from the root, so srl resolves whether or not the
      // RecyclerViews sit inside it.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all three lookups succeed.
      return new FragmentListBinding((LinearLayout) rootView, recyclerView, srl, typeRecyclerView);
    }
    // id is the failed lookup, so only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
