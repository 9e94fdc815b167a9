package com.brineno.guanhuaiclient.entity

// Page type of a never-called ApiService method.
class UserFavoriteDataInfo<T>(val list: List<T>? = null, val total: Int? = null)
