/*
 * Binds one live-stream row in a RecyclerView. The constructor sizes the video player to the
 * screen and looks up the row's views. bindData fills those views from a Video plus the row's
 * JSON, saves share data on the player, and wires the share icon and row clicks. For replay rows
 * (liveStatus "3"), bindData hands off to requstData, which fetches the stream by id and only then
 * puts in a playable Video and the row click. The player and item_view are fields, so the request
 * callback updates the same row that started it. dip2px and times are standalone static helpers.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.glide.GlideOptionsUtils;
import core.util.storage.FrameWorkPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import main.activitys.videoDetail.LiveVideoDetailActivity;

import org.json.JSONObject;

import share.ShareActivity;

import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoViewCard;

public class LiveBroadcastAreaViewHolder extends RecyclerView.ViewHolder {
    public WDTVideoViewCard mVideoPlayer;
    private LinearLayout item_view;
    public TextView tv_shortDesc;
    public TextView status, author;
    private int mType = 1;
    public ImageView share_iv;
    private TextView tv_time;


    /**
     * Views are looked up only when auto_video is true. Otherwise every view field stays null, and
     * bindData dereferences them, so bindData needs a holder built with auto_video true.
     */
    public LiveBroadcastAreaViewHolder(Context context, View convertView, boolean auto_video) {
        super(convertView);
        if (auto_video) {
            mVideoPlayer = convertView.findViewById(R.id.nice_video_player);
            if (mVideoPlayer != null) {
                ViewGroup.LayoutParams vlp = mVideoPlayer.getLayoutParams();
                // The player spans the screen width less 30dp and keeps a 1.725:1 ratio. On a
                // 1080px-wide screen where 30dp converts to 90px, the width is 990 and the height
                // is (int)(990 / 1.725) = 573.
                vlp.width = convertView.getResources().getDisplayMetrics().widthPixels - WDTVideoUtils.dp2px(context, 30);
                vlp.height = (int) (vlp.width / 1.725);
                mVideoPlayer.setLayoutParams(vlp);

            }
            tv_shortDesc = convertView.findViewById(R.id.shortDesc);
            status = convertView.findViewById(R.id.status);
            author = convertView.findViewById(R.id.author);
            share_iv = convertView.findViewById(R.id.share_iv);
            tv_time = convertView.findViewById(R.id.tv_time);
            item_view = convertView.findViewById(R.id.item_live_area);
        }
    }

    /**
     * Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating. For
     * example, 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void bindData(final Video mVideoBean, final org.json.JSONObject data, int mTypeLiveTvfragment, final Context context) {
        mType = mTypeLiveTvfragment;

        String imageUrl = mVideoBean.getImageUrl();
        String dstr;
        // Loads the thumbnail without any query string: "a.jpg?w=200" loads "a.jpg", and a URL
        // with no "?" is used as it is.
        if (imageUrl.contains("?")) {
            //取?前面的部分
            dstr = imageUrl.substring(0, imageUrl.indexOf("?"));
        } else {
            dstr = imageUrl;
        }

        Glide.with(itemView.getContext())
                .load(dstr)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                .into(mVideoPlayer.getThumb());

        mVideoPlayer.setAutoTiny(true);


        author.setText(data.optString("origin"));
        tv_time.setText(TimeUtils.formatPublishTime(data.optString("startTime")));

        // The player's share URL, share image and title come from the row JSON here. The share
        // text is saved further down, once it has been chosen.
        mVideoPlayer.saveShareURL(data.optString("liveUrl"));


        mVideoPlayer.saveShareImageURL(data.optString("liveUrl"));
        mVideoPlayer.saveSharetitle(data.optString("title"));
        String text;
        // The share text depends on the app id stored under "mpp_appid", compared ignoring case.
        // Id "1" and any id not listed get the same default line.
        if ("1".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "手中有我，更爱生活。";
        } else if ("96".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "从这里读懂歙县";
        } else if ("91".equalsIgnoreCase(FrameWorkPreference.getAppId("mpp_appid"))) {
            text = "从这里读懂涡阳";
        } else {
            text = "手中有我，更爱生活。";
        }
        // Copied into a final local so the share listener and the player can both use the chosen
        // text.
        final String finalText = text;
        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, ShareActivity.class);
                // The share screen gets a link built from this row's id, not the liveUrl saved on
                // the player above.
                intent.putExtra("shareURL", "http://live.example/liveShare/play.html?id=" + data.optString("id"));//地址


                // optString yields "" for a missing key, so this extra is "" whenever liveUrl is
                // absent or empty.
                intent.putExtra("shareImageURL", TextUtils.isEmpty(data.optString("liveUrl")) ? "" : data.optString("liveUrl"));
                intent.putExtra("title", data.optString("title"));
                intent.putExtra("text", finalText);
                intent.putExtra("from", "setting");
                context.startActivity(intent);
            }
        });

        String sortDesc = data.optString("shortDesc");

        mVideoPlayer.saveSharetext(finalText);

        // liveStatus "3" marks a replay; its stream URL is fetched by id, so until the request
        // succeeds the player holds this item's own video and the row opens nothing, rather than
        // what a recycled holder had before.
        if ("3".equalsIgnoreCase(data.optString("liveStatus"))) {//3 回看
            tv_shortDesc.setText("【回看】" + data.optString("title"));
            mVideoPlayer.setUp(mVideoBean, "");
            item_view.setOnClickListener(null);
            requstData(data.optString("id"), mVideoBean, context, item_view);
        } else {
            // Live and upcoming rows already carry liveM3u8Url in their JSON, so the click is
            // wired immediately without a request.
            tv_shortDesc.setText(data.optString("title"));
            mVideoPlayer.setUp(mVideoBean, "");
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with this row's id, the value 7, the row's
                    // liveM3u8Url and the bound Video.
                    LiveVideoDetailActivity.start(context, data.optString("id"), 7, data.optString("liveM3u8Url"), mVideoBean);
                }
            });
            // Taps on the thumbnail are forwarded to item_view, so both areas open the same
            // screen.
            mVideoPlayer.getThumb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item_view.performClick();
                }
            });
        }


    }


    /**
     * Fetches the replay stream by id with a GET. Only a response whose code is 0 and that holds a
     * "data" object changes the row. Failure and error callbacks only log, so the row keeps no
     * click handler.
     */
    private void requstData(String id, final Video videoLive, final Context context, final LinearLayout item_view) {

        RestClient.builder()
                .url("/system/cmsLiveStream/getById")
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "getLiveDetail++++++response" + response);
                        org.json.JSONObject jsObj = null;
                        try {
                            jsObj = new org.json.JSONObject(response);
                            int code = jsObj.optInt("code");

                            if (code == 0) {
                                // getJSONObject throws when "data" is missing or not an object.
                                // The catch below prints the trace, and the row stays as bindData
                                // left it.
                                org.json.JSONObject jsonObject = jsObj.getJSONObject("data");
                                Log.e("@@##", "++++++jsonObject" + jsonObject);

                                List<Video> videoList = new ArrayList<>();
                                // Copies the bound Video's title, length, image URL, size and
                                // duration, replacing only the stream URL with the response's
                                // liveM3u8Url.
                                videoList.add(new Video(videoLive.getTitle(), videoLive.getLength(), videoLive.getImageUrl(),
                                        jsonObject.optString("liveM3u8Url"), videoLive.getVideoSize(), videoLive.getVideoDuration()));
                                Log.e("@@##", "++++++videoList.get(0)" + videoList.get(0));
                                mVideoPlayer.setUp(videoList.get(0), "");
                                item_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The detail screen gets the id from the response, not the
                                        // id that was requested.
                                        LiveVideoDetailActivity.start(context,
                                                jsonObject.optString("id"), 7, jsonObject.optString("liveM3u8Url"), videoList.get(0));
                                    }
                                });

                                mVideoPlayer.getThumb().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        item_view.performClick();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        LogUtils.d("getTvProgram", "onFailure");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d("getTvProgram", msg);
                    }
                })
                .build()
                .get();

    }

    /**
     * Formats epoch milliseconds as yyyyMMdd in the default time zone; for example, "86400000"
     * gives "19700102" in UTC. Null or empty input returns "", and non-numeric input throws
     * NumberFormatException.
     */
    public static String times(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            long lt = Long.parseLong(time);
            return format.format(new Date(lt));
        }
    }

}
