/*
 * Carries the fields of a report being released; each is a mutable string that defaults to empty.
 */
package com.brineno.guanhuaiclient.entity

data class ReportReleaseParams(
    var themeId: String = "",
    var themeName: String = "",
    var reportTitle: String = "",
    var reportContent: String = "",
    var reportMergeUrls: String = "",
    var reportMobile: String = "",
    var reportPhotoUrls: String = "",
    var reportVideoImgs: String = "",
    var reportVideoUrls: String = ""
)
