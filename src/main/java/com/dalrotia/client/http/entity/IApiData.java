/*
 * Generic accessor contract; each implementation decides what isSuccess means.
 */
package com.dalrotia.client.http.entity;

/**
 * 接口返回数据的外层结构：code、msg、data，isSuccess 判断是否成功
 */
public interface IApiData<T> {
    String getCode();

    String getMsg();

    T getData();

    boolean isSuccess();
}
