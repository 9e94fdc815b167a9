package com.brineno.guanhuaiclient.entity

/**
 * Event object holding only an Int index; equality is reference-based, not value-based.
 */
class OaFromMainEvent constructor (val index :Int)
