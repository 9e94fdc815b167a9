package bean;

public class VideoInfoBean {
    public static class RowsBean {
        public static class ContentMessageVOListBean {
        }
    }
}
