/*
 * Fieldless type; only its class tells one instance from another type's.
 */
package com.brineno.guanhuaiclient.entity

class CloseAudio //关闭播放栏并停止播放
