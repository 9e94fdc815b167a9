/*
 * Runtime-retained method annotation whose clazz names an IApiData implementation, readable
 * through reflection on the annotated method.
 */
package com.dalrotia.client.http.annotation;

import com.dalrotia.client.http.entity.IApiData;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定接口返回的数据类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiData {
    Class<? extends IApiData> clazz();
}
