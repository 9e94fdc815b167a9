/*
 * Binds a row of a TV or radio program list and sets its button from the start time alone.
 * bindData always classifies with whatThisTime_Two, which gives 0 for upcoming and 2 for started,
 * then installs either a reservation listener that calls insertReservation or a replay listener.
 * Replay needs no network call: the channel URL read at bind time decides whether the program is
 * posted on RxBus as event 313. The reservation callback reads the type and boundBean fields when
 * the response arrives, not when the tap happened.
 */
package main.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import main.home.bean.LiveProTvBean;

import org.json.JSONObject;

import utils.Utility;

public class LiveWatchTvCotentHolder extends RecyclerView.ViewHolder {
    private TextView contentName, status_name, tv_startTime, uncheck_status;
    private Context mContext;
    private boolean type;
    private LinearLayout status;
    /**
     * Program most recently bound; the reservation callback compares it by identity with the
     * reserved program before changing the button.
     */
    private LiveProTvBean.LiveTvChannelBean boundBean;

    public LiveWatchTvCotentHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        contentName = (TextView) itemView.findViewById(R.id.contentName);
        status_name = (TextView) itemView.findViewById(R.id.status_name);
        tv_startTime = (TextView) itemView.findViewById(R.id.startTime);
        uncheck_status = (TextView) itemView.findViewById(R.id.uncheck_status);
    }

    public void bindData(LiveProTvBean.LiveTvChannelBean bean, Context context, boolean type) {
        this.type = type;
        this.boundBean = bean;
        contentName.setText(bean.getChannelName());
        String startTime = bean.getStartTime();
        // Read once per bind; the replay listener tests this captured value rather than reading
        // the bean again.
        String proUrl = bean.getChannelUrl();
        if (!TextUtils.isEmpty(startTime)) {
            tv_startTime.setText(startTime);
        } else {
            tv_startTime.setText("");
        }
        String proStatus = bean.getProState();
        int whatThisTime = -1;
        // Only the start-time classifier is used here, so the result is 0 or 2.
        whatThisTime = whatThisTime_Two(startTime);
        if (whatThisTime == 0) {
            contentName.setTextColor(Color.parseColor("#000000"));
            tv_startTime.setTextColor(Color.parseColor("#B8B8B8"));
            uncheck_status.setTextColor(Color.parseColor("#E60012"));
            uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_l));
            status_name.setVisibility(View.GONE);
            uncheck_status.setVisibility(View.VISIBLE);
            uncheck_status.setText("预约");
            //未预约的为0，1为已预约
            if ("0".equals(proStatus)) {
                uncheck_status.setText("预约");
            } else if ("1".equals(proStatus)) {
                uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                uncheck_status.setText("已预约");
                uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_r));
            }
            // The captured proStatus decides whether a tap reserves; the success callback only
            // relabels the button and does not replace this listener.
            uncheck_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(proStatus)) {
                        insertReservation(bean);
                        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "771", bean.getChannelId(), bean.getChannelName(), "预约", "", null);
                    }
                }
            });
        } else if (whatThisTime == 1) {
            contentName.setTextColor(Color.parseColor("#E60012"));
            tv_startTime.setTextColor(Color.parseColor("#E60012"));
            status_name.setVisibility(View.VISIBLE);
            uncheck_status.setVisibility(View.GONE);
        } else if (whatThisTime == 2) {
            contentName.setTextColor(Color.parseColor("#000000"));
            tv_startTime.setTextColor(Color.parseColor("#B8B8B8"));
            uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
            status_name.setVisibility(View.GONE);
            uncheck_status.setVisibility(View.VISIBLE);
            if (type) {
                if (bean.isChecked()) {
                    uncheck_status.setText("正在看");
                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                    uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_r));
                } else {
                    uncheck_status.setText("回看");
                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                    uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.tv_btn_gray_shape));
                }
            } else {
                if (bean.isChecked()) {
                    uncheck_status.setText("正在听");
                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                    uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_r));
                } else {
                    uncheck_status.setText("回听");
                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                    uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.tv_btn_gray_shape));
                }
            }
            uncheck_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty channel URL shows a watch or listen unavailable message depending
                    // on type; otherwise the bean itself is posted as event 313.
                    if (TextUtils.isEmpty(proUrl)) {
                        if (type) {
                            ToastUtils.showShort("抱歉，节目暂时无法回看");
                        } else {
                            ToastUtils.showShort("抱歉，节目暂时无法回听");
                        }
                    } else {
                        RxBus.getDefault().post(new Event(313, bean));
                    }
                }
            });
        }

    }


    /**
     * Classifies a program by the current time:
     * 0 not started, 1 playing, 2 finished.
     */
    private int whatThisTime(String startTime, String endTime) {
        int type = -1;
        // No today prefix is added here, so both arguments must already carry the same date digits
        // that the current time string has for the comparison to line up.
        String time = Utility.getCurrentTime();

        // Dashes, colons and spaces are removed before Long.parseLong; any other character makes
        // it throw NumberFormatException.
        String replace = startTime.replace("-", "");
        String replace1 = replace.replace(":", "");
        replace1 = replace1.replace(" ", "");
        startTime = replace1;

        String replace2 = endTime.replace("-", "");
        String replace3 = replace2.replace(":", "");
        replace3 = replace3.replace(" ", "");
        endTime = replace3;
        //当前时间  小于开始时间
        if (Long.parseLong(time) < Long.parseLong(startTime)) {
            type = 0;
        }
        // 当前时间                                          在开始时间和结束时间之间
        else if (Long.parseLong(startTime) <= Long.parseLong(time) && Long.parseLong(time) < Long.parseLong(endTime)) {
            type = 1;
        }

        //当前时间  大于等于结束时间
        else if (Long.parseLong(endTime) <= Long.parseLong(time)) {
            type = 2;
        }
        return type;
    }

    /**
     * Prefixes today's date, strips separators and compares as longs. Example: start "08:00" with
     * current digits for the same date ending in "0759" gives 0, and ending in "0800" gives 2. The
     * two tests cover every number, so -1 never comes back.
     */
    private int whatThisTime_Two(String startTime) {
        int type = -1;
        String time = Utility.getCurrentTime();
        startTime = core.util.Utility.getToday() + startTime;

        String replace = startTime.replace("-", "");
        String replace1 = replace.replace(":", "");
        replace1 = replace1.replace(" ", "");
        startTime = replace1;
        //当前时间  小于开始时间
        if (Long.parseLong(time) < Long.parseLong(startTime)) {
            type = 0;
        }
        //当前时间  大于等于开始时间
        else if (Long.parseLong(startTime) <= Long.parseLong(time)) {
            type = 2;
        }
        return type;
    }

    /**
     * On code "0" it shows a success toast, relabels the button only when boundBean is still this
     * program, and posts event 322.
     */
    private void insertReservation(LiveProTvBean.LiveTvChannelBean bean) {
        RestClient.builder()
                .url("system/cmsProgramAhtvAppointment/appointment")
                .raw(getJsonParams(bean))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String code = result.optString("code");
                            if ("0".equals(code)) {
                                ToastUtils.showShort("节目预约成功");

                                if (bean == boundBean) {
                                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                                    uncheck_status.setText("已预约");
                                    uncheck_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_of_download_r));
                                }

                                // The type field is read when the response arrives, so a rebind
                                // between request and response decides whether 0 or 1 is posted.
                                if (type) {
                                    RxBus.getDefault().post(new Event(322, 0));
                                } else {
                                    RxBus.getDefault().post(new Event(322, 1));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    // Transport failures and server errors are ignored: no message is shown and
                    // the button keeps its reserve label.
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
     * Reservation body: stored user id plus channel id under ahtvShowId. If building it throws, an
     * empty string is sent as the body.
     */
    private String getJsonParams(LiveProTvBean.LiveTvChannelBean bean) {
        try {
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("userId", FrameWorkPreference.getCustomAppProfile("userId"));
            paramsJson.put("ahtvShowId", bean.getChannelId());//节目id
            return paramsJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
