/*
 * Binds the user record row layout to typed fields: a circular image view from the circleimageview
 * library and six text views under a ConstraintLayout root. The inflate overloads create the view
 * tree and delegate to bind, and bind is also usable on a root that already exists. bind looks up
 * each of the seven children in sequence and constructs the binding only if all of them are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No field can be null, because bind is the only path to the private constructor and it checks
 * each view first.
 */
public final class ItemShopUserRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView finish;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView refund;

  @NonNull
  public final FontTextView time;

  /**
   * Parameter order matches the single call in bind.
   */
  private ItemShopUserRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView finish, @NonNull CircleImageView image, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull FontTextView refund, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.bean = bean;
    this.finish = finish;
    this.image = image;
    this.line = line;
    this.name = name;
    this.refund = refund;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root lacks container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_shop_user_record, parent, false);
    // A null parent is not allowed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopUserRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // On any failed lookup, control leaves this block and reaches the throw with id unchanged.
    missingId: {
      id = R.id.bean;
      FontTextView bean = (FontTextView) rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.finish;
      FontTextView finish = (FontTextView) rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      // The cast requires the image view to be a CircleImageView; a view of another class throws
      // ClassCastException.
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = (FontTextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refund;
      FontTextView refund = (FontTextView) rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = (FontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Built only when all seven views exist; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new ItemShopUserRecordBinding((ConstraintLayout) rootView, bean, finish, image, line,
          name, refund, time);
    }
    // For example, a missing refund view gives a name ending in :id/refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
