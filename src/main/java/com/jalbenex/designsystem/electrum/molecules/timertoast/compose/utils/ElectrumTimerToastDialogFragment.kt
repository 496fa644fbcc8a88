/*
 * Hosts the Compose timer toast inside a bottom sheet dialog fragment. newInstance stores a
 * parcelable params object in the arguments, and onCreateView inflates the binding. onViewCreated
 * then reads the params lazily and renders ElectrumTimerToast under ElectrumTheme in the binding's
 * compose view. When the toast reports a timeout, the fragment dismisses itself, and onDismiss
 * passes the event on to the optional callback.
 */
package com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RawRes

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalbenex.designsystem.databinding.ElectrumTimerToastBinding
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.ElectrumTimerToast
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.NativeHelper

import kotlinx.parcelize.Parcelize

class ElectrumTimerToastDialogFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(params: ElectrumTimerToastDialogFragmentParams) =
            ElectrumTimerToastDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAMS", params)
                }
            }
    }

    var onDismiss: (() -> Unit)? = null

    private val params by lazy {
        arguments?.getParcelable<ElectrumTimerToastDialogFragmentParams>(NativeHelper.a(4527))
    }

    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: ElectrumTimerToastBinding

    @Parcelize
    data class ElectrumTimerToastDialogFragmentParams(
        val title: String? = null,
        val description: String? = null,
        @RawRes val animation: Int? = null
    ) : Parcelable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ElectrumTimerToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal, whether it came from the timeout or
        // from elsewhere.
        onDismiss?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without params nothing is set on the compose view, so the sheet shows only the inflated
        // layout.
        val params = params ?: return

        binding.composeView.setContent {
            ElectrumTheme {
                ElectrumTimerToast(
                    title = params.title,
                    subtitle = params.description,
                    iconRes = params.animation,
                    onTimeout = {
                        val isValidToDismiss = activity?.supportFragmentManager?.isStateSaved == false
                        if (isValidToDismiss) {
                            // This only runs while the host's fragment manager has not saved
                            // state, because dismissing after a state save throws. If the activity
                            // is null, the null-safe check gives false and the toast stays open.
                            dismiss()
                        }
                    }
                )
            }
        }

    }
}
