/*
 * Builds an instance from a fastjson JSONObject with toJavaObject.
 */
package main.activitys.myask.bean;

public class HotListBean {
    public static HotListBean getBean(com.alibaba.fastjson.JSONObject json) { return json.toJavaObject(HotListBean.class); }
}
