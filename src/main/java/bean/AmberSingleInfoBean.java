/*
 * Flat public string fields; counts and sizes such as likes, views and video_size are kept as
 * strings.
 */
package bean;

/** One short video's details. */
public class AmberSingleInfoBean {
    public String cpId, cpName, distribute_time, imageURL, isLiked, likes, name, replys, shareImageURL, shareURL, shortDesc,
            statistics_time, userId, video_duration, video_size, videoId, videoURL, views;
}
