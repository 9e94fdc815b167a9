/*
 * Holds an id, a code and a message; no field accepts null.
 */
package com.brineno.guanhuaiclient.entity

data class UploadDoc(val id: Int,val code: Int,val msg: String)
