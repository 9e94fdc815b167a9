/*
 * One page of a list response: a status code, the AskContentBean rows of that page and the total
 * count.
 */
package main.activitys.myask.bean;

import java.util.List;
import main.activitys.myask.bean.AskContentBean;

public class AskListBean {
    private int code;
    private List<AskContentBean> rows;
    private int total;
    public int getCode() { return code; }
    public List<AskContentBean> getRows() { return rows; }
    public int getTotal() { return total; }
}
