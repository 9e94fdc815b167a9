/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a header LinearLayout, a
 * RecyclerView and a FontTextView. The inflate overloads create the tree and delegate to bind.
 * bind finds the three children by id, throws on the first missing one, and otherwise builds the
 * instance once through the private constructor, leaving every field non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentInteractionRevealedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView rvRevealeds;

  @NonNull
  public final FontTextView tvRevealedName;

  private FragmentInteractionRevealedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout head, @NonNull RecyclerView rvRevealeds,
      @NonNull FontTextView tvRevealedName) {
    this.rootView = rootView;
    this.head = head;
    this.rvRevealeds = rvRevealeds;
    this.tvRevealedName = tvRevealedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionRevealedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionRevealedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; parent, when given, only supplies layout params. Attaching is done afterwards, so
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_interaction_revealed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionRevealedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      // findViewById searches the root and all of its descendants, so head is found at any depth.
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_revealeds;
      RecyclerView rvRevealeds = rootView.findViewById(id);
      if (rvRevealeds == null) {
        break missingId;
      }

      id = R.id.tv_revealed_name;
      FontTextView tvRevealedName = rootView.findViewById(id);
      if (tvRevealedName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentInteractionRevealedListBinding((ConstraintLayout) rootView, head,
          rvRevealeds, tvRevealedName);
    }
    // id equals the failed lookup. With head present but rv_revealeds absent, the message names
    // rv_revealeds, and tv_revealed_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
