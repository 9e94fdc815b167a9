/*
 * Callbacks for sending a message or a gift, each chosen by an integer type code.
 */
package com.dalrotia.client.ui.popup.share

interface OnSocialClickListener {
    fun sendMessage(type: Int, message: String)
    fun sendGift(giftType: Int)
}
