/*
 * Bottom sheet that shows the credit line account's maturity and lets the user change it, confirm,
 * cancel or open an info page. The layout is inflated in `onCreateView` and bound lazily.
 * `onViewCreated` observes the view model's account to fill the maturity text and wires the four
 * buttons. The host must set `onCreditLinePaymentSourceSelected` before submit is tapped.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.monolith.databinding.BottomSheetCreditLinePaymentSourceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLinePaymentSourceMaturityFragment : Hilt_CreditLinePaymentSourceMaturityFragment() {

    /**
     * Scoped to this fragment, so each new fragment instance gets a view model that resets account
     * sync and starts observing again.
     */
    private val viewModel: CreditLineMaturitySettingsViewModel by viewModels()

    private val binding by fragmentViewBinding {
        BottomSheetCreditLinePaymentSourceBinding.bind(it)
    }

    override fun getTheme() = R.style.CustomBottomSheetTheme_Rounded

    @Inject
    lateinit var creditLineNavigator: CreditLineAccountNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.jalbenex.monolith.R.layout.bottom_sheet_credit_line_payment_source, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.creditLineAccount) {
            // The number shown is the account's `creditType` converted to Int and placed into the
            // maturity format string.
            binding.maturity.text = getString(R.string.credit_line_account_due_date_settings_maturity, it.creditType.toInt())
        }

        binding.maturity.setOnClickListener { openCreditLineSettings(it) }
        binding.cancel.setOnClickListener { onDismissClick(it) }
        binding.submit.setOnClickListener { onSourceSelectedClick(it) }
        binding.infoIcon.setOnClickListener { onInfoClick(it) }
    }

    /**
     * Must be assigned by whoever shows the sheet; invoking it on submit before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCreditLinePaymentSourceSelected : () -> Unit

    private fun openCreditLineSettings(v: View) {
        // `checkNotNull` throws if no account has arrived yet, for example a tap before the first
        // successful result. The cast requires the host to be an AppCompatActivity.
        creditLineNavigator.showMaturitySettings(checkNotNull(viewModel.creditLineAccount.value), requireActivity() as AppCompatActivity)
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onSourceSelectedClick(view: View) {
        // The callback runs first, while the sheet is still shown, and the sheet is dismissed
        // afterwards.
        onCreditLinePaymentSourceSelected()
        dismiss()
    }

    private fun onInfoClick(view: View) {
        requireActivity().openWebView(
            url = requireContext().getString(R.string.credit_line_account_information_url_placeholder)
        )
    }

    companion object
}
