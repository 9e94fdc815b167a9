/*
 * Carries four paging integers and an ArrayList of UserRow; no field accepts null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class UserData(val pageNum: Int, val pageSize: Int, val total: Int, val pages: Int, val rows:ArrayList<UserRow> )
