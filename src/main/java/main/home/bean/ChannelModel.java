/*
 * Describes one channel: its type, a numeric channelId, name, channelH5 link, icon, plateId,
 * chcardName, a string id, and ocName and ocId.
 */
package main.home.bean;

public class ChannelModel {
    private String channelType;
    /**
     * channelId and plateId are ints, while id and ocId are strings, so they need different
     * comparisons.
     */
    private int channelId;
    private String channelName;
    private String channelH5;
    private String channelIcon;
    private int plateId;
    private String chcardName;
    private String id;
    private String ocName;
    private String ocId;
    public String getChannelType() { return channelType; }
    public int getChannelId() { return channelId; }
    public String getChannelName() { return channelName; }
    /**
     * The name is the only field with a setter, so it is the only one that can change after
     * parsing.
     */
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public String getChannelH5() { return channelH5; }
    public String getChannelIcon() { return channelIcon; }
    public int getPlateId() { return plateId; }
    public String getChcardName() { return chcardName; }
    public String getId() { return id; }
    public String getOcName() { return ocName; }
    public String getOcId() { return ocId; }
}
