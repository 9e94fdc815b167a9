/*
 * Passes any result to the fragment's reportAddComment, which shows the pending-review toast.
 */
package com.dalrotia.client.ui.module_interaction.fragment

internal class SocialTabFragmentForwardReportComment(private val fragment: SocialTabFragment) :
    (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.reportAddComment(result)
    }
}
