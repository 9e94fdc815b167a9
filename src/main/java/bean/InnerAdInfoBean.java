/*
 * Serializable item with ids, name, short description, request and share URLs, two image URLs, an
 * isAdvert string, a needShare flag and an int share record type.
 */
package bean;

import java.io.Serializable;

public class InnerAdInfoBean implements Serializable {
    public String contId;
    public String name;
    public String shortDesc;
    public String requestURL;
    public String shareUrl;
    public String imageURL;
    public String imageURL_big;
    public String isAdvert;
    public boolean needShare;
    public int shareRecordType;
}
