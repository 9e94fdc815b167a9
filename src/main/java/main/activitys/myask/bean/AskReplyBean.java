/*
 * Holds one reply tied to a post. It stores its reply id, the post id and account id it belongs
 * to, an add time, status codes and several prop strings. Each field has a plain getter and setter
 * that return values unchanged.
 */
package main.activitys.myask.bean;

public class AskReplyBean {

    private String addTime;
    private String artId;
    private String offAccountId;
    /**
     * isDel, artHbstatus and artHstatus are primitive ints, so unset values read as 0. The other
     * fields are Strings and read as null until set.
     */
    private int isDel;
    private int artHbstatus;
    private String artHwork;
    private int artHstatus;
    private String prop1;
    private String prop2;
    private String prop3;
    private String prop9;

    public String getProp3() {
        return prop3;
    }

    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    /**
     * Declared after the prop3 accessors, but it is an ordinary instance field like the rest.
     * Field order has no effect on behavior.
     */
    private String replyId;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getArtId() {
        return artId;
    }

    public void setArtId(String artId) {
        this.artId = artId;
    }

    public String getOffAccountId() {
        return offAccountId;
    }

    public void setOffAccountId(String offAccountId) {
        this.offAccountId = offAccountId;
    }

    public int getArtHbstatus() {
        return artHbstatus;
    }

    public void setArtHbstatus(int artHbstatus) {
        this.artHbstatus = artHbstatus;
    }

    public int getArtHstatus() {
        return artHstatus;
    }

    public void setArtHstatus(int artHstatus) {
        this.artHstatus = artHstatus;
    }

    public String getArtHwork() {
        return artHwork;
    }

    public void setArtHwork(String artHwork) {
        this.artHwork = artHwork;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getProp1() {
        return prop1;
    }

    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }

    public String getProp2() {
        return prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getProp9() {
        return prop9;
    }

    public void setProp9(String prop9) {
        this.prop9 = prop9;
    }
}
