/*
 * Empty class whose type alone is its meaning, as it holds no fields.
 */
package com.brineno.guanhuaiclient.entity

class HiddenFloatEvent{
}
