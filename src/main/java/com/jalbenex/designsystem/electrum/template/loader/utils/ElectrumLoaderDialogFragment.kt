/*
 * Shows a full-screen loader that the user cannot dismiss, drawn with Compose inside a dialog
 * fragment. newInstance stores the params in the arguments Bundle under "PARAMS". onCreateView
 * inflates the binding and keeps it. onViewCreated then reads the params back and renders the
 * loader centered in the Compose view, so the binding has to be set before onViewCreated runs.
 */
package com.jalbenex.designsystem.electrum.template.loader.utils

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.databinding.ElectrumLoaderBinding
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.parcelize.Parcelize

class ElectrumLoaderDialogFragment : DialogFragment() {

    /**
     * Parcelable so the params can be stored in the arguments Bundle and restored when the
     * fragment is recreated.
     */
    @Parcelize
    data class ElectrumLoaderDialogFragmentParams(
        @StringRes val textRes: Int? = null
    ) : Parcelable

    private lateinit var binding: ElectrumLoaderBinding

    /**
     * Initialize [binding] with [value]
     *
     * @param value the binding
     */
    private fun setBinding(value: ElectrumLoaderBinding) {
        binding = value
    }

    /**
     * Get the binding
     *
     * @return the binding
     */
    private fun getBinding(): ElectrumLoaderBinding {
        return binding
    }

    companion object {
        /**
         * Create new loader with given params
         *
         * @param params the params for loader in a [ElectrumLoaderDialogFragmentParams]
         *
         * @return the loader
         */
        internal fun newInstance(params: ElectrumLoaderDialogFragmentParams): ElectrumLoaderDialogFragment {
            val fragment = ElectrumLoaderDialogFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the params are not found.
            args.putParcelable("PARAMS", params)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bin = ElectrumLoaderBinding.inflate(inflater, container, false)
        setBinding(bin)
        // Back presses and outside touches no longer close the dialog, so it closes only through
        // an explicit dismiss.
        setCancelable(false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments hold no params, the method returns early and the Compose view gets no
        // content.
        val params = arguments?.getParcelable<ElectrumLoaderDialogFragmentParams>("PARAMS") ?: return
        getBinding().composeView.setContent {
            ElectrumTheme {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ElectrumLoader(
                        textId = params.textRes ?: R.string.electrum_loader_default_text
                    )
                }
            }
        }
    }
}
