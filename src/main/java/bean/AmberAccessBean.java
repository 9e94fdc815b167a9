/*
 * Response whose obj carries an image URL with upload auth and address strings.
 */
package bean;

public class AmberAccessBean {
    private AccessObj obj;
    public AccessObj getObj() { return obj; }
    public static class AccessObj {
        public String imgUrl;
        public String imgUploadAuth;
        public String imgUploadAddress;
    }
}
