/*
 * Binds an activity layout with twelve bound members: two RecyclerViews, a check box, a radio
 * button, three LinearLayouts, a FontTextView, two TextViews, a submit button and an included
 * title bar. inflate creates the tree and delegates to bind, which looks each view up in a fixed
 * order, stops at the first missing one and reports its ID. The included top_title view is wrapped
 * in its own binding class, so its inner views are reached through topTitle rather than directly.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class SetwenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addCompanionButton;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView carUserRecyclerView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout choseDeptLl;

  @NonNull
  public final RecyclerView deptRecyclerView;

  @NonNull
  public final LinearLayout jieLl;

  @NonNull
  public final TextView jieText;

  @NonNull
  public final RadioButton radioB;

  @NonNull
  public final LinearLayout smsLl;

  @NonNull
  public final TextView tip;

  /**
   * Nested binding for the included top_title layout rather than a View; the included root is not
   * stored in this class as a separate field.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  private SetwenActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addCompanionButton, @NonNull Button btnSubmit,
      @NonNull RecyclerView carUserRecyclerView, @NonNull CheckBox check,
      @NonNull LinearLayout choseDeptLl, @NonNull RecyclerView deptRecyclerView,
      @NonNull LinearLayout jieLl, @NonNull TextView jieText, @NonNull RadioButton radioB,
      @NonNull LinearLayout smsLl, @NonNull TextView tip,
      @NonNull CommonProvincetitleBackBarBinding topTitle) {
    this.rootView = rootView;
    this.addCompanionButton = addCompanionButton;
    this.btnSubmit = btnSubmit;
    this.carUserRecyclerView = carUserRecyclerView;
    this.check = check;
    this.choseDeptLl = choseDeptLl;
    this.deptRecyclerView = deptRecyclerView;
    this.jieLl = jieLl;
    this.jieText = jieText;
    this.radioB = radioB;
    this.smsLl = smsLl;
    this.tip = tip;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetwenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetwenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root for bind; attaching is done by hand and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setwen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetwenActivityBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the throw after the labeled block names the first view
    // not found; the twelve lookups run in the order the constructor takes them.
    int id;
    missingId: {
      id = R.id.addCompanionButton;
      FontTextView addCompanionButton = rootView.findViewById(id);
      if (addCompanionButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.car_user_recyclerView;
      RecyclerView carUserRecyclerView = rootView.findViewById(id);
      if (carUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.chose_dept_ll;
      LinearLayout choseDeptLl = rootView.findViewById(id);
      if (choseDeptLl == null) {
        break missingId;
      }

      id = R.id.dept_recyclerView;
      RecyclerView deptRecyclerView = rootView.findViewById(id);
      if (deptRecyclerView == null) {
        break missingId;
      }

      id = R.id.jie_ll;
      LinearLayout jieLl = rootView.findViewById(id);
      if (jieLl == null) {
        break missingId;
      }

      id = R.id.jie_text;
      TextView jieText = rootView.findViewById(id);
      if (jieText == null) {
        break missingId;
      }

      id = R.id.radioB;
      RadioButton radioB = rootView.findViewById(id);
      if (radioB == null) {
        break missingId;
      }

      id = R.id.sms_ll;
      LinearLayout smsLl = rootView.findViewById(id);
      if (smsLl == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View because the included layout is wrapped below rather than used
      // directly.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Only reached when top_title exists; the nested bind resolves the views inside the included
      // layout so the outer binding exposes them through one typed object.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all lookups have succeeded.
      return new SetwenActivityBinding((LinearLayout) rootView, addCompanionButton, btnSubmit,
          carUserRecyclerView, check, choseDeptLl, deptRecyclerView, jieLl, jieText, radioB, smsLl,
          tip, binding_topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
