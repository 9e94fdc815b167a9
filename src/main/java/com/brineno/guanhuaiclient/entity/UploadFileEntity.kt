/*
 * Holds four optional strings, each defaulting to null so any can be omitted.
 */
package com.brineno.guanhuaiclient.entity

data class UploadFileEntity(val fileA: String? = null,val fileS: String? = null,val fileName: String? = null,val fileP: String? = null)
