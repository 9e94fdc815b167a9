package com.brineno.guanhuaiclient.entity

/**
 * Every field is optional except managementStattus and status, which default to 1, meaning open
 * for business and approved. A new store therefore counts as approved unless status is set
 * explicitly, for example to 0 for under review.
 */
data class AddStoreEntity(
    // 商户名
    var commercialName:String?=null,
    // 归属记者id
    var mediaId:String?=null,
    // 联系电话
    var phone:String?=null,
    // 店铺地址
    var address:String?=null,
    // 营业时间开始
    var businessHoursBegin:String?=null,
    // 营业时间结束
    var businessHoursEnd:String?=null,
    // 橙豆余额类型
    var wandouBalanceType:String?=null,
    // 头像
    var logo:String?=null,
    // 经营状态：0停业1营业
    var managementStattus:Int=1,
    // 状态  0 为审核中 1已通过 2已拒绝3停止签约4预签约待付款
    var status:Int=1,
    // 优惠力度
    var discount:String?=null,
    // 身份证号
    var idCard:String?=null,
    // 身份证正面
    var idCardFront:String?=null,
    // 身份证反面
    var idCardReverse:String?=null,
    // 营业执照
    var companyLicense:String?=null,
    // 身份证有效期
    var idCardValid:String?=null,
    // 商家介绍
    var introduction:String?=null,
    var classId:String?=null,
    var className:String?=null,
    // 推荐人
    var creationUserName:String?=null,
    // 轮播图
    var convergenceShopSlideshowEntityList:ArrayList<ShopSlideshowEntity>?=null

)
