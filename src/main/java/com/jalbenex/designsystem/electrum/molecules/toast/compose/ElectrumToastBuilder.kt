/*
 * Builds a frameless, styled dialog fragment that carries the title and duration, and shows it on
 * the activity's fragment manager under a fixed tag. Each show call creates a new fragment and
 * stores it in toast.
 */
package com.jalbenex.designsystem.electrum.molecules.toast.compose

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToastDialogFragment.ElectrumToastDialogFragmentParams

class ElectrumToastBuilder(
    private val activity: FragmentActivity,
    private val title: String,
    private val duration: ElectrumToastDuration
) {
    lateinit var toast: ElectrumToastDialogFragment

    private fun createFragment(): ElectrumToastDialogFragment {
        val params = ElectrumToastDialogFragmentParams(title, duration)
        return ElectrumToastDialogFragment
            .newInstance(params)
            .apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Electrum_TimerToast)
            }
    }

    fun show(): ElectrumToastDialogFragment {
        toast = createFragment()

        // Showing is skipped when the fragment manager is destroyed, but the unattached fragment
        // is still returned.
        if (!activity.supportFragmentManager.isDestroyed) {
            toast.show(
                activity.supportFragmentManager,
                "ElectrumToast"
            )
        }

        return toast
    }
}
