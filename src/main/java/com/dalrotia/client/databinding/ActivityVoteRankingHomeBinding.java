/*
 * Binds the activity_vote_ranking_home layout by keeping only its ConstraintLayout root; no child
 * ids are looked up, so any layout with that root type binds. inflate builds the tree without
 * attaching, adds it by hand when asked, and then calls bind.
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

public final class ActivityVoteRankingHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVoteRankingHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteRankingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored until some container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteRankingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote_ranking_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteRankingHomeBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at run time; a null root fails with
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException when the root view is not a ConstraintLayout.
        return new ActivityVoteRankingHomeBinding((ConstraintLayout) rootView);
    }
}
