/*
 * Gives typed access to the item_main_tab_activity layout, whose root is a CardView. Both inflate
 * methods build the tree from that resource and pass its root to bind, the one place where views
 * are looked up. bind fetches six children by id: a RoundCircleImageView, three FontTextViews and
 * two MyCustomButtons. It fails on the first id it cannot find, so the object it returns always
 * holds all six views. Callers then set content through the public fields; the root stays private
 * and is read through getRoot.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemMainTabActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundCircleImageView ivActivityImg;

  @NonNull
  public final FontTextView tvActivityName;

  @NonNull
  public final MyCustomButton tvCollect;

  @NonNull
  public final FontTextView tvSignNum;

  @NonNull
  public final MyCustomButton tvStageName;

  @NonNull
  public final FontTextView tyTypeName;

  private ItemMainTabActivityBinding(@NonNull CardView rootView,
      @NonNull RoundCircleImageView ivActivityImg, @NonNull FontTextView tvActivityName,
      @NonNull MyCustomButton tvCollect, @NonNull FontTextView tvSignNum,
      @NonNull MyCustomButton tvStageName, @NonNull FontTextView tyTypeName) {
    this.rootView = rootView;
    this.ivActivityImg = ivActivityImg;
    this.tvActivityName = tvActivityName;
    this.tvCollect = tvCollect;
    this.tvSignNum = tvSignNum;
    this.tvStageName = tvStageName;
    this.tyTypeName = tyTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; the explicit addView
    // below runs when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_main_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabActivityBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_activity_img;
      // The result is cast to RoundCircleImageView on assignment, so a view with this id of
      // another class throws ClassCastException.
      RoundCircleImageView ivActivityImg = rootView.findViewById(R.id.iv_activity_img);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = rootView.findViewById(R.id.tv_activity_name);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // tv_collect and tv_stage_name are read as MyCustomButton, not FontTextView; a layout that
      // declares either as another class fails at this assignment.
      MyCustomButton tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      FontTextView tvSignNum = rootView.findViewById(R.id.tv_sign_num);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      MyCustomButton tvStageName = rootView.findViewById(R.id.tv_stage_name);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.ty_type_name;
      // tyTypeName keeps its name as it stands; it is bound to ty_type_name.
      FontTextView tyTypeName = rootView.findViewById(R.id.ty_type_name);
      if (tyTypeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a CardView still throws
      // ClassCastException here.
      return new ItemMainTabActivityBinding((CardView) rootView, ivActivityImg, tvActivityName,
          tvCollect, tvSignNum, tvStageName, tyTypeName);
    }
    // Lookup stops at the first gap, so with tv_collect and ty_type_name both missing, only
    // tv_collect is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
