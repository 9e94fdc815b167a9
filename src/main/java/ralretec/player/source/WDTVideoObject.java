/*
 * Holds a video's size text, high-definition URL and plain URL, and lets that trio travel between
 * Android components by flattening the three strings into a Parcel and rebuilding them through
 * CREATOR.
 */
package ralretec.player.source;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 存放视频信息
 */
public class WDTVideoObject implements Parcelable {
    protected String videoSize;
    protected String hdurl; //播放高清地址
    protected String url; //视频url

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getHdurl() {
        return hdurl;
    }

    public void setHdurl(String hdurl) {
        this.hdurl = hdurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WDTVideoObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hdurl);
        dest.writeString(this.url);
        dest.writeString(this.videoSize);
    }

    /**
     * Called by CREATOR to rebuild an instance; a field written out as null reads back as null.
     */
    protected WDTVideoObject(Parcel in) {
        this.hdurl = in.readString();
        this.url = in.readString();
        this.videoSize = in.readString();

    }

    public static final Creator<WDTVideoObject> CREATOR = new Creator<WDTVideoObject>() {
        @Override
        public WDTVideoObject createFromParcel(Parcel source) {
            return new WDTVideoObject(source);
        }

        @Override
        public WDTVideoObject[] newArray(int size) {
            return new WDTVideoObject[size];
        }
    };
}
