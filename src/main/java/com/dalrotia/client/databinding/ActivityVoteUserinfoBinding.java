/*
 * Binds the activity_vote_userinfo layout: a ConstraintLayout root plus one required child,
 * title_bar, wrapped in a CommonTitleBarRedBinding. inflate builds the tree and passes it to bind,
 * which must find title_bar before the instance exists. If it is missing, bind throws a
 * NullPointerException that names the id, so a returned binding always holds both references.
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

public final class ActivityVoteUserinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title bar; its child views are reached through this object's
     * own fields.
     */
    @NonNull
    public final CommonTitleBarRedBinding titleBar;

    /**
     * Private, so only bind creates instances, after title_bar has been found.
     */
    private ActivityVoteUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitleBarRedBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root is returned; attaching is done below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vote_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteUserinfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // title_bar is the only lookup, so on the error path id is always R.id.title_bar.
        missingId: {
            id = R.id.title_bar;
            // Found as a plain View, since its concrete type comes from the included layout.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);


            // The ConstraintLayout cast runs only after title_bar is found; another root type
            // throws ClassCastException.
            return new ActivityVoteUserinfoBinding((ConstraintLayout) rootView, binding_titleBar);
        }
        // getResourceName maps the id back to its package:id/entry form for the message; an id
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
