/*
 * A flat rows list of VideoInfoBean's content items plus an int total.
 */
package bean;

import java.util.List;

public class VideoInfoMoreBean {
    public List<VideoInfoBean.RowsBean.ContentMessageVOListBean> rows;
    public int total;
}
