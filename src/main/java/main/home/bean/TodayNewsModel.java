/*
 * Holds a single headline name string, exposed read-only through its getter.
 */
package main.home.bean;

public class TodayNewsModel {
    private String headlinesName;
    public String getHeadlinesName() { return headlinesName; }
}
