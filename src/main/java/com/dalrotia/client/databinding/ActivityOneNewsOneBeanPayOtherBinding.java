/*
 * Binds the activity_one_news_one_bean_pay_other layout, the largest binding here, with twenty-six
 * lookups. These cover four EditText fields (etCode, etMoney, etPwd, phone2), one CheckBox, six
 * numbered ImageViews, a number of FontTextView labels and three ConstraintLayout sections.
 * inflate creates the view tree, and bind resolves every id in a fixed order, wraps title_bar in a
 * CommonStoreTitleBarBinding and passes all of it to the private constructor. The fields are
 * public and final, so the views a caller sees are fixed for the binding's life and cannot be
 * swapped or rebound.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneBeanPayOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Declared as a FontTextView rather than a Button, so only that type's members are available
   * through this field without a cast.
   */
  @NonNull
  public final FontTextView confirmButton;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FontTextView leftMoney;

  @NonNull
  public final FontTextView leftMoneyLabel;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView moneyLabel;

  /**
   * One of three ConstraintLayout sections, with pwdLayout and pwdPhone2, bound as whole
   * containers so a caller can act on a group of views in one call, for example by changing its
   * visibility.
   */
  @NonNull
  public final ConstraintLayout moneyLayout;

  /**
   * A FontTextView, while phone2 below is an EditText; despite the similar names the two have
   * different types and cannot be used in place of each other.
   */
  @NonNull
  public final FontTextView phone;

  @NonNull
  public final EditText phone2;

  @NonNull
  public final FontTextView phoneLabel;

  @NonNull
  public final FontTextView phoneLabel2;

  @NonNull
  public final FontTextView pwdLabel;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final ConstraintLayout pwdPhone2;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * The only plain TextView here; every other view showing text in this binding is a FontTextView,
   * apart from the EditTexts and the CheckBox.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Takes the references in the same order bind finds them, with the root first. Swapping two
   * arguments of the same type, such as two ImageViews or two EditTexts, would still compile, so
   * this list and bind's call must stay in step.
   */
  private ActivityOneNewsOneBeanPayOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull FontTextView confirmButton, @NonNull EditText etCode,
      @NonNull EditText etMoney, @NonNull EditText etPwd, @NonNull FontTextView fontTextView2,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull FontTextView leftMoney, @NonNull FontTextView leftMoneyLabel,
      @NonNull LinearLayout linearLayout10, @NonNull FontTextView moneyLabel,
      @NonNull ConstraintLayout moneyLayout, @NonNull FontTextView phone,
      @NonNull EditText phone2, @NonNull FontTextView phoneLabel,
      @NonNull FontTextView phoneLabel2, @NonNull FontTextView pwdLabel,
      @NonNull ConstraintLayout pwdLayout, @NonNull ConstraintLayout pwdPhone2,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.confirmButton = confirmButton;
    this.etCode = etCode;
    this.etMoney = etMoney;
    this.etPwd = etPwd;
    this.fontTextView2 = fontTextView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.leftMoney = leftMoney;
    this.leftMoneyLabel = leftMoneyLabel;
    this.linearLayout10 = linearLayout10;
    this.moneyLabel = moneyLabel;
    this.moneyLayout = moneyLayout;
    this.phone = phone;
    this.phone2 = phone2;
    this.phoneLabel = phoneLabel;
    this.phoneLabel2 = phoneLabel2;
    this.pwdLabel = pwdLabel;
    this.pwdLayout = pwdLayout;
    this.pwdPhone2 = pwdPhone2;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, and a break at any of them skips all later ones, so a
    // layout missing several ids reports only the earliest of them.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      FontTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fontTextView2;
      FontTextView fontTextView2 = rootView.findViewById(id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // Each of the six numbered ImageViews is looked up by its own id; all six must exist, and
      // none of them is optional.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.left_money;
      FontTextView leftMoney = rootView.findViewById(id);
      if (leftMoney == null) {
        break missingId;
      }

      id = R.id.left_money_label;
      FontTextView leftMoneyLabel = rootView.findViewById(id);
      if (leftMoneyLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.money_label;
      FontTextView moneyLabel = rootView.findViewById(id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.money_layout;
      ConstraintLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone2;
      EditText phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone_label;
      FontTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_label2;
      FontTextView phoneLabel2 = rootView.findViewById(id);
      if (phoneLabel2 == null) {
        break missingId;
      }

      id = R.id.pwd_label;
      FontTextView pwdLabel = rootView.findViewById(id);
      if (pwdLabel == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      ConstraintLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_phone_2;
      // The id is pwd_phone_2 while the field is pwdPhone2. Matching is by id only, so renaming
      // the id in the layout means changing this lookup as well.
      ConstraintLayout pwdPhone2 = rootView.findViewById(id);
      if (pwdPhone2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // CommonStoreTitleBarBinding.bind receives the title_bar child view, not this layout's root,
      // and its result is what the constructor stores.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast also
      // requires the layout's top view to be a ConstraintLayout.
      return new ActivityOneNewsOneBeanPayOtherBinding((ConstraintLayout) rootView, cbAgree,
          confirmButton, etCode, etMoney, etPwd, fontTextView2, imageView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, leftMoney, leftMoneyLabel, linearLayout10, moneyLabel,
          moneyLayout, phone, phone2, phoneLabel, phoneLabel2, pwdLabel, pwdLayout, pwdPhone2,
          binding_titleBar, tvGetCode);
    }
    // For example, if only tv_get_code is absent, the twenty-five earlier lookups and the
    // title-bar binding have already run, id holds R.id.tv_get_code, and the message ends with
    // :id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
