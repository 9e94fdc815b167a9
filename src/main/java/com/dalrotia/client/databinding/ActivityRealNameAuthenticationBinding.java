/*
 * Gives typed access to the views of the activity_real_name_authentication layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds five plain views
 * and one included title bar by id, in alphabetical order of id names. The title bar is kept as
 * its own CommonTitleBarRedBinding rather than as the raw view. Any absent id ends the lookup with
 * an exception that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * Wraps the included title bar layout; its child views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final CheckedTextView tvConfirm;

  @NonNull
  public final FontTextView tvVerifyContract;

  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull CheckedTextView tvConfirm,
      @NonNull FontTextView tvVerifyContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etId = etId;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvVerifyContract = tvVerifyContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps bind working on
    // the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_confirm is looked up, so any failure inside the title bar's
      // binding surfaces before tv_confirm or tv_verify_contract are checked.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_confirm;
      CheckedTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_verify_contract;
      FontTextView tvVerifyContract = rootView.findViewById(id);
      if (tvVerifyContract == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, cbAgree, etId, etName,
          binding_titleBar, tvConfirm, tvVerifyContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
