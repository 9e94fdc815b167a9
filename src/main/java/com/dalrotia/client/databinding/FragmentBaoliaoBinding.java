/*
 * Binds the fragment_baoliao layout, which exposes no child views, so the object holds only its
 * root, cast to ConstraintLayout. inflate builds the tree and passes its root to bind, and getRoot
 * hands that root back unchanged.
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

public final class FragmentBaoliaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBaoliaoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaoliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_baoliao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaoliaoBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check left is on the root itself; a null root
        // fails here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new FragmentBaoliaoBinding((ConstraintLayout) rootView);
    }
}
