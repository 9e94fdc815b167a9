/*
 * Binds the views of the activity_one_news_choose_circle layout, a search field, a label, a list
 * inside a SmartRefreshLayout and an included red title bar, to typed final fields. The inflate
 * methods build that layout and pass its root to bind; bind resolves the six ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsChooseCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView hotTopic;

    @NonNull
    public final RecyclerView rvTopicItem;

    @NonNull
    public final RelativeLayout search;

    /**
     * A SmartRefreshLayout from the com.scwang library, bound to the srl id.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Holds the nested binding of the included title bar, not the raw view, so callers reach the
     * bar through that object.
     */
    @NonNull
    public final CommonTitleBarRedBinding titleBar;

    private ActivityOneNewsChooseCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull TextView hotTopic,
            @NonNull RecyclerView rvTopicItem, @NonNull RelativeLayout search,
            @NonNull SmartRefreshLayout srl, @NonNull CommonTitleBarRedBinding titleBar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.hotTopic = hotTopic;
        this.rvTopicItem = rvTopicItem;
        this.search = search;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneNewsChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneNewsChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment happens below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_one_news_choose_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneNewsChooseCircleBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        // id is updated before each lookup so the break reports the missing view; the return runs
        // only after all six succeed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.hot_topic;
            TextView hotTopic = rootView.findViewById(R.id.hot_topic);
            if (hotTopic == null) {
                break missingId;
            }

            id = R.id.rv_topic_item;
            RecyclerView rvTopicItem = rootView.findViewById(R.id.rv_topic_item);
            if (rvTopicItem == null) {
                break missingId;
            }

            id = R.id.search;
            RelativeLayout search = rootView.findViewById(R.id.search);
            if (search == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
            if (srl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Kept as a plain View because it is wrapped by its own binding next; the null check
            // runs before that wrapping.
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // Any failure inside the nested bind propagates out of this bind as well.
            CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityOneNewsChooseCircleBinding((ConstraintLayout) rootView, etSearch,
                    hotTopic, rvTopicItem, search, srl, binding_titleBar);
        }
        // Converts the id to its package:id/entry name, for example ending in title_bar, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
