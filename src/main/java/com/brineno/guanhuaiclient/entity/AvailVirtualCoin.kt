/*
 * Holds one user's virtual coin balance as a Parcelable value that can pass between Android
 * components.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailVirtualCoin(
        /**
         * 用户虚拟币id
         */
        val userVirtualCoinId: Int = 0,
        /**
         * 虚拟币名称
         */
        val virtualCoinName: String? = null,
        /**
         * 虚拟币金额
         */
        val amount: String? = null
) : Parcelable
