/*
 * A bottom sheet asks the user to tick a data-sharing consent box before a credit line request can
 * continue. It shares the activity-scoped checkpoint view model with the rest of the flow. The
 * current request result presets the checkbox, and the call to action records acceptance through
 * acceptTerms. It then either returns to the previous screen or, on the express loan path, logs a
 * KYC event and opens bank connection.
 */
package com.jalbenex.feature.creditline.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.form.CheckboxFormView
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.monolith.databinding.BottomSheetCreditLineTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import com.jalbenex.core.R as coreR
import com.jalbenex.monolith.R as monolithR

@AndroidEntryPoint
internal class CreditLineTermsFragment : Hilt_CreditLineTermsFragment() {

    private val binding by fragmentViewBinding(BottomSheetCreditLineTermsBinding::bind)

    /**
     * Scoped to the host activity, so acceptTerms here updates the same instance other screens of
     * the flow read after this sheet is popped.
     */
    private val viewModel: CreditLineCheckPointViewModel by activityViewModels()

    @Inject lateinit var creditLineEventTracker: CreditLineEventTracker
    /**
     * Member info is only pulled from the provider at click time on the express path, never when
     * the sheet opens.
     */
    @Inject lateinit var memberInfoProvider: Provider<MemberInfo>

    override fun getTheme(): Int = coreR.style.CustomBottomSheetTheme_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        monolithR.layout.bottom_sheet_credit_line_terms,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.termsCheckboxContainer.setText(
            text = getString(R.string.credit_line_terms_accept_data_sharing),
            links = emptyArray(), additionalLinks = listOf(
                CheckboxFormView.AdditionnalLink(
                    text = getString(R.string.credit_line_terms_lydia),
                    link = getString(R.string.credit_line_terms_lydia_url)
                ),
                CheckboxFormView.AdditionnalLink(
                    text = getString(R.string.credit_line_terms_floa_title),
                    link = getString(coreR.string.credit_line_terms_floa_url)
                )
            )
        )
        binding.creditLineFloaTermsCta.setOnClickListener(::onAcceptClicked)
        // Restore the checkbox from the terms already accepted on the current request
        observe(viewModel.getRequestResult()) {
            // A result with no data yields false, so the box is unchecked until data arrives, and
            // every later emission overwrites what the user ticked.
            binding.termsCheckboxContainer.setChecked(it.getDataOrNull()?.tosAccepted ?: false)
        }
    }

    private fun onAcceptClicked(view: View) {
        if (binding.termsCheckboxContainer.isCheckboxChecked()) {
            // The acceptance event is tracked before acceptTerms, so it is sent even if accepting
            // later fails.
            creditLineEventTracker.track(
                CreditLineEvent.CreditLineTermsAccepted(
                    isFromExpressLoan = viewModel.isFromExpressLoan()
                )
            )
            viewModel.acceptTerms()
            if (!viewModel.isFromExpressLoan()) {
                findNavController().popBackStack()
            } else {
                creditLineEventTracker.track(CreditLineEvent.CreditLineKYCCompleted(
                    isVerified = memberInfoProvider.get().verifiedState == MemberVerifiedState.VERIFIED,
                    from = true))
                findNavController().navigate(CreditLineTermsFragmentDirections.toBankConnect())
            }
        } else {
            // An unchecked box only shakes the view; nothing is tracked or saved.
            binding.termsCheckboxContainer.shake()
        }
    }
}
