/*
 * Holds a response with the same envelope fields, but its payload is a list of FlowData records
 * instead of a single object.
 */
package com.brineno.guanhuaiclient.entity

data class ResponseWrapper(
    val code: Int,
    val message: String,
    val data: List<FlowData>,
    val success: Boolean,
    val traceId: String
) {
    /**
     * One flow record; flowCompleteDate is its only nullable field, so callers must handle null
     * there.
     */
    data class FlowData(
        val id: Int,
        val flowId: String,
        val flowType: String,
        val flowStatus: Int,
        val mainFlowId: String,
        val deptCode: String,
        val deptName: String,
        val compensate: Boolean,
        val flowCompleteDate: String?
    )
}
