package com.dalrotia.client.ui.module_province.oa

/**
 * Equality and hashing use receiptId only, so two pages with the same receipt id compare equal.
 */
data class PageInfo(val receiptId: String) {
    // id only supplies the default receipt id; it takes no part in equality or toString
    constructor(id: String, receiptId: String = id) : this(receiptId)
}
