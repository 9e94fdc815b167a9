/*
 * Wraps the news-distribution form layout, exposing its agreement checkbox, four sections,
 * send-type selector, three text inputs, back and upload icons, upload rows, commit button and tip
 * texts as typed fields. The two inflate overloads create the view tree and pass its root to bind,
 * and bind is also the entry point when a caller already has that root. bind resolves eighteen
 * children in a fixed order and either returns a fully populated object or throws on the first
 * absent id, so callers never see a partial binding. Nothing is cached beyond the view references.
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

public final class ActivityDistributeNewsHuainanhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlRoot1;

  @NonNull
  public final LinearLayout ctlRoot2;

  @NonNull
  public final ConstraintLayout ctlRoot3;

  @NonNull
  public final ConstraintLayout ctlRoot4;

  @NonNull
  public final ConstraintLayout ctlSelectSendType;

  @NonNull
  public final AppCompatEditText etAccountName;

  @NonNull
  public final AppCompatEditText etContactMobile;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadDoc;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final MyCustomButton mcBtnCommit;

  @NonNull
  public final FontTextView tvSelectSendTypeText;

  @NonNull
  public final FontTextView tvUploadDocTip;

  @NonNull
  public final FontTextView tvUploadImgTip;

  private ActivityDistributeNewsHuainanhaoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull ConstraintLayout ctlRoot1,
      @NonNull LinearLayout ctlRoot2, @NonNull ConstraintLayout ctlRoot3,
      @NonNull ConstraintLayout ctlRoot4, @NonNull ConstraintLayout ctlSelectSendType,
      @NonNull AppCompatEditText etAccountName, @NonNull AppCompatEditText etContactMobile,
      @NonNull AppCompatEditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivUploadDoc, @NonNull ImageView ivUploadImg,
      @NonNull LinearLayout llUploadDoc, @NonNull LinearLayout llUploadImg,
      @NonNull MyCustomButton mcBtnCommit, @NonNull FontTextView tvSelectSendTypeText,
      @NonNull FontTextView tvUploadDocTip, @NonNull FontTextView tvUploadImgTip) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlRoot1 = ctlRoot1;
    this.ctlRoot2 = ctlRoot2;
    this.ctlRoot3 = ctlRoot3;
    this.ctlRoot4 = ctlRoot4;
    this.ctlSelectSendType = ctlSelectSendType;
    this.etAccountName = etAccountName;
    this.etContactMobile = etContactMobile;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivUploadDoc = ivUploadDoc;
    this.ivUploadImg = ivUploadImg;
    this.llUploadDoc = llUploadDoc;
    this.llUploadImg = llUploadImg;
    this.mcBtnCommit = mcBtnCommit;
    this.tvSelectSendTypeText = tvSelectSendTypeText;
    this.tvUploadDocTip = tvUploadDocTip;
    this.tvUploadImgTip = tvUploadImgTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributeNewsHuainanhaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributeNewsHuainanhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only shapes layout params, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_distribute_news_huainanhao, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the inflated root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributeNewsHuainanhaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because the block ends in a return, only a break reaches the throw, and id then names the
    // first view in lookup order that is missing. For example, if cb_agree and ctl_root_1 are
    // found but ctl_root_2 is not, the message names ctl_root_2 and the other fifteen views are
    // never looked up.
    missingId: {
      id = R.id.cb_agree;
      // findViewById casts to the variable's type; a view of another class at this id throws a
      // ClassCastException rather than being reported as missing.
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
      // Unlike the other sections, this one is held as a LinearLayout, so the view at this id must
      // be a LinearLayout.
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

      id = R.id.ctl_select_send_type;
      ConstraintLayout ctlSelectSendType = rootView.findViewById(id);
      if (ctlSelectSendType == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      // The three input fields are typed as AppCompatEditText, so plain EditText views at these
      // ids would fail the cast.
      AppCompatEditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_contact_mobile;
      AppCompatEditText etContactMobile = rootView.findViewById(id);
      if (etContactMobile == null) {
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

      id = R.id.mc_btn_commit;
      // The commit button and the three tip texts use the app's own widget classes, and the views
      // at these ids must be instances of them.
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

      // Built only once all eighteen lookups are non-null, which is what makes every field's
      // NonNull mark hold; the root must be a LinearLayout or this cast throws.
      return new ActivityDistributeNewsHuainanhaoBinding((LinearLayout) rootView, cbAgree,
          ctlRoot1, ctlRoot2, ctlRoot3, ctlRoot4, ctlSelectSendType, etAccountName,
          etContactMobile, etTitle, ivBack, ivUploadDoc, ivUploadImg, llUploadDoc, llUploadImg,
          mcBtnCommit, tvSelectSendTypeText, tvUploadDocTip, tvUploadImgTip);
    }
    // The id's full resource name is resolved only here, on the failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
