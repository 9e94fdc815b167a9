/*
 * Holds one integer list in its sole property Activity_1uvdf9m.
 */
package com.brineno.guanhuaiclient.entity

data class StartUserSelectAssignees(
    val Activity_1uvdf9m: List<Int>
)
