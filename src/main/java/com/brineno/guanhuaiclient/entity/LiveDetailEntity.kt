/*
 * Holds one live broadcast's details as a data class; every property has a default, so an instance
 * can be built with any subset of values.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Most optional fields default to null, but countdown starts at 0L and the chat, gift, like and
 * adv status flags start at 0, so those are never null.
 */
data class LiveDetailEntity (
	val id:String?=null,
	val speaks:String?=null,
	val dataObjId:Int?=null,
	val wxShareUrl:String?=null,
	var shareUrl:String?=null,
	val coverImgUrl:String?=null,
	val displayTime:String?=null,
	val title: String?=null,
	val summary:String?=null,
	val endTime:String?=null,
	val startTime:String?=null,
	var isGraphic:Int? = null,
	var status:Int? = null,
	var bookStatus:Int? = null,
	val pushStreamUrl:String?=null,
	val pullStreamUrl:String?=null,
	//倒计时
	var countdown:Long =0L ,
	var chatStatus:Int = 0,
	var giftStatus:Int = 0,
	var likeStatus:Int = 0,
	var advStatus:Int = 0,
	val advUrl:String? = null,
	val extUrl: String? = null,
	val extLink: Int? = null,
	var objId: Int? = null,
	var objType: Int? = null

		)
