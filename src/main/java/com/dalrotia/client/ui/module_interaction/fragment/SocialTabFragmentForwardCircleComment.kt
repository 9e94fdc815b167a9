/*
 * Passes any result to the fragment's circleAddComment, which shows the pending-review toast.
 */
package com.dalrotia.client.ui.module_interaction.fragment

internal class SocialTabFragmentForwardCircleComment(private val fragment: SocialTabFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.circleAddComment(result)
    }
}
