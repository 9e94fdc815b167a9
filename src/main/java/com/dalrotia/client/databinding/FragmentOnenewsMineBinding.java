/*
 * Gives typed access to every view a screen layout needs, each found once by id so callers don't
 * repeat lookups. Both inflate overloads build the view tree from R.layout.fragment_onenews_mine
 * and hand its root to bind. bind looks up each required id in a fixed order and passes the
 * results through the private constructor into public final fields. The binding keeps no other
 * state, and every field is assigned once and points into the tree that getRoot returns. If a
 * required id is absent, bind throws naming the first one it failed to find, instead of returning
 * a partly filled object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances cannot change after creation, because every field is final and the only constructor is
 * private and called from bind.
 */
public final class FragmentOnenewsMineBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot. It is the same object
   * passed to bind, cast to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below follow the alphabetical order of their layout id names. This is also
   * the order in which bind looks them up and the order of the constructor parameters. Keep all
   * three in step when adding a view: many parameters share a type, so swapping two TextView
   * arguments still compiles but binds the wrong views.
   */
  @NonNull
  public final TextView appAuthLine;

  @NonNull
  public final ImageView appAuthRight;

  @NonNull
  public final LinearLayout beanLayout;

  @NonNull
  public final TextView emailLine;

  @NonNull
  public final ImageView emailRight;

  /**
   * FontTextView fields use the app's own widget class. The lookup in bind assigns to that type,
   * so the layout element with this id must be that class or a subclass, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final FontTextView fentxt;

  @NonNull
  public final FontTextView foucstxt;

  @NonNull
  public final LinearLayout idBrowseHistory;

  @NonNull
  public final TextView idFollow;

  /**
   * Typed to CircleImageView from the de.hdodenhof library, so the element with this id must be
   * that class or a subclass. A plain ImageView carrying the same id would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView idImgUserAvatar;

  /**
   * Typed RelativeLayout while id_ll_no_login below is a LinearLayout. The field type, not the id,
   * decides what bind casts to, so changing either element's class in the XML means changing its
   * field and its lookup together.
   */
  @NonNull
  public final RelativeLayout idLlLogin;

  @NonNull
  public final LinearLayout idLlNoLogin;

  @NonNull
  public final LinearLayout idMyCollection;

  @NonNull
  public final LinearLayout idMyConcerns;

  @NonNull
  public final TextView idRegister;

  /**
   * The id_tv_*_num counters are plain TextView, while the tv_*_num fields further down are
   * FontTextView. Each field's type is what its lookup casts to, so the two groups are not
   * interchangeable.
   */
  @NonNull
  public final TextView idTvBeansNum;

  @NonNull
  public final TextView idTvBrowseNum;

  @NonNull
  public final TextView idTvCollectionNum;

  @NonNull
  public final TextView idTvConcernsNum;

  @NonNull
  public final TextView idTvToLogin;

  @NonNull
  public final FontTextView idTvUserMoney;

  @NonNull
  public final FontTextView idTvUserName;

  @NonNull
  public final FontTextView idTvUserScore;

  @NonNull
  public final ImageView ivAppAuth;

  @NonNull
  public final ImageView ivBeian;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineAbout;

  @NonNull
  public final ImageView ivMineFeedback;

  @NonNull
  public final ImageView ivMineReport;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivNetNo;

  @NonNull
  public final ImageView ivNotRead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivXkz;

  /**
   * Declared as plain View, so any element carrying the line id satisfies the lookup. Callers that
   * need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout myBeans;

  @NonNull
  public final FontTextView myScore;

  @NonNull
  public final TextView netNoLine;

  @NonNull
  public final ImageView netNoRight;

  @NonNull
  public final TextView phoneLine;

  @NonNull
  public final ImageView phoneRight;

  @NonNull
  public final TextView reportLine;

  @NonNull
  public final TextView reviewLine;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlAppAuth;

  @NonNull
  public final RelativeLayout rlBeian;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * A TextView despite the rl prefix it shares with the RelativeLayout rows. The code goes by the
   * declared type, so its layout element must be a TextView or subclass.
   */
  @NonNull
  public final TextView rlMessageLine;

  @NonNull
  public final RelativeLayout rlMineAbout;

  @NonNull
  public final RelativeLayout rlMineFeedback;

  @NonNull
  public final RelativeLayout rlMineReport;

  @NonNull
  public final RelativeLayout rlMineSetting;

  @NonNull
  public final RelativeLayout rlNetNo;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlShop;

  /**
   * Like rlMessageLine, a TextView rather than a RelativeLayout, whatever its prefix suggests.
   */
  @NonNull
  public final TextView rlShopLine;

  @NonNull
  public final RelativeLayout rlXkz;

  /**
   * Only the reference is bound here. Nothing in this class sets the list's adapter or layout
   * manager, so any code that fills the list must supply them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final FontTextView selecttxt;

  @NonNull
  public final FontTextView signButton;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final FontTextView tvAppAuth;

  @NonNull
  public final FontTextView tvAppAuthNum;

  @NonNull
  public final FontTextView tvBeian;

  @NonNull
  public final FontTextView tvBeianNum;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvEmailNum;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvMineAbout;

  @NonNull
  public final FontTextView tvMineFeedback;

  @NonNull
  public final FontTextView tvMineReport;

  @NonNull
  public final FontTextView tvMineSetting;

  @NonNull
  public final FontTextView tvNetNo;

  @NonNull
  public final FontTextView tvNetNoNum;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPhoneNum;

  @NonNull
  public final FontTextView tvReview;

  @NonNull
  public final FontTextView tvShop;

  @NonNull
  public final FontTextView tvXkz;

  @NonNull
  public final FontTextView tvXkzNum;

  @NonNull
  public final FontTextView userPage;

  @NonNull
  public final TextView xkzLine;

  @NonNull
  public final ImageView xkzRight;

  private FragmentOnenewsMineBinding(@NonNull LinearLayout rootView, @NonNull TextView appAuthLine,
      @NonNull ImageView appAuthRight, @NonNull LinearLayout beanLayout,
      @NonNull TextView emailLine, @NonNull ImageView emailRight, @NonNull FontTextView fentxt,
      @NonNull FontTextView foucstxt, @NonNull LinearLayout idBrowseHistory,
      @NonNull TextView idFollow, @NonNull CircleImageView idImgUserAvatar,
      @NonNull RelativeLayout idLlLogin, @NonNull LinearLayout idLlNoLogin,
      @NonNull LinearLayout idMyCollection, @NonNull LinearLayout idMyConcerns,
      @NonNull TextView idRegister, @NonNull TextView idTvBeansNum, @NonNull TextView idTvBrowseNum,
      @NonNull TextView idTvCollectionNum, @NonNull TextView idTvConcernsNum,
      @NonNull TextView idTvToLogin, @NonNull FontTextView idTvUserMoney,
      @NonNull FontTextView idTvUserName, @NonNull FontTextView idTvUserScore,
      @NonNull ImageView ivAppAuth, @NonNull ImageView ivBeian, @NonNull ImageView ivEmail,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMineAbout,
      @NonNull ImageView ivMineFeedback, @NonNull ImageView ivMineReport,
      @NonNull ImageView ivMineSetting, @NonNull ImageView ivNetNo, @NonNull ImageView ivNotRead,
      @NonNull ImageView ivPhone, @NonNull ImageView ivReview, @NonNull ImageView ivShop,
      @NonNull ImageView ivXkz, @NonNull View line, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout myBeans, @NonNull FontTextView myScore, @NonNull TextView netNoLine,
      @NonNull ImageView netNoRight, @NonNull TextView phoneLine, @NonNull ImageView phoneRight,
      @NonNull TextView reportLine, @NonNull TextView reviewLine, @NonNull ImageView right,
      @NonNull RelativeLayout rlAppAuth, @NonNull RelativeLayout rlBeian,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlMessage,
      @NonNull TextView rlMessageLine, @NonNull RelativeLayout rlMineAbout,
      @NonNull RelativeLayout rlMineFeedback, @NonNull RelativeLayout rlMineReport,
      @NonNull RelativeLayout rlMineSetting, @NonNull RelativeLayout rlNetNo,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlShop, @NonNull TextView rlShopLine, @NonNull RelativeLayout rlXkz,
      @NonNull RecyclerView rvList, @NonNull LinearLayout scoreLayout,
      @NonNull FontTextView selecttxt, @NonNull FontTextView signButton,
      @NonNull LinearLayout signLayout, @NonNull RelativeLayout topBg,
      @NonNull FontTextView tvAppAuth, @NonNull FontTextView tvAppAuthNum,
      @NonNull FontTextView tvBeian, @NonNull FontTextView tvBeianNum,
      @NonNull FontTextView tvEmail, @NonNull FontTextView tvEmailNum,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvMineAbout,
      @NonNull FontTextView tvMineFeedback, @NonNull FontTextView tvMineReport,
      @NonNull FontTextView tvMineSetting, @NonNull FontTextView tvNetNo,
      @NonNull FontTextView tvNetNoNum, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvPhoneNum, @NonNull FontTextView tvReview,
      @NonNull FontTextView tvShop, @NonNull FontTextView tvXkz, @NonNull FontTextView tvXkzNum,
      @NonNull FontTextView userPage, @NonNull TextView xkzLine, @NonNull ImageView xkzRight) {
    // Each argument goes into the field of the same name. The order of these assignments has no
    // effect, but the parameter order above must match the argument order in bind.
    this.rootView = rootView;
    this.appAuthLine = appAuthLine;
    this.appAuthRight = appAuthRight;
    this.beanLayout = beanLayout;
    this.emailLine = emailLine;
    this.emailRight = emailRight;
    this.fentxt = fentxt;
    this.foucstxt = foucstxt;
    this.idBrowseHistory = idBrowseHistory;
    this.idFollow = idFollow;
    this.idImgUserAvatar = idImgUserAvatar;
    this.idLlLogin = idLlLogin;
    this.idLlNoLogin = idLlNoLogin;
    this.idMyCollection = idMyCollection;
    this.idMyConcerns = idMyConcerns;
    this.idRegister = idRegister;
    this.idTvBeansNum = idTvBeansNum;
    this.idTvBrowseNum = idTvBrowseNum;
    this.idTvCollectionNum = idTvCollectionNum;
    this.idTvConcernsNum = idTvConcernsNum;
    this.idTvToLogin = idTvToLogin;
    this.idTvUserMoney = idTvUserMoney;
    this.idTvUserName = idTvUserName;
    this.idTvUserScore = idTvUserScore;
    this.ivAppAuth = ivAppAuth;
    this.ivBeian = ivBeian;
    this.ivEmail = ivEmail;
    this.ivMessage = ivMessage;
    this.ivMineAbout = ivMineAbout;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMineReport = ivMineReport;
    this.ivMineSetting = ivMineSetting;
    this.ivNetNo = ivNetNo;
    this.ivNotRead = ivNotRead;
    this.ivPhone = ivPhone;
    this.ivReview = ivReview;
    this.ivShop = ivShop;
    this.ivXkz = ivXkz;
    this.line = line;
    this.llContent1 = llContent1;
    this.myBeans = myBeans;
    this.myScore = myScore;
    this.netNoLine = netNoLine;
    this.netNoRight = netNoRight;
    this.phoneLine = phoneLine;
    this.phoneRight = phoneRight;
    this.reportLine = reportLine;
    this.reviewLine = reviewLine;
    this.right = right;
    this.rlAppAuth = rlAppAuth;
    this.rlBeian = rlBeian;
    this.rlEmail = rlEmail;
    this.rlMessage = rlMessage;
    this.rlMessageLine = rlMessageLine;
    this.rlMineAbout = rlMineAbout;
    this.rlMineFeedback = rlMineFeedback;
    this.rlMineReport = rlMineReport;
    this.rlMineSetting = rlMineSetting;
    this.rlNetNo = rlNetNo;
    this.rlPhone = rlPhone;
    this.rlReview = rlReview;
    this.rlShop = rlShop;
    this.rlShopLine = rlShopLine;
    this.rlXkz = rlXkz;
    this.rvList = rvList;
    this.scoreLayout = scoreLayout;
    this.selecttxt = selecttxt;
    this.signButton = signButton;
    this.signLayout = signLayout;
    this.topBg = topBg;
    this.tvAppAuth = tvAppAuth;
    this.tvAppAuthNum = tvAppAuthNum;
    this.tvBeian = tvBeian;
    this.tvBeianNum = tvBeianNum;
    this.tvEmail = tvEmail;
    this.tvEmailNum = tvEmailNum;
    this.tvMessage = tvMessage;
    this.tvMineAbout = tvMineAbout;
    this.tvMineFeedback = tvMineFeedback;
    this.tvMineReport = tvMineReport;
    this.tvMineSetting = tvMineSetting;
    this.tvNetNo = tvNetNo;
    this.tvNetNoNum = tvNetNoNum;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReview = tvReview;
    this.tvShop = tvShop;
    this.tvXkz = tvXkz;
    this.tvXkzNum = tvXkzNum;
    this.userPage = userPage;
    this.xkzLine = xkzLine;
    this.xkzRight = xkzRight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast. It is the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached. With no
    // parent, LayoutInflater does not build layout params for the root from its layout_
    // attributes, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the method calls
   * parent.addView on it directly. With a null parent and true, it ends in a NullPointerException
   * before bind runs.
   */
  @NonNull
  public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can create layout params of the parent's type for the
    // root, but always passes false for attaching. With true, LayoutInflater would return the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_onenews_mine, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand after inflation, keeping the params built above. It runs
      // before bind, so if bind then throws, the root has already been added to the parent.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so its lookups see only the views from this layout.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate. Lookups use
   * findViewById, which checks the view itself and then its descendants, so if two elements share
   * an id, the first found in that search is the one bound.
   */
  @NonNull
  public static FragmentOnenewsMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code with a
    // single break, with no nested if chain. Control only leaves the block without returning
    // through a break.
    missingId: {
      // id is set before each lookup, never after, so at any break it holds the id just searched
      // for. Moving an assignment below its findViewById would make the error name the previous
      // view instead.
      id = R.id.app_auth_line;
      // findViewById is generic, so assigning its result to a TextView local inserts a cast. A
      // view that exists but has the wrong class throws ClassCastException here rather than being
      // reported as missing.
      TextView appAuthLine = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView. The break skips every
      // remaining lookup, so only the first missing id in this order is ever reported.
      if (appAuthLine == null) {
        break missingId;
      }

      id = R.id.app_auth_right;
      ImageView appAuthRight = rootView.findViewById(id);
      if (appAuthRight == null) {
        break missingId;
      }

      id = R.id.bean_layout;
      LinearLayout beanLayout = rootView.findViewById(id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.email_line;
      TextView emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.email_right;
      ImageView emailRight = rootView.findViewById(id);
      if (emailRight == null) {
        break missingId;
      }

      id = R.id.fentxt;
      FontTextView fentxt = rootView.findViewById(id);
      if (fentxt == null) {
        break missingId;
      }

      id = R.id.foucstxt;
      FontTextView foucstxt = rootView.findViewById(id);
      if (foucstxt == null) {
        break missingId;
      }

      id = R.id.id_browse_history;
      LinearLayout idBrowseHistory = rootView.findViewById(id);
      if (idBrowseHistory == null) {
        break missingId;
      }

      id = R.id.id_follow;
      TextView idFollow = rootView.findViewById(id);
      if (idFollow == null) {
        break missingId;
      }

      id = R.id.id_img_user_avatar;
      // This lookup casts to CircleImageView, so the element must be that class or a subclass;
      // absence alone leads to the break below.
      CircleImageView idImgUserAvatar = rootView.findViewById(id);
      if (idImgUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_ll_login;
      RelativeLayout idLlLogin = rootView.findViewById(id);
      if (idLlLogin == null) {
        break missingId;
      }

      id = R.id.id_ll_no_login;
      LinearLayout idLlNoLogin = rootView.findViewById(id);
      if (idLlNoLogin == null) {
        break missingId;
      }

      id = R.id.id_my_collection;
      LinearLayout idMyCollection = rootView.findViewById(id);
      if (idMyCollection == null) {
        break missingId;
      }

      id = R.id.id_my_concerns;
      LinearLayout idMyConcerns = rootView.findViewById(id);
      if (idMyConcerns == null) {
        break missingId;
      }

      id = R.id.id_register;
      TextView idRegister = rootView.findViewById(id);
      if (idRegister == null) {
        break missingId;
      }

      id = R.id.id_tv_beans_num;
      TextView idTvBeansNum = rootView.findViewById(id);
      if (idTvBeansNum == null) {
        break missingId;
      }

      id = R.id.id_tv_browse_num;
      TextView idTvBrowseNum = rootView.findViewById(id);
      if (idTvBrowseNum == null) {
        break missingId;
      }

      id = R.id.id_tv_collection_num;
      TextView idTvCollectionNum = rootView.findViewById(id);
      if (idTvCollectionNum == null) {
        break missingId;
      }

      id = R.id.id_tv_concerns_num;
      TextView idTvConcernsNum = rootView.findViewById(id);
      if (idTvConcernsNum == null) {
        break missingId;
      }

      id = R.id.id_tv_to_login;
      TextView idTvToLogin = rootView.findViewById(id);
      if (idTvToLogin == null) {
        break missingId;
      }

      id = R.id.id_tv_user_money;
      FontTextView idTvUserMoney = rootView.findViewById(id);
      if (idTvUserMoney == null) {
        break missingId;
      }

      id = R.id.id_tv_user_name;
      FontTextView idTvUserName = rootView.findViewById(id);
      if (idTvUserName == null) {
        break missingId;
      }

      id = R.id.id_tv_user_score;
      FontTextView idTvUserScore = rootView.findViewById(id);
      if (idTvUserScore == null) {
        break missingId;
      }

      id = R.id.iv_app_auth;
      ImageView ivAppAuth = rootView.findViewById(id);
      if (ivAppAuth == null) {
        break missingId;
      }

      id = R.id.iv_beian;
      ImageView ivBeian = rootView.findViewById(id);
      if (ivBeian == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_about;
      ImageView ivMineAbout = rootView.findViewById(id);
      if (ivMineAbout == null) {
        break missingId;
      }

      id = R.id.iv_mine_feedback;
      ImageView ivMineFeedback = rootView.findViewById(id);
      if (ivMineFeedback == null) {
        break missingId;
      }

      id = R.id.iv_mine_report;
      ImageView ivMineReport = rootView.findViewById(id);
      if (ivMineReport == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_net_no;
      ImageView ivNetNo = rootView.findViewById(id);
      if (ivNetNo == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_xkz;
      ImageView ivXkz = rootView.findViewById(id);
      if (ivXkz == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // because of the element's class.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content_1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.my_beans;
      LinearLayout myBeans = rootView.findViewById(id);
      if (myBeans == null) {
        break missingId;
      }

      id = R.id.my_score;
      FontTextView myScore = rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.net_no_line;
      TextView netNoLine = rootView.findViewById(id);
      if (netNoLine == null) {
        break missingId;
      }

      id = R.id.net_no_right;
      ImageView netNoRight = rootView.findViewById(id);
      if (netNoRight == null) {
        break missingId;
      }

      id = R.id.phone_line;
      TextView phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_right;
      ImageView phoneRight = rootView.findViewById(id);
      if (phoneRight == null) {
        break missingId;
      }

      id = R.id.report_line;
      TextView reportLine = rootView.findViewById(id);
      if (reportLine == null) {
        break missingId;
      }

      id = R.id.review_line;
      TextView reviewLine = rootView.findViewById(id);
      if (reviewLine == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_app_auth;
      RelativeLayout rlAppAuth = rootView.findViewById(id);
      if (rlAppAuth == null) {
        break missingId;
      }

      id = R.id.rl_beian;
      RelativeLayout rlBeian = rootView.findViewById(id);
      if (rlBeian == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      // rl_message_line sorts right after rl_message, so it is looked up here as a TextView in the
      // middle of the RelativeLayout rows. The surrounding casts differ from lookup to lookup.
      id = R.id.rl_message_line;
      TextView rlMessageLine = rootView.findViewById(id);
      if (rlMessageLine == null) {
        break missingId;
      }

      id = R.id.rl_mine_about;
      RelativeLayout rlMineAbout = rootView.findViewById(id);
      if (rlMineAbout == null) {
        break missingId;
      }

      id = R.id.rl_mine_feedback;
      RelativeLayout rlMineFeedback = rootView.findViewById(id);
      if (rlMineFeedback == null) {
        break missingId;
      }

      id = R.id.rl_mine_report;
      RelativeLayout rlMineReport = rootView.findViewById(id);
      if (rlMineReport == null) {
        break missingId;
      }

      id = R.id.rl_mine_setting;
      RelativeLayout rlMineSetting = rootView.findViewById(id);
      if (rlMineSetting == null) {
        break missingId;
      }

      id = R.id.rl_net_no;
      RelativeLayout rlNetNo = rootView.findViewById(id);
      if (rlNetNo == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = rootView.findViewById(id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_shop_line;
      TextView rlShopLine = rootView.findViewById(id);
      if (rlShopLine == null) {
        break missingId;
      }

      id = R.id.rl_xkz;
      RelativeLayout rlXkz = rootView.findViewById(id);
      if (rlXkz == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView cast needs the element to be a RecyclerView or subclass from
      // androidx.recyclerview.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.selecttxt;
      FontTextView selecttxt = rootView.findViewById(id);
      if (selecttxt == null) {
        break missingId;
      }

      id = R.id.sign_button;
      FontTextView signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      RelativeLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_app_auth;
      FontTextView tvAppAuth = rootView.findViewById(id);
      if (tvAppAuth == null) {
        break missingId;
      }

      id = R.id.tv_app_auth_num;
      FontTextView tvAppAuthNum = rootView.findViewById(id);
      if (tvAppAuthNum == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      FontTextView tvBeian = rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_beian_num;
      FontTextView tvBeianNum = rootView.findViewById(id);
      if (tvBeianNum == null) {
        break missingId;
      }

      id = R.id.tv_email;
      FontTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_num;
      FontTextView tvEmailNum = rootView.findViewById(id);
      if (tvEmailNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine_about;
      FontTextView tvMineAbout = rootView.findViewById(id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = R.id.tv_mine_feedback;
      FontTextView tvMineFeedback = rootView.findViewById(id);
      if (tvMineFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mine_report;
      FontTextView tvMineReport = rootView.findViewById(id);
      if (tvMineReport == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      FontTextView tvMineSetting = rootView.findViewById(id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_net_no;
      FontTextView tvNetNo = rootView.findViewById(id);
      if (tvNetNo == null) {
        break missingId;
      }

      id = R.id.tv_net_no_num;
      FontTextView tvNetNoNum = rootView.findViewById(id);
      if (tvNetNoNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      FontTextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_review;
      FontTextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      FontTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_xkz;
      FontTextView tvXkz = rootView.findViewById(id);
      if (tvXkz == null) {
        break missingId;
      }

      id = R.id.tv_xkz_num;
      FontTextView tvXkzNum = rootView.findViewById(id);
      if (tvXkzNum == null) {
        break missingId;
      }

      id = R.id.user_page;
      FontTextView userPage = rootView.findViewById(id);
      if (userPage == null) {
        break missingId;
      }

      id = R.id.xkz_line;
      TextView xkzLine = rootView.findViewById(id);
      if (xkzLine == null) {
        break missingId;
      }

      id = R.id.xkz_right;
      // This is the last lookup. Once it passes, every required view is known to be non-null and
      // control reaches the constructor call.
      ImageView xkzRight = rootView.findViewById(id);
      if (xkzRight == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after all lookups succeed. A root of
      // another class therefore fails with ClassCastException here, not with the missing-view
      // error, even if every id was found.
      return new FragmentOnenewsMineBinding((LinearLayout) rootView, appAuthLine, appAuthRight,
          beanLayout, emailLine, emailRight, fentxt, foucstxt, idBrowseHistory, idFollow,
          idImgUserAvatar, idLlLogin, idLlNoLogin, idMyCollection, idMyConcerns, idRegister,
          idTvBeansNum, idTvBrowseNum, idTvCollectionNum, idTvConcernsNum, idTvToLogin,
          idTvUserMoney, idTvUserName, idTvUserScore, ivAppAuth, ivBeian, ivEmail, ivMessage,
          ivMineAbout, ivMineFeedback, ivMineReport, ivMineSetting, ivNetNo, ivNotRead, ivPhone,
          ivReview, ivShop, ivXkz, line, llContent1, myBeans, myScore, netNoLine, netNoRight,
          phoneLine, phoneRight, reportLine, reviewLine, right, rlAppAuth, rlBeian, rlEmail,
          rlMessage, rlMessageLine, rlMineAbout, rlMineFeedback, rlMineReport, rlMineSetting,
          rlNetNo, rlPhone, rlReview, rlShop, rlShopLine, rlXkz, rvList, scoreLayout, selecttxt,
          signButton, signLayout, topBg, tvAppAuth, tvAppAuthNum, tvBeian, tvBeianNum, tvEmail,
          tvEmailNum, tvMessage, tvMineAbout, tvMineFeedback, tvMineReport, tvMineSetting, tvNetNo,
          tvNetNoNum, tvPhone, tvPhoneNum, tvReview, tvShop, tvXkz, tvXkzNum, userPage, xkzLine,
          xkzRight);
    }
    // Reached only through a break, so id is the first id in lookup order with no match.
    // getResourceName returns the package:type/entry form. For example, if both rl_shop and
    // tv_email were absent, rl_shop is searched first, and the message would end in ":id/rl_shop".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so the @NonNull contract on every
    // public field holds for any instance that exists. NullPointerException is the type thrown,
    // carrying the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
