package com.brineno.guanhuaiclient.entity

/**
 * 任务状态更新事件
 */
class FinishTaskEvent()
