/*
 * Declares an empty class with no fields and no methods beyond the default constructor.
 */
package main.activitys.myask.bean;

public class AddFollowListBean {
}
