package com.brineno.guanhuaiclient.entity

/**
 * Describe: 刷新主页tab数据
 */
class RefreshTabDataEvent()
