package com.brineno.guanhuaiclient.entity

/**
 * Every field, dates and numbers included, is a non-null String, so callers get text and parse it
 * themselves.
 */
data class ReadPaperDataEntity(
    //看点索引
    val partId: String,
    //索引标题
    val partName: String,
    //封面
    val partCoverHotImg: String,
    //Pdf地址
    val partPdfUrl: String,
    //版面索引
    val paperId: String,
    //版面标题
    val paperName: String,
    //版面号
    val periodicalNo: String,
    //版封封面图
    val coverImg: String,
    //刊期时间
    val launchDate: String,
    //稿件索引
    val chapterId: String,
    //稿件标题
    val chapterName: String,
    //稿件标题正文
    val newsTitle: String,
    //标题类型
    val titleType: String,
    //稿件主标题
    val topTitle: String,
    //稿件副标题
    val subTitle: String,
    //稿件正文
    val chapterContent: String
)
