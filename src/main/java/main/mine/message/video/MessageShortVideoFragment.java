/*
 * Shows one short video, fetched by id, as a full-screen looping player with author info and like,
 * comment, share and follow controls. newInstance stores the id in the arguments, and loadData
 * fetches the video record. When a record arrives, initData sizes the cover, fills the labels,
 * wires the click listeners and starts playback. A Handler polls playback every 100 ms to move the
 * seek bar; render and buffering events and the play button start this polling, and it stops once
 * the video is not playing. Clicks go through an internal ClickCallBack that opens the comment
 * dialog or share screen, while like, follow and forward-count requests go straight to the server
 * and update both the views and the shared mData record.
 */
package main.mine.message.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import main.activitys.amber.CommentDialogFragment;
import main.activitys.amber.view.DYVideoLoadingView;
import main.activitys.newsDetail.NewsDetailActivity;
import main.mine.homepage.MyHomePageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import share.ShareActivity;

import sign.activity.LoginActivity;
import sign.user.UserManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ralretec.ijkplayer.widget.media.IjkVideoView;
import ralretec.player.util.WDTVideoUtils;

import widget.LazyFragment;

public class MessageShortVideoFragment extends LazyFragment {

  /**
   * Bundle key under which newInstance stores the video id and loadData reads it back.
   */
  private static final String KEY_SHORT_VIDEO_ID = "key_short_video_id";
  private DYVideoLoadingView DYVideoLoadingView;
  private ImageView imgThumb;
  private IjkVideoView videoView;
  private ImageView imgPlay;
  private TextView ivAmberGift;
  private TextView tvAmberName;
  private TextView tvAmberSign;
  private TextView tvAmberComment;
  private TextView tvAmberShare;
  private ImageView ivAmberVideoLogo;
  private ImageView ivAmberAddIcon;
  private LikeButton tvAmberVideoDetailPraise;
  private TextView tvAmberVideoDetailPraiseCount;
  private TextView tvAmberVideoDetailTakePhotoTogether;
  private RelativeLayout rootView;
  private SeekBar seekBar;
  private ClickCallBack mClickCallBack;
  /**
   * Video record from the server; it is null until loadData succeeds and is then changed in place
   * by the like, follow, share and comment handlers, so later dialogs see the current counts.
   */
  private AliVideoInfoBean.VideoListEntity mData;
  private String mId;

