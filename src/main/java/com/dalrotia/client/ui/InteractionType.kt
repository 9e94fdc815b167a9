/*
 * Declares two interaction kinds, Circle and REPORT, which carry no data.
 */
package com.dalrotia.client.ui

enum class InteractionType {

    Circle,
    REPORT
}
