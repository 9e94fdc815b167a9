/*
 * Wraps layout_reporter_recommend, holding its ConstraintLayout root, a View named line, a
 * RecyclerView named rvSubscribe and a FontTextView title. inflate builds the tree and passes it
 * to bind, which finds the three children by id under the root. A missing child stops the lookup
 * at that point and raises a NullPointerException carrying that child's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutReporterRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutReporterRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvSubscribe, @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvSubscribe = rvSubscribe;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReporterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReporterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it afterwards when the flag is true, and it
    // throws if parent is null.
    View root = inflater.inflate(R.layout.layout_reporter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReporterRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // There are three lookups: line, rv_subscribe, tv_subject_title. A root lacking only
    // tv_subject_title passes two checks, then throws naming tv_subject_title.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_subscribe;
      RecyclerView rvSubscribe = rootView.findViewById(id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new LayoutReporterRecommendBinding((ConstraintLayout) rootView, line, rvSubscribe,
          tvSubjectTitle);
    }
    // The message is built from the resource name rather than the raw int, so it identifies the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
