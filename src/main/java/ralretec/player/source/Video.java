/*
 * Extends WDTVideoObject with a title, a cover image URL, duration text and a numeric length. The
 * video address is stored in the inherited url field and the high definition one in hdurl.
 * Parceling writes the superclass part first and then the four own fields, and the Parcel
 * constructor reads them back in the same order.
 */
package ralretec.player.source;

import android.os.Parcel;
import android.os.Parcelable;

/** One playable video: title, cover, length plus the addresses kept by WDTVideoObject (url = normal, hdurl = high definition). */
public class Video extends WDTVideoObject {
    private String title, imageUrl, videoDuration;
    private long length;

    public Video() {}

    /**
     * Puts videoUrl and videoSize into inherited fields; hdurl stays unset until setVideoUrl_h is
     * called.
     */
    public Video(String title, long length, String imageUrl, String videoUrl, String videoSize, String videoDuration) {
        this.title = title; this.length = length; this.imageUrl = imageUrl; this.url = videoUrl;
        this.videoSize = videoSize; this.videoDuration = videoDuration;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public long getLength() { return length; }
    public void setLength(long length) { this.length = length; }
    /**
     * Duration text has no setter; it comes only from the full constructor or from a parcel.
     */
    public String getVideoDuration() { return videoDuration; }
    public String getVideoUrl() { return url; }
    public void setVideoUrl(String videoUrl) { this.url = videoUrl; }
    public String getVideoUrl_h() { return hdurl; }
    public void setVideoUrl_h(String videoUrlH) { this.hdurl = videoUrlH; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title); dest.writeString(imageUrl); dest.writeString(videoDuration); dest.writeLong(length);
    }

    protected Video(Parcel in) {
        super(in);
        title = in.readString(); imageUrl = in.readString(); videoDuration = in.readString(); length = in.readLong();
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override public Video createFromParcel(Parcel source) { return new Video(source); }
        @Override public Video[] newArray(int size) { return new Video[size]; }
    };

    /**
     * Shows only the title and url, so two videos that differ only in other fields print alike.
     */
    @Override
    public String toString() { return "Video{title=" + title + ", url=" + url + "}"; }
}
