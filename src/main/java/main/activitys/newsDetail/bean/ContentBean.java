/*
 * Content data holder: BaseInfoBean fields plus an ordered list of segments, each with text, an
 * image URL and the image's width and height as strings.
 */
package main.activitys.newsDetail.bean;

import bean.BaseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ContentBean extends BaseInfoBean {
    public List<ContentTextListEntity> contentTextList = new ArrayList<>();

    public static class ContentTextListEntity {
        public String imageHeight;
        public String imageURL;
        public String imageWidth;
        public String txt;
    }
}
