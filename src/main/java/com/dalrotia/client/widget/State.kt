/*
 * Names five view states: none, loading, content, empty and error.
 */
package com.dalrotia.client.widget

enum class State {
    None,
    Loading,
    Content,
    Empty,
    Error,
}
