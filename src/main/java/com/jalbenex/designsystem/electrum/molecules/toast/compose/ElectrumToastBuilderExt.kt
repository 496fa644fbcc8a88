/*
 * Extension function that builds and immediately shows an Electrum toast from any
 * FragmentActivity, and returns the fragment.
 */
package com.jalbenex.designsystem.electrum.molecules.toast.compose

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showElectrumToast(
    title: String = "",
    duration: ElectrumToastDuration = ElectrumToastDuration.Short
): ElectrumToastDialogFragment {
    return ElectrumToastBuilder(this, title, duration).show()
}
