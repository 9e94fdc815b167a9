/*
 * Binds the province_mine_layout layout to typed fields: thirty-one child views plus one nested
 * title-bar binding, with a RelativeLayout as the root. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or calls bind on a view it already
 * holds. bind looks up every child by ID in a fixed order, and the private constructor is reached
 * only after all of those lookups have returned non-null. So any object a caller receives has
 * every field set, and a broken layout is caught as soon as it is bound.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProvinceMineLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. It is a different object from the public
   * field root, which is a LinearLayout found by ID inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView applyCount;

  @NonNull
  public final FontTextView deptCode;

  @NonNull
  public final FontTextView deptName;

  @NonNull
  public final CircleImageView iconImag;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final FontTextView joinDate;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final FontTextView mineCount;

  @NonNull
  public final FontTextView number1;

  @NonNull
  public final FontTextView number2;

  @NonNull
  public final FontTextView postName;

  @NonNull
  public final FontTextView rejectCount;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FontTextView tabApplied;

  @NonNull
  public final FontTextView tabMine;

  @NonNull
  public final FontTextView tabPending;

  @NonNull
  public final FontTextView tabRejected;

  /**
   * This is a nested binding, not a view. It is built from the view with ID title, so that view's
   * children are reached as title.<field>.
   */
  @NonNull
  public final CommonProvinMineBarBinding title;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView title3;

  @NonNull
  public final FontTextView title4;

  @NonNull
  public final FontTextView todoCount;

  @NonNull
  public final FontTextView tvUserName;

  @NonNull
  public final LinearLayout wen1;

  @NonNull
  public final LinearLayout wen2;

  @NonNull
  public final LinearLayout wen3;

  @NonNull
  public final LinearLayout wen4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because many parameters share the
   * FontTextView type and a swap would still compile.
   */
  private ProvinceMineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView applyCount, @NonNull FontTextView deptCode,
      @NonNull FontTextView deptName, @NonNull CircleImageView iconImag, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull FontTextView joinDate, @NonNull RecyclerView menuList,
      @NonNull FontTextView mineCount, @NonNull FontTextView number1, @NonNull FontTextView number2,
      @NonNull FontTextView postName, @NonNull FontTextView rejectCount,
      @NonNull LinearLayout root, @NonNull ScrollView scroll, @NonNull FontTextView tabApplied,
      @NonNull FontTextView tabMine, @NonNull FontTextView tabPending,
      @NonNull FontTextView tabRejected, @NonNull CommonProvinMineBarBinding title,
      @NonNull FontTextView title1, @NonNull FontTextView title2, @NonNull FontTextView title3,
      @NonNull FontTextView title4, @NonNull FontTextView todoCount,
      @NonNull FontTextView tvUserName, @NonNull LinearLayout wen1, @NonNull LinearLayout wen2,
      @NonNull LinearLayout wen3, @NonNull LinearLayout wen4) {
    this.rootView = rootView;
    this.applyCount = applyCount;
    this.deptCode = deptCode;
    this.deptName = deptName;
    this.iconImag = iconImag;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.joinDate = joinDate;
    this.menuList = menuList;
    this.mineCount = mineCount;
    this.number1 = number1;
    this.number2 = number2;
    this.postName = postName;
    this.rejectCount = rejectCount;
    this.root = root;
    this.scroll = scroll;
    this.tabApplied = tabApplied;
    this.tabMine = tabMine;
    this.tabPending = tabPending;
    this.tabRejected = tabRejected;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.todoCount = todoCount;
    this.tvUserName = tvUserName;
    this.wen1 = wen1;
    this.wen2 = wen2;
    this.wen3 = wen3;
    this.wen4 = wen4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ProvinceMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step. When parent is null, the root gets no such
    // params.
    View root = inflater.inflate(R.layout.province_mine_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through this bind call, so a layout missing any required ID fails at
    // inflation time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ProvinceMineLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the ID
    // that failed. For example, if dept_name were absent, applyCount and dept_code would succeed,
    // id would be set to R.id.dept_name, that lookup would return null, and the break would carry
    // that value to the throw below.
    missingId: {
      // The order of lookups decides what is reported: when several IDs are absent, only the first
      // in this sequence is named.
      id = R.id.applyCount;
      FontTextView applyCount = rootView.findViewById(id);
      if (applyCount == null) {
        break missingId;
      }

      id = R.id.dept_code;
      FontTextView deptCode = rootView.findViewById(id);
      if (deptCode == null) {
        break missingId;
      }

      id = R.id.dept_name;
      FontTextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.icon_Imag;
      CircleImageView iconImag = rootView.findViewById(id);
      if (iconImag == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.join_date;
      FontTextView joinDate = rootView.findViewById(id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.mineCount;
      FontTextView mineCount = rootView.findViewById(id);
      if (mineCount == null) {
        break missingId;
      }

      id = R.id.number_1;
      FontTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      FontTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.post_name;
      FontTextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.rejectCount;
      FontTextView rejectCount = rootView.findViewById(id);
      if (rejectCount == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabApplied;
      FontTextView tabApplied = rootView.findViewById(id);
      if (tabApplied == null) {
        break missingId;
      }

      id = R.id.tabMine;
      FontTextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabPending;
      FontTextView tabPending = rootView.findViewById(id);
      if (tabPending == null) {
        break missingId;
      }

      id = R.id.tabRejected;
      FontTextView tabRejected = rootView.findViewById(id);
      if (tabRejected == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here. Its inner views are
      // checked by the nested bind that follows, and any exception from that call passes straight
      // out of this method.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      CommonProvinMineBarBinding title = CommonProvinMineBarBinding.bind(titleView);

      id = R.id.title1;
      FontTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FontTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      FontTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.todoCount;
      FontTextView todoCount = rootView.findViewById(id);
      if (todoCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wen1;
      LinearLayout wen1 = rootView.findViewById(id);
      if (wen1 == null) {
        break missingId;
      }

      id = R.id.wen2;
      LinearLayout wen2 = rootView.findViewById(id);
      if (wen2 == null) {
        break missingId;
      }

      id = R.id.wen3;
      LinearLayout wen3 = rootView.findViewById(id);
      if (wen3 == null) {
        break missingId;
      }

      id = R.id.wen4;
      LinearLayout wen4 = rootView.findViewById(id);
      if (wen4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new ProvinceMineLayoutBinding((RelativeLayout) rootView, applyCount, deptCode,
          deptName, iconImag, img1, img2, img3, img4, joinDate, menuList, mineCount, number1,
          number2, postName, rejectCount, root, scroll, tabApplied, tabMine, tabPending,
          tabRejected, title, title1, title2, title3, title4, todoCount, tvUserName, wen1, wen2,
          wen3, wen4);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the view (for example, a name ending in id/dept_name) instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
