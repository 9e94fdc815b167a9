package com.brineno.guanhuaiclient.entity

/**
 * 选择栏目item
 */
class SelectColumnItemEvent(val position: Int) {
}
