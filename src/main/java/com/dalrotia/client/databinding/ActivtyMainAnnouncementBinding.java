/*
 * Binds the activty_main_announcement layout: a LinearLayout root holding an image, a list, a
 * refresh container and an included title bar. Either inflate overload builds the tree and hands
 * it to bind. bind finds iv_img, rv_list, srl and title_bar in that order, stopping at the first
 * one missing, and wraps title_bar in a CommonTitleBarRedBinding. A returned binding therefore
 * always has all four references set, and a failure throws a NullPointerException that names the
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivtyMainAnnouncementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * Only found here; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Refresh container from the SmartRefreshLayout library; no listeners are attached by this
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Nested binding, so the title bar's children are reached as titleBar followed by that
     * binding's own fields.
     */
    @NonNull
    public final CommonTitleBarRedBinding titleBar;

    /**
     * Private and unchecked, because bind has already proven each argument non-null.
     */
    private ActivtyMainAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
            @NonNull CommonTitleBarRedBinding titleBar) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rvList = rvList;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyMainAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyMainAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is spelled activty_main_announcement, matching the class name; a
        // change to either spelling must be made in both.
        View root = inflater.inflate(R.layout.activty_main_announcement, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; bind runs after this, so a
            // failed bind leaves the root already added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyMainAnnouncementBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Lookups run in a fixed order; for example, if iv_img and rv_list are found but srl is
        // not, id holds R.id.srl on the error path and title_bar is never searched.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind resolves the title bar's own children, so it runs only once
            // title_bar itself is found.
            CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);


            // The LinearLayout cast comes after all four lookups; another root type throws
            // ClassCastException.
            return new ActivtyMainAnnouncementBinding((LinearLayout) rootView, ivImg, rvList, srl,
                    binding_titleBar);
        }
        // getResourceName turns the id into its package:id/entry form for the message, or throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
