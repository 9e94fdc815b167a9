/*
 * Wraps the distribute-news layout in one object that holds a typed reference to each of its
 * twenty-three named child views, plus the root LinearLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every required id in a fixed order, stops at the
 * first one that is missing and throws with that id's resource name. Otherwise it hands all the
 * views to the private constructor. Callers either inflate through this class or call bind on a
 * tree they already have, and the resulting fields are final, so they are set once and never
 * reassigned.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

/**
 * 分发新闻页面
 */

public final class ActivityDistributeNewsServiceBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlRoot1;

  /**
   * Looked up and stored as a LinearLayout, although the neighbouring ctlRoot views are
   * ConstraintLayouts. The declared type here must match the element in the layout, because
   * findViewById's result is cast to this type on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ctlRoot2;

  @NonNull
  public final ConstraintLayout ctlRoot3;

  @NonNull
  public final ConstraintLayout ctlRoot4;

  @NonNull
  public final ConstraintLayout ctlRoot5;

  @NonNull
  public final ConstraintLayout ctlSelectSendType;

  /**
   * The four AppCompatEditText inputs are public final fields, so a caller reads entered text from
   * them directly. bind checks only that each one exists in the layout, not what it contains.
   */
  @NonNull
  public final AppCompatEditText etAccountName;

  @NonNull
  public final AppCompatEditText etContactMobile;

  @NonNull
  public final AppCompatEditText etContactUser;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadDoc;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final LinearLayout llUploadVideo;

  /**
   * The layout element with id mc_btn_commit must be a MyCustomButton or a subclass of it, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final MyCustomButton mcBtnCommit;

  @NonNull
  public final FontTextView tvSelectSendTypeText;

  @NonNull
  public final FontTextView tvUploadDocTip;

  @NonNull
  public final FontTextView tvUploadImgTip;

  @NonNull
  public final FontTextView tvUploadVideoTip;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The constructor itself stores the views without any checks.
   */
  private ActivityDistributeNewsServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull ConstraintLayout ctlRoot1, @NonNull LinearLayout ctlRoot2,
      @NonNull ConstraintLayout ctlRoot3, @NonNull ConstraintLayout ctlRoot4,
      @NonNull ConstraintLayout ctlRoot5, @NonNull ConstraintLayout ctlSelectSendType,
      @NonNull AppCompatEditText etAccountName, @NonNull AppCompatEditText etContactMobile,
      @NonNull AppCompatEditText etContactUser, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivUploadDoc, @NonNull ImageView ivUploadImg,
      @NonNull ImageView ivUploadVideo, @NonNull LinearLayout llUploadDoc,
      @NonNull LinearLayout llUploadImg, @NonNull LinearLayout llUploadVideo,
      @NonNull MyCustomButton mcBtnCommit, @NonNull FontTextView tvSelectSendTypeText,
      @NonNull FontTextView tvUploadDocTip, @NonNull FontTextView tvUploadImgTip,
      @NonNull FontTextView tvUploadVideoTip) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlRoot1 = ctlRoot1;
    this.ctlRoot2 = ctlRoot2;
    this.ctlRoot3 = ctlRoot3;
    this.ctlRoot4 = ctlRoot4;
    this.ctlRoot5 = ctlRoot5;
    this.ctlSelectSendType = ctlSelectSendType;
    this.etAccountName = etAccountName;
    this.etContactMobile = etContactMobile;
    this.etContactUser = etContactUser;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivUploadDoc = ivUploadDoc;
    this.ivUploadImg = ivUploadImg;
    this.ivUploadVideo = ivUploadVideo;
    this.llUploadDoc = llUploadDoc;
    this.llUploadImg = llUploadImg;
    this.llUploadVideo = llUploadVideo;
    this.mcBtnCommit = mcBtnCommit;
    this.tvSelectSendTypeText = tvSelectSendTypeText;
    this.tvUploadDocTip = tvUploadDocTip;
    this.tvUploadImgTip = tvUploadImgTip;
    this.tvUploadVideoTip = tvUploadVideoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Because there is no parent, the root gets no layout params from one
   * and is not attached anywhere, so the caller must place it itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityDistributeNewsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributeNewsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the inflater returns this layout's own root
    // rather than the parent. That guarantees bind always receives the layout root. A parent, when
    // given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_distribute_news_service, parent, false);
    // Attaching is done here by hand. When attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so each required view may sit at
   * any depth, as long as the root itself is a LinearLayout.
   */
  @NonNull
  public static ActivityDistributeNewsServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so after a break id still names the view that
    // failed. The order of the steps decides which id is reported: for example, with both et_title
    // and iv_back absent, the error names et_title because it is checked first.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ctl_root_1;
      ConstraintLayout ctlRoot1 = rootView.findViewById(id);
      if (ctlRoot1 == null) {
        break missingId;
      }

      id = R.id.ctl_root_2;
      LinearLayout ctlRoot2 = rootView.findViewById(id);
      if (ctlRoot2 == null) {
        break missingId;
      }

      id = R.id.ctl_root_3;
      ConstraintLayout ctlRoot3 = rootView.findViewById(id);
      if (ctlRoot3 == null) {
        break missingId;
      }

      id = R.id.ctl_root_4;
      ConstraintLayout ctlRoot4 = rootView.findViewById(id);
      if (ctlRoot4 == null) {
        break missingId;
      }

      id = R.id.ctl_root_5;
      ConstraintLayout ctlRoot5 = rootView.findViewById(id);
      if (ctlRoot5 == null) {
        break missingId;
      }

      id = R.id.ctl_select_send_type;
      ConstraintLayout ctlSelectSendType = rootView.findViewById(id);
      if (ctlSelectSendType == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      AppCompatEditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_contact_mobile;
      AppCompatEditText etContactMobile = rootView.findViewById(id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.et_contact_user;
      AppCompatEditText etContactUser = rootView.findViewById(id);
      if (etContactUser == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_upload_doc;
      ImageView ivUploadDoc = rootView.findViewById(id);
      if (ivUploadDoc == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.ll_upload_doc;
      LinearLayout llUploadDoc = rootView.findViewById(id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = rootView.findViewById(id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      LinearLayout llUploadVideo = rootView.findViewById(id);
      if (llUploadVideo == null) {
        break missingId;
      }

      id = R.id.mc_btn_commit;
      MyCustomButton mcBtnCommit = rootView.findViewById(id);
      if (mcBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_send_type_text;
      FontTextView tvSelectSendTypeText = rootView.findViewById(id);
      if (tvSelectSendTypeText == null) {
        break missingId;
      }

      id = R.id.tv_upload_doc_tip;
      FontTextView tvUploadDocTip = rootView.findViewById(id);
      if (tvUploadDocTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_img_tip;
      FontTextView tvUploadImgTip = rootView.findViewById(id);
      if (tvUploadImgTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_tip;
      FontTextView tvUploadVideoTip = rootView.findViewById(id);
      if (tvUploadVideoTip == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. If the root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivityDistributeNewsServiceBinding((LinearLayout) rootView, cbAgree, ctlRoot1,
          ctlRoot2, ctlRoot3, ctlRoot4, ctlRoot5, ctlSelectSendType, etAccountName,
          etContactMobile, etContactUser, etTitle, ivBack, ivUploadDoc, ivUploadImg, ivUploadVideo,
          llUploadDoc, llUploadImg, llUploadVideo, mcBtnCommit, tvSelectSendTypeText, tvUploadDocTip,
          tvUploadImgTip, tvUploadVideoTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
