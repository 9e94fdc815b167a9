/*
 * Adds no members; exists only as a distinct BaseInfoBean subtype.
 */
package main.home.bean;

import bean.BaseInfoBean;

public class LiveBroadcastAreaBean extends BaseInfoBean {
}
