/*
 * Holds one TV program entry; every field is nullable, including id.
 */
package com.brineno.guanhuaiclient.entity

data class TvProgramEntity(val id: Int?, val name: String?, val startTime: String?, val day: String?, val year: String?,val endTime:String?,val url:String?)
