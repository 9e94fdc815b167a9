/*
 * Binds the item_live_image_text layout, exposing its title, picture list, two date texts and name
 * button as typed final fields. Either inflate builds the tree and calls bind. bind looks up the
 * five ids in order and builds the object only once all of them resolve; otherwise it throws,
 * naming the first id it could not find. The object is immutable after construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

public final class ItemLiveImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BothEndsAlignTextView imageTextTitle;

  /**
   * Only the view itself is bound here; no adapter or layout manager is set, so a caller must
   * supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView picItem;

  @NonNull
  public final RegularFontTextView tvDate;

  @NonNull
  public final RegularFontTextView tvDay;

  @NonNull
  public final MyCustomButton userName;

  private ItemLiveImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull BothEndsAlignTextView imageTextTitle, @NonNull RecyclerView picItem,
      @NonNull RegularFontTextView tvDate, @NonNull RegularFontTextView tvDay,
      @NonNull MyCustomButton userName) {
    this.rootView = rootView;
    this.imageTextTitle = imageTextTitle;
    this.picItem = picItem;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the addView below is the only attach step. A true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_live_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImageTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null result into a jump to the throw below. id keeps the last
    // id tried, so a layout missing both tv_date and tv_day reports tv_date.
    missingId: {
      id = R.id.image_text_title;
      BothEndsAlignTextView imageTextTitle = rootView.findViewById(id);
      if (imageTextTitle == null) {
        break missingId;
      }

      id = R.id.pic_item;
      RecyclerView picItem = rootView.findViewById(id);
      if (picItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RegularFontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RegularFontTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyCustomButton userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemLiveImageTextBinding((LinearLayout) rootView, imageTextTitle, picItem, tvDate,
          tvDay, userName);
    }
    // Converts the failing int id to its full resource name, such as one ending in id/tv_day, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
