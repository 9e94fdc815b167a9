/*
 * Describes one shop product as a data class whose constructor parameters all have defaults, so it
 * can be built with no arguments.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Prices are nullable strings, while counts such as sale and stock are Int and default to zero;
 * only productSkuId, quantity and productCategoryId are var, so only these three can change after
 * construction, and data class equality also compares the two nested lists element by element.
 */
data class ShopProductEntity(
    val id: Int = 0,  //产品id
    val productType: Int = 0,  //商品类型
    val name: String? = null,  //商品名称
    val pic: String? = null,  //首页图片
    val sale: Int = 0,  //销量
    val price: String? = null,  //出售价格
    val subTitle: String? = null, //商品介绍
    val originalPrice: String? = null, //市场价格
    val stock: Int = 0,  //库存
    val coinId: String? = null,  //在线兑换时使用的金鼎币
    var productSkuId: Int? = null,  // 当用户购买时需要上传的sku_Id
    val productAttributeCategoryId: Int? = null,
    val description: String? = null,  //产品简介
    val detailDesc: String? = null, //产品详情描述
    val detailHtml: String? = null,  //产品富文本描述
    val detailTitle: String? = null,  //产品详情标题
    val productParameterId: Int = 0,
    val receiveWay: String? = null,  //选择领取方式
    val productAttributeList: java.util.ArrayList<ProductAttributeListEntity>? = null,
    val productParamList: java.util.ArrayList<ShopParamEntity>? = null,
    var quantity: Int = 0,
    var productCategoryId: Int? = null
)
