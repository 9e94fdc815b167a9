/*
 * Binds the edit-my-info layout. inflate builds the tree and passes it to bind, which finds
 * fourteen required views in a fixed order. bind either throws naming the first absent id or
 * stores the views, together with the LinearLayout root, in final fields. Callers then reach the
 * avatar, each text row and the submit control through this object instead of doing their own
 * lookups.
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
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 编辑个人信息
 */

public final class ActivityEditMyInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the received view to LinearLayout, so the
   * layout's outermost element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The element with id
   * iv_avatar must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSm;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final FontTextView tvBirthday;

  @NonNull
  public final FontTextView tvGender;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhoneNumber;

  @NonNull
  public final FontTextView tvQqNumber;

  @NonNull
  public final FontTextView tvRealNameAuth;

  @NonNull
  public final FontTextView tvSimpleIntroduction;

  /**
   * Despite its tv prefix, this field is a MyCustomButton. bind's lookup result is cast to the
   * declared type, not to anything implied by the name.
   */
  @NonNull
  public final MyCustomButton tvSubmit;

  @NonNull
  public final FontTextView tvWechatNumber;

  /**
   * Private, and reached only from bind after every lookup has returned a view, so no argument is
   * null here.
   */
  private ActivityEditMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCamera, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llSm, @NonNull LinearLayout llWx, @NonNull FontTextView tvBirthday,
      @NonNull FontTextView tvGender, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPhoneNumber, @NonNull FontTextView tvQqNumber,
      @NonNull FontTextView tvRealNameAuth, @NonNull FontTextView tvSimpleIntroduction,
      @NonNull MyCustomButton tvSubmit, @NonNull FontTextView tvWechatNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.llQq = llQq;
    this.llSm = llSm;
    this.llWx = llWx;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvQqNumber = tvQqNumber;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvSimpleIntroduction = tvSimpleIntroduction;
    this.tvSubmit = tvSubmit;
    this.tvWechatNumber = tvWechatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to resolve against, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView. A true
    // attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_edit_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Fourteen lookups run in field order, and the first null leaves the block with id naming that
    // view. For example, a layout that lacks tv_gender but has every id before it reports
    // tv_gender, even if later ids are also absent.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sm;
      LinearLayout llSm = rootView.findViewById(id);
      if (llSm == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      FontTextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      FontTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      FontTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_qq_number;
      FontTextView tvQqNumber = rootView.findViewById(id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      FontTextView tvRealNameAuth = rootView.findViewById(id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_simple_introduction;
      FontTextView tvSimpleIntroduction = rootView.findViewById(id);
      if (tvSimpleIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MyCustomButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      FontTextView tvWechatNumber = rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityEditMyInfoBinding((LinearLayout) rootView, ivAvatar, ivCamera, llQq, llSm,
          llWx, tvBirthday, tvGender, tvName, tvPhoneNumber, tvQqNumber, tvRealNameAuth,
          tvSimpleIntroduction, tvSubmit, tvWechatNumber);
    }
    // Converts the failed id into its resource name for the message. The thrown type is
    // NullPointerException, so a caller catching a different exception type will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
