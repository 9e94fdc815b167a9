/*
 * Holds one user's avatar, numeric id and name, all of them required.
 */
package com.brineno.guanhuaiclient.entity

data class AccompanyUserList(val avatar: String,val userId: Int,val userName: String)
