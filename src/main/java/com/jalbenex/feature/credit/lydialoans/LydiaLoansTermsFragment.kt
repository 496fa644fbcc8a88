/*
 * Non-cancelable dialog with a rounded bottom-sheet theme that makes the user accept the loan
 * terms before going on. onCreateView inflates the layout, and the binding delegate binds it
 * lazily. onViewCreated then fills the checkbox text and wires the confirm button. A confirm press
 * with the box ticked records an acceptance event, runs the caller's callback and closes the
 * sheet. Without the tick, the checkbox shakes and the sheet stays open.
 */
package com.jalbenex.feature.credit.lydialoans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalbenex.core.R
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.form.CheckboxFormView
import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker
import com.jalbenex.feature.credit.tracking.InstantLoanEvent
import com.jalbenex.monolith.databinding.FragmentLydiaLoansTosBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaLoansTermsFragment :
    Hilt_LydiaLoansTermsFragment() {
    private val binding by fragmentViewBinding(FragmentLydiaLoansTosBinding::bind)

    @Inject
    lateinit var instantLoanEvenTracker: InstantLoanEvenTracker

    /**
     * Invoked when the terms are accepted; skipped when unset, as after the sheet is recreated.
     */
    lateinit var onTermsAccepted: () -> Unit

    override fun getTheme(): Int = R.style.CustomBottomSheetTheme_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(com.jalbenex.monolith.R.layout.fragment_lydia_loans_tos, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With this set, back presses and outside taps cannot close the sheet, so the only exit in
        // this code is accepting the terms.
        isCancelable = false
        // links is empty, so the only link in the text is the terms link added through
        // additionalLinks.
        binding.termsCheckboxContainer.setText(
            text = getString(R.string.lydia_loans_terms_text),
            links = emptyArray(),
            additionalLinks =
                listOf(
                    CheckboxFormView.AdditionnalLink(
                        text = getString(R.string.lydia_loans_terms_link_title),
                        link = getString(R.string.lydia_loans_terms_link),
                    ),
                ),
        )
        binding.confirmButton.setOnClickListener(::onContinueClick)
    }

    private fun onContinueClick(
        @Suppress("UNUSED_PARAMETER")
        it: View,
    ) {
        if (binding.termsCheckboxContainer.isCheckboxChecked()) {
            instantLoanEvenTracker.track(InstantLoanEvent.LydiaLoanTermsAccepted)
            // Without this check, calling the unset lateinit callback would throw
            // UninitializedPropertyAccessException.
            if (::onTermsAccepted.isInitialized) onTermsAccepted()
            dismiss()
        } else {
            binding.termsCheckboxContainer.shake()
        }
    }

    companion object
}
