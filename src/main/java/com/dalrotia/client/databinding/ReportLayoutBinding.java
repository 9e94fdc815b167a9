/*
 * Binds report_layout, a LinearLayout with a text field, a list, a send button and a nested title
 * bar, to typed fields. The inflate methods create the root and call bind. bind looks up the four
 * IDs in order and throws with the name of the first one absent. The title-bar view is then handed
 * to CommonTitleBarRedBinding.bind, so its children are reached through the titleBar field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRep;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button send;

  /**
   * A nested binding rather than a view; it is built from the view with ID title_bar.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etRep,
      @NonNull RecyclerView rvList, @NonNull Button send,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.etRep = etRep;
    this.rvList = rvList;
    this.send = send;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, since attachToRoot is false. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching. If et_rep is found but rv_list is not, id holds
    // R.id.rv_list at the break, and that is the name reported.
    missingId: {
      id = R.id.et_rep;
      EditText etRep = rootView.findViewById(id);
      if (etRep == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its children's types
      // are checked inside the nested bind.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once title_bar is known to exist. An exception thrown inside the nested bind
      // passes straight out of this method, not through the missing-ID message below.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The root is cast only after all lookups and the nested bind succeed, so a root of another
      // type fails with ClassCastException.
      return new ReportLayoutBinding((LinearLayout) rootView, etRep, rvList, send,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
