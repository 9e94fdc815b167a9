package com.brineno.guanhuaiclient.entity

//门店投诉信息
data class StoreFeedbackEntity(
    var id :String ?= null,
    var userId :String ?= null,
    var userName :String ?= null,
    var organizationId :String ?= null,
    var organizationName :String ?= null,
    var mediaId :String ?= null,
    var mediaName :String ?= null,
    var phone :String ?= null,
    var shopId :String ?= null,
    var shopName :String ?= null,
    var shopPhone :String ?= null,
    var complaintType :String ?= null,
    var complaintContent :String ?= null,
    var complaintTime :String ?= null,
    var disposeTime :String ?= null,
    var replyConte :String ?= null
)