  /**
   * Message 1 drives the seek bar. Each time it arrives while the video plays, the bar is
   * refreshed and another message is queued 100 ms later. Polling therefore stops on its own once
   * playback pauses or ends, and whatever resumes play must queue a new message.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        if (videoView.isPlaying()) {
          refresh();
          handler.sendEmptyMessageDelayed(1, 100);
        }
      }
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_short_video;
  }

  @Override
  protected void initViews() {
    imgThumb = (ImageView) findView(R.id.img_thumb);
    videoView = (IjkVideoView) findView(R.id.video_view_new);
    ivAmberVideoLogo = (ImageView) findView(R.id.iv_amber_video_logo);
    ivAmberAddIcon = (ImageView) findView(R.id.iv_amber_add_icon);
    imgPlay = (ImageView) findView(R.id.img_play);
    DYVideoLoadingView = (DYVideoLoadingView) findView(R.id.loadingView);
    rootView = (RelativeLayout) findView(R.id.root_view);
    ivAmberGift = (TextView) findView(R.id.iv_douyin_gift);
    tvAmberName = (TextView) findView(R.id.tv_douyin_name);
    tvAmberSign = (TextView) findView(R.id.tv_douyin_sign);
    tvAmberComment = (TextView) findView(R.id.tv_douyin_comment);
    tvAmberShare = (TextView) findView(R.id.tv_douyin_share);
    tvAmberVideoDetailPraise = (LikeButton) findView(R.id.tv_amber_video_detail_praise);
    tvAmberVideoDetailPraiseCount =
        (TextView) findView(R.id.tv_amber_video_detail_praise_count);
    tvAmberVideoDetailTakePhotoTogether =
        (TextView) findView(R.id.tv_amber_video_detail_take_photo_together);
    seekBar = (SeekBar) findView(R.id.amber_seekbar);
  }

  @Override
  protected void loadData() {
    Bundle arguments = getArguments();

    // Without arguments no request is made and the views stay empty.
    if (arguments != null) {
      mId = arguments.getString(KEY_SHORT_VIDEO_ID);


      // GET of the single video by id; the record sits under the response's "data" key, and error
      // or failure responses leave the screen unfilled.
      RestClient.builder()
          .url("/app/vodVideo/getVideoById?id=" + mId)
          .success(new ISuccess() {
            @Override
            public void onSuccess(String response) {

              try {

                JSONObject jsonObject = new JSONObject(response);
                mData =
                    GsonUtil.getGson().fromJson(jsonObject.optString("data"),
                        AliVideoInfoBean.VideoListEntity.class);

                // Gson gives null when "data" is absent or empty, so initData runs only with a
                // real record.
                if (mData != null) {
                  initData();
                }

              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          })
          .error(new IError() {
            @Override
            public void onError(int code, String msg) {

            }
          })
          .failure(new IFailure() {
            @Override
            public void onFailure() {

            }
          })
          .build()
          .get();
    }
  }

  private void initData() {

    // The callback must exist before the listeners below can fire, since each click handler acts
    // only when mClickCallBack is non-null.
    initCallBack();

    // The cover takes the video view's own params object, set to the screen width and a 16:9
    // portrait height; a 1080-pixel-wide screen gives 1080 × 16 / 9 = 1920 pixels.
    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
    layoutParams.width = WDTVideoUtils.getScreenWidth(getContext());
    layoutParams.height = (int) (layoutParams.width * 16.0f / 9.0f);
    imgThumb.setLayoutParams(layoutParams);

    // Loaded as a bitmap into a plain target so the cover sits over the player until the first
    // frame renders and fades it out.
    Glide.with(getContext())
        .asBitmap()
        .load(mData.coverUrl)
        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource,
              Transition<? super Bitmap> transition) {
            imgThumb.setImageBitmap(resource);
          }
        });

    // Authors without an avatar URL get the default head image; with a URL, the same image serves
    // as placeholder and error image.
    if (TextUtils.isEmpty(mData.headPage)) {
      ivAmberVideoLogo.setImageResource(R.mipmap.mine_icon_headimg);
    } else {
      Glide.with(getContext())
          .load(mData.headPage)
          .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg,
              R.mipmap.mine_icon_headimg))
          .into(ivAmberVideoLogo);
    }

    String playUrl = mData.playUrl;

    videoView.setVideoPath(playUrl);

    // Duration arrives as text; a null or non-numeric value throws here and leaves the view's
    // duration unset instead of stopping setup.
    try {
      long duration = Long.parseLong(mData.duration);
      videoView.setVideoDuration(duration);
    } catch (Exception e) {

    }
    tvAmberVideoDetailPraiseCount.setText(mData.likedNums);
    tvAmberSign.setText(mData.title);
    // The comment count is fetched by its own request rather than read from the loaded record.
    getCommentNum(mData, tvAmberComment);
    tvAmberShare.setText("" + mData.forwardNums);
    tvAmberName.setText("@" + mData.userName);
    setZanState(mData.isLiked, tvAmberVideoDetailPraise);

    // The follow icon is offered only on another user's video that the viewer does not yet follow
    // ("0"); any other isFollow value, or the viewer's own video, hides it.
    if (!FrameWorkPreference.getCustomAppProfile("userId").equals(mData.userId)) {

      if ("0".equals(mData.isFollow)) {
        ivAmberAddIcon.setVisibility(View.VISIBLE);
        ivAmberAddIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            care(getContext(), ivAmberAddIcon, 1, "2", mData, mData.userId);
          }
        });
      } else {
        ivAmberAddIcon.setVisibility(View.GONE);
      }
    } else {
      ivAmberAddIcon.setVisibility(View.GONE);
    }

    // Tapping the avatar opens the author's homepage by id, or the viewer's own homepage when they
    // are the author.
    ivAmberVideoLogo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!FrameWorkPreference.getCustomAppProfile("userId").equals(mData.userId)) {
          MyHomePageActivity.start(getContext(), mData.userId);
        } else {
          MyHomePageActivity.start(getContext());
        }
      }
    });

    // Uses the three-argument callback so the comment dialog can write the new count back into
    // this label.
    tvAmberComment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mClickCallBack != null) {
          mClickCallBack.clickCallBack(3, mData,
              tvAmberComment);
        }
      }
    });

    // The share screen is launched first, then the count is raised locally and the server
    // increment is sent, so the label goes from, say, 7 to 8 without waiting for a reply.
    tvAmberShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mClickCallBack != null) {
          //分享逻辑于此实现

          mClickCallBack.clickCallBack(4, mData);
          mData.forwardNums += 1;
          tvAmberShare.setText("" + mData.forwardNums);
          share(mData.videoId);
        }
      }
    });

    // The callback built by initCallBack handles only types 3 and 4 in this form, so type 5 does
    // nothing there.
    ivAmberGift.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mClickCallBack != null) {
          mClickCallBack.clickCallBack(5, mData);
        }
      }
    });

    // LikeButton has already switched its state when liked or unLiked is called, and addZan reads
    // that state to choose the save or unlike endpoint.
    tvAmberVideoDetailPraise.setOnLikeListener(new OnLikeListener() {
      @Override
      public void liked(LikeButton likeButton) {
        //点赞逻辑于此实现
        addZan(getContext(), mData, mData.id, tvAmberVideoDetailPraise,
            tvAmberVideoDetailPraiseCount);
      }

      @Override
      public void unLiked(LikeButton likeButton) {
        // Un-liking is sent only when the stored count is above zero; likedNums must be numeric
        // text, or parseInt throws.
        if (Integer.parseInt(mData.likedNums) > 0) {
          addZan(getContext(), mData, mData.id, tvAmberVideoDetailPraise,
              tvAmberVideoDetailPraiseCount);
        }
      }
    });

    // Type 1 also falls outside the two types the callback handles.
    tvAmberVideoDetailTakePhotoTogether.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mClickCallBack != null) {
          mClickCallBack.clickCallBack(1, mData);
        }
      }
    });
    // Playback starts as soon as the data is bound.
    playVideo();
  }

  private void playVideo() {
    // The seek bar only shows progress; the user cannot drag it.
    seekBar.setEnabled(false);

    videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
      @Override
      public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        switch (i) {
          // On the first rendered frame, the clip is set to loop, the cover fades out over 500 ms
          // and seek-bar polling begins.
          case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            iMediaPlayer.setLooping(true);
            imgThumb.animate().alpha(0).setDuration(500).start();
            handler.sendEmptyMessageDelayed(1, 100);
            break;
          case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
            // While buffering, the bar is filled and hidden and the loading animation shows.
            // BUFFERING_END reverses this, resets progress to 0 and queues polling again, since
            // polling stops if isPlaying turns false during the stall.
            seekBar.setProgress(100);
            seekBar.setVisibility(View.GONE);
            DYVideoLoadingView.setVisibility(View.VISIBLE);
            DYVideoLoadingView.setTimePeriod(10);
            DYVideoLoadingView.startAnimation();
            break;
          case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
            DYVideoLoadingView.setVisibility(View.GONE);
            DYVideoLoadingView.stopAnimation();
            seekBar.setProgress(0);
            seekBar.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(1, 100);
            break;
          default:
            break;
        }
        return false;
      }
    });

    videoView.start();
    // The play icon is hidden while playing. A tap either pauses and shows the icon, or resumes,
    // hides it and restarts the polling that stopped when playback paused.
    imgPlay.animate().alpha(0).start();
    imgPlay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (videoView.isPlaying()) {
          imgPlay.animate().alpha(1).start();
          videoView.pause();
        } else {
          imgPlay.animate().alpha(0).start();
          videoView.start();
          handler.sendEmptyMessageDelayed(1, 100);
        }
      }
    });
  }

  /**
   * Positions are cut to tenths of a second, and the percentage uses integer division. At 45,000
   * ms of 90,000 ms this gives 100 × 450 / 900 = 50. Any duration under 100 ms becomes 0 and is
   * skipped to avoid dividing by zero.
   */
  private void refresh() {
    long position = videoView.getCurrentPosition() / 100;
    long duration = videoView.getDuration() / 100;

    if (duration != 0) {
      int longProgress = Math.round(100 * position / duration);
      seekBar.setProgress(longProgress);
    }
  }

