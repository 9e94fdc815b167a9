/*
 * Gives typed access to the layout_learn_powerful_country_widget view tree: a root
 * ConstraintLayout holding a ConvenientBanner, a bgImage ImageView, a ctl_header container, a
 * plain line View, an rv_topics RecyclerView, and the tv_more and tv_special_subject text views.
 * The inflate overloads create the tree and call bind. bind searches the seven ids in that order,
 * and it either returns an instance with every field set or throws, naming the first id it did not
 * find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * All fields are final and filled only by the private constructor after bind has located every
 * child.
 */
public final class LayoutLearnPowerfulCountryWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConvenientBanner from the bigkoo library, so the banner element in the layout must be
   * that class.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * Kept as a plain View, so any view type with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvSpecialSubject;

  private LayoutLearnPowerfulCountryWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull RecyclerView rvTopics,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvSpecialSubject) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgImage = bgImage;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.rvTopics = rvTopics;
    this.tvMore = tvMore;
    this.tvSpecialSubject = tvSpecialSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnPowerfulCountryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays unattached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnPowerfulCountryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent shapes layout parameters only, and the optional addView
    // follows.
    View root = inflater.inflate(R.layout.layout_learn_powerful_country_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnPowerfulCountryWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. Example: if banner and bgImage exist but ctl_header does
    // not, id is left at R.id.ctl_header and the remaining four are never searched.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The only id here in camel case, bgImage; R.id.bgImage must match the layout's id spelling
      // exactly.
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_topics;
      RecyclerView rvTopics = rootView.findViewById(id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_special_subject;
      FontTextView tvSpecialSubject = rootView.findViewById(id);
      if (tvSpecialSubject == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutLearnPowerfulCountryWidgetBinding((ConstraintLayout) rootView, banner,
          bgImage, ctlHeader, line, rvTopics, tvMore, tvSpecialSubject);
    }
    // The recorded id is turned into its resource name so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
