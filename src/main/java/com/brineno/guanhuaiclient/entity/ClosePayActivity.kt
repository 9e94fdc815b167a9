/*
 * No fields or methods; instances carry only their type as information.
 */
package com.brineno.guanhuaiclient.entity

class ClosePayActivity //关闭支付页面
