/*
 * Keeps a typed handle on the activity_vote_work layout's ConstraintLayout root and nothing else,
 * since bind looks up no child views. inflate creates the tree unattached, adds it to parent when
 * asked, and hands it to bind.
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

public final class ActivityVoteWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVoteWorkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes apply only after some container
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote_work, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteWorkBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Rejects a null root at once with "rootView", because @NonNull does not check at run
            // time.
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout throws ClassCastException.
        return new ActivityVoteWorkBinding((ConstraintLayout) rootView);
    }
}
