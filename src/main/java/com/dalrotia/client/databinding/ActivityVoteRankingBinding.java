/*
 * Wraps the activity_vote_ranking layout, whose root must be a ConstraintLayout, and exposes only
 * that root because bind looks up no child views. inflate creates the tree unattached, optionally
 * adds it to parent, then hands the root to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityVoteRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVoteRankingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote_ranking, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteRankingBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check makes a null root
        // fail at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, such as a view from
        // another layout passed to bind.
        return new ActivityVoteRankingBinding((ConstraintLayout) rootView);
    }
}
