/*
 * Binds fragment_circle_subject_tab, whose root is a StateLayout around a RefreshRecyclerView with
 * the id rr_list. inflate builds the tree and passes its root to bind. bind looks up the list
 * first and only then casts the root. It stores the root twice, as rootView for getRoot and as the
 * public stateLayout field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.StateLayout;
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class FragmentCircleSubjectTabBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final RefreshRecyclerView rrList;

    /**
     * This is the same object that getRoot returns, not a child found by id.
     */
    @NonNull
    public final StateLayout stateLayout;

    private FragmentCircleSubjectTabBinding(@NonNull StateLayout rootView, @NonNull RefreshRecyclerView rrList,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.rrList = rrList;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleSubjectTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleSubjectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_circle_subject_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleSubjectTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // rr_list is the only id checked, so a missing list is the only path to the exception
            // below.
            id = R.id.rr_list;
            RefreshRecyclerView rrList = rootView.findViewById(id);
            if (rrList == null) {
                break missingId;
            }

            // This cast comes after the lookup, so a missing rr_list is reported before a root of
            // the wrong type, which would then fail here with ClassCastException.
            StateLayout stateLayout = (StateLayout) rootView;

            // The second cast is on the same object, so rootView and stateLayout always refer to
            // one view.
            return new FragmentCircleSubjectTabBinding((StateLayout) rootView, rrList, stateLayout);
        }
        // The message ends with the full resource name of rr_list, in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
