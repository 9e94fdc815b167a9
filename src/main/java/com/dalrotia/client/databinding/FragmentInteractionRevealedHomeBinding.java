/*
 * Collects the children of a layout rooted in a custom FloatLayout: a header LinearLayout, a
 * RecyclerView, an ImageView, a FrameLayout, a top LinearLayout, a FontTextView and an included
 * layout wrapped in its own binding. inflate produces the tree and delegates to bind, which walks
 * the ids in a fixed order and gives up at the first absent one. The private constructor is
 * reached only with every reference resolved, so callers can use each field without null checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FloatLayout;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentInteractionRevealedHomeBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView hotTheme;

  @NonNull
  public final ImageView ivReleaseInformation;

  /**
   * A binding for the included layout found under ll_all, not a View; the included views are
   * reached through this object, and its root is that found view.
   */
  @NonNull
  public final ItemHotThemeType1Binding llAll;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tvRevealedName;

  private FragmentInteractionRevealedHomeBinding(@NonNull FloatLayout rootView,
      @NonNull LinearLayout head, @NonNull RecyclerView hotTheme,
      @NonNull ImageView ivReleaseInformation, @NonNull ItemHotThemeType1Binding llAll,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llTop,
      @NonNull FontTextView tvRevealedName) {
    this.rootView = rootView;
    this.head = head;
    this.hotTheme = hotTheme;
    this.ivReleaseInformation = ivReleaseInformation;
    this.llAll = llAll;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvRevealedName = tvRevealedName;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionRevealedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionRevealedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FloatLayout root itself rather than parent, which
    // bind expects; parent, when given, only supplies layout params. Adding happens separately, so
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interaction_revealed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionRevealedHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hot_theme;
      RecyclerView hotTheme = rootView.findViewById(id);
      if (hotTheme == null) {
        break missingId;
      }

      id = R.id.iv_release_information;
      ImageView ivReleaseInformation = rootView.findViewById(id);
      if (ivReleaseInformation == null) {
        break missingId;
      }

      id = R.id.ll_all;
      // Fetched as a plain View and wrapped at once; the nested bind runs before ll_content and
      // the later ids are looked up, so a failure inside it is raised first.
      View llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }
      ItemHotThemeType1Binding binding_llAll = ItemHotThemeType1Binding.bind(llAll);

      id = R.id.ll_content;
      FrameLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_revealed_name;
      FontTextView tvRevealedName = rootView.findViewById(id);
      if (tvRevealedName == null) {
        break missingId;
      }

      // The cast requires the root to be a FloatLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentInteractionRevealedHomeBinding((FloatLayout) rootView, head, hotTheme,
          ivReleaseInformation, binding_llAll, llContent, llTop, tvRevealedName);
    }
    // id holds the failing lookup, so the message names exactly one view: the first absent one in
    // the order head, hot_theme, iv_release_information, ll_all, ll_content, ll_top,
    // tv_revealed_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
