/*
 * Holds typed references to the views of the activity_vote_main layout, so callers reach them
 * through fields instead of repeated findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up all thirty required ids under that root, wraps the
 * title_bar subtree in its own CommonTitleBarRedBinding, and only then calls the private
 * constructor. Every field is final and set once, so an instance is either complete or never
 * created; a missing id ends in a NullPointerException that names it. getRoot returns the outer
 * LinearLayout, which the caller displays or attaches.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityVoteMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree, already cast to LinearLayout by bind; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView addVote;

    @NonNull
    public final ConstraintLayout askTop;

    @NonNull
    public final FontTextView description;

    @NonNull
    public final AppCompatEditText editSearch;

    @NonNull
    public final FontTextView hourLabel;

    @NonNull
    public final FontTextView leftTimeDay;

    @NonNull
    public final FontTextView leftTimeDayLabel;

    @NonNull
    public final FontTextView leftTimeHour;

    @NonNull
    public final FontTextView leftTimeMinute;

    @NonNull
    public final FontTextView leftTimeSecond;

    /**
     * The field name follows the layout id linearLayout6 as written, so renaming the id in XML
     * renames this field and breaks its callers.
     */
    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final FontTextView minuteLabel;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FontTextView normalSort;

    /**
     * Typed as plain TextView, unlike the FontTextView sort labels, because the lookup type must
     * match the view declared under normal_sort_line.
     */
    @NonNull
    public final TextView normalSortLine;

    @NonNull
    public final FontTextView rankSort;

    @NonNull
    public final TextView rankSortLine;

    /**
     * The binding only finds this list; any adapter or layout manager has to be set by the caller
     * before it shows items.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final FontTextView search;

    @NonNull
    public final TextView sortLine;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; refresh and load listeners
     * are not wired here.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final FontTextView timeLabel;

    @NonNull
    public final LinearLayout timer;

    /**
     * Nested binding rather than a view, so the title bar's children are reached as titleBar
     * followed by that binding's own fields.
     */
    @NonNull
    public final CommonTitleBarRedBinding titleBar;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final FontTextView voteAccessNum;

    @NonNull
    public final FontTextView voteTotalLabel;

    @NonNull
    public final FontTextView voteTotalNum;

    @NonNull
    public final FontTextView voteWorkNum;

    /**
     * Private, so instances come only from bind; it stores the references without checks and
     * relies on bind having already proven each one non-null.
     */
    private ActivityVoteMainBinding(@NonNull LinearLayout rootView, @NonNull FontTextView addVote,
            @NonNull ConstraintLayout askTop, @NonNull FontTextView description,
            @NonNull AppCompatEditText editSearch, @NonNull FontTextView hourLabel,
            @NonNull FontTextView leftTimeDay, @NonNull FontTextView leftTimeDayLabel,
            @NonNull FontTextView leftTimeHour, @NonNull FontTextView leftTimeMinute,
            @NonNull FontTextView leftTimeSecond, @NonNull LinearLayout linearLayout6,
            @NonNull FontTextView minuteLabel, @NonNull NestedScrollView nestedScrollView,
            @NonNull FontTextView normalSort, @NonNull TextView normalSortLine,
            @NonNull FontTextView rankSort, @NonNull TextView rankSortLine, @NonNull RecyclerView rvList,
            @NonNull FontTextView search, @NonNull TextView sortLine, @NonNull SmartRefreshLayout srl,
            @NonNull ImageView timeIcon, @NonNull FontTextView timeLabel, @NonNull LinearLayout timer,
            @NonNull CommonTitleBarRedBinding titleBar, @NonNull ImageView topImg,
            @NonNull FontTextView voteAccessNum, @NonNull FontTextView voteTotalLabel,
            @NonNull FontTextView voteTotalNum, @NonNull FontTextView voteWorkNum) {
        this.rootView = rootView;
        this.addVote = addVote;
        this.askTop = askTop;
        this.description = description;
        this.editSearch = editSearch;
        this.hourLabel = hourLabel;
        this.leftTimeDay = leftTimeDay;
        this.leftTimeDayLabel = leftTimeDayLabel;
        this.leftTimeHour = leftTimeHour;
        this.leftTimeMinute = leftTimeMinute;
        this.leftTimeSecond = leftTimeSecond;
        this.linearLayout6 = linearLayout6;
        this.minuteLabel = minuteLabel;
        this.nestedScrollView = nestedScrollView;
        this.normalSort = normalSort;
        this.normalSortLine = normalSortLine;
        this.rankSort = rankSort;
        this.rankSortLine = rankSortLine;
        this.rvList = rvList;
        this.search = search;
        this.sortLine = sortLine;
        this.srl = srl;
        this.timeIcon = timeIcon;
        this.timeLabel = timeLabel;
        this.timer = timer;
        this.titleBar = titleBar;
        this.topImg = topImg;
        this.voteAccessNum = voteAccessNum;
        this.voteTotalLabel = voteTotalLabel;
        this.voteTotalNum = voteTotalNum;
        this.voteWorkNum = voteWorkNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent LayoutInflater cannot build
     * layout params for the root, so its layout_ attributes only take effect once some container
     * adds it.
     */
    @NonNull
    public static ActivityVoteMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent;
        // passing parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.activity_vote_main, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, so attachToParent true requires a non-null parent or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any root, not only one from inflate, as long as it is a LinearLayout holding every
     * id below; findViewById searches the root and all its descendants and returns the first
     * match.
     */
    @NonNull
    public static ActivityVoteMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Each failed lookup breaks past the return and leaves id at the failed lookup; for
        // example, if add_vote and ask_top are found but description is not, id is
        // R.id.description when control reaches the error path.
        missingId: {
            id = R.id.add_vote;
            FontTextView addVote = rootView.findViewById(id);
            if (addVote == null) {
                break missingId;
            }

            id = R.id.ask_top;
            ConstraintLayout askTop = rootView.findViewById(id);
            if (askTop == null) {
                break missingId;
            }

            id = R.id.description;
            FontTextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.edit_search;
            AppCompatEditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.hour_label;
            FontTextView hourLabel = rootView.findViewById(id);
            if (hourLabel == null) {
                break missingId;
            }

            id = R.id.left_time_day;
            FontTextView leftTimeDay = rootView.findViewById(id);
            if (leftTimeDay == null) {
                break missingId;
            }

            id = R.id.left_time_day_label;
            FontTextView leftTimeDayLabel = rootView.findViewById(id);
            if (leftTimeDayLabel == null) {
                break missingId;
            }

            id = R.id.left_time_hour;
            FontTextView leftTimeHour = rootView.findViewById(id);
            if (leftTimeHour == null) {
                break missingId;
            }

            id = R.id.left_time_minute;
            FontTextView leftTimeMinute = rootView.findViewById(id);
            if (leftTimeMinute == null) {
                break missingId;
            }

            id = R.id.left_time_second;
            FontTextView leftTimeSecond = rootView.findViewById(id);
            if (leftTimeSecond == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.minute_label;
            FontTextView minuteLabel = rootView.findViewById(id);
            if (minuteLabel == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.normal_sort;
            FontTextView normalSort = rootView.findViewById(id);
            if (normalSort == null) {
                break missingId;
            }

            id = R.id.normal_sort_line;
            TextView normalSortLine = rootView.findViewById(id);
            if (normalSortLine == null) {
                break missingId;
            }

            id = R.id.rank_sort;
            FontTextView rankSort = rootView.findViewById(id);
            if (rankSort == null) {
                break missingId;
            }

            id = R.id.rank_sort_line;
            TextView rankSortLine = rootView.findViewById(id);
            if (rankSortLine == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.search;
            FontTextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.sort_line;
            TextView sortLine = rootView.findViewById(id);
            if (sortLine == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.time_icon;
            ImageView timeIcon = rootView.findViewById(id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.time_label;
            FontTextView timeLabel = rootView.findViewById(id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.timer;
            LinearLayout timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View, because its concrete type comes from the included title
            // bar layout rather than from this file.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs as soon as title_bar is found, before top_img and the vote counters are
            // checked, so any failure inside the nested bind comes first.
            CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

            id = R.id.top_img;
            ImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.vote_access_num;
            FontTextView voteAccessNum = rootView.findViewById(id);
            if (voteAccessNum == null) {
                break missingId;
            }

            id = R.id.vote_total_label;
            FontTextView voteTotalLabel = rootView.findViewById(id);
            if (voteTotalLabel == null) {
                break missingId;
            }

            id = R.id.vote_total_num;
            FontTextView voteTotalNum = rootView.findViewById(id);
            if (voteTotalNum == null) {
                break missingId;
            }

            id = R.id.vote_work_num;
            FontTextView voteWorkNum = rootView.findViewById(id);
            if (voteWorkNum == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all thirty lookups succeed; a root of
            // another type then throws ClassCastException instead of the missing-view error.
            return new ActivityVoteMainBinding((LinearLayout) rootView, addVote, askTop, description,
                    editSearch, hourLabel, leftTimeDay, leftTimeDayLabel, leftTimeHour, leftTimeMinute,
                    leftTimeSecond, linearLayout6, minuteLabel, nestedScrollView, normalSort, normalSortLine,
                    rankSort, rankSortLine, rvList, search, sortLine, srl, timeIcon, timeLabel, timer,
                    binding_titleBar, topImg, voteAccessNum, voteTotalLabel, voteTotalNum, voteWorkNum);
        }
        // getResourceName turns the numeric id back into its package:id/entry form, for example
        // ending in id/description, and throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path; callers get an unchecked exception whose message
        // carries the resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
