/*
 * Runtime-retained method annotation carrying a JSON string in json(), readable through reflection
 * on the annotated method.
 */
package com.dalrotia.client.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mock ResponseBody
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MockJson {
    String json();
}
