/*
 * Binds the views of the fragment_main_all layout to typed final fields, so callers do not have to
 * call findViewById repeatedly. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen descendants by id in a fixed order and passes them, with the root
 * cast to NestedScrollView, to the private constructor. The instance holds only these references
 * and never queries the tree again. Binding is all or nothing: the first id not found ends it with
 * a NullPointerException naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class FragmentMainAllBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as NestedScrollView because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHnh;

  @NonNull
  public final View lineZlmt;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final FontTextView tvGetMore;

  @NonNull
  public final FontTextView tvHnhRecommend;

  @NonNull
  public final FontTextView tvMainTitle;

  @NonNull
  public final FontTextView tvMediaName;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubTime;

  /**
   * Unlike its tv-prefixed neighbours, this field is a MyCustomButton, so code that treats every
   * tv field as a FontTextView must leave it out.
   */
  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final FontTextView tvSubjectSecondaryTitle;

  @NonNull
  public final FontTextView tvSubjectTitle;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter and has
   * already checked each of them against null.
   */
  private FragmentMainAllBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivNewsImg,
      @NonNull View line, @NonNull View lineHnh, @NonNull View lineZlmt,
      @NonNull FontTextView tvContentPreview, @NonNull FontTextView tvGetMore,
      @NonNull FontTextView tvHnhRecommend, @NonNull FontTextView tvMainTitle,
      @NonNull FontTextView tvMediaName, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubTime, @NonNull MyCustomButton tvSetTop,
      @NonNull FontTextView tvSubjectSecondaryTitle, @NonNull FontTextView tvSubjectTitle,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.line = line;
    this.lineHnh = lineHnh;
    this.lineZlmt = lineZlmt;
    this.tvContentPreview = tvContentPreview;
    this.tvGetMore = tvGetMore;
    this.tvHnhRecommend = tvHnhRecommend;
    this.tvMainTitle = tvMainTitle;
    this.tvMediaName = tvMediaName;
    this.tvName = tvName;
    this.tvPubTime = tvPubTime;
    this.tvSetTop = tvSetTop;
    this.tvSubjectSecondaryTitle = tvSubjectSecondaryTitle;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object bind received, already narrowed to NestedScrollView, so no cast is
   * needed by the caller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the view is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it; attach stays
    // false so inflate returns the inflated root, not the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_main_all, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. Lookups run top to bottom, so only the first missing view is reported and later ones
    // are never checked. For example, if tv_name is absent, the nine lookups before it succeed, id
    // is left at R.id.tv_name, and the message carries that resource's name.
    missingId: {
      id = R.id.iv_news_img;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // Assigning to a typed local casts the result, so a view of another class under this id
      // throws ClassCastException here instead of yielding null.
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_hnh;
      View lineHnh = rootView.findViewById(id);
      if (lineHnh == null) {
        break missingId;
      }

      id = R.id.line_zlmt;
      View lineZlmt = rootView.findViewById(id);
      if (lineZlmt == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      FontTextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_hnh_recommend;
      FontTextView tvHnhRecommend = rootView.findViewById(id);
      if (tvHnhRecommend == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      FontTextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      FontTextView tvMediaName = rootView.findViewById(id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_time;
      FontTextView tvPubTime = rootView.findViewById(id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      MyCustomButton tvSetTop = rootView.findViewById(id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tv_subject_secondary_title;
      FontTextView tvSubjectSecondaryTitle = rootView.findViewById(id);
      if (tvSubjectSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView, so bind only
      // fits views whose root has this class.
      return new FragmentMainAllBinding((NestedScrollView) rootView, ivNewsImg, line, lineHnh,
          lineZlmt, tvContentPreview, tvGetMore, tvHnhRecommend, tvMainTitle, tvMediaName, tvName,
          tvPubTime, tvSetTop, tvSubjectSecondaryTitle, tvSubjectTitle, tvTime);
    }
    // getResourceName gives the id in package:type/entry form, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
