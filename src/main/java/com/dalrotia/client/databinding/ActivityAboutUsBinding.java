/*
 * View binding for the about-us layout. inflate creates the layout and passes its root to bind,
 * which looks up each required child by id and wraps the included title bar in its own binding.
 * The result exposes typed, non-null references to the logo, the name and version texts, and the
 * user-contract and privacy-policy frames. bind stops at the first missing view and throws
 * NullPointerException naming that view's resource, so a layout edit that drops or renames an id
 * fails as soon as the screen is bound.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/** View binding for R.layout.activity_about_us. */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;
  @NonNull
  public final ImageView ivAppLogo;
  @NonNull
  public final FontTextView tvAppName;
  @NonNull
  public final FontTextView tvVersionName;
  @NonNull
  public final FrameLayout flUserContract;
  @NonNull
  public final FrameLayout flPrivacyPolicy;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarRedBinding titleBar, @NonNull ImageView ivAppLogo, @NonNull FontTextView tvAppName, @NonNull FontTextView tvVersionName, @NonNull FrameLayout flUserContract, @NonNull FrameLayout flPrivacyPolicy) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
    this.flUserContract = flUserContract;
    this.flPrivacyPolicy = flPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout's own root
    // rather than the parent. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When a break leaves this labelled block, id still holds the
    // id that failed, and the throw below turns it into a resource name.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      // The included title bar is found as a plain View and then bound by
      // CommonTitleBarRedBinding.bind, which checks that layout's own children.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) break missingId;
      id = R.id.tv_app_name;
      FontTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) break missingId;
      id = R.id.tv_version_name;
      FontTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) break missingId;
      id = R.id.fl_user_contract;
      FrameLayout flUserContract = rootView.findViewById(id);
      if (flUserContract == null) break missingId;
      id = R.id.fl_privacy_policy;
      FrameLayout flPrivacyPolicy = rootView.findViewById(id);
      if (flPrivacyPolicy == null) break missingId;
      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_titleBar, ivAppLogo, tvAppName, tvVersionName, flUserContract, flPrivacyPolicy);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
