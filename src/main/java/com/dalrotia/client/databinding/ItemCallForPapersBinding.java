/*
 * Binds a list row made of a LinearLayout root holding an image, a start label, an activity name
 * and a time. inflate creates the view and passes it to bind. bind checks the four ids in a fixed
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemCallForPapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FontTextView start;

  @NonNull
  public final FontTextView tvActivityName;

  @NonNull
  public final FontTextView tvTime;

  private ItemCallForPapersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull FontTextView start,
      @NonNull FontTextView tvActivityName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.start = start;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallForPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallForPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root gets layout params from parent without being attached. Attaching happens only through
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_call_for_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallForPapersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = (ImageView) rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.start;
      FontTextView start = (FontTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = (FontTextView) rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = (FontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Fields are passed in lookup order. The casts above throw ClassCastException if a view with
      // the right id has another type, and this root cast requires a LinearLayout.
      return new ItemCallForPapersBinding((LinearLayout) rootView, contentImage, start,
          tvActivityName, tvTime);
    }
    // This line is reached only through a break, so id holds the id of the missing view. For
    // example, it is R.id.tv_activity_name when content_image and start were found but the
    // activity name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
