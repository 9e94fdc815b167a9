/*
 * Wraps the tag_es_red layout, whose root is itself a MyCustomButton, so there is nothing to
 * search for. bind casts the root and exposes it both as getRoot() and as tvTag. inflate builds
 * the view and passes it straight to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.MyCustomButton;

public final class TagEsRedBinding implements ViewBinding {
  @NonNull
  private final MyCustomButton rootView;

  @NonNull
  public final MyCustomButton tvTag;

  private TagEsRedBinding(@NonNull MyCustomButton rootView, @NonNull MyCustomButton tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public MyCustomButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TagEsRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagEsRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_es_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagEsRedBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with a named cause before any cast runs.
    // Unlike the other bind methods here, no id lookup can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and rootView are the same object. A root of any other type fails here with
    // ClassCastException.
    MyCustomButton tvTag = (MyCustomButton) rootView;

    return new TagEsRedBinding((MyCustomButton) rootView, tvTag);
  }
}
