/*
 * Marker type with no fields; an instance holds nothing but its class.
 */
package com.brineno.guanhuaiclient.entity

class ClearNoReadMessageEvent
