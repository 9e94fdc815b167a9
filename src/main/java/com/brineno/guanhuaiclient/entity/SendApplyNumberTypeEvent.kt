/*
 * Carries a nullable class id and class name together as one immutable event.
 */
package com.brineno.guanhuaiclient.entity

class SendApplyNumberTypeEvent(
    val classId:Int?,
    val className:String?
)
