/*
 * Binds layout_function_menu_tow_img_widget, a LinearLayout root with two AppCompatImageViews,
 * imge1 and imge2. inflate builds the tree without the inflater attaching it and passes the root
 * to bind. bind finds both children by id and builds the binding only when both exist, so its
 * fields are never null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutFunctionMenuTowImgWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imge1;

  @NonNull
  public final AppCompatImageView imge2;

  private LayoutFunctionMenuTowImgWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imge1, @NonNull AppCompatImageView imge2) {
    this.rootView = rootView;
    this.imge1 = imge1;
    this.imge2 = imge2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionMenuTowImgWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuTowImgWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached by addView below, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.layout_function_menu_tow_img_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuTowImgWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // imge1 is checked before imge2, so when both are absent the message names imge1.
      id = R.id.imge1;
      AppCompatImageView imge1 = rootView.findViewById(id);
      if (imge1 == null) {
        break missingId;
      }

      id = R.id.imge2;
      AppCompatImageView imge2 = rootView.findViewById(id);
      if (imge2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFunctionMenuTowImgWidgetBinding((LinearLayout) rootView, imge1, imge2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
