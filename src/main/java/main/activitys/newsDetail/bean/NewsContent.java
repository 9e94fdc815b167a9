/*
 * Wraps one response: a status code, a message, and the InformationModel carried in data.
 */
package main.activitys.newsDetail.bean;

import main.home.bean.InformationModel;

public class NewsContent {
    private int code;
    private String msg;
    private InformationModel data;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public InformationModel getData() { return data; }
}
