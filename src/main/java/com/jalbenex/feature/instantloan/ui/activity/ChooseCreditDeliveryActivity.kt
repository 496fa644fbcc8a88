/*
 * Lets the member set a loan's amount, delivery option and maturity, then drives the request
 * through CreditSubscriptionViewModel. Confirming picks a remediation persona from the maturity
 * and asks the view model for remediation. Its kycRemediationState answer then continues the flow,
 * opens KYC or remediation, or goes home. For Lydia loans a completed remediation leads to scoring
 * and then submitLoan, whose result opens the accepted or denied popup; for the credit line it
 * leads to the approved popup or the credit line request. onNewIntent lets later screens send back
 * a new amount, a forced standard delivery, a reset or a finished bank connection.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.usecase.GetAccounts
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanScoringEligibility
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.model.CreditLineKYCRemediationState
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.domain.model.CreditProviderRemediationPersona
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState
import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanProfile
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanGetOffers
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditChooseDeliveryBinding
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditLineSubscriptionState
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditSubscriptionViewModel
import com.jalbenex.feature.instantloan.yc.domain.model.InstantLoanMaturityProvider
import com.jalbenex.feature.instantloan.yc.domain.model.Maturity
import com.jalbenex.feature.instantloan.yc.domain.model.usecase.GetMaturities
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Loan parameters screen: amount, delivery option and maturity, then the Lydia loans request
 * (maturities up to the default one) or the credit line as express loan draw (longer ones).
 */
@AndroidEntryPoint
class ChooseCreditDeliveryActivity : Hilt_ChooseCreditDeliveryActivity() {

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigatorImpl

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var remediationNavigator: RemediationNavigator

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigator

    @Inject
    lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    @Inject
    lateinit var lydiaLoansNavigator: LydiaLoansNavigator

    @Disposable
    @Inject
    lateinit var getInstantLoanProfile: GetInstantLoanProfile

    @Inject
    lateinit var memberInfoProvider: Provider<MemberInfo>

    @Disposable
    @Inject
    lateinit var getMaturities: GetMaturities

    @Inject
    lateinit var observeIbans: ObserveIbans

    @Inject
    lateinit var instantLoanEventTracker: InstantLoanEvenTracker

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    @Inject
    lateinit var acprEventTracker: ACPREventTracker

    @Inject
    lateinit var getAccounts: GetAccounts

    @Inject
    lateinit var flippingState: FlippingState

    @Disposable
    @Inject
    lateinit var getInstantLoanOffers: InstantLoanGetOffers

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    val viewModel: CreditSubscriptionViewModel by viewModels()

