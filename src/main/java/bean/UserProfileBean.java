/*
 * Profile response with res and an obj holding an int point sum plus sname, follows, favorites and
 * uploadfile as strings. There are getters only, so values stay 0 or null unless filled by
 * reflection.
 */
package bean;

public class UserProfileBean {
    private int res;
    private ProfileObj obj;
    public int getRes() { return res; }
    public ProfileObj getObj() { return obj; }
    public static class ProfileObj {
        private int pointSum;
        private String sname;
        private String follows;
        private String favorites;
        private String uploadfile;
        public int getPointSum() { return pointSum; }
        public String getSname() { return sname; }
        public String getFollows() { return follows; }
        public String getFavorites() { return favorites; }
        public String getUploadfile() { return uploadfile; }
    }
}
