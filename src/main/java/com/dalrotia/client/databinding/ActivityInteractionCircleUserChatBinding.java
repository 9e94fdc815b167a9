/*
 * Gives typed access to the views of the activity_interaction_circle_user_chat layout: a
 * LinearLayout root with a text input, a navigation LinearLayout, a RecyclerView, a send
 * FontTextView and a nested normal title bar binding. The inflate overloads delegate to bind. bind
 * either returns an instance with every field filled or throws, naming the first id it could not
 * find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityInteractionCircleUserChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEnter;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tvSend;

  private ActivityInteractionCircleUserChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edEnter, @NonNull LinearLayout llNav, @NonNull RecyclerView rvChatList,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tvSend) {
    this.rootView = rootView;
    this.edEnter = edEnter;
    this.llNav = llNav;
    this.rvChatList = rvChatList;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionCircleUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionCircleUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies layout params only; attaching happens below,
    // and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_interaction_circle_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionCircleUserChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.ed_enter;
      EditText edEnter = rootView.findViewById(id);
      if (edEnter == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      // Uses the plain RecyclerView type, so a view with this id that is not a RecyclerView causes
      // a ClassCastException on assignment.
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which resolves its inner views and can throw
      // before tv_send is looked up.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tv_send;
      FontTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityInteractionCircleUserChatBinding((LinearLayout) rootView, edEnter, llNav,
          rvChatList, binding_titleBar, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
