/*
 * Wraps a nullable channel id; instances compare by reference, not content.
 */
package com.brineno.guanhuaiclient.entity

class RefreshChannelColumnDataEvent(val channelId: String?) {
}
