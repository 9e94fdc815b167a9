package com.brineno.guanhuaiclient.entity

// Holder of the item type of a never-called ApiService method.
class ShopReturnBean {
    class Product
}
