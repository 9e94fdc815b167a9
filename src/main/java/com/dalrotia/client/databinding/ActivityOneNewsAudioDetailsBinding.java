/*
 * Binds the widgets of the activity_one_news_audio_details layout to typed final fields, so code
 * for that screen reaches its video player, text views, action icons and comment input without
 * looking them up itself. A caller either inflates the layout through one of the inflate methods,
 * which build the view tree and then hand its root to bind, or calls bind on a tree it already
 * has. bind resolves every required id in one fixed order and throws a NullPointerException naming
 * the first absent one. An instance is therefore returned only when all views were found, and
 * beyond these references the object keeps no state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor leaves bind as the only way to create an instance, and each field is
 * final and set once there, so the view references stay fixed for the life of the object.
 */
public final class ActivityOneNewsAudioDetailsBinding implements ViewBinding {
    /**
     * Top of the bound tree, exposed only through getRoot; bind fills it by casting its argument
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clVideoContent;

    @NonNull
    public final CommonCommentLayout commentLayout;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivExpand;

    /**
     * Typed as the circular image widget from the de.hdodenhof library rather than a plain
     * ImageView, so callers can use that class's own methods directly.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottomContent;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final ScrollView scrollTvContent;

    @NonNull
    public final ImageView titleState;

    @NonNull
    public final FontTextView tvCollection;

    @NonNull
    public final FontTextView tvComment;

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvDate;

    @NonNull
    public final FontTextView tvExpand;

    /**
     * Despite the tv prefix this is a MyCustomButton, and the lookup in bind casts to that type.
     */
    @NonNull
    public final MyCustomButton tvFollow;

    @NonNull
    public final FontTextView tvLike;

    @NonNull
    public final FontTextView tvOrigin;

    /**
     * Typed as RegularFontTextView, unlike the other text fields, which are FontTextView.
     */
    @NonNull
    public final RegularFontTextView tvPlaysCount;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * The player widget comes from the com.android.iplayer library.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    /**
     * Held only as a View, so any widget class may carry this id, and callers must cast before
     * using type-specific methods.
     */
    @NonNull
    public final View videoPlayerH;

    /**
     * Receives the views in the positional order bind passes them; several parameters share a
     * type, so swapping two ImageView or FontTextView arguments would still compile but would wire
     * a field to the wrong widget.
     */
    private ActivityOneNewsAudioDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
            @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
            @NonNull ImageView ivBack, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
            @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead, @NonNull ImageView ivLike,
            @NonNull ImageView ivShare, @NonNull LinearLayout llBottomContent,
            @NonNull LinearLayout llExpand, @NonNull ScrollView scrollTvContent,
            @NonNull ImageView titleState, @NonNull FontTextView tvCollection,
            @NonNull FontTextView tvComment, @NonNull FontTextView tvContent,
            @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
            @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike,
            @NonNull FontTextView tvOrigin, @NonNull RegularFontTextView tvPlaysCount,
            @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
            @NonNull View videoPlayerH) {
        this.rootView = rootView;
        this.clVideoContent = clVideoContent;
        this.commentLayout = commentLayout;
        this.constraintLayout3 = constraintLayout3;
        this.etComment = etComment;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivComment = ivComment;
        this.ivExpand = ivExpand;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.llBottomContent = llBottomContent;
        this.llExpand = llExpand;
        this.scrollTvContent = scrollTvContent;
        this.titleState = titleState;
        this.tvCollection = tvCollection;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvExpand = tvExpand;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvOrigin = tvOrigin;
        this.tvPlaysCount = tvPlaysCount;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.videoPlayerH = videoPlayerH;
    }

    /**
     * Returns the same instance that bind received, which satisfies the ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against a parent and the caller must place getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it; when attachToParent is true, parent must be
     * non-null because the branch below calls addView on it.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, while false
        // stops the inflater from attaching, so attachment happens only under the flag below.
        View root = inflater.inflate(R.layout.activity_one_news_audio_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a layout that lacks a view throws here with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Binds an existing tree whose root is rootView; the views may sit anywhere beneath it, and
     * the call fails rather than return an instance with a missing view.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so the break exits with id still naming the view
        // that was not found; the return at the end is reached only when all 27 lookups succeed.
        missingId: {
            id = R.id.cl_video_content;
            // findViewById checks rootView and its descendants and returns the first match; the
            // assignment casts it, so a view of another class under this id ends in
            // ClassCastException, not null.
            ConstraintLayout clVideoContent = rootView.findViewById(R.id.cl_video_content);
            if (clVideoContent == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            CommonCommentLayout commentLayout = rootView.findViewById(R.id.comment_layout);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = rootView.findViewById(R.id.et_comment);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(R.id.iv_collection);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(R.id.iv_comment);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
            if (ivExpand == null) {
                break missingId;
            }

            // Example: if the layout has no iv_head, the eight lookups above succeed, id becomes
            // R.id.iv_head, this lookup returns null, and the break carries that id to the throw
            // below.
            id = R.id.iv_head;
            CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(R.id.iv_like);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(R.id.iv_share);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom_content;
            LinearLayout llBottomContent = rootView.findViewById(R.id.ll_bottom_content);
            if (llBottomContent == null) {
                break missingId;
            }

            id = R.id.ll_expand;
            LinearLayout llExpand = rootView.findViewById(R.id.ll_expand);
            if (llExpand == null) {
                break missingId;
            }

            id = R.id.scroll_tv_content;
            ScrollView scrollTvContent = rootView.findViewById(R.id.scroll_tv_content);
            if (scrollTvContent == null) {
                break missingId;
            }

            id = R.id.title_state;
            ImageView titleState = rootView.findViewById(R.id.title_state);
            if (titleState == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            FontTextView tvCollection = rootView.findViewById(R.id.tv_collection);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            FontTextView tvComment = rootView.findViewById(R.id.tv_comment);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FontTextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            FontTextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            FontTextView tvExpand = rootView.findViewById(R.id.tv_expand);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            MyCustomButton tvFollow = rootView.findViewById(R.id.tv_follow);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_like;
            FontTextView tvLike = rootView.findViewById(R.id.tv_like);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            FontTextView tvOrigin = rootView.findViewById(R.id.tv_origin);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_plays_count;
            RegularFontTextView tvPlaysCount = rootView.findViewById(R.id.tv_plays_count);
            if (tvPlaysCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.video_player_h;
            View videoPlayerH = rootView.findViewById(R.id.video_player_h);
            if (videoPlayerH == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root class throws
            // ClassCastException here even though every child view was found.
            return new ActivityOneNewsAudioDetailsBinding((ConstraintLayout) rootView, clVideoContent,
                    commentLayout, constraintLayout3, etComment, ivBack, ivCollection, ivComment,
                    ivExpand, ivHead, ivLike, ivShare, llBottomContent, llExpand, scrollTvContent,
                    titleState, tvCollection, tvComment, tvContent, tvDate, tvExpand, tvFollow,
                    tvLike, tvOrigin, tvPlaysCount, tvTitle, videoPlayer, videoPlayerH);
        }
        // Turns the numeric id into its resource name in package:id/entry form, so the message
        // names the view, such as iv_head, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither bind nor the inflate methods declare it; the message is the fixed
        // prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
