/*
 * A no-argument callable that asks the profile fragment's ViewModel to dismiss the membership
 * bottom sheet.
 */
package com.jalbenex.feature.profile.ui.view

private class DismissBottomSheetAction(private val fragment: ProfileFragment) : () -> Unit {
    private fun dismissBottomSheet() {
        fragment.viewModelOf().dismissMemberShipBottomSheet()
    }

    override fun invoke() {
        dismissBottomSheet()
    }
}
