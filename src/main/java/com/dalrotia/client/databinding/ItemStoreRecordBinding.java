/*
 * Gives typed access to the views of a store record row: a circular image, a right-hand
 * LinearLayout and six text views. The inflate methods create the row and pass it to bind, and
 * bind can also wrap a row inflated elsewhere. Lookups run in a fixed order, and the first missing
 * ID stops them with an exception that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, which assumes the layout's top
   * element is a ConstraintLayout.
   */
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
  public final LinearLayout rightLayout;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView tuikuan;

  /**
   * Private, so instances come only from bind after every child has been found non-null, which
   * matches the NonNull field annotations.
   */
  private ItemStoreRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView finish, @NonNull CircleImageView image, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull LinearLayout rightLayout, @NonNull FontTextView time,
      @NonNull FontTextView tuikuan) {
    this.rootView = rootView;
    this.bean = bean;
    this.finish = finish;
    this.image = image;
    this.line = line;
    this.name = name;
    this.rightLayout = rightLayout;
    this.time = time;
    this.tuikuan = tuikuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container. Prefer the three-argument
    // overload when the row's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. At that point id holds the last ID tried, which is the one that was not found.
    missingId: {
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.finish;
      FontTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tuikuan;
      FontTextView tuikuan = rootView.findViewById(id);
      if (tuikuan == null) {
        break missingId;
      }

      return new ItemStoreRecordBinding((ConstraintLayout) rootView, bean, finish, image, line, name,
          rightLayout, time, tuikuan);
    }
    // Reached only by breaking out of the block above. The exception message ends with the missing
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
