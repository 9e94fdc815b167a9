/*
 * Binds the fifteen widgets of the fragment_gov_affair_id layout to typed final fields, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * and hand its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder through the private constructor only when every lookup succeeds. The layout root must
 * be a NestedScrollView, and getRoot returns it with that type.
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

public final class FragmentGovAffairIdBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etIdDescribe;

  @NonNull
  public final AppCompatEditText etIdName;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdScan;

  @NonNull
  public final LinearLayout llBelongType;

  @NonNull
  public final LinearLayout llUploadIdScan;

  @NonNull
  public final LinearLayout llUploadLogo;

  @NonNull
  public final MyCustomButton mcBtnCommit;

  @NonNull
  public final FontTextView tvBelongType;

  @NonNull
  public final FontTextView tvIdScanTip;

  @NonNull
  public final FontTextView tvUploadAvatar;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each field is set once and stays non-null for the life of the holder.
   */
  private FragmentGovAffairIdBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etIdDescribe,
      @NonNull AppCompatEditText etIdName, @NonNull AppCompatEditText etMobile,
      @NonNull AppCompatEditText etName, @NonNull ImageView ivAvatar, @NonNull ImageView ivIdScan,
      @NonNull LinearLayout llBelongType, @NonNull LinearLayout llUploadIdScan,
      @NonNull LinearLayout llUploadLogo, @NonNull MyCustomButton mcBtnCommit,
      @NonNull FontTextView tvBelongType, @NonNull FontTextView tvIdScanTip,
      @NonNull FontTextView tvUploadAvatar) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etId = etId;
    this.etIdDescribe = etIdDescribe;
    this.etIdName = etIdName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivIdScan = ivIdScan;
    this.llBelongType = llBelongType;
    this.llUploadIdScan = llUploadIdScan;
    this.llUploadLogo = llUploadLogo;
    this.mcBtnCommit = mcBtnCommit;
    this.tvBelongType = tvBelongType;
    this.tvIdScanTip = tvIdScanTip;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to turn the root's layout_ attributes into
   * layout params, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentGovAffairIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovAffairIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflate with attach true returns parent rather than the
    // inflated view, and bind needs the layout root itself. The parent still supplies layout
    // params of the right type, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_gov_affair_id, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, including one inflated elsewhere, so callers
   * can bind an existing view without inflating again.
   */
  @NonNull
  public static FragmentGovAffairIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was just tried. For example, if et_mobile is absent, the four earlier
    // lookups succeed, id is left as R.id.et_mobile, and that name goes into the message; later
    // ids are never looked up.
    missingId: {
      id = R.id.cb_agree;
      // findViewById searches rootView and its descendants. Its generic return is cast at this
      // assignment, so a view of another class under this id throws ClassCastException here rather
      // than returning null.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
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

      id = R.id.et_id_name;
      AppCompatEditText etIdName = rootView.findViewById(id);
      if (etIdName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_id_scan;
      ImageView ivIdScan = rootView.findViewById(id);
      if (ivIdScan == null) {
        break missingId;
      }

      id = R.id.ll_belong_type;
      LinearLayout llBelongType = rootView.findViewById(id);
      if (llBelongType == null) {
        break missingId;
      }

      id = R.id.ll_upload_id_scan;
      LinearLayout llUploadIdScan = rootView.findViewById(id);
      if (llUploadIdScan == null) {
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

      id = R.id.tv_belong_type;
      FontTextView tvBelongType = rootView.findViewById(id);
      if (tvBelongType == null) {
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

      // Reached only when all fifteen lookups returned non-null. The cast requires the view passed
      // to bind to be a NestedScrollView, otherwise ClassCastException is thrown.
      return new FragmentGovAffairIdBinding((NestedScrollView) rootView, cbAgree, etId,
          etIdDescribe, etIdName, etMobile, etName, ivAvatar, ivIdScan, llBelongType,
          llUploadIdScan, llUploadLogo, mcBtnCommit, tvBelongType, tvIdScanTip, tvUploadAvatar);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException instead of returning a partly filled
    // holder, so no caller ever sees a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
