/*
 * Binds the news_pic_layout layout: three FontTextView fields and a ViewPager under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * the four ids in declaration order and builds the binding only after all of them are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class NewsPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView tvImageCount;

  @NonNull
  public final FontTextView tvNewsContent;

  @NonNull
  public final ViewPager viewPager;

  private NewsPicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView count,
      @NonNull FontTextView tvImageCount, @NonNull FontTextView tvNewsContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.count = count;
    this.tvImageCount = tvImageCount;
    this.tvNewsContent = tvNewsContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts.
    // addView performs the optional attach afterwards.
    View root = inflater.inflate(R.layout.news_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps straight to the throw after this block, leaving id set to the view that
    // was not found. For example, if only tv_image_count is absent, id is R.id.tv_image_count and
    // tv_news_content and view_pager are never looked up.
    missingId: {
      id = R.id.count;
      FontTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      FontTextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      FontTextView tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root for this cast to succeed.
      return new NewsPicLayoutBinding((ConstraintLayout) rootView, count, tvImageCount,
          tvNewsContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