  /**
   * GET of the comment count; on code 0 the "num" value goes into both the label and the record,
   * so a comment dialog opened later starts from that count.
   */
  private void getCommentNum(final AliVideoInfoBean.VideoListEntity contentEntity,
      final TextView tvAmberTopComment) {

    String url = "/app/appUserComment/video/getNum/" + contentEntity.id;

    RestClient.builder()
        .url(url)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            try {
              JSONObject jString = new JSONObject(response);
              int code = jString.optInt("code");
              if (code == 0) {
                tvAmberTopComment.setText("" + jString.optString("num"));
                contentEntity.commentsNum = jString.optString("num");
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        })
        .build()
        .get();
  }

  /**
   * "0" and "1" set the button; any other value, including null, leaves it as it is.
   */
  private void setZanState(String isLiked, LikeButton ivAmberTopPraise) {
    if ("0".equals(isLiked)) {
      ivAmberTopPraise.setLiked(false);
    } else if ("1".equals(isLiked)) {
      ivAmberTopPraise.setLiked(true);
    }
  }

  private void addZan(Context context, final AliVideoInfoBean.VideoListEntity contentEntity,
      String id, final LikeButton zanImg, final TextView zanText) {
    // Signed-out users get a toast, and the button is reset to unliked without any request.
    if (!AccountManager.getSignState()) {
      ToastUtils.showShort("请登录后操作");
      zanImg.setLiked(false);
      return;
    }
    String url;
    // Relies on the button's already-toggled state: liked sends a save, unliked sends an unlike.
    if (zanImg.isLiked()) {
      url = "/app/vodLiked/saveLiked";
    } else {
      url = "/app/vodLiked/unlike";
    }
    RestClient.builder()
        .url(url)
        .params("likedVideoId", id)
        .params("likeUserId", UserManager.getInstance().getUser().getUserId())
        .success(new ISuccess() {
          @Override
          public void onSuccess(String reponse) {
            try {
              JSONObject jsonObject = new JSONObject(reponse);
              // The count is read back from the label, not from likedNums. When the label is not
              // an integer, nums stays -1 and neither the label nor the record changes; otherwise
              // "12" becomes 13 after a like or 11 after an unlike. Callback type 2 then fires,
              // which the callback from initCallBack does not handle.
              if (jsonObject.optString("code").equals("0")) {
                if (zanImg.isLiked()) {
                  zanImg.setLiked(true);
                  contentEntity.isLiked = "1";
                  String s = (String) zanText.getText();

                  int nums = -1;
                  if (NewsDetailActivity.isInteger(s)) {
                    nums = Integer.parseInt(s);
                  }

                  if (nums != -1) {
                    zanText.setText(String.valueOf(++nums));
                    contentEntity.likedNums = String.valueOf(nums);
                  }
                  if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(2,
                        contentEntity);
                  }
                } else {
                  zanImg.setLiked(false);
                  contentEntity.isLiked = "0";
                  String s = (String) zanText.getText();

                  int nums = -1;
                  if (NewsDetailActivity.isInteger(s)) {
                    nums = Integer.parseInt(s);
                  }

                  if (nums != -1) {
                    zanText.setText(String.valueOf(--nums));
                    contentEntity.likedNums = String.valueOf(nums);
                  }
                  if (mClickCallBack != null) {
                    mClickCallBack.clickCallBack(2,
                        contentEntity);
                  }
                }
              } else {
                // Any other code shows the server's resMsg, and the button keeps the state the
                // user toggled it to.
                ToastUtils.showShort(jsonObject.optString("resMsg"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
              ToastUtils.showShort("Json解析异常！");
            }
          }
        })
        .failure(new IFailure() {
          @Override
          public void onFailure() {

          }
        })
        .error(new IError() {
          @Override
          public void onError(int code, String msg) {

          }
        })
        .build()
        .post();
  }

  private void care(final Context context, final ImageView noticeIv, int position,
      String followType, final AliVideoInfoBean.VideoListEntity contentEntity,
      String id) {
    // Signed-out users are sent to the login screen instead of following.
    if (!AccountManager.getSignState()) {
      ToastUtils.showShort("请登录后操作");
      context.startActivity(new Intent(context, LoginActivity.class));
      return;
    }
    // The request body is raw JSON holding followId and followType; the follow icon passes the
    // author's id with type "2".
    JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("followId", id);
      jsonObject.put("followType", followType);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    RestClient.builder()
        .url("/app/officialFollow/follow")
        .raw(jsonObject.toString())
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            try {
              JSONObject jsonObject = new JSONObject(response);
              // Here success is code 1, unlike the like and comment-count requests, which use 0;
              // code 0 is silent, and any other code shows the server message.
              if (jsonObject.optInt("code") == 1) {
                noticeIv.setImageResource(R.mipmap.gift_number_added);
                // Later calls replace earlier targets on the animator, so the icon ends at half
                // size and fully transparent over 500 ms. It is then disabled and the record is
                // marked followed.
                noticeIv.animate()
                    .scaleX(1.5f)
                    .scaleY(1.5f)
                    .setDuration(500)
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(500)
                    .alpha(0f)
                    .setDuration(500)
                    .start();
                ToastUtils.showShort("已关注");
                noticeIv.setEnabled(false);
                if (contentEntity != null) {
                  contentEntity.isFollow = "1";
                }
              } else if (jsonObject.optInt("code") != 0) {
                ToastUtils.showShort(jsonObject.optString("message"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
              ToastUtils.showShort("Json解析异常！");
            }
          }
        })
        .build()
        .post();
  }

  /**
   * Reports one forward of the video. Signed-in users send their stored token, and others send the
   * literal "test".
   */
  private void share(String id) {

    String token;

    if (!AccountManager.getSignState()) {
      token = "test";
    } else {
      // 用来获取token
      token = FrameWorkPreference.getCustomAppProfile("token");
    }

    RestClient.builder()
        .url("/app/vodVideo/incrementForwardNums")
        .params("videoId", id)
        .params("token", token)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String reponse) {
            try {
              JSONObject jsonObject = new JSONObject(reponse);
              jsonObject.optString("code").equals("0");
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        })
        .failure(new IFailure() {
          @Override
          public void onFailure() {

          }
        })
        .error(new IError() {
          @Override
          public void onError(int code, String msg) {
          }
        })
        .build()
        .post();
  }

  /**
   * The two-argument form acts on two types only. Type 3 opens the comment dialog. Type 4 opens
   * the share screen with the video's play URL, cover, title and description, tagged with repType
   * "2" and the record id. Other types are ignored.
   */
  private void initCallBack() {

    mClickCallBack = new ClickCallBack() {
      @Override
      public void clickCallBack(int type,
          final AliVideoInfoBean.VideoListEntity videoListEntity) {
        if (type == 3) {
          CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(
              videoListEntity.id, videoListEntity.commentsNum, videoListEntity.title);
          commentDialogFragment.show(getActivity().getSupportFragmentManager(),
              CommentDialogFragment.class.getSimpleName());

          // No label is passed to this form, so the dialog's success callback updates only the
          // record.
          commentDialogFragment.setCommentSuccessCallBack(
              new CommentDialogFragment.CommentSuccessCallBack() {
                @Override
                public void commentSuccess(String commentsNum, String commentId) {
                  videoListEntity.commentsNum = commentsNum;
                }
              });
        } else if (type == 4) {
          Intent intent = new Intent(getActivity(), ShareActivity.class);
          intent.putExtra("shareURL", videoListEntity.playUrl);
          intent.putExtra("shareImageURL", videoListEntity.coverUrl);
          intent.putExtra("title", videoListEntity.title);
          intent.putExtra("text", videoListEntity.description);
          intent.putExtra("from", "amber");
          intent.putExtra("repType", "2");
          intent.putExtra("repId", videoListEntity.id);
          startActivityForResult(intent, 0);
        }
      }

      // The three-argument form ignores type and always opens the comment dialog, copying each new
      // count into both the record and the given label.
      @Override
      public void clickCallBack(int type,
          final AliVideoInfoBean.VideoListEntity contentEntity, final TextView comment) {
        CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(
            contentEntity.id, contentEntity.commentsNum, contentEntity.title);
        commentDialogFragment.show(getActivity().getSupportFragmentManager(),
            CommentDialogFragment.class.getSimpleName());

        commentDialogFragment.setCommentSuccessCallBack(
            new CommentDialogFragment.CommentSuccessCallBack() {
              @Override
              public void commentSuccess(String commentsNum, String commentId) {
                contentEntity.commentsNum = commentsNum;
                comment.setText(contentEntity.commentsNum);
              }
            });
      }
    };
  }

  @Override
  protected void allowPermission() {

  }

  @Override
  protected void denyPermission() {

  }

  @Override
  public void onDestroy() {
    // Playback stops and queued polling messages are dropped before the fragment is destroyed, so
    // no queued refresh runs afterward.
    videoView.stopPlayback();
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Only the id travels in the arguments; the record itself is fetched later by loadData.
   */
  public static Fragment newInstance(String shortVideoId) {
    MessageShortVideoFragment shortVideoFragment = new MessageShortVideoFragment();
    Bundle bundle = new Bundle();

    bundle.putString(KEY_SHORT_VIDEO_ID, shortVideoId);

    shortVideoFragment.setArguments(bundle);

    return shortVideoFragment;
  }

  /**
   * Both methods carry the record; the second also carries the comment label for the dialog to
   * update.
   */
  public interface ClickCallBack {

    void clickCallBack(int type, AliVideoInfoBean.VideoListEntity contentEntity);

    void clickCallBack(int type, AliVideoInfoBean.VideoListEntity contentEntity,
        TextView comment);
  }
}
