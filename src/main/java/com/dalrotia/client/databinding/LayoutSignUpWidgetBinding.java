/*
 * Binds the layout_sign_up_widget layout, whose root is a CardView, to six typed child views: an
 * image, three FontTextViews and two MyCustomButtons. The inflate overloads build the tree and
 * hand the root to bind. bind finds each child in a fixed order and builds the binding only if all
 * six are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. Fields are final, so a binding never switches to a different view tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class LayoutSignUpWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActivityImg;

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

  private LayoutSignUpWidgetBinding(@NonNull CardView rootView, @NonNull ImageView ivActivityImg,
      @NonNull FontTextView tvActivityName, @NonNull MyCustomButton tvCollect,
      @NonNull FontTextView tvSignNum, @NonNull MyCustomButton tvStageName,
      @NonNull FontTextView tyTypeName) {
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
  public static LayoutSignUpWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false so that the returned view is the card itself rather
    // than the parent. attachToParent true then adds it manually, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_sign_up_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that failed.
    // The lookup order decides which missing id is reported when several are missing.
    missingId: {
      id = R.id.iv_activity_img;
      ImageView ivActivityImg = rootView.findViewById(id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // findViewById is typed by the assignment. A view with this id that is not a MyCustomButton
      // throws ClassCastException instead of being reported as missing.
      MyCustomButton tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      FontTextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      MyCustomButton tvStageName = rootView.findViewById(id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.ty_type_name;
      FontTextView tyTypeName = rootView.findViewById(id);
      if (tyTypeName == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast.
      return new LayoutSignUpWidgetBinding((CardView) rootView, ivActivityImg, tvActivityName,
          tvCollect, tvSignNum, tvStageName, tyTypeName);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
