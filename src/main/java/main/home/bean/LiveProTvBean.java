/*
 * Holds one dated group of TV channel entries, where each entry carries its names, URLs, start and
 * end times and a state string as plain values with no parsing or checks. The outer object and its
 * nested entries both implement Serializable, so a whole group with its list can be written out or
 * passed along as one object graph. A checked flag sits at both levels and is only stored; nothing
 * keeps the two in step.
 */
package main.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveProTvBean implements Serializable {

    private String date;
    private boolean checked;
    /**
     * Starts as an empty ArrayList, so getList never returns null unless setList is given null,
     * and callers can add entries to it directly.
     */
    private List<LiveTvChannelBean> list = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<LiveTvChannelBean> getList() {
        return list;
    }

    /**
     * Replaces the reference rather than copying it, so later changes to the passed list show
     * through getList.
     */
    public void setList(List<LiveTvChannelBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries hold no link to an outer LiveProTvBean. It must stay Serializable,
     * or writing out an outer object whose list holds entries would fail with
     * NotSerializableException.
     */
    public static class LiveTvChannelBean implements Serializable {

        private String channelId;
        private String channelName;
        /**
         * Defaults to 0 when never set, and no range of values is checked here.
         */
        private int channelType;
        private String channelUrl;
        private String channelUrl_h;
        private boolean checked;
        private String coverImageRes;
        /**
         * Times and state are kept as raw strings; no format, and no order between start and end,
         * is enforced.
         */
        private String endTime;
        private String liveUrl;
        private String prop1;
        private String reWatchUrl;
        private String startTime;
        private String proState;

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getReWatchUrl() {
            return reWatchUrl;
        }

        public void setReWatchUrl(String reWatchUrl) {
            this.reWatchUrl = reWatchUrl;
        }

        public String getProp1() {
            return prop1;
        }

        public void setProp1(String prop1) {
            this.prop1 = prop1;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelUrl() {
            return channelUrl;
        }

        public void setChannelUrl(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getCoverImageRes() {
            return coverImageRes;
        }

        public void setCoverImageRes(String coverImageRes) {
            this.coverImageRes = coverImageRes;
        }

        public String getChannelUrl_h() {
            return channelUrl_h;
        }

        public void setChannelUrl_h(String channelUrl_h) {
            this.channelUrl_h = channelUrl_h;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProState() {
            return proState;
        }

        public void setProState(String proState) {
            this.proState = proState;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }


}
