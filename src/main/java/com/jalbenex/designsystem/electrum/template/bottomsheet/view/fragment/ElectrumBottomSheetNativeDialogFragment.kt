/*
 * Shows a bottom sheet that lists action texts drawn with Compose inside a view-binding layout,
 * and reports a tapped action as a fragment result. newInstance puts the params into the arguments
 * bundle and passes the cancel flags and callbacks through the constructor to the base class.
 * onCreateView inflates the binding, and onViewCreated reads the params back, sets the Compose
 * content and then calls configureDialog.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.databinding.ElectrumNativeBottomSheetBinding
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumDialogFragmentParams
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import app.strings.O

class ElectrumBottomSheetNativeDialogFragment(
    cancelable: Boolean = true,
    cancelableTouchOutside: Boolean = true,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null
) : ElectrumBottomSheetDialogFragment(cancelable, cancelableTouchOutside, onCancelListener = onCancelListener, onDismissListener = onDismissListener) {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ElectrumNativeBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        binding = ElectrumNativeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes. Without params the method returns early,
        // so no content is set and configureDialog never runs.
        val params = arguments?.getParcelable<ElectrumDialogFragmentParams.ElectrumNativeDialogFragmentParams>("ElectrumDialogFragmentParams") ?: return
        binding.composeView.apply {
            setContent {
                Column(modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m, vertical = ElectrumTheme.spacers.s)) {
                    // A null action list leaves the column empty.
                    params.actions?.forEach { data ->
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = ElectrumTheme.spacers.s, horizontal = 0.dp)
                                .noRippleClickable {
                                    // Posts the tapped action's text, which may be null, under the
                                    // result key "RESULT_NATIVE_BOTTOM_SHEET_CALLBACKS". Inactive
                                    // actions post a result too, since isActive only changes the
                                    // colour. The sheet is not dismissed here.
                                    setFragmentResult("RESULT_NATIVE_BOTTOM_SHEET_CALLBACKS", bundleOf(O.a(22940) to data.text))
                                },
                            text = data.text ?: "",
                            color = if (data.isActive) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.disabled,
                            style = ElectrumTheme.typography.body.regular
                        )
                    }
                }
            }
        }
        // Runs after the content is set, and the dialog already exists by now because
        // onCreateDialog runs before onViewCreated.
        configureDialog()
    }

    companion object {

        /**
         * Only params go into the arguments bundle; the flags and lambdas are kept only as
         * constructor values of this instance.
         */
        fun newInstance(
            params: ElectrumDialogFragmentParams.ElectrumNativeDialogFragmentParams,
            cancelable: Boolean,
            cancelableTouchOutside: Boolean,
            onCancelListener: (() -> Unit)?,
            onDismissListener: (() -> Unit)?
        ) = ElectrumBottomSheetNativeDialogFragment(cancelable, cancelableTouchOutside, onCancelListener, onDismissListener)
            .apply {
                arguments = Bundle()
                    .apply { putParcelable("ElectrumDialogFragmentParams", params) }
            }
    }
}
