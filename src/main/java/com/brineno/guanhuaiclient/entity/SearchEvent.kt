package com.brineno.guanhuaiclient.entity

/**
 * The keyword is a plain constructor parameter, not a property, so receivers of this event cannot
 * read it back.
 */
class SearchEvent(keyword: String)
