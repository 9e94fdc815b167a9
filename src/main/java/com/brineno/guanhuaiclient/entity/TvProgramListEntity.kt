/*
 * Groups a day's programs; isSelected is mutable and list defaults to empty.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class TvProgramListEntity(val week: String?, val year: String?, val day: String?,var isSelected:Boolean=false,val  list:ArrayList<TvProgramEntity> = arrayListOf())
