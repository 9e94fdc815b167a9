/*
 * Holds one channel record as a Serializable value, where every property except columnId has a
 * default, so callers must pass columnId and may set only the rest they know.
 */
package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/**
 * Generated equals and hashCode cover every constructor property, including the mutable isEditMode
 * and isInBucket flags, so toggling one makes otherwise equal records unequal; params must hold a
 * serializable value at run time or serializing the object fails.
 */
data class PlateChannelEntity(
	val appId: Int = -1,
	val channelColumn: String? = "",
	val channelIcon: String? = "",
	var channelId: String? = "",
	var channelName: String? = "",
	val channelSort: Int? = 0,
	val channelStatus: String? = "",
	val channelType: String? = "",
	var channelH5: String = "",
	val channelTopic: String = "",
	val channelTopicName: String = "",
	val isHide: Int = 0,
	val classStatus: String? = "",
	val createBy: String? = "",
	val createTime: String? = "",
	val defaultShow: String? = "",
	val isExistColumn: Int? = 0,
	val isFixed: String? = "",
	val params: Any? = "",
	val plateId: Int? = 0,
	val updateBy: String? = "",
	val updateTime: String? = "",
	var isEditMode: Boolean = false,
	
	var isInBucket: Boolean = false,

	var columnId: Int?,
	//是否存在短视频
	var existS8: Int = 0,
	// 是否短视频频道
	var smallVideoType: Int = 0,
	var columnName: String? = "",
	var isShow: Int = 0,
) : Serializable
