/*
 * Only holds the nested PhotoBean, a Serializable image URL that InformationModel uses for
 * imgList.
 */
package main.home.bean;

import java.io.Serializable;

public class CardInformationModel {
    public static class PhotoBean implements Serializable {
        private String imgUrl;
        public String getImgUrl() { return imgUrl; }
    }
}
