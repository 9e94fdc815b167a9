/*
 * Binds the user_list layout, a LinearLayout screen with two RecyclerViews, a search EditText and
 * TextView, a SmartRefreshLayout, a submit Button and an included title bar. inflate creates the
 * tree and hands its root to bind, which resolves the seven ids in declaration order and throws on
 * the first missing one. The title bar is wrapped in its own ProvinTopBackBinding before the last
 * lookup, so the returned holder exposes that nested binding rather than a raw view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class UserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView depRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView search;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Button submit;

  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final RecyclerView userRecyclerView;

  private UserListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView depRecyclerView,
      @NonNull EditText etSearch, @NonNull TextView search, @NonNull SmartRefreshLayout srl,
      @NonNull Button submit, @NonNull ProvinTopBackBinding titleBar,
      @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.depRecyclerView = depRecyclerView;
    this.etSearch = etSearch;
    this.search = search;
    this.srl = srl;
    this.submit = submit;
    this.titleBar = titleBar;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, so bind searches the right tree. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.user_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView depRecyclerView = rootView.findViewById(R.id.dep_recyclerView);
      if (depRecyclerView == null) {
        id = R.id.dep_recyclerView;
        break missingId;
      }
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        id = R.id.etSearch;
        break missingId;
      }
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }
      // Fetched as a plain View, because only ProvinTopBackBinding.bind, not this class, deals
      // with its concrete type.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      // The nested bind runs before user_recyclerView is checked, so any exception it throws
      // surfaces ahead of a report about a missing user_recyclerView.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);
      RecyclerView userRecyclerView = rootView.findViewById(R.id.user_recyclerView);
      if (userRecyclerView == null) {
        id = R.id.user_recyclerView;
        break missingId;
      }
      // depRecyclerView and userRecyclerView share a type, and so do other nearby pairs. Swapping
      // their positions here compiles but binds each field to the other view.
      return new UserListBinding((LinearLayout) rootView, depRecyclerView, etSearch, search, srl,
          submit, binding_titleBar, userRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing etSearch yields "Missing required view with ID: package:id/etSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
