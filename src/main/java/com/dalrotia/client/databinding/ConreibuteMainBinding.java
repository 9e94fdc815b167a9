/*
 * Binds the conreibute_main layout, rooted in a ConstraintLayout, to its text inputs, labels, an
 * image selector and a nested title bar. The inflate overloads inflate the layout detached, attach
 * it if asked, and pass the root to bind. bind finds ten children by id in a fixed order; the
 * title_bar view is not stored directly but handed to LearnTitleBarBinding.bind, and the result is
 * kept as a nested binding. A binding is returned only when every lookup succeeds; otherwise bind
 * throws naming the first id that was not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.LeanSelectImageLayout;

public final class ConreibuteMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText auther;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView gou;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView save;

  @NonNull
  public final LeanSelectImageLayout selectImage;

  @NonNull
  public final EditText text;

  @NonNull
  public final EditText title;

  /**
   * Holds the binding built from the title_bar view, not the view itself; the view is reached
   * through this binding.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  private ConreibuteMainBinding(@NonNull ConstraintLayout rootView, @NonNull EditText auther,
      @NonNull TextView commit, @NonNull ImageView gou, @NonNull TextView imageNum,
      @NonNull LinearLayout llSelect, @NonNull TextView save,
      @NonNull LeanSelectImageLayout selectImage, @NonNull EditText text, @NonNull EditText title,
      @NonNull LearnTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.auther = auther;
    this.commit = commit;
    this.gou = gou;
    this.imageNum = imageNum;
    this.llSelect = llSelect;
    this.save = save;
    this.selectImage = selectImage;
    this.text = text;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConreibuteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConreibuteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, while still
    // taking layout params from parent.
    View root = inflater.inflate(R.layout.conreibute_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConreibuteMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing id
      // among these ten is reported.
      id = R.id.auther;
      EditText auther = rootView.findViewById(id);
      if (auther == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.gou;
      ImageView gou = rootView.findViewById(id);
      if (gou == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = rootView.findViewById(id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_image;
      LeanSelectImageLayout selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is only passed on to another binding's bind, not
      // stored as a view.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar was found; whatever LearnTitleBarBinding.bind does with its own
      // children happens inside that call.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ConreibuteMainBinding((ConstraintLayout) rootView, auther, commit, gou, imageNum,
          llSelect, save, selectImage, text, title, binding_titleBar);
    }
    // id still holds the failed lookup; for example, if save is absent, the message names save
    // even when later views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
