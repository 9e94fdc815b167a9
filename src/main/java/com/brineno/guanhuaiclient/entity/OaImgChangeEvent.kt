package com.brineno.guanhuaiclient.entity

/**
 * Has no fields, so only its type distinguishes this event.
 */
class OaImgChangeEvent
