/*
 * Builds a timer toast dialog fragment and shows it on the given activity. createFragment puts
 * title, description and animation into the fragment's arguments and applies the frameless style.
 * showTimerToast then attaches the dismiss callback and shows the fragment under a fixed tag.
 */
package com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils

import androidx.annotation.RawRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.jalbenex.designsystem.R

class ElectrumTimerToastBuilder(
    private val activity: FragmentActivity,
    private val title: String?,
    private val description: String?,
    @RawRes private val animation: Int?,
    private val onDismiss: (() -> Unit)?
) {
    private lateinit var timerToast: ElectrumTimerToastDialogFragment

    private fun createFragment(): ElectrumTimerToastDialogFragment {
        val params = ElectrumTimerToastDialogFragment.ElectrumTimerToastDialogFragmentParams(
            title = title,
            description = description,
            animation = animation
        )
        return ElectrumTimerToastDialogFragment.newInstance(params).apply {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Electrum_TimerToast)
        }
    }

    fun showTimerToast(): ElectrumTimerToastDialogFragment {
        timerToast = createFragment().apply {
            // The callback is a plain property rather than an argument, so a fragment recreated by
            // the system comes back with it unset.
            onDismiss = this@ElectrumTimerToastBuilder.onDismiss
        }

        // If the manager is already destroyed, the fragment is still returned but never shown.
        if (!activity.supportFragmentManager.isDestroyed) {
            timerToast.show(
                activity.supportFragmentManager,
                "ElectrumTimerToast"
            )
        }

        return timerToast
    }
}
