/*
 * Holds typed references to a dialog layout with cancel and confirm buttons, an opinion text field
 * and a title. inflate creates the tree and calls bind, which looks up the four views in a fixed
 * order and either returns the holder or throws naming the first ID it could not find.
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

public final class ReviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAuditOpinion;

  @NonNull
  public final TextView title;

  private ReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etAuditOpinion, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAuditOpinion = etAuditOpinion;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent; attaching, when asked, is
    // done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after any break the single throw below can
    // report exactly which view was missing.
    int id;
    // Each break leaves the block and skips the return, so control reaches the throw only on a
    // failed lookup. If both btn_confirm and title are absent, id is btn_confirm when the first
    // break fires, so only that one is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_audit_opinion;
      EditText etAuditOpinion = rootView.findViewById(id);
      if (etAuditOpinion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ReviewDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, etAuditOpinion,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
