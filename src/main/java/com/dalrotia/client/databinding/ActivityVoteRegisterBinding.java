/*
 * Gives typed access to the activity_vote_register layout, but only its ConstraintLayout root is
 * kept; bind checks for null and casts, and looks up no children. inflate always inflates
 * unattached and adds the root to parent itself when attachToParent is set.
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

public final class ActivityVoteRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVoteRegisterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote_register, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteRegisterBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message "rootView", since @NonNull is not enforced
        // at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException follows if the given root is not a ConstraintLayout.
        return new ActivityVoteRegisterBinding((ConstraintLayout) rootView);
    }
}
