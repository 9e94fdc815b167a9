package com.brineno.guanhuaiclient.entity

/** Asks the home screen to like the audio item with this id. */
class AudioLikeEvent(val id: String)
