/*
 * Abstract base for items that have a fixed title and a mutable checked flag, which starts as
 * false.
 */
package com.brineno.guanhuaiclient.entity

abstract class BottomItem(val title:String,var isChecked:Boolean = false)
