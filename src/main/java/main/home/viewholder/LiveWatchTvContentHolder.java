/*
 * Binds one row of a TV or radio program list and drives its action button through time-based
 * states. bindData stores the program and list type in fields, classifies the program against the
 * current time with whatThisTime or whatThisTime_Two, then styles the name, start time and button
 * and installs a click listener for that state. Upcoming programs post a reservation through
 * insertReservation; finished ones ask the server for a replay address through reWatchProgram and
 * then post the program on RxBus. The reservation callback checks boundBean before touching the
 * button, because the holder may have been rebound to another row while the request ran.
 */
package main.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.aliyun.svideo.base.utils.FastClickUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import main.home.bean.LiveProTvBean;

import org.json.JSONObject;

import sign.activity.LoginActivity;

import utils.Utility;

public class LiveWatchTvContentHolder extends RecyclerView.ViewHolder {
    private TextView contentName, status_name, tv_startTime, uncheck_status;
    private Context mContext;
    /**
     * True selects the watch labels (TV rows), false the listen labels (radio rows); it is set on
     * every bind and read again inside the replay callback when the response arrives.
     */
    private boolean type;
    private LinearLayout status;
    /**
     * Program most recently passed to bindData; callbacks compare against it by identity to tell
     * whether this holder still shows the program a request was made for.
     */
    private LiveProTvBean.LiveTvChannelBean boundBean;

