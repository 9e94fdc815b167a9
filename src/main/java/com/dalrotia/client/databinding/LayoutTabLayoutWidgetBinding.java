/*
 * Binds the layout_tab_layout_widget view, a LinearLayout root containing a SlidingTabLayout and a
 * ViewPager. The root doubles as a named view, so the binding stores it twice: privately for
 * getRoot and publicly as the rootView field. inflate creates the tree and delegates to bind,
 * which checks the two children in order and throws, naming the first ID it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;

public final class LayoutTabLayoutWidgetBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, since both come from the single cast in bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private LayoutTabLayoutWidgetBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.root = root;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTabLayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below. Passing true with a null parent therefore
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_tab_layout_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The layout root itself serves as the "rootView" view.
    LinearLayout rootView_ = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView_ fills both the root and the rootView slots, so getRoot() and the rootView field
      // never differ.
      return new LayoutTabLayoutWidgetBinding(rootView_, rootView_, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
