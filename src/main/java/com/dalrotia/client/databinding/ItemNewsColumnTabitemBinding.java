/*
 * Binds the item_news_column_tabitem layout, a LinearLayout root with one WidgetCheckedButton
 * exposed as tabText. Both inflate overloads pass the new root to bind, which can also be used on
 * a view inflated elsewhere.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.WidgetCheckedButton;

public final class ItemNewsColumnTabitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetCheckedButton tabText;

  private ItemNewsColumnTabitemBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetCheckedButton tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsColumnTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsColumnTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so the returned view is the
    // tab item root and not the parent.
    View root = inflater.inflate(R.layout.item_news_column_tabitem, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsColumnTabitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_text;
      WidgetCheckedButton tabText = (WidgetCheckedButton) rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemNewsColumnTabitemBinding((LinearLayout) rootView, tabText);
    }
    // getResourceName gives the package-qualified name of the absent id, so the message ends in
    // id/tab_text when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
