/*
 * Unchecked generic cast: a wrong target type fails only where the result is used.
 */
package com.dalrotia.client.other;

public class Caster {
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }
}
