/*
 * Holds a city's code and name plus its province code, all non-null.
 */
package com.brineno.guanhuaiclient.entity

data class City(val code: String,
                val name: String,
                val provinceCode: String)
