/*
 * Carries a chosen topic's id and name as non-null strings. As a plain class, it compares by
 * reference.
 */
package com.brineno.guanhuaiclient.entity

class ChooseTopicEvent(val topicId: String, val topicName:String) {
}
