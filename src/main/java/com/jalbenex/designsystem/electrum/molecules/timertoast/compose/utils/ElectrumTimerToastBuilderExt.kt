/*
 * Lets any FragmentActivity show a timer toast in one call, with every content field and the
 * dismiss callback optional. It returns the created fragment whether or not it was shown.
 */
package com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils

import androidx.annotation.RawRes
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showElectrumTimerToast(
    title: String? = null,
    description: String? = null,
    @RawRes  animation: Int? = null,
    onDismiss: (() -> Unit)? = null
): ElectrumTimerToastDialogFragment {
    return ElectrumTimerToastBuilder(
        activity = this,
        title = title,
        description = description,
        animation = animation,
        onDismiss = onDismiss,
    ).showTimerToast()
}
