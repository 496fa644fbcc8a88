/*
 * Shows a bottom sheet listing the user's bank accounts, lets the user confirm one, and sends the
 * user to the next step of the credit flow. The accounts and the detected revenue come from a view
 * model scoped to the activity, so other screens of the same activity share them. Observers fill
 * the list adapter and keep the latest revenue in a field. On confirm, an account with a provider
 * error is sent to bank reconnection. Otherwise, instant-loan origins return to the instant loan
 * bank connection, and the credit line origin is tracked and then moves to either the revenue
 * screen or IBAN selection. The underlined link tracks the event and opens the bank list for a new
 * connection.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.bankconnect.BankConnectNavigator.BankConnectOrigin
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.creditline.tracking.CreditLineSelectedBankLabel
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.monolith.databinding.BottomSheetCreditLineBankReconnectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLineBankReconnectionFragment : Hilt_CreditLineBankReconnectionFragment() {

    /**
     * Scoped to the activity, so the selection made here is visible to the other fragments that
     * share the same activity.
     */
    private val viewModel: CreditLineBankConnectionViewModel by activityViewModels()
    private val binding by fragmentViewBinding(BottomSheetCreditLineBankReconnectionBinding::bind)

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigator

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    /**
     * Lazy, so requireActivity runs only on first use after attachment; the cast throws if the
     * host is not a BaseActivity.
     */
    private val activityLazy: Lazy<BaseActivity> = lazy { requireActivity() as BaseActivity }
    private val navigatorLazy: Lazy<Navigator> = lazy { baseActivity.navigator }

    private val baseActivity: BaseActivity
        get() = activityLazy.value

    private val navigator: Navigator
        get() = navigatorLazy.value

    /**
     * Stays null until getDetectedRevenue emits a result that carries data; navigateToNextStep
     * reads it when the user confirms.
     */
    private var detectedRevenue: CreditLineDetectedRevenue? = null

    /**
     * Recomputed on every read; ACPR is checked first, so when both checks are true the origin is
     * CREDIT_ACPR.
     */
    private val bankConnectOrigin: BankConnectOrigin
        get() = when {
            viewModel.isCreditAcpr() -> BankConnectOrigin.CREDIT_ACPR
            viewModel.isLydiaLoan() -> BankConnectOrigin.CREDIT_DELIVERY
            else -> BankConnectOrigin.CREDIT_LINE
        }

    private lateinit var adapter: CreditLineBankReconnectionAdapter

    override fun getTheme(): Int {
        return com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.jalbenex.monolith.R.layout.bottom_sheet_credit_line_bank_reconnection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers, because the accounts observer calls adapter.setItems on
        // the lateinit adapter.
        setupAdapter()
        observe(viewModel.getSelectableBankAccounts()) { adapter.setItems(it) }
        observe(viewModel.getDetectedRevenue()) { result ->
            result.getDataOrNull()?.let { detectedRevenue = it }
        }
        binding.submitBank.setOnClickListener(::onAccountSelectionConfirmed)
        binding.newConnection.setOnClickListener(::onConnectNewBankClicked)
        // ORs in the underline flag so that paint flags already set on the view are kept.
        binding.newConnection.paintFlags = binding.newConnection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun setupAdapter() {
        adapter = CreditLineBankReconnectionAdapter()
        binding.banksList.layoutManager = LinearLayoutManager(requireContext())
        binding.banksList.adapter = adapter
        // Item clicks only reach the view model; the updated list returns through the observer in
        // onViewCreated.
        adapter.setClickListener(CreditLineSelectableBankAccount::class) {
            viewModel.selectBankAccount(it)
        }
    }

    private fun navigateToNextStep() {
        // A revenue with globalControl true is dropped by takeUnless, so it goes to IBAN
        // selection, and so does a null revenue; only globalControl false opens the revenue screen
        // with that revenue.
        detectedRevenue?.takeUnless(CreditLineDetectedRevenue::globalControl)?.let {
            findNavController().navigate(
                CreditLineBankReconnectionFragmentDirections.actionToCreditLineRevenueFragment(it)
            )
        } ?: findNavController().navigate(
            CreditLineBankReconnectionFragmentDirections.actionToCreditLineIbanSelectionFragment(
                false,
                true
            )
        )
    }

    private fun connectAccount(account: BankAccount) {
        // Resets the ACCOUNT sync feature before taking either bank-connect route.
        synchronizer.resetFeature(SyncFeature.ACCOUNT)
        // BI provider accounts update their credentials using the Account; any other provider
        // opens the account detail by id with the current origin.
        if (account.providerInfo is BankAccountBIProviderInfo) {
            navigator.bankConnectNavigator.navigateToUpdateBIBankAccountCredentials(baseActivity, account.account)
        } else {
            navigator.bankConnectNavigator.navigateToBankAccountDetail(
                activity = baseActivity,
                bankAccountId = account.id,
                origin = bankConnectOrigin
            )
        }
    }

    private fun onAccountSelectionConfirmed(view: View) {
        (viewModel.getSelectableBankAccounts().value ?: return).first { it.isChecked }
            .run {
                if (account.hasProviderError) {
                    connectAccount(account)
                } else {
                    // Instant-loan origins skip tracking and the revenue step and hand over with
                    // bankConnected set to true.
                    if (bankConnectOrigin == BankConnectOrigin.CREDIT_DELIVERY || bankConnectOrigin == BankConnectOrigin.CREDIT_ACPR) {
                        instantLoanNavigator.navigateToBankConnection(requireContext(), bankConnected = true)
                    } else {
                        // The label is LYDIA only for accounts of type LYDIA; every other account
                        // is tracked as EXTERNAL_CL_FLOW.
                        val trackingLabel = (
                            if (account.account.type == Account.Type.LYDIA) CreditLineSelectedBankLabel.LYDIA else null
                            )
                            ?: CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW
                        creditLineEventTracker.track(
                            CreditLineEvent.CreditLineBankSelected(
                                selectedBank = trackingLabel,
                                isFromExpressLoan = viewModel.isFromExpressLoan()
                            )
                        )
                        navigateToNextStep()
                    }
                }
            }
        // Reached after every branch above once a checked account was found, so the sheet closes
        // after navigation starts.
        dismiss()
    }

    private fun onConnectNewBankClicked(view: View) {
        startBankConnection()
    }

    private fun startBankConnection() {
        // Dismisses first, then tracks the start and opens the bank list with the origin computed
        // from the view model.
        dismiss()
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineBankConnectionStarted(
                isFromExpressLoan = viewModel.isFromExpressLoan(),
                selectedBank = CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW
            )
        )
        navigator.bankConnectNavigator.navigateToBankConnectList(
            sourceActivity = requireActivity(),
            trackingReason = BankConnectTrackingReason.UNKNOWN,
            bankConnectOrigin = bankConnectOrigin
        )
    }
}
