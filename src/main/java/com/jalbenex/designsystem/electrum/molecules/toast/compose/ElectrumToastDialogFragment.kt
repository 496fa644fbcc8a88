/*
 * Hosts a Compose toast inside a DialogFragment. newInstance packs the title and duration into the
 * arguments Bundle, and onCreateView inflates a layout that holds a ComposeView. onViewCreated
 * then reads the parameters back and renders ElectrumToast centred inside the theme. When the
 * toast reports that it has gone, the fragment dismisses itself unless its state is already saved.
 */
package com.jalbenex.designsystem.electrum.molecules.toast.compose

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import com.jalbenex.designsystem.databinding.ElectrumToastBinding
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.parcelize.Parcelize

class ElectrumToastDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(params: ElectrumToastDialogFragmentParams): ElectrumToastDialogFragment {
            val fragment = ElectrumToastDialogFragment()
            val args = Bundle().apply {
                // This key must match the one read in onViewCreated, and keeping the parameters in
                // the arguments lets them survive fragment recreation.
                putParcelable("PARAMS", params)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: ElectrumToastBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ElectrumToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without parameters the Compose content is never set, so the dialog stays empty and
        // nothing calls dismiss.
        val params = arguments?.getParcelable<ElectrumToastDialogFragmentParams>("PARAMS") ?: return
        binding.composeView.apply {
            setContent {
                ElectrumTheme {
                    Box(modifier = Modifier.fillMaxSize()) {

                        // remember keeps this state across recompositions, and it starts as true
                        // so the toast is visible from the first frame.
                        val visible = remember { mutableStateOf(true) }

                        ElectrumToast(
                            modifier = Modifier
                                .align(Alignment.Center),
                            visible = visible,
                            text = params.title,
                            duration = params.duration,
                            onDismiss = {
                                // Dismiss the dialog once the toast has disappeared
                                if (activity?.supportFragmentManager?.isStateSaved == false) {
                                    // Calling dismiss after the state is saved would throw
                                    // IllegalStateException, so the check skips it; a null
                                    // activity also skips it.
                                    dismiss()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    @Parcelize
    data class ElectrumToastDialogFragmentParams(
        val title: String = "",
        val duration: ElectrumToastDuration = ElectrumToastDuration.Short,
    ) : Parcelable
}
