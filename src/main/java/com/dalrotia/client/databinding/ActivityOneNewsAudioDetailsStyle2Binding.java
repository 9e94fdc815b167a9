/*
 * Binds the widgets of the activity_one_news_audio_details_style_2 layout to typed final fields: a
 * video player, a scrollable content text, counters, action icons, a follow button, a comment
 * input with a share icon beside it, and a comment list widget. The inflate methods build that
 * layout and pass its root to bind, and bind can also be called directly on an existing tree. bind
 * looks up all required ids in a fixed order and throws a NullPointerException naming the first
 * absent view, so a returned instance always holds every reference. The object holds nothing else.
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
 * Only bind calls the private constructor, so every instance has passed the full set of lookups,
 * and the final fields never change afterwards.
 */
public final class ActivityOneNewsAudioDetailsStyle2Binding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the view it is given to ConstraintLayout, so the
     * layout must use one as its top element.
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
     * The circular image widget from the de.hdodenhof library, so that class's methods are
     * available without a cast.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivShare;

    /**
     * A second share icon with its own id, iv_share_input, separate from ivShare; it is looked up
     * right after ivShare in bind.
     */
    @NonNull
    public final ImageView ivShareInput;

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

    @NonNull
    public final RegularFontTextView tvPlaysCount;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Player widget from the com.android.iplayer library, bound to the video_player id.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    /**
     * Declared as a plain View, so the layout may use any widget class for video_player_h, and
     * callers cast it themselves if they need more than View methods.
     */
    @NonNull
    public final View videoPlayerH;

    /**
     * Argument order must match the call in bind; ivShareInput sits between ivShare and
     * llBottomContent, and because those neighbours share types with others, a misplaced argument
     * compiles but binds the wrong widget.
     */
    private ActivityOneNewsAudioDetailsStyle2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
            @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
            @NonNull ImageView ivBack, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
            @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead, @NonNull ImageView ivLike,
            @NonNull ImageView ivShare, @NonNull ImageView ivShareInput,
            @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llExpand,
            @NonNull ScrollView scrollTvContent, @NonNull ImageView titleState,
            @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
            @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
            @NonNull FontTextView tvExpand, @NonNull MyCustomButton tvFollow,
            @NonNull FontTextView tvLike, @NonNull FontTextView tvOrigin,
            @NonNull RegularFontTextView tvPlaysCount, @NonNull FontTextView tvTitle,
            @NonNull VideoPlayer videoPlayer, @NonNull View videoPlayerH) {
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
        this.ivShareInput = ivShareInput;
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
     * Gives back the exact view bind was called with, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: nothing is attached, the root's layout_ attributes are not resolved
     * against a container, and placing getRoot() is left to the caller.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsStyle2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the layout and attaches it only on request; attachToParent true needs a non-null
     * parent, since addView is called on it below.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsStyle2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to produce layout params for the root; false keeps the inflater
        // from adding it, so the flag alone decides attachment.
        View root = inflater.inflate(R.layout.activity_one_news_audio_details_style_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the addView above, so the root stays attached to
        // parent even though no binding is returned.
        return bind(root);
    }

    /**
     * Finds every required view under rootView and returns a binding, or throws naming the first
     * id it could not find.
     */
    @NonNull
    public static ActivityOneNewsAudioDetailsStyle2Binding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        // id is set before each lookup so that a break out of this block leaves id naming the
        // missing view; the final return runs only when all 28 lookups return views.
        missingId: {
            id = R.id.cl_video_content;
            // findViewById searches rootView and its children; the typed local casts the result,
            // so a view of the wrong class under this id fails with ClassCastException instead of
            // a break.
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

            // Example: with iv_share_input absent, the eleven earlier lookups succeed, id is set
            // to R.id.iv_share_input, this one returns null, and the throw below reports that
            // name.
            id = R.id.iv_share_input;
            ImageView ivShareInput = rootView.findViewById(R.id.iv_share_input);
            if (ivShareInput == null) {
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

            // The cast requires the root itself to be a ConstraintLayout; a different root class
            // throws ClassCastException here after all child lookups have passed.
            return new ActivityOneNewsAudioDetailsStyle2Binding((ConstraintLayout) rootView,
                    clVideoContent, commentLayout, constraintLayout3, etComment, ivBack,
                    ivCollection, ivComment, ivExpand, ivHead, ivLike, ivShare, ivShareInput,
                    llBottomContent, llExpand, scrollTvContent, titleState, tvCollection, tvComment,
                    tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin, tvPlaysCount, tvTitle,
                    videoPlayer, videoPlayerH);
        }
        // getResourceName converts the numeric id to its package:id/entry name, so the message
        // shows a readable name such as iv_share_input.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception; the message is the fixed prefix with the resource name
        // appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
