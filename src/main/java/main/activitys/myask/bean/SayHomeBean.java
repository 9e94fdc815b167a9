/*
 * Response for the home "say" page, grouping ranking groups, topics and zones with a type and type
 * name.
 */
package main.activitys.myask.bean;

import java.util.List;

public class SayHomeBean {
    private List<RankingBean> ranking;
    private String typeName;
    private List<HotBean> topic;
    private List<ZoneBean> zone;
    private int type;
    public List<RankingBean> getRanking() { return ranking; }
    public String getTypeName() { return typeName; }
    public List<HotBean> getTopic() { return topic; }
    public List<ZoneBean> getZone() { return zone; }
    public int getType() { return type; }
}
