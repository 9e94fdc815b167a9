/*
 * Empty class with no members and no state or behaviour.
 */
package main.activitys.myask.biz;

public class MyAskBiz {
}
