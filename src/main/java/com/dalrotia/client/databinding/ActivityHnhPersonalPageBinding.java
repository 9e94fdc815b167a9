/*
 * Collects typed references to the twelve views of the activity_hnh_personal_page layout under a
 * LinearLayout root. These include a swipe-refresh container, a RecyclerView, a custom button and
 * several text views. inflate creates the layout, optionally adds it to a parent, and then calls
 * bind; bind can also be called on a root inflated elsewhere. bind resolves each ID in a fixed
 * order and throws NullPointerException naming the first one it cannot find, so a returned
 * instance always has every field set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHnhPersonalPageBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout as it builds the instance, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llPublish;

  /**
   * bind finds rrList and smRv separately by ID from the root; it does not check how they are
   * nested.
   */
  @NonNull
  public final RecyclerView rrList;

  @NonNull
  public final SwipeRefreshLayout smRv;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubText;

  @NonNull
  public final FontTextView tvReadNum;

  @NonNull
  public final FontTextView tvReadText;

  @NonNull
  public final FontTextView tvSendNum;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ActivityHnhPersonalPageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llPublish,
      @NonNull RecyclerView rrList, @NonNull SwipeRefreshLayout smRv,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubText, @NonNull FontTextView tvReadNum,
      @NonNull FontTextView tvReadText, @NonNull FontTextView tvSendNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llPublish = llPublish;
    this.rrList = rrList;
    this.smRv = smRv;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPubText = tvPubText;
    this.tvReadNum = tvReadNum;
    this.tvReadText = tvReadText;
    this.tvSendNum = tvSendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityHnhPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnhPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hnh_personal_page, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnhPersonalPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id tracks the ID currently being looked up, and a break leaves the block with that value.
    // For example, if tv_read_num is missing, the nine lookups before it succeed and the message
    // names tv_read_num; tv_read_text and tv_send_num are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast requires an AppCompatImageView or a subclass under this ID; any other class
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = (LinearLayout) rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.rr_list;
      RecyclerView rrList = (RecyclerView) rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.sm_rv;
      SwipeRefreshLayout smRv = (SwipeRefreshLayout) rootView.findViewById(id);
      if (smRv == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // The view under tv_follow must be a MyCustomButton for this cast to succeed.
      MyCustomButton tvFollow = (MyCustomButton) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_text;
      FontTextView tvPubText = (FontTextView) rootView.findViewById(id);
      if (tvPubText == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      FontTextView tvReadNum = (FontTextView) rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_read_text;
      FontTextView tvReadText = (FontTextView) rootView.findViewById(id);
      if (tvReadText == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      FontTextView tvSendNum = (FontTextView) rootView.findViewById(id);
      if (tvSendNum == null) {
        break missingId;
      }

      // Reached only after all twelve views were found.
      return new ActivityHnhPersonalPageBinding((LinearLayout) rootView, ivAvatar, ivBack, ivMore,
          llPublish, rrList, smRv, tvFollow, tvName, tvPubText, tvReadNum, tvReadText, tvSendNum);
    }
    // The numeric ID is turned into its resource name to make the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
