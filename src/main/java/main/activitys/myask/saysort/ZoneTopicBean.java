/*
 * Pairs a topic with a zone: their ids, names and icons, a follow count kept as a string, and a
 * follow flag.
 */
package main.activitys.myask.saysort;

import java.io.Serializable;

/**
 * Implements Serializable so it can be put in a Bundle or Intent extra, which works while every
 * field stays a string or a boolean.
 */
public class ZoneTopicBean implements Serializable {
    private String topicId;
    private String zoneId;
    private String topicName;
    private String zoneName;
    private String followCount;
    private String zoneIcon;
    private String topicIcon;
    private boolean follow;
    public String getTopicId() { return topicId; }
    public String getZoneId() { return zoneId; }
    public String getTopicName() { return topicName; }
    public String getZoneName() { return zoneName; }
    public String getFollowCount() { return followCount; }
    public String getZoneIcon() { return zoneIcon; }
    public String getTopicIcon() { return topicIcon; }
    public boolean isFollow() { return follow; }
    /**
     * setFollow is the only setter, so only the follow state can change after parsing.
     */
    public void setFollow(boolean follow) { this.follow = follow; }
}
