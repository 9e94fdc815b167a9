/*
 * Leaderboard entry pairing a rank string with a user name; both fields can be set from code.
 */
package main.activitys.myask.bean;

public class ChartsBean {
    private String ranking;
    private String username;
    public String getRanking() { return ranking; }
    public void setRanking(String ranking) { this.ranking = ranking; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
