package com.brineno.guanhuaiclient.entity

/**
 * The keyword is stored as a property, so receivers of this event can
 * read it back.
 */
class SearchEvent(val keyword: String)
