/*
 * Drives a credit subscription screen by running injected use cases and publishing each outcome
 * through a private MutableLiveData or MutableStateFlow, paired with a read-only public view.
 * buildQuestionViews combines ACPR responses, occupations and question parameters into the ordered
 * list of questions to show. The user can switch the stored ACPR answers between the known and
 * reset states. Loan submission, credit-line draws, scoring, KYC remediation checks and parameter
 * updates each write to their own holder, while amount, maturity and eligibility state are
 * delegated to the injected InstantLoanParametersViewModelImpl.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState
import com.jalbenex.feature.credit.acpr.model.ACPRResponsesKnownState
import com.jalbenex.feature.credit.acpr.model.Occupation
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput
import com.jalbenex.feature.credit.acpr.view.YCQuestionView
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanScoringEligibility
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.lydialoans.usecase.LydiaLoansSubmitRequest
import com.jalbenex.feature.credit.model.CreditLineAsExpressLoanUpdateParametersState
import com.jalbenex.feature.credit.model.PartnerCredit
import com.jalbenex.feature.creditline.model.CreditLineAsExpressLoanUpdateParametersRequest
import com.jalbenex.feature.creditline.model.CreditLineContract
import com.jalbenex.feature.creditline.model.CreditLineKYCRemediationState
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParameters
import com.jalbenex.feature.creditline.usecase.CreditLineContractGet
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.domain.model.CreditProviderRemediationPersona
import com.jalbenex.feature.instantloan.domain.model.DestinationAccount
import com.jalbenex.feature.instantloan.domain.model.InstantLoanAmountErrorState
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState
import com.jalbenex.feature.instantloan.domain.usecase.CreditLineAsExpressLoanDrawRequestSubmit
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanScoringGet
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.core.platform.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class CreditSubscriptionViewModel @Inject constructor(
    private val getACPRResponsesUsesCase: GetACPRResponsesUseCase,
    private val getOccupationsUseCase: GetOccupationsUseCase,
    private val getAccountsV2: ObserveAccountsV2,
    private val getMainAccount: GetMainAccount,
    private val submitLydiaLoanRequest: LydiaLoansSubmitRequest,
    private val getCreditLineContract: CreditLineContractGet,
    private val submitCreditLineAsExpressLoanDrawRequest: CreditLineAsExpressLoanDrawRequestSubmit,
    private val getScoring: InstantLoanScoringGet,
    private val checkRemediation: CheckRemediation,
    private val updateCreditLineParameters: CreditLineAsExpressLoanUpdateParameters,
    private val loanParamsViewModel: InstantLoanParametersViewModelImpl,
    private val featureSynchronizer: FeatureSynchronizer
): BaseViewModel(),
    InstantLoanParametersViewModel {

    /**
     * Filled by submitLoan; the public submissionResult carries only the values that
     * toSuccessValues lets through from these results.
     */
    private val mutableSubmissionResult = MutableLiveData<Result<LydiaLoansSubmissionResult>>()
    val submissionResult = mutableSubmissionResult.toSuccessValues()

    private val acprResponsesState = MutableLiveData<Result<ACPRResponseState>>()
    /**
     * getOrElse supplies ACPRResponseState.Missing as the fallback, so observers get a state even
     * when the stored result holds no data.
     */
    private val acprResponseView = acprResponsesState.map { result -> result.getOrElse(ACPRResponseState.Missing) }
    val acprResponses get() = acprResponseView

    private val occupationsResult = MutableLiveData<Result<List<Occupation>>>()
    /**
     * Set only through setQuestionParams; it is the third input that buildQuestionViews needs
     * before it produces anything.
     */
    private val questionParams = MutableLiveData<QuestionViewsStateParams>()
    private val mutableQuestionViews = MutableLiveData<List<LoanQuestionView>>()
    private val questionViewsLive = mutableQuestionViews.asLiveData()
    val questionViews get() = questionViewsLive

    /**
     * Written only by loadDestinationAccounts, and always as a Success holding the filtered list.
     */
    private val destinationAccountsResult = MutableLiveData<Result<List<DestinationAccount>>>()
    val destinationAccounts = destinationAccountsResult.toSuccessValues()

    /**
     * Kotlin runs initializers in textual order, so this block must stay below occupationsResult
     * and destinationAccountsResult; placed above them, the loads would receive uninitialized
     * holders.
     */
    init {
        loadOccupations()
        loadDestinationAccounts()
    }

    private val contractResult = MutableLiveData<Result<CreditLineContract>>()
    val contract = contractResult.toSuccessValues()

    private val drawResult = MutableLiveData<Result<Unit>>()
    val drawDone = drawResult.toSuccessValues()

    private val scoringResult = MutableLiveData<Result<LydiaLoanScoringEligibility>>()
    /**
     * Unlike the other public streams, this exposes the whole Result, so observers see it rather
     * than bare values; requestScoring itself only ever stores Success.
     */
    val scoringEligibility = scoringResult.asLiveData()

    private val remediationResult = MutableLiveData<Result<RemediationResult>>()
    /**
     * Maps the remediation outcome to a screen state: Complete gives COMPLETED, Pending gives
     * PENDING, UnComplete with isComplete false gives REMEDIATION_REQUIRED, and every other case
     * gives KYC_REQUIRED.
     */
    val kycRemediationState = remediationResult.toSuccessValues().map { result ->
        when {
            result.state is RemediationState.Complete ->
                CreditLineKYCRemediationState.COMPLETED
            result.state is RemediationState.Pending ->
                CreditLineKYCRemediationState.PENDING
            // An UnComplete state whose isComplete is true does not match here and falls through
            // to KYC_REQUIRED.
            result.state is RemediationState.UnComplete &&
                (result.state as? RemediationState.UnComplete)?.isComplete == false ->
                CreditLineKYCRemediationState.REMEDIATION_REQUIRED
            else -> CreditLineKYCRemediationState.KYC_REQUIRED
        }
    }

    /**
     * Starts at null, meaning no update has been requested; updateParameters moves it to Loading
     * and then to Success or Error.
     */
    private val parametersUpdateState = MutableStateFlow<Result<CreditLineAsExpressLoanUpdateParametersState>?>(null)
    val parametersUpdates: StateFlow<Result<CreditLineAsExpressLoanUpdateParametersState>?> = parametersUpdateState.asStateFlow()

    /**
     * The arguments reach Params in a different order from this signature: amount, maturity, then
     * deliveryOption.
     */
    fun submitLoan(amount: Int, deliveryOption: String, maturity: Int) {
        submitLydiaLoanRequest.runUseCase(LydiaLoansSubmitRequest.Params(amount, maturity, deliveryOption), mutableSubmissionResult)
    }

    fun syncAccounts() {
        featureSynchronizer.resetFeature(SyncFeature.ACCOUNT)
    }

    /**
     * Turns a Known response into ResetByUser and keeps its response and eligibility; any other
     * state, or no data at all, leaves the holder untouched.
     */
    fun resetAcprResponse() {
        acprResponsesState.value?.getDataOrNull()?.let { currentACPRResponse ->
            (currentACPRResponse as? ACPRResponsesKnownState.Known)?.let {
                val newValue = ACPRResponsesKnownState.ResetByUser(
                    response = it.response,
                    eligibility = it.eligibility,
                )
                acprResponsesState.value = Result.Success(newValue)
            }
        }
    }

    /**
     * Returns without emitting when the ACPR response, the occupations or the params are missing,
     * so it must be called again once all three are loaded or set; it does not observe them.
     */
    fun buildQuestionViews() {
        val response = acprResponsesState.value?.getDataOrNull() ?: return
        val occupations = occupationsResult.value?.getDataOrNull() ?: return
        val params = questionParams.value ?: return

        val result = mutableListOf<LoanQuestionView>()
        // Banque Casino is recognised by providerName, whereas Younited Credit further down is
        // matched by equality with the enum value.
        val isBanqueCasino = params.creditPartner.providerName == PartnerCredit.BANQUE_CASINO.providerName
        // hasMissingTypes can only be true for a Known response, so the three answer views below
        // are displayed exactly when the response is not Known.
        val isKnown = response is ACPRResponsesKnownState.Known
        // Known responses that still lack the income or expenses type
        val hasMissingTypes = (
            response is ACPRResponsesKnownState.Known
                && (response.response.familiarWithCreditRate == null
                || response.response.familiarWithCredit == null)
            )

        // Example: a ResetByUser response gives isDisplayed true and prefills the stored
        // occupation; a Known one hides the view; any other state shows it with an empty answer.
        val occupation = LoanQuestionView.OccupationView(occupations).apply {
            isDisplayed = !hasMissingTypes && !isKnown
            answer = when (response) {
                is ACPRResponsesKnownState.Known -> response.response.occupation
                is ACPRResponsesKnownState.ResetByUser -> response.response.occupation
                else -> ""
            }
        }

        result.add(occupation)

        val incomes = LoanQuestionViewWithInput.IncomesView.apply {
            isDisplayed = !hasMissingTypes && !isKnown
            answer = when (response) {
                is ACPRResponsesKnownState.Known -> response.response.revenue.toString()
                is ACPRResponsesKnownState.ResetByUser -> response.response.revenue.toString()
                else -> ""
            }
        }

        result.add(incomes)

        val expenses = LoanQuestionViewWithInput.ExpensesView.apply {
            isDisplayed = !hasMissingTypes && !isKnown
            answer = when (response) {
                is ACPRResponsesKnownState.Known -> response.response.expenses.toString()
                is ACPRResponsesKnownState.ResetByUser -> response.response.expenses.toString()
                else -> ""
            }
        }

        result.add(expenses)

        // Example: a complete Known response for a non-Casino partner skips both knowledge
        // questions; a ResetByUser response, or a Known one with a null credit-rate or credit
        // answer, adds them.
        if (isBanqueCasino || hasMissingTypes || !isKnown) {
            result.add(ACPRKnowledgeView.ACPRKnowledgeAboutRateView)
            result.add(ACPRKnowledgeView.ACPRKnowledgeAboutCreditView)
        }

        // The three Younited Credit questions are always appended last, after any knowledge
        // questions.
        if (params.creditPartner == PartnerCredit.YOUNITED_CREDIT) {
            result.add(YCQuestionView.AboutSavings)
            result.add(YCQuestionView.AboutDebts)
            result.add(YCQuestionView.AboutBills)
        }

        // Replaces the whole list on each call, so a rebuild after a reset or restore changes
        // which questions are shown.
        mutableQuestionViews.value = result
    }

    fun requestRemediation(persona: CreditProviderRemediationPersona) {
        checkRemediation.runUseCase(persona, remediationResult)
    }

    fun loadAcprResponses() {
        // Not started in init, unlike occupations, so the screen must call this before
        // buildQuestionViews can succeed.
        getACPRResponsesUsesCase.runUseCase(null, acprResponsesState)
    }

    fun loadContract() {
        getCreditLineContract.executeInto(contractResult)
    }

    fun loadOccupations() {
        getOccupationsUseCase.runUseCase(null, occupationsResult)
    }

    fun refreshParameters() {
        loanParamsViewModel.fetchOffers()
    }

    fun setOffers(offersList: List<LoanOffer>) {
        loanParamsViewModel.setOffers(offersList)
    }

    fun getAmountError(): LiveData<InstantLoanAmountErrorState> {
        return loanParamsViewModel.amountErrorState
    }

    /**
     * This and the getters below hand out the parameters view model's own mutable flows, so
     * anything written through them changes the shared state.
     */
    fun getEligibleState(): MutableStateFlow<Boolean> {
        return loanParamsViewModel.eligibleState
    }

    fun getSubmitEnabled(): MutableStateFlow<Boolean> {
        return loanParamsViewModel.acceptedState
    }

    fun getSubscriptionState(): LiveData<CreditLineSubscriptionState> {
        return loanParamsViewModel.creditLineSubscriptionState
    }

    fun getMaturityStates(): Flow<List<InstantLoanMaturityState>> {
        return loanParamsViewModel.maturitiesState
    }

    fun getAmount(): MutableStateFlow<Float> {
        return loanParamsViewModel.requestedAmountState
    }

    /**
     * The callback is wired only to success, so a failed lookup never invokes onMainAccount.
     */
    fun loadMainAccount(onMainAccount: (MainAccount) -> Unit) {
        getMainAccount.executeWithCallbacks(
            onSuccess = { account -> onMainAccount(account) }
        )
    }

    fun loadDestinationAccounts() {
        // Runs on every emission of the observed accounts and replaces the list each time. Lydia
        // accounts are kept, and so are bank accounts of the checking type; for example, a bank
        // account of any other type is dropped.
        getAccountsV2.executeWithCallbacks(
            onNext = { results ->
                val accounts = results.map { it.account }
                    .filter { account ->
                        account.emitterType == MeansType.LYDIA.code ||
                                (account.emitterType == MeansType.BANK_ACCOUNT.code && account.accountTypeCode == Account.BankAccountType.checking.toString())
                    }
                    .map { acc ->
                        DestinationAccount(
                            emitterType = acc.emitterType,
                            iban = acc.iban,
                            name = acc.displayName,
                            picture = acc.pictureUrl
                        )
                    }
                destinationAccountsResult.value = Result.Success(accounts)
            }
        )
    }

    fun requestDraw(amount: Float, maturity: Int) {
        submitCreditLineAsExpressLoanDrawRequest.runUseCase(
            CreditLineAsExpressLoanDrawRequestSubmit.Params(
                amount = amount,
                maturity = maturity
            ),
            drawResult
        )
    }

    fun requestScoring(cache: Boolean = true) {
        // Cleared in onComplete rather than onSuccess, so the loading flag also goes back to false
        // when scoring does not succeed; a failure leaves any earlier scoring result in place.
        loading.value = true

        getScoring(
            params = InstantLoanScoringGet.Params(
                cache = cache
            ),
            onSuccess = { eligibility ->
                scoringResult.value = Result.Success(eligibility)
            },
            onComplete = {
                loading.value = false
            }
        )
    }

    /**
     * Mirror of resetAcprResponse: it turns ResetByUser back into Known with the same response and
     * eligibility and does nothing in any other state.
     */
    fun restoreAcprResponse() {
        acprResponsesState.value?.getDataOrNull()?.let { currentACPRResponse ->
            (currentACPRResponse as? ACPRResponsesKnownState.ResetByUser)?.let {
                val newValue = ACPRResponsesKnownState.Known(
                    response = it.response,
                    eligibility = it.eligibility,
                )
                acprResponsesState.value = Result.Success(newValue)
            }
        }
    }

    fun setQuestionParams(params: QuestionViewsStateParams) {
        questionParams.value = params
    }

    /**
     * A plain field rather than an observable, so readers must poll isReady; markReady only ever
     * sets it to true, and nothing in this class resets it.
     */
    private var ready = false
    val isReady get() = ready
    fun markReady() {
        ready = true
    }

    fun updateParameters(
        amount: Int,
        maturity: Int
    ) {
        // Set to Loading before the call so collectors see progress. On error, the failure is
        // reported and logged, then wrapped in a new Exception for the Error state.
        parametersUpdateState.value = Result.Loading
        updateCreditLineParameters.execute(
            params = CreditLineAsExpressLoanUpdateParametersRequest(
                amount = amount,
                maturity = maturity,
            ),
            onSuccess = { creditLine ->
                parametersUpdateState.value = Result.Success(
                    CreditLineAsExpressLoanUpdateParametersState(creditLine)
                )
            },
            onError = { error ->
                reportError(error)
                logError("Failed to update credit line as express loan parameters", error)
                parametersUpdateState.value = Result.Error(Exception(error))
            }
        )
    }
}
