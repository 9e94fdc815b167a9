/*
 * Declares no fields, so instances carry no data beyond their class.
 */
package com.brineno.guanhuaiclient.entity

class ClearCartEvent //清空购物车
