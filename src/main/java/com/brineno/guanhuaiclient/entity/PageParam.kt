/*
 * Paging request where pageNum defaults to 1; both channel fields must be passed, though they may
 * be null.
 */
package com.brineno.guanhuaiclient.entity

data class PageParam(var pageNum: Int = 1, var channelId: String?, var channelType: String?)