    public LiveWatchTvContentHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        contentName = (TextView) itemView.findViewById(R.id.contentName);
        status_name = (TextView) itemView.findViewById(R.id.status_name);
        tv_startTime = (TextView) itemView.findViewById(R.id.startTime);
        uncheck_status = (TextView) itemView.findViewById(R.id.uncheck_status);
    }

    /**
     * The context argument supplies drawables during binding, while mContext from the constructor
     * serves the later network callbacks and the login screen.
     */
    public void bindData(LiveProTvBean.LiveTvChannelBean bean, Context context, boolean type) {
        this.type = type;
        this.boundBean = bean;
        contentName.setText(bean.getChannelName());
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();
        bean.getChannelUrl();
        if (!TextUtils.isEmpty(startTime)) {
            tv_startTime.setText(startTime);
        }
        String proStatus = bean.getProState();
        // With an end time the three-way classifier runs; with only a start time the result can
        // only be 0 or 2. If the end time is empty and the start time is null the value stays -1,
        // no branch below runs, and the row keeps the colors, visibility and listener from its
        // previous bind.
        int whatThisTime = -1;
        if (!TextUtils.isEmpty(endTime)) {
            whatThisTime = whatThisTime(startTime, endTime);
        } else if (startTime != null) {
            whatThisTime = whatThisTime_Two(startTime);
        }
        if (whatThisTime == 0) {
            contentName.setTextColor(Color.parseColor("#000000"));
            tv_startTime.setTextColor(Color.parseColor("#B8B8B8"));
            uncheck_status.setTextColor(Color.parseColor("#E60012"));
            uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_l));
            status_name.setVisibility(View.GONE);
            uncheck_status.setVisibility(View.VISIBLE);
            // The reserve label is set before the proStatus check, so any status other than "0" or
            // "1" still shows it with the red outline style.
            uncheck_status.setText("预约");
            //未预约的为0，1为已预约
            if ("0".equals(proStatus)) {
                uncheck_status.setText("预约");
            } else if ("1".equals(proStatus)) {
                uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                uncheck_status.setText("已预约");
                uncheck_status.setBackground(context.getResources().getDrawable(R.drawable.shape_of_download_r));
            }
            // proStatus is captured at bind time; a successful reservation removes this listener,
            // so a second tap does not post again.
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
                    // Replay is offered only when prop1 equals "1"; this test runs before the
                    // fast-click guard, so a blocked tap still shows its message.
                    if (!"1".equals(bean.getProp1())){
                        ToastUtils.showShort("抱歉，节目暂时无法观看");
                        return;
                    }

                    // Returns early when FastClickUtil reports a fast click, so quick repeated
                    // taps do not send several replay requests.
                    if (FastClickUtil.isFastClick())
                        return;

                    reWatchProgram(bean);
                }
            });
        }

    }


    /**
     * Classifies today's program by the current time:
     * 0 not started, 1 playing, 2 finished.
     */
    private int whatThisTime(String startTime, String endTime) {
        int type = -1;
        // Both times are turned into digit strings and compared as longs, so
        // Utility.getCurrentTime() must give the same digit layout as today's prefix plus the
        // program time. Example: start "19:30", end "20:00" and a current value with the same date
        // digits ending in "1945" give start ≤ now < end, so 1.
        String time = Utility.getCurrentTime();
        startTime = core.util.Utility.getToday() + startTime;
        endTime = core.util.Utility.getToday() + endTime;

        // Dashes, colons and spaces are removed; any other character makes Long.parseLong throw
        // NumberFormatException, which this method does not catch.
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
     * For programs with no end time: 0 before the start and 2 from the start on. The two tests
     * cover every number, so it returns only 0 or 2.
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
     * Sends a reservation for the program's channel id; a user who is not signed in gets a toast
     * and the login screen, and no request is sent.
     */
    private void insertReservation(LiveProTvBean.LiveTvChannelBean bean) {
        /**
         * 判断是否是已经登录
         */
        if (!AccountManager.getSignState()) {

            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return;
        }

        final boolean listType = type;
        RestClient.builder()
                .url("system/cmsProgramAhtvAppointment/appointment")
                .raw(getJsonParams(bean))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String code = result.optString("code");
                            // Only code "0" counts as success; any other code, a transport failure
                            // or an error leaves the button and its listener as they are, so the
                            // user can tap again.
                            if ("0".equals(code)) {
                                ToastUtils.showShort("节目预约成功");

                                // Updates the row only while this holder still shows the
                                // reserved program.
                                if (boundBean == bean) {
                                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                                    uncheck_status.setText("已预约");
                                    uncheck_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_of_download_r));
                                    uncheck_status.setOnClickListener(null);
                                }

                                // Event 322 carries 0 for the TV list and 1 for the radio list,
                                // taken from the type when the request was sent.
                                if (listType) {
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
     * Reservation body: the stored user id plus the channel id under ahtvShowId. If building it
     * throws, the trace is printed and an empty string is sent as the body.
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

    /**
     * On code "0" with a non-empty data.prop2, the button is marked as now watching or listening,
     * the address is stored on the bean with setReWatchUrl, and event 313 is posted carrying that
     * bean.
     */
    private void reWatchProgram(LiveProTvBean.LiveTvChannelBean bean) {
        RestClient.builder()
                .url("/system/cmsProgramAhtvShow/queryProp2ById")
                .raw(getReWatchJsonParams(bean))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            String code = result.optString("code");
                            // A code other than "0" ends with no message, while a missing data
                            // object, an empty prop2, a transport failure or an error all show the
                            // same unavailable toast.
                            if ("0".equals(code)) {
                                JSONObject obj = result.optJSONObject("data");
                                if (obj == null) {
                                    ToastUtils.showShort("抱歉，节目暂时无法观看");
                                    return;
                                }

                                String reWatchUrl = obj.optString("prop2");
                                if (TextUtils.isEmpty(reWatchUrl)) {
                                    ToastUtils.showShort("抱歉，节目暂时无法观看");
                                } else {
                                    uncheck_status.setTextColor(Color.parseColor("#FFFFFF"));
                                    uncheck_status.setText(type ? "正在看" : "正在听");
                                    uncheck_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_of_download_r));

                                    bean.setReWatchUrl(reWatchUrl);
                                    RxBus.getDefault().post(new Event(313, bean));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.e("onFailure", "onFailure");
                        ToastUtils.showShort("抱歉，节目暂时无法观看");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("onError", msg);
                        ToastUtils.showShort("抱歉，节目暂时无法观看");
                    }
                })
                .build()
                .post();
    }

    /**
     * Same body shape as the reservation request, except the channel id goes under the key id.
     */
    private String getReWatchJsonParams(LiveProTvBean.LiveTvChannelBean bean) {
        try {
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("userId", FrameWorkPreference.getCustomAppProfile("userId"));
            paramsJson.put("id", bean.getChannelId());
            return paramsJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
