/*
 * Holds a single read-only Boolean, isUse, fixed at construction, with no other state.
 */
package com.brineno.guanhuaiclient.entity

class ChangeVirtualCoinEvent(val isUse: Boolean){
}
