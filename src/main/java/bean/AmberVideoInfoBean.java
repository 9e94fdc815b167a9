/*
 * Contains only a nested VideoListEntity that declares no fields or methods.
 */
package bean;

public class AmberVideoInfoBean {
    public static class VideoListEntity {
    }
}
