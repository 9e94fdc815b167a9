/*
 * Inflates or wraps the activity_more_channel layout, with two recycler lists, a nested red title
 * bar binding and four text views. Both inflate overloads funnel into bind. bind checks rv_list,
 * rv_list_more and title_bar, then the four text view ids, and throws a NullPointerException
 * naming the first id it cannot find. Only when all seven are present does it call the private
 * constructor, so an instance never holds a null field. The title bar's children are reached
 * through the nested binding held in titleBar.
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
import com.dalrotia.client.widget.FontTextView;

public final class ActivityMoreChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvList and rvListMore are separate RecyclerViews under distinct ids, and bind requires both of
   * them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListMore;

  /**
   * Holds the binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvBucketName;

  @NonNull
  public final FontTextView tvChannelName;

  @NonNull
  public final FontTextView tvFinish;

  @NonNull
  public final FontTextView tvLongPress;

  private ActivityMoreChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListMore,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvBucketName,
      @NonNull FontTextView tvChannelName, @NonNull FontTextView tvFinish,
      @NonNull FontTextView tvLongPress) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvListMore = rvListMore;
    this.titleBar = titleBar;
    this.tvBucketName = tvBucketName;
    this.tvChannelName = tvChannelName;
    this.tvFinish = tvFinish;
    this.tvLongPress = tvLongPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the parent's LayoutParams on the root
    // whether or not it is attached. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_more;
      RecyclerView rvListMore = rootView.findViewById(id);
      if (rvListMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This binding is built partway through the lookups, before the four text views are checked.
      // It has already been created when a later id turns out to be missing and the method throws.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_bucket_name;
      FontTextView tvBucketName = rootView.findViewById(id);
      if (tvBucketName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      FontTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      FontTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_long_press;
      FontTextView tvLongPress = rootView.findViewById(id);
      if (tvLongPress == null) {
        break missingId;
      }

      // The arguments are positional, and four of them share the FontTextView type. Swapping two
      // of them still compiles but wires fields to the wrong views, so the order must follow the
      // constructor's parameter list.
      return new ActivityMoreChannelBinding((LinearLayout) rootView, rvList, rvListMore,
          binding_titleBar, tvBucketName, tvChannelName, tvFinish, tvLongPress);
    }
    // Example: if only tv_long_press is absent, the six earlier lookups succeed and the message
    // names tv_long_press.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
