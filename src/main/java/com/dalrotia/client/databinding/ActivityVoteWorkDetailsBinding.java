/*
 * Wraps the activity_vote_work_details layout by holding only its ConstraintLayout root; no child
 * ids are looked up, so bind reduces to a null check and a cast. inflate inflates unattached,
 * optionally adds the root to parent, then calls bind.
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

public final class ActivityVoteWorkDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVoteWorkDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself, while parent still supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.activity_vote_work_details, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteWorkDetailsBinding bind(@NonNull View rootView) {
        // Explicit check with the message "rootView", since @NonNull is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException if the root is not a ConstraintLayout.
        return new ActivityVoteWorkDetailsBinding((ConstraintLayout) rootView);
    }
}
