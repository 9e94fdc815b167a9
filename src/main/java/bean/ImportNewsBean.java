/*
 * The outer type has no fields; ContentListEntity groups ChildListEntity news items under a node
 * name. Each item carries ids, a name, three image URL sizes, picture height and width as strings,
 * a float picScale, an isAd flag, referer, request URL and an int tabPosition, and every level is
 * Serializable so nested lists serialize whole.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ImportNewsBean implements Serializable {
    public static class ContentListEntity implements Serializable {
        public String nodeName;
        public List<ChildListEntity> childList;
        public static class ChildListEntity implements Serializable {
            public String contId;
            public String prdContId;
            public String dataObjId;
            public String name;
            public String imageURL;
            public String imageURL_big;
            public String imageURL_small;
            public String picHeight;
            public String picWidth;
            /**
             * picScale is stored as given; nothing here computes it from picHeight and picWidth,
             * which are strings.
             */
            public float picScale;
            public boolean isAd;
            public String referer;
            public String requestURL;
            public int tabPosition;
        }
    }
}
