/*
 * Builds an instance from a fastjson JSONObject with toJavaObject.
 */
package main.activitys.myask.bean;

public class QaBean {
    public static QaBean getBean(com.alibaba.fastjson.JSONObject json) { return json.toJavaObject(QaBean.class); }
}
