/*
 * Pairs a topic's id and name as read-only strings, either of which may be null.
 */
package com.brineno.guanhuaiclient.entity

data class NewTopicEntity(val topicId:String?,val topicName:String?)
