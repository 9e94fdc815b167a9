/*
 * Binds a layout whose root is a NestedScrollView, resolving 23 descendants by id into public
 * final fields: sixteen FontTextViews, six LinearLayouts and one LinearLayoutCompat. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up every id in
 * a fixed sequence and calls the private constructor only when all are present; otherwise it
 * throws naming the first absent id. Callers then reach the views through the fields, and the root
 * through getRoot, without further lookups.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemHuainanhaoSocialType1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All twelve qz fields are FontTextViews; numbered pairs such as qzEducation and qzEducation1
   * are separate views with separate ids (qz_education and qz_education1), not aliases.
   */
  @NonNull
  public final FontTextView qzCountryside;

  @NonNull
  public final FontTextView qzEducation;

  @NonNull
  public final FontTextView qzEducation1;

  @NonNull
  public final FontTextView qzHealth;

  @NonNull
  public final FontTextView qzMall;

  @NonNull
  public final FontTextView qzMall1;

  @NonNull
  public final FontTextView qzMore;

  @NonNull
  public final FontTextView qzService;

  @NonNull
  public final FontTextView qzService1;

  @NonNull
  public final FontTextView qzTourism;

  @NonNull
  public final FontTextView qzWz;

  @NonNull
  public final FontTextView qzWz1;

  /**
   * Unlike socialBiaoti2 and socialBiaoti3, which are LinearLayouts, this one is a FontTextView,
   * so code handling the three together must allow for the differing types.
   */
  @NonNull
  public final FontTextView socialBiaoti1;

  @NonNull
  public final LinearLayout socialBiaoti2;

  @NonNull
  public final LinearLayout socialBiaoti3;

  /**
   * These three fields keep the spelling of their ids (social_lauout_one, _two, _three) and are
   * distinct from the socialLayout fields below.
   */
  @NonNull
  public final FontTextView socialLauoutOne;

  @NonNull
  public final FontTextView socialLauoutThree;

  @NonNull
  public final FontTextView socialLauoutTwo;

  @NonNull
  public final LinearLayout socialLayout1;

  @NonNull
  public final LinearLayout socialLayout2;

  @NonNull
  public final LinearLayout socialLayout3;

  /**
   * The only LinearLayoutCompat among the five socialLayout fields; the layout must declare
   * social_layout4 with that type or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat socialLayout4;

  @NonNull
  public final LinearLayout socialLayout5;

  /**
   * Parameters run in the alphabetical order of the field names, which puts socialLauoutThree
   * before socialLauoutTwo; the call in bind must keep this order, because sixteen parameters
   * share the FontTextView type and a swap would still compile.
   */
  private ItemHuainanhaoSocialType1Binding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView qzCountryside, @NonNull FontTextView qzEducation,
      @NonNull FontTextView qzEducation1, @NonNull FontTextView qzHealth,
      @NonNull FontTextView qzMall, @NonNull FontTextView qzMall1, @NonNull FontTextView qzMore,
      @NonNull FontTextView qzService, @NonNull FontTextView qzService1,
      @NonNull FontTextView qzTourism, @NonNull FontTextView qzWz, @NonNull FontTextView qzWz1,
      @NonNull FontTextView socialBiaoti1, @NonNull LinearLayout socialBiaoti2,
      @NonNull LinearLayout socialBiaoti3, @NonNull FontTextView socialLauoutOne,
      @NonNull FontTextView socialLauoutThree, @NonNull FontTextView socialLauoutTwo,
      @NonNull LinearLayout socialLayout1, @NonNull LinearLayout socialLayout2,
      @NonNull LinearLayout socialLayout3, @NonNull LinearLayoutCompat socialLayout4,
      @NonNull LinearLayout socialLayout5) {
    this.rootView = rootView;
    this.qzCountryside = qzCountryside;
    this.qzEducation = qzEducation;
    this.qzEducation1 = qzEducation1;
    this.qzHealth = qzHealth;
    this.qzMall = qzMall;
    this.qzMall1 = qzMall1;
    this.qzMore = qzMore;
    this.qzService = qzService;
    this.qzService1 = qzService1;
    this.qzTourism = qzTourism;
    this.qzWz = qzWz;
    this.qzWz1 = qzWz1;
    this.socialBiaoti1 = socialBiaoti1;
    this.socialBiaoti2 = socialBiaoti2;
    this.socialBiaoti3 = socialBiaoti3;
    this.socialLauoutOne = socialLauoutOne;
    this.socialLauoutThree = socialLauoutThree;
    this.socialLauoutTwo = socialLauoutTwo;
    this.socialLayout1 = socialLayout1;
    this.socialLayout2 = socialLayout2;
    this.socialLayout3 = socialLayout3;
    this.socialLayout4 = socialLayout4;
    this.socialLayout5 = socialLayout5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanhaoSocialType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoSocialType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; the explicit addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_huainanhao_social_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoSocialType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Twenty-three lookups in field order; each findViewById searches beneath the root, which is
    // why the results are kept in fields rather than looked up again by callers.
    missingId: {
      id = R.id.qz_countryside;
      FontTextView qzCountryside = rootView.findViewById(id);
      if (qzCountryside == null) {
        break missingId;
      }

      id = R.id.qz_education;
      FontTextView qzEducation = rootView.findViewById(id);
      if (qzEducation == null) {
        break missingId;
      }

      id = R.id.qz_education1;
      FontTextView qzEducation1 = rootView.findViewById(id);
      if (qzEducation1 == null) {
        break missingId;
      }

      id = R.id.qz_health;
      FontTextView qzHealth = rootView.findViewById(id);
      if (qzHealth == null) {
        break missingId;
      }

      id = R.id.qz_mall;
      FontTextView qzMall = rootView.findViewById(id);
      if (qzMall == null) {
        break missingId;
      }

      id = R.id.qz_mall1;
      FontTextView qzMall1 = rootView.findViewById(id);
      if (qzMall1 == null) {
        break missingId;
      }

      id = R.id.qz_more;
      FontTextView qzMore = rootView.findViewById(id);
      if (qzMore == null) {
        break missingId;
      }

      id = R.id.qz_service;
      FontTextView qzService = rootView.findViewById(id);
      if (qzService == null) {
        break missingId;
      }

      id = R.id.qz_service1;
      FontTextView qzService1 = rootView.findViewById(id);
      if (qzService1 == null) {
        break missingId;
      }

      id = R.id.qz_tourism;
      FontTextView qzTourism = rootView.findViewById(id);
      if (qzTourism == null) {
        break missingId;
      }

      id = R.id.qz_wz;
      FontTextView qzWz = rootView.findViewById(id);
      if (qzWz == null) {
        break missingId;
      }

      id = R.id.qz_wz1;
      FontTextView qzWz1 = rootView.findViewById(id);
      if (qzWz1 == null) {
        break missingId;
      }

      id = R.id.social_biaoti1;
      FontTextView socialBiaoti1 = rootView.findViewById(id);
      if (socialBiaoti1 == null) {
        break missingId;
      }

      id = R.id.social_biaoti2;
      LinearLayout socialBiaoti2 = rootView.findViewById(id);
      if (socialBiaoti2 == null) {
        break missingId;
      }

      id = R.id.social_biaoti3;
      LinearLayout socialBiaoti3 = rootView.findViewById(id);
      if (socialBiaoti3 == null) {
        break missingId;
      }

      id = R.id.social_lauout_one;
      FontTextView socialLauoutOne = rootView.findViewById(id);
      if (socialLauoutOne == null) {
        break missingId;
      }

      id = R.id.social_lauout_three;
      FontTextView socialLauoutThree = rootView.findViewById(id);
      if (socialLauoutThree == null) {
        break missingId;
      }

      id = R.id.social_lauout_two;
      FontTextView socialLauoutTwo = rootView.findViewById(id);
      if (socialLauoutTwo == null) {
        break missingId;
      }

      id = R.id.social_layout1;
      LinearLayout socialLayout1 = rootView.findViewById(id);
      if (socialLayout1 == null) {
        break missingId;
      }

      id = R.id.social_layout2;
      LinearLayout socialLayout2 = rootView.findViewById(id);
      if (socialLayout2 == null) {
        break missingId;
      }

      id = R.id.social_layout3;
      LinearLayout socialLayout3 = rootView.findViewById(id);
      if (socialLayout3 == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment casts: a view with this id but another type
      // throws ClassCastException here, not the missing-view exception.
      id = R.id.social_layout4;
      LinearLayoutCompat socialLayout4 = rootView.findViewById(id);
      if (socialLayout4 == null) {
        break missingId;
      }

      id = R.id.social_layout5;
      LinearLayout socialLayout5 = rootView.findViewById(id);
      if (socialLayout5 == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top element to be a NestedScrollView.
      return new ItemHuainanhaoSocialType1Binding((NestedScrollView) rootView, qzCountryside,
          qzEducation, qzEducation1, qzHealth, qzMall, qzMall1, qzMore, qzService, qzService1,
          qzTourism, qzWz, qzWz1, socialBiaoti1, socialBiaoti2, socialBiaoti3, socialLauoutOne,
          socialLauoutThree, socialLauoutTwo, socialLayout1, socialLayout2, socialLayout3,
          socialLayout4, socialLayout5);
    }
    // Example: if social_layout3, social_layout4 and social_layout5 are all absent, the lookup for
    // social_layout3 breaks out first, id still holds R.id.social_layout3, the last two lookups
    // never run, and only that id's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
