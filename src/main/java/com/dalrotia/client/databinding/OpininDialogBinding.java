/*
 * Binds one inflated opinin_dialog layout, whose root must be a LinearLayout, and holds its
 * btn_confirm button, op_edi edit text and op_text text view in final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the three ids in that order
 * and throws NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class OpininDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText opEdi;

  @NonNull
  public final TextView opText;

  /**
   * Private; only bind creates instances, after it has confirmed that each view exists.
   */
  private OpininDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText opEdi, @NonNull TextView opText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.opEdi = opEdi;
    this.opText = opText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpininDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpininDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below, so bind gets the layout's
    // root whether or not it is attached.
    View root = inflater.inflate(R.layout.opinin_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpininDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.op_edi;
      EditText opEdi = rootView.findViewById(id);
      if (opEdi == null) {
        break missingId;
      }

      id = R.id.op_text;
      TextView opText = rootView.findViewById(id);
      if (opText == null) {
        break missingId;
      }

      // If every id is found but rootView is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new OpininDialogBinding((LinearLayout) rootView, btnConfirm, opEdi, opText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
