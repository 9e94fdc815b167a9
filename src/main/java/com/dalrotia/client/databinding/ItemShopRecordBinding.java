/*
 * Binds a record-row layout to typed references for its root, a circular image view from the
 * circleimageview library, and eight text views. The inflate overloads create the layout and pass
 * its root to bind. bind looks up all nine children in alphabetical id order and builds the
 * binding only when every one of them exists. If one is missing it throws, naming the first absent
 * id.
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
 * Every field is set once by bind after a null check, so none of them is ever null.
 */
public final class ItemShopRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView agree;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView disagree;

  @NonNull
  public final FontTextView finish;

  /**
   * A CircleImageView, so any image call available on that class applies here.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView wancheng;

  /**
   * Private; bind is the only caller and supplies the views after checking them.
   */
  private ItemShopRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView agree,
      @NonNull FontTextView bean, @NonNull FontTextView disagree, @NonNull FontTextView finish,
      @NonNull CircleImageView image, @NonNull FontTextView line, @NonNull FontTextView name,
      @NonNull FontTextView time, @NonNull FontTextView wancheng) {
    this.rootView = rootView;
    this.agree = agree;
    this.bean = bean;
    this.disagree = disagree;
    this.finish = finish;
    this.image = image;
    this.line = line;
    this.name = name;
    this.time = time;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_shop_record, parent, false);
    // This attaches only after inflation; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just attached remains in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A failed check leaves the block through break, so the return below runs only when all nine
    // views are found.
    missingId: {
      id = R.id.agree;
      FontTextView agree = (FontTextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bean;
      FontTextView bean = (FontTextView) rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.disagree;
      FontTextView disagree = (FontTextView) rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.finish;
      FontTextView finish = (FontTextView) rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      // If the image id resolves to a view of another class, this cast throws ClassCastException
      // before the null check.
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

      id = R.id.time;
      FontTextView time = (FontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wancheng;
      FontTextView wancheng = (FontTextView) rootView.findViewById(id);
      if (wancheng == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemShopRecordBinding((ConstraintLayout) rootView, agree, bean, disagree, finish,
          image, line, name, time, wancheng);
    }
    // The numeric id becomes a readable package:type/entry name, for example one ending in
    // :id/wancheng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
