/*
 * Wraps a list response whose rows are ChannelModel entries.
 */
package main.home.bean;

import java.util.List;

public class BaseChannelModel {
    private List<ChannelModel> rows;
    public List<ChannelModel> getRows() { return rows; }
}
