/*
 * Shows the bank-connection step of a credit line flow: a list of bank accounts or connection
 * prompts, a main call-to-action button and a skip link, all driven by a view model scoped to the
 * host activity. Each connection-state emission rebuilds the list, the button and the skip link.
 * Detected revenue is fetched on every resume and cached in a field, which later decides between
 * the revenue screen and IBAN selection. List clicks are routed by item class to handlers that
 * start a bank connection, repair credentials of an account with a provider error, or move the
 * flow on, sending tracking events along the way.
 */
package com.jalbenex.feature.creditline.bankconnect

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectAdapter
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectAdditionalCTAState
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectionSectionState
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectionState
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineBankConnectBinding
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.creditline.tracking.CreditLineSelectedBankLabel
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineBankConnectFragment : Hilt_CreditLineBankConnectFragment() {
    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with any other
     * fragment of the same activity.
     */
    private val viewModel: CreditLineBankConnectionViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var _binding: FragmentCreditLineBankConnectBinding
    private val binding get() = _binding
    private lateinit var adapter: CreditLineBankConnectAdapter
    /**
     * Last successfully loaded revenue; a Loading emission resets it to null and an Error leaves
     * it as it was, so after Loading then Error it stays null.
     */
    private var detectedRevenue: CreditLineDetectedRevenue? = null
    /**
     * Starts true and is cleared once the user starts a connection; nothing here sets it back to
     * true, so later Connected renders stop sending the already-aggregated event.
     */
    private var shouldTrackAlreadyConnected = true

    /**
     * These fields are filled by Hilt field injection before the view is created.
     */
    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigatorImpl

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCreditLineBankConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so coming back from a connection or credential screen
        // refreshes the cached revenue before the user can move on.
        viewModel.fetchDetectedRevenue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CreditLineBankConnectAdapter(lifecycle)
        setupRecyclerView()
        // When the result carries data, the list, button and skip link are rebuilt together; the
        // progress indicator follows the loading flag on every emission, even with no data.
        observe(viewModel.getConnectionState()) { state ->
            state.getDataOrNull()?.let { connectionState ->
                renderAdapterItems(connectionState)
                renderCtaButton(connectionState)
                bindSkipBankConnectionButton(connectionState)
            }
            setLoading(state.isLoading)
        }
        viewModel.isBankConnected().observe(
            viewLifecycleOwner
        ) { hasConnectedAccounts ->
            if (hasConnectedAccounts) {
                // The popup's OK button sets this flag back to false, so the popup is not shown
                // again when the observer re-subscribes.
                showBankConnectedPopup()
            }
        }
        setupAdapterClicks()
        // This observer and the connection observer drive the same progress indicator, so
        // whichever emits last decides whether it shows.
        observe(viewModel.getDetectedRevenue()) { state ->
            setLoading(state.isLoading)
            when (state) {
                is Result.Loading -> {
                    // Clears the cached revenue so navigation falls back to IBAN selection until a
                    // new value arrives.
                    updateDetectedRevenue(null)
                }
                is Result.Error -> setLoading(false)
                is Result.Success -> updateDetectedRevenue(state.data)
            }
        }
    }

    private fun renderCtaButton(state: CreditLineBankConnectionState) {
        // NotConnected hides the button; Connected shows it with the all-good label.
        when (state) {
            is CreditLineBankConnectionState.NotConnected -> binding.ctaBankConnect.hide()
            is CreditLineBankConnectionState.Connected -> {
                binding.ctaBankConnect.show()
                binding.ctaBankConnect.setButtonText(
                    requireContext().getString(R.string.credit_line_bank_connect_cta_all_good_title)
                )
            }
        }
        // Set on every render, whatever the state; onConnectClick re-reads the current state and
        // does nothing unless it is Connected.
        binding.ctaBankConnect.setOnClickListener { onConnectClick(it) }
    }

    /**
     * Rebuilds the list from scratch: the section row if present, then for Connected the accounts
     * followed by the extra CTA, and for NotConnected the extra CTA followed by the state itself
     * as a row. Example: Connected with a section and two accounts gives four rows: section,
     * account, account, CTA.
     */
    private fun renderAdapterItems(state: CreditLineBankConnectionState) {
        adapter.setItems(emptyList())
        state.sectionState?.let { adapter.addItems(listOf(it)) }
        when (state) {
            is CreditLineBankConnectionState.Connected -> {
                // Runs on every Connected render, so the event can be sent more than once until a
                // connection is started.
                trackAlreadyConnected()
                adapter.addItems(state.accounts)
                adapter.addItems(listOf(state.additionalCta))
            }
            is CreditLineBankConnectionState.NotConnected -> {
                adapter.addItems(listOf(state.additionalCta))
                adapter.addItems(listOf(state))
            }
        }
    }

    private fun bindSkipBankConnectionButton(state: CreditLineBankConnectionState) {
        // The skip link appears only for Connected state with at least one account in provider
        // error.
        if (state is CreditLineBankConnectionState.Connected
            && state.accounts.any { it.hasProviderError }
        ) {
            binding.noConnection.apply {
                // OR-ing the flag leaves it unchanged when it is already set, so repeated renders
                // are harmless.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                show()
                setOnClickListener { onSkipClick(it) }
            }
        } else {
            binding.noConnection.hide()
        }
    }

    private fun onConnectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A null value, a result without data or a NotConnected state all end here without action.
        val accounts = (viewModel.getConnectionState().value?.getDataOrNull()
            as? CreditLineBankConnectionState.Connected)
            ?.accounts
            ?: return
        // Example: accounts [A ok, B in error] has an error and two entries, so the reconnection
        // screen opens; a single errored account goes straight to its credential flow.
        if (accounts.any { it.hasProviderError }) {
            if (accounts.size == 1) {
                updateAccountCredentials(accounts.first())
            } else {
                findNavController()
                    .navigate(
                        CreditLineBankConnectFragmentDirections
                            .actionToCreditLineBankReconnectionFragment()
                    )
            }
        } else {
            // ACPR and delivery origins hand off to the instant loan bank connection instead of
            // the credit line screens.
            if (bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.CREDIT_ACPR ||
                bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.CREDIT_DELIVERY
            ) {
                instantLoanNavigator.navigateToBankConnection(requireContext(), true)
            } else {
                // Uses the defaults: no Lydia filter, connected accounts filtered.
                navigateToRevenueOrIbans()
            }
        }
    }

    private fun onSkipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val activity = requireActivity()
        // The popup offers a new bank connection or IBAN selection with both filters off.
        creditLineNavigator.showDoNotReconnectBankPopup(activity,
            onConnectNewBankClick = {
                startBankConnection()
            },
            onUseLydiaBankClick = {
                navigateToIbanSelection(false)
            }
        )
    }

    /**
     * filterConnectedAccounts defaults to false here, while navigateToRevenueOrIbans passes true
     * by default.
     */
    private fun navigateToIbanSelection(
        filterToLydiaIbans: Boolean,
        @Suppress("SameParameterValue") filterConnectedAccounts: Boolean = false,
    ) {
        findNavController().navigate(
            CreditLineBankConnectFragmentDirections.actionToCreditLineIbanSelectionFragment(
                filterToLydiaIbans,
                filterConnectedAccounts,
            )
        )
    }

    private fun navigateToRevenueOrIbans(
        filterToLydiaIbans: Boolean = false,
        filterConnectedAccounts: Boolean = true,
    ) {
        // The revenue screen opens only when a revenue is cached and its globalControl is false.
        // Example: a cached revenue with globalControl true becomes null through takeUnless and
        // the elvis branch opens IBAN selection with the given filters.
        detectedRevenue?.takeUnless { it.globalControl }
            ?.let { revenue ->
                findNavController().navigate(
                    CreditLineBankConnectFragmentDirections.actionToCreditLineRevenueFragment(revenue)
                )
            }
            ?: navigateToIbanSelection(
                filterToLydiaIbans = filterToLydiaIbans,
                filterConnectedAccounts = filterConnectedAccounts,
            )
    }

    private fun setupRecyclerView() {
        with(binding.itemsView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because inside with(...) a bare adapter names the
            // RecyclerView's own property.
            adapter = this@CreditLineBankConnectFragment.adapter
        }
    }

    private fun setupAdapterClicks() {
        // Listeners are keyed by item class and each one casts the entity to the class it is
        // registered under.
        adapter.clickListeners[CreditLineBankConnectionSectionState::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // Only the NOT_CONNECTED section value reacts; other section values ignore the
                    // click.
                    if (entity as CreditLineBankConnectionSectionState == CreditLineBankConnectionSectionState.NOT_CONNECTED) {
                        startBankConnection()
                    }
                }
            }
        adapter.clickListeners[BankAccount::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    val bankAccount = entity as BankAccount
                    // Same order as onConnectClick: credential repair first, then the ACPR or
                    // delivery hand-off, then tracking and the credit line screens.
                    if (bankAccount.hasProviderError) {
                        updateAccountCredentials(bankAccount)
                    } else if (bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.CREDIT_ACPR ||
                        bankConnectOrigin == BankConnectNavigator.BankConnectOrigin.CREDIT_DELIVERY
                    ) {
                        instantLoanNavigator.navigateToBankConnection(requireContext(), true)
                    } else {
                        creditLineEventTracker.track(
                            CreditLineEvent.CreditLineBankSelected(
                                bankAccount.account.type
                                    .takeIf { it == Account.Type.LYDIA }
                                    ?.let { CreditLineSelectedBankLabel.LYDIA }
                                    ?: CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW,
                                isFromExpressLoan = viewModel.isFromExpressLoan(),
                            )
                        )
                        navigateToRevenueOrIbans()
                    }
                }
            }
        adapter.clickListeners[CreditLineBankConnectAdditionalCTAState::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    when (entity as CreditLineBankConnectAdditionalCTAState) {
                        CreditLineBankConnectAdditionalCTAState.USE_LYDIA_ACCOUNT -> {
                            // Keeps the default filterConnectedAccounts of true while restricting
                            // to Lydia IBANs.
                            navigateToRevenueOrIbans(filterToLydiaIbans = true)
                        }
                        CreditLineBankConnectAdditionalCTAState.CONNECT_NEW_BANK -> {
                            startBankConnection()
                        }
                        else -> {
                        }
                    }
                }
            }
        adapter.clickListeners[BankConnect::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // Starts a connection to the specific bank carried by the row.
                    connectBank(entity as BankConnect)
                }
            }
    }

    private fun connectBank(bankConnect: BankConnect) {
        // Sends the bank-selected and connection-started events, then clears the already-connected
        // tracking flag before leaving the screen.
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineBankToConnectSelected(
                isFromExpressLoan = viewModel.isFromExpressLoan()
            )
        )
        trackConnectionStarted()
        shouldTrackAlreadyConnected = false
        navigator.bankConnectNavigator.connectBank(
            context = requireContext(),
            bankConnect = bankConnect,
            trackingProperties = BankConnectProperties(
                reason = if(viewModel.isFromExpressLoan()) {
                    BankConnectTrackingReason.CREDIT_LINE_AS_EXPRESS_LOAN
                } else {
                    BankConnectTrackingReason.CREDIT_LINE
                }
            ),
            origin = bankConnectOrigin
        )
    }

    private fun startBankConnection() {
        // Unlike connectBank, sends no bank-to-connect-selected event and opens the bank list
        // instead of one bank.
        trackConnectionStarted()
        shouldTrackAlreadyConnected = false
        navigator.bankConnectNavigator.navigateToBankConnectList(
            sourceActivity = requireActivity(),
            trackingReason = if (viewModel.isFromExpressLoan()) {
                BankConnectTrackingReason.CREDIT_LINE_AS_EXPRESS_LOAN
            } else {
                BankConnectTrackingReason.CREDIT_LINE
            },
            bankConnectOrigin = bankConnectOrigin,
        )
    }

    private fun updateDetectedRevenue(value: CreditLineDetectedRevenue?) {
        // Null marks the start of a fetch and turns the progress on; a non-null value is only
        // stored, and the observer turns the progress off through the result's loading flag.
        if (value == null) {
            setLoading(true)
        }
        detectedRevenue = value
    }

    private fun showBankConnectedPopup() {
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineBankSelected(
                selectedBank = CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW,
                isFromExpressLoan = viewModel.isFromExpressLoan()
            )
        )
        val activity = requireContext()
        // Tracks an external selection, then shows a popup that only its OK button closes, since
        // dismissible is false.
        LydiaPopup.create(activity, null).apply {
            addTitle(R.string.credit_line_bank_connect_popup_title.styledOrPlain(), description = R.string.credit_line_bank_connect_popup_text.styledOrPlain())
            button(CoreR.string.ok.styledOrPlain(), true) {
                dismiss()
                // Resets the connected flag so the observer does not show the popup again.
                viewModel.setConnected(false)
            }
        }.apply {
            dismissible = false
            // A null AppCompatActivity makes the comparison true, so the popup still shows; it is
            // skipped only for a finishing activity or one already shown.
            if (activity.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Both observers and updateDetectedRevenue funnel through here into the host activity's
        // progress indicator.
        baseActivity.syncProgressVisibility(loading)
    }

    private fun trackAlreadyConnected() {
        if (shouldTrackAlreadyConnected) {
            creditLineEventTracker.track(
                CreditLineEvent.CreditLineBankSelected(
                    selectedBank = CreditLineSelectedBankLabel.BANK_ALREADY_AGGREGATED,
                    isFromExpressLoan = viewModel.isFromExpressLoan(),
                )
            )
        }
    }

    /**
     * Always labels the start as EXTERNAL_CL_FLOW, whichever entry point calls it.
     */
    private fun trackConnectionStarted() {
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineBankConnectionStarted(
                isFromExpressLoan = viewModel.isFromExpressLoan(),
                selectedBank = CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW,
            )
        )
    }

    private fun updateAccountCredentials(bankAccount: BankAccount) {
        // Resets the ACCOUNT sync feature before choosing the credential flow.
        synchronizer.resetFeature(SyncFeature.ACCOUNT)
        // BI provider info opens the credential update screen, whose success opens IBAN selection
        // with both filters off; any other provider info opens the account detail screen with the
        // current origin.
        if (bankAccount.providerInfo is BankAccountBIProviderInfo) {
            navigator.accountNavigator.navigateToUpdateBIBankAccountCredentials(
                baseActivity,
                bankAccount.account,
                onSuccess = { navigateToIbanSelection(false) }
            )
        } else {
            navigator.accountNavigator.navigateToBankAccountDetail(
                baseActivity,
                bankAccount.id,
                origin = bankConnectOrigin,
            )
        }
    }

    private val bankConnectOrigin : BankConnectNavigator.BankConnectOrigin
        get() = when {
            viewModel.isCreditAcpr() -> BankConnectNavigator.BankConnectOrigin.CREDIT_ACPR
            viewModel.isLydiaLoan() -> BankConnectNavigator.BankConnectOrigin.CREDIT_DELIVERY
            else -> BankConnectNavigator.BankConnectOrigin.CREDIT_LINE
        }
}
