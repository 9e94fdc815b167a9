/*
 * Describes one content type, and isChecked is mutable and defaults to false.
 */
package com.brineno.guanhuaiclient.entity

data class ContType(
    val id: Int,
    val subjectId: Int,
    val contentType: String?,
    var isChecked: Boolean = false,
    val comment: String,
    val modelType: Int,
    val params: Params
);
