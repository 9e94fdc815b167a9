/*
 * Immutable record of one document update, carrying integer codes for source type, transaction
 * mode and priority.
 */
package com.brineno.guanhuaiclient.entity

/**
 * All twelve fields are required and non-null; being a data class, it also gets value equality and
 * copy().
 */
data class DocumentInfoUpdate(
    val id:String,
    val title:String,
    val content:String,
    val attachments:String,
    val receiptDocId:String,
    val sourceDocType:Int,//1：本市集团公文，2：非集团公文，3：纸质公文
    val transactMode:Int,//1：阅文，2：承办
    val registrationDate:String,
    val sourceDocOrganization:String,
    val priority:Int,//紧急程度1：级别1，2：级别2，3：级别3
    val transactDeadline:String,
    val sourceDocId:String,//原公文ID
)
