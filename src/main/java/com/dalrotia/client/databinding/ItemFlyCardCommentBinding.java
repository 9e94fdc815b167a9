/*
 * Gives typed access to the thirteen child views of the item_fly_card_comment layout, all under a
 * ConstraintLayout root. The children are an avatar, several text views, a like icon, a divider,
 * two containers and a reply RecyclerView. Both inflate methods inflate that layout and pass the
 * root to bind. bind resolves the children one by one and builds the binding only after all
 * thirteen are found. A missing child ends the search and raises a NullPointerException carrying
 * its resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 该类是一个数据绑定类，用于简化布局文件中视图的访问
 * 它由ViewBinding机制自动生成，避免了手动查找视图组件的需要
 * 该类对应于一个特定的布局文件，提供了布局文件中所有视图组件的直接引用
 */
public final class ItemFlyCardCommentBinding implements ViewBinding {

  /** 根视图，即布局文件的顶层视图组件 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 回复区域的容器 */
  @NonNull
  public final ConstraintLayout ctlReply;

  /** 用户头像 */
  @NonNull
  public final CircleImageView ivAvatar;

  /** 点赞图标 */
  @NonNull
  public final ImageView ivLike;

  /** 分割线 */
  @NonNull
  public final View line;

  /** 有回复时显示的容器 */
  @NonNull
  public final LinearLayout llHasReply;

  /** 回复内容的列表 */
  @NonNull
  public final RecyclerView rvReplyContent;

  /** 评论内容 */
  @NonNull
  public final FontTextView tvContent;

  /** 删除按钮 */
  @NonNull
  public final FontTextView tvDelete;

  /** 展开回复的按钮 */
  @NonNull
  public final FontTextView tvExpandReply;

  /** 点赞数量 */
  @NonNull
  public final FontTextView tvLikeCount;

  /** 用户名称 */
  @NonNull
  public final FontTextView tvName;

  /** 回复按钮 */
  @NonNull
  public final FontTextView tvReply;

  /** 评论发布时间 */
  @NonNull
  public final FontTextView tvTime;

  /**
   * 私有构造函数，用于初始化布局文件中的所有视图组件
   * @param rootView 根视图
   * @param ctlReply 回复区域的容器
   * @param ivAvatar 用户头像
   * @param ivLike 点赞图标
   * @param line 分割线
   * @param llHasReply 有回复时显示的容器
   * @param rvReplyContent 回复内容的列表
   * @param tvContent 评论内容
   * @param tvDelete 删除按钮
   * @param tvExpandReply 展开回复的按钮
   * @param tvLikeCount 点赞数量
   * @param tvName 用户名称
   * @param tvReply 回复按钮
   * @param tvTime 评论发布时间
   */
  private ItemFlyCardCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlReply, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull View line, @NonNull LinearLayout llHasReply,
      @NonNull RecyclerView rvReplyContent, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvExpandReply,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvReply, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ctlReply = ctlReply;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.line = line;
    this.llHasReply = llHasReply;
    this.rvReplyContent = rvReplyContent;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvExpandReply = tvExpandReply;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 此方法用于根据提供的布局填充器实例化该类的实例
   * @param inflater 布局填充器，用于从资源中填充视图
   * @return 返回填充好的ItemFlyCardCommentBinding实例
   */
  @NonNull
  public static ItemFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to create layout parameters
    // for the root's XML layout attributes, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 此方法用于根据提供的布局填充器和父视图实例化该类的实例，并可选地将其附加到父视图中
   * @param inflater 布局填充器，用于从资源中填充视图
   * @param parent 父视图，用于将新创建的视图附加到此层次结构中
   * @param attachToParent 指示是否将新创建的视图附加到父视图中
   * @return 返回填充好的ItemFlyCardCommentBinding实例
   */
  @NonNull
  public static ItemFlyCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout parameters.
    // Attaching is done by the addView call below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fly_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the child lookups are the same in
    // both cases.
    return bind(root);
  }

  /**
   * 此方法用于从给定的根视图中查找布局内的视图组件并创建绑定实例
   * @param rootView 已填充布局的根视图
   * @return 返回绑定了根视图的ItemFlyCardCommentBinding实例
   */
  @NonNull
  public static ItemFlyCardCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The thirteen lookups run in the order the fields are declared, and id is reassigned before
    // each one. Leaving the block by break therefore keeps the ID of the first missing view, for
    // example iv_like if the avatar was found but the like icon was not.
    missingId: {
      id = R.id.ctl_reply;
      ConstraintLayout ctlReply = rootView.findViewById(id);
      if (ctlReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // line is typed as plain View, so a view of any type carrying this ID satisfies the lookup.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_has_reply;
      LinearLayout llHasReply = rootView.findViewById(id);
      if (llHasReply == null) {
        break missingId;
      }

      id = R.id.rv_reply_content;
      RecyclerView rvReplyContent = rootView.findViewById(id);
      if (rvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expand_reply;
      FontTextView tvExpandReply = rootView.findViewById(id);
      if (tvExpandReply == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      FontTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast to ConstraintLayout throws
      // ClassCastException if bind receives a root of another type.
      return new ItemFlyCardCommentBinding((ConstraintLayout) rootView, ctlReply, ivAvatar, ivLike,
          line, llHasReply, rvReplyContent, tvContent, tvDelete, tvExpandReply, tvLikeCount, tvName,
          tvReply, tvTime);
    }
    // The numeric ID left in id becomes its package-qualified resource name for the message. The
    // exception type is NullPointerException, so callers that handle missing views must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
