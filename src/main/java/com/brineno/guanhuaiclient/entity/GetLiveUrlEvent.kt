package com.brineno.guanhuaiclient.entity

/** The selected line of a live broadcast: its name and stream url. */
class GetLiveUrlEvent(val name: String?, val url: String?)
