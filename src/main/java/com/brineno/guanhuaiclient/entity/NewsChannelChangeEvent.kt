package com.brineno.guanhuaiclient.entity

/** The new channel order (comma-separated channel ids) of a plate. */
class NewsChannelChangeEvent(val plateId: Int, val content: String)
