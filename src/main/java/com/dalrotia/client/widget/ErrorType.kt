package com.dalrotia.client.widget

/** Kind of failure a StateLayout error view reports. */
enum class ErrorType {
    TYPE_NORMAL,
    TYPE_NET_ERROR,
    TYPE_SERVER_ERROR
}
