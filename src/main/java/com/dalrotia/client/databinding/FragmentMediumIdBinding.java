/*
 * Binds the fragment_medium_id layout to eighteen typed final fields. Its NestedScrollView root
 * holds a CheckBox, nine AppCompatEditText inputs, three ImageViews, two LinearLayout containers,
 * a MyCustomButton and two FontTextViews. inflate builds the tree and passes its root to bind,
 * which looks up each view by id in a fixed order and hands all of them to the private
 * constructor. Binding is all or nothing: the first missing id stops the lookups and raises a
 * NullPointerException naming it, so no partly filled instance is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class FragmentMediumIdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound like any other view; nothing here reads or sets its checked state.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * The nine AppCompatEditText fields from here on are only references; reading or validating
   * their text is left to whoever holds the binding.
   */
  @NonNull
  public final AppCompatEditText etAccountIntroduce;

  @NonNull
  public final AppCompatEditText etAccountName;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etContactMobile;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etIdDescribe;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertificateImg;

  @NonNull
  public final ImageView ivIdScan;

  /**
   * Typed as LinearLayout rather than an image or button class, so only ViewGroup operations are
   * available on these two without a cast.
   */
  @NonNull
  public final LinearLayout llUploadCertification;

  @NonNull
  public final LinearLayout llUploadLogo;

  /**
   * The only MyCustomButton in this binding; the two tv fields below are FontTextView.
   */
  @NonNull
  public final MyCustomButton mcBtnCommit;

  @NonNull
  public final FontTextView tvIdScanTip;

  @NonNull
  public final FontTextView tvUploadAvatar;

  /**
   * Private, so instances come only from bind, which passes all eighteen views after checking each
   * of them against null.
   */
  private FragmentMediumIdBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull AppCompatEditText etAccountIntroduce, @NonNull AppCompatEditText etAccountName,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etContactMobile,
      @NonNull AppCompatEditText etContactName, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etIdDescribe,
      @NonNull AppCompatEditText etMobile, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertificateImg, @NonNull ImageView ivIdScan,
      @NonNull LinearLayout llUploadCertification, @NonNull LinearLayout llUploadLogo,
      @NonNull MyCustomButton mcBtnCommit, @NonNull FontTextView tvIdScanTip,
      @NonNull FontTextView tvUploadAvatar) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etAccountIntroduce = etAccountIntroduce;
    this.etAccountName = etAccountName;
    this.etAddress = etAddress;
    this.etContactMobile = etContactMobile;
    this.etContactName = etContactName;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etIdDescribe = etIdDescribe;
    this.etMobile = etMobile;
    this.ivAvatar = ivAvatar;
    this.ivCertificateImg = ivCertificateImg;
    this.ivIdScan = ivIdScan;
    this.llUploadCertification = llUploadCertification;
    this.llUploadLogo = llUploadLogo;
    this.mcBtnCommit = mcBtnCommit;
    this.tvIdScanTip = tvIdScanTip;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediumIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediumIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; attach stays false so inflate returns the
    // inflated root, which bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_medium_id, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; if bind then throws, the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediumIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and reaches the throw with id holding the failed lookup.
    // For example, if iv_avatar is absent, the ten lookups from cb_agree through et_mobile
    // succeed, id is left at R.id.iv_avatar, and the lookups after it are never made, so only that
    // one id appears in the message.
    missingId: {
      id = R.id.cb_agree;
      // findViewById searches the whole subtree below the root, so these views can be nested at
      // any depth. A view of a different class under this id throws ClassCastException at this
      // assignment rather than producing null.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account_introduce;
      AppCompatEditText etAccountIntroduce = rootView.findViewById(id);
      if (etAccountIntroduce == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      AppCompatEditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact_mobile;
      AppCompatEditText etContactMobile = rootView.findViewById(id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      AppCompatEditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatEditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_id_describe;
      AppCompatEditText etIdDescribe = rootView.findViewById(id);
      if (etIdDescribe == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certificate_img;
      ImageView ivCertificateImg = rootView.findViewById(id);
      if (ivCertificateImg == null) {
        break missingId;
      }

      id = R.id.iv_id_scan;
      ImageView ivIdScan = rootView.findViewById(id);
      if (ivIdScan == null) {
        break missingId;
      }

      id = R.id.ll_upload_certification;
      LinearLayout llUploadCertification = rootView.findViewById(id);
      if (llUploadCertification == null) {
        break missingId;
      }

      id = R.id.ll_upload_logo;
      LinearLayout llUploadLogo = rootView.findViewById(id);
      if (llUploadLogo == null) {
        break missingId;
      }

      id = R.id.mc_btn_commit;
      MyCustomButton mcBtnCommit = rootView.findViewById(id);
      if (mcBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_id_scan_tip;
      FontTextView tvIdScanTip = rootView.findViewById(id);
      if (tvIdScanTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_avatar;
      FontTextView tvUploadAvatar = rootView.findViewById(id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the supplied root is a NestedScrollView.
      return new FragmentMediumIdBinding((NestedScrollView) rootView, cbAgree, etAccountIntroduce,
          etAccountName, etAddress, etContactMobile, etContactName, etEmail, etId, etIdDescribe,
          etMobile, ivAvatar, ivCertificateImg, ivIdScan, llUploadCertification, llUploadLogo,
          mcBtnCommit, tvIdScanTip, tvUploadAvatar);
    }
    // getResourceName gives the id in package:type/entry form, and it throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