    /**
     * Inflated lazily without locking, so it must only be touched from the main thread; onCreate's
     * setContentView is its first use there.
     */
    val binding: ActivityCreditChooseDeliveryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditChooseDeliveryBinding.inflate(layoutInflater)
    }

    /**
     * Requested amount as a Float; triggerSubmitRequest truncates it, e.g. 1500.9 is sent as 1500.
     */
    var amount = 0f
    /**
     * Set by onConfirm and triggerCreditLineAccountFlow, cleared by triggerResetLoanParams.
     */
    var maturity: Maturity? = null
    /**
     * Wins over maturity in selectedMaturity whenever it is non-null.
     */
    var maturityFromResult: Maturity? = null
    var deliveryOption = InstantLoanDeliveryOption.EXPRESS
    /**
     * Empty until the view model's flow first emits; while empty, onConfirm finds no state and
     * lets any maturity through.
     */
    var maturityStates: List<InstantLoanMaturityState> = emptyList()
    /**
     * Filled by the subscription state observer; triggerCreditLineAccountFlow checks isInitialized
     * before reading it.
     */
    lateinit var creditLineSubscriptionState: CreditLineSubscriptionState
    /**
     * Read by onRemediationCompleted to choose the next step; onConfirm rewrites it except when it
     * stops at the alternative popup.
     */
    var remediationPersona: CreditProviderRemediationPersona = CreditProviderRemediationPersona.LydiaLoansPersona
    /**
     * When false, onResume skips syncAccounts; changed only through setAutoRefreshEnabled.
     */
    private var autoRefreshEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing AMOUNT_KEY extra gives 0f.
        setRequestedAmount(intent.getFloatExtra("AMOUNT_KEY", 0f))
        @Suppress("UNCHECKED_CAST")
        val offers = intent.getSerializableExtra("OFFERS_LOAN") as? List<LoanOffer>
        // Offers handed over by the caller skip the parameter refresh; when the extra is missing
        // or not a List, refreshParameters loads them instead.
        if (offers != null) viewModel.setOffers(offers) else viewModel.refreshParameters()

        // Checks the radio button matching deliveryOption, which starts as EXPRESS.
        bindDeliveryOptions()
        binding.creditChooseDeliveryConfirm.setOnClickListener { onConfirm() }
        observeViewModel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see these extras rather than the
        // launching ones.
        setIntent(intent)
        if (intent.hasExtra("AMOUNT_KEY")) {
            setRequestedAmount(intent.getFloatExtra("AMOUNT_KEY", amount))
        }
        if (intent.getBooleanExtra("PARAM_FLOA_FALLBACK", false)) {
            // triggerStandardDelivery sets the same value again and refreshes the radio buttons.
            deliveryOption = InstantLoanDeliveryOption.STANDARD
            triggerStandardDelivery()
        }
        if (intent.getBooleanExtra("PARAM_RESET_LOAN_PARAMS", false)) {
            triggerResetLoanParams()
        }
        // Back from the bank connection: the scoring is asked again without the cached answer.
        if (intent.getBooleanExtra("PARAM_BANK_CONNECTED", false)) {
            viewModel.requestScoring(cache = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Accounts are synced each time the screen comes back to the foreground, unless auto
        // refresh was turned off.
        if (autoRefreshEnabled) {
            viewModel.syncAccounts()
        }
    }

    fun setAutoRefreshEnabled(enabled: Boolean) {
        autoRefreshEnabled = enabled
    }

    fun setRequestedAmount(value: Float) {
        // The field, the view model's amount and the label are kept in step, so every path that
        // changes the amount must go through here.
        amount = value
        viewModel.getAmount().value = value
        binding.creditChooseDeliveryAmount.text = MappingManager.formatEuro(value)
    }

    /**
     * Reinstalls both click listeners on every call; setOnClickListener replaces the previous
     * listener, so they do not pile up.
     */
    private fun bindDeliveryOptions() {
        binding.creditChooseDeliveryExpressRadio.isChecked = deliveryOption == InstantLoanDeliveryOption.EXPRESS
        binding.creditChooseDeliveryStandardRadio.isChecked = deliveryOption == InstantLoanDeliveryOption.STANDARD
        binding.creditChooseDeliveryExpressLayout.setOnClickListener {
            deliveryOption = InstantLoanDeliveryOption.EXPRESS
            bindDeliveryOptions()
        }
        binding.creditChooseDeliveryStandardLayout.setOnClickListener { triggerStandardDelivery() }
    }

    fun triggerStandardDelivery() {
        deliveryOption = InstantLoanDeliveryOption.STANDARD
        bindDeliveryOptions()
    }

    /**
     * Result maturity first, then the confirmed one, then the provider's default, so it never
     * returns null.
     */
    private fun selectedMaturity(): Maturity =
        maturityFromResult ?: maturity ?: InstantLoanMaturityProvider.defaultMaturity

    /**
     * Maturities up to the default one go through Lydia loans, longer ones through the credit
     * line; both start with the remediation check of their provider.
     */
    private fun onConfirm() {
        val chosen = selectedMaturity()
        // Matched by month count only; a maturity with no state is accepted as selectable.
        val state = maturityStates.firstOrNull { it.maturityItem.months == chosen.months }
        if (state != null && !state.maturityItemState.isSelectable) {
            // The popup gets MaturityApplyAction to apply another choice; maturity and persona
            // stay as they were.
            instantLoanNavigator.showInstantLoanAlternativePopup(
                state.maturityItemState.changeParameterPopupState,
                this,
                MaturityApplyAction(this, state)
            )
            return
        }
        maturity = chosen
        // The bound is inclusive: a maturity equal to the default goes to Lydia loans, one month
        // longer to the credit line.
        remediationPersona = if (chosen.months <= InstantLoanMaturityProvider.defaultMaturity.months) {
            CreditProviderRemediationPersona.LydiaLoansPersona
        } else {
            CreditProviderRemediationPersona.CreditLineAsExpressLoanPersona
        }
        // The answer comes back through kycRemediationState, handled in observeViewModel.
        viewModel.requestRemediation(remediationPersona)
    }

    private fun onRemediationCompleted() {
        if (remediationPersona == CreditProviderRemediationPersona.LydiaLoansPersona) {
            // Uses the view model's default cache setting, unlike the bank connection return in
            // onNewIntent, which passes cache = false.
            viewModel.requestScoring()
        } else {
            triggerCreditLineAccountFlow()
        }
    }

    fun triggerSubmitRequest() {
        // Sends the whole amount, the option's key and the month count of the same maturity
        // selectedMaturity gives elsewhere.
        viewModel.submitLoan(
            amount = amount.toInt(),
            deliveryOption = deliveryOption.key,
            maturity = selectedMaturity().months,
        )
    }

    fun triggerBankConnect() {
        navigator.bankConnect.navigateToBankConnectList(
            this,
            BankConnectTrackingReason.CREDIT,
            BankConnectNavigator.BankConnectOrigin.CREDIT_DELIVERY
        )
    }

    fun triggerCreditLineAccountFlow() {
        // Stored first so maturity!! below cannot fail, since selectedMaturity never returns null.
        maturity = selectedMaturity()
        // The approved popup needs a received subscription state whose lines can cover the amount
        // and where the default line or the instant loan is open; anything else, including no
        // state yet, opens the credit line request.
        if (::creditLineSubscriptionState.isInitialized
            && creditLineSubscriptionState.canCoverAmount(amount)
            && (creditLineSubscriptionState.isDefaultLineOpen || creditLineSubscriptionState.isInstantLoanOpen)
        ) {
            instantLoanNavigator.showCreditLineApprovedPopup(
                this,
                ObserveCreditSubscriptionStateSubmitCallback(this),
                ObserveCreditSubscriptionStateFinishCallback(this)
            )
        } else {
            creditLineNavigator.openCreditLineRequest(
                this,
                isFromExpressLoan = true,
                requestedAmount = amount,
                maturity = maturity!!.months
            )
        }
    }

    fun triggerResetLoanParams() {
        // Clearing both makes selectedMaturity fall back to the default until a new maturity is
        // chosen.
        maturity = null
        maturityFromResult = null
        viewModel.refreshParameters()
    }

    private fun observeViewModel() {
        // A null loading value counts as not loading.
        viewModel.loading.observe(this) { ObserveRequestForLydiaLoanEligibilityLoadingStateCallback(this)(it == true) }
        viewModel.getSubscriptionState().observe(this) { creditLineSubscriptionState = it }
        lifecycleScope.launch {
            // Collected in lifecycleScope, so updates keep arriving while the screen is stopped,
            // until it is destroyed.
            viewModel.getMaturityStates().collect { maturityStates = it }
        }
        viewModel.scoringEligibility.observe(this) { result ->
            when ((result as? Result.Success<LydiaLoanScoringEligibility>)?.data) {
                LydiaLoanScoringEligibility.Eligible -> ObserveScoringEligibleCallback(this)()
                LydiaLoanScoringEligibility.Ineligible -> ObserveScoringRejectedCallback(this)()
                else -> Unit
            }
        }
        viewModel.submissionResult.observe(this) { result ->
            when (result) {
                is LydiaLoansSubmissionResult.Accepted -> instantLoanNavigator.showLydiaLoansAccepted(
                    this,
                    ObserveLydiaLoansAcceptedCallback(this, result),
                    ObserveLydiaLoansNavigateHomeCallback(this)
                )
                is LydiaLoansSubmissionResult.Rejected -> instantLoanNavigator.openCreditDeniedPopup(this)
            }
        }
        // COMPLETED resumes the flow of the stored persona; KYC_REQUIRED opens KYC with
        // ObserveRemediationResultCallback as its success handler.
        viewModel.kycRemediationState.observe(this) { state ->
            when (state) {
                CreditLineKYCRemediationState.COMPLETED -> onRemediationCompleted()
                CreditLineKYCRemediationState.REMEDIATION_REQUIRED -> ObserveRemediationStartCallback(this)()
                CreditLineKYCRemediationState.PENDING -> ObserveRemediationNavigateHomeCallback(this)()
                CreditLineKYCRemediationState.KYC_REQUIRED ->
                    kycNavigator.navigateToKyc(this, onSuccess = ObserveRemediationResultCallback(this))
            }
        }
        // Each draw completion sends the member home through the express loan callback.
        viewModel.drawDone.observe(this) { ObserveCreditLineExpressLoanNavigateHomeCallback(this)() }
    }
}
