/*
 * Binds a popup layout: a FrameLayout root with a close image, a button row, a progress row with
 * its bar and text, and cancel and update labels. inflate builds the tree and passes it to bind,
 * which resolves the seven children in a fixed order and either returns the holder or throws
 * naming the first missing ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ShowUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView progressText;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvUpdate;

  private ShowUpdatePopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull FontTextView progressText,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root rather than parent, which bind casts; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUpdatePopupBinding bind(@NonNull View rootView) {
    // Stores each ID just before its lookup so that the throw after the labeled block can name
    // whichever view was null first; for example, if progressBar is missing, iv_close,
    // layout_button and layout_progress are found, id becomes progressBar, and the last three IDs
    // are never tried.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      FontTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      FontTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new ShowUpdatePopupBinding((FrameLayout) rootView, ivClose, layoutButton, layoutProgress,
          progressBar, progressText, tvCancel, tvUpdate);
    }
    // getResourceName converts the numeric ID into its resource name for the message, which is
    // carried by a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
