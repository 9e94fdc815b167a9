/*
 * Holds a list of rows, each pairing a message sub-type with a count, both kept as strings and
 * read through getters.
 */
package main.mine.message.bean;

import java.util.List;

public class MessageTypeBean {
    private List<RowsBean> rows;
    public List<RowsBean> getRows() { return rows; }
    public static class RowsBean {
        private String msg_sub_type;
        private String count;
        public String getMsg_sub_type() { return msg_sub_type; }
        public String getCount() { return count; }
    }
}
