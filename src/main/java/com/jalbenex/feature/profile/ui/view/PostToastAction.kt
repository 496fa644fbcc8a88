/*
 * Gives the view model a callback that shows message as a toast, skipped if the fragment has no
 * activity by then.
 */
package com.jalbenex.feature.profile.ui.view

import com.jalbenex.designsystem.electrum.molecules.toast.compose.showElectrumToast

internal class PostToastAction(
    private val fragment: ProfileFragment,
    private val message: String
) {
    fun postToast() {
        viewModelOf(fragment).postToast {
            fragment.activity?.showElectrumToast(message)
        }
    }
}
