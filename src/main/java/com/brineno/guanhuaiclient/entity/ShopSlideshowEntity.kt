/*
 * Wraps a single nullable, mutable slideshow URL string that defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class ShopSlideshowEntity(var slideshowUrl: String? = null)
