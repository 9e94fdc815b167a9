/*
 * Wraps a FormData payload together with its deployment id, form key and version, avatar,
 * importance and business key.
 */
package com.brineno.guanhuaiclient.entity

data class MeetingPostData (
        val deploymentId: String,
        val formKey: String,
        val formVersion: Int,
        val avatar: String,
        val formData: FormData,
        val importance: Int,
        val businessKey: String
)
