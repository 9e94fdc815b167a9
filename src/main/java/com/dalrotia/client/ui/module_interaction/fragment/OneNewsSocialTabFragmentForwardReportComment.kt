/*
 * Adapts a one-argument callback so its result goes unchanged to the fragment's reportAddComment.
 */
package com.dalrotia.client.ui.module_interaction.fragment

internal class OneNewsSocialTabFragmentForwardReportComment(private val fragment: OneNewsSocialTabFragment) :
    Function1<Any, Unit> {
    override fun invoke(result: Any) {
        fragment.reportAddComment(result)
    }
}
