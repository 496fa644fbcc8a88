/*
 * Backs a multi-step credit request checkpoint screen and exposes every piece of its state as
 * LiveData. A CreditLineRequest is collected from a flow and kept in requestMutable. The UI
 * methods edit that instance in place and save it. Checkpoint statuses come from the request and
 * the KYC remediation result, and the submit button state comes from those statuses. ACPR
 * questionnaire answers are loaded once, copied into the request, and posted back to obtain
 * eligibility. Submissions write Loading or errors into submitResultMutable, which the credit line
 * observe use case also feeds. It is mapped to an eligibility state that schedules a status fetch
 * while the request is processing.
 */
package com.jalbenex.feature.creditline.checkpoint

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.usecase.GetAllCountries
import com.jalbenex.feature.credit.acpr.model.ACPRResponse
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState
import com.jalbenex.feature.credit.acpr.model.ACPRResponsesKnownState
import com.jalbenex.feature.credit.acpr.model.Eligibility
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase
import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView
import com.jalbenex.feature.credit.acpr.view.AdditionalDataView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput
import com.jalbenex.feature.credit.model.Department
import com.jalbenex.feature.credit.usecase.GetDepartments
import com.jalbenex.feature.creditline.acpr.view.AdditionalInfoItemState
import com.jalbenex.feature.creditline.acpr.view.CreditLineACPRAdditionalInfoAdapter
import com.jalbenex.feature.creditline.acpr.view.DropDownInputState
import com.jalbenex.feature.creditline.acpr.view.SimpleInputType
import com.jalbenex.feature.creditline.checkpoint.view.CreditLineEligibilityState
import com.jalbenex.feature.creditline.checkpoint.view.CreditLineSubmitButtonState
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineContract
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.creditline.model.CreditLineKYCRemediationState
import com.jalbenex.feature.creditline.model.CreditLineRequest
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanSubmit
import com.jalbenex.feature.creditline.usecase.CreditLineContractGetImpl
import com.jalbenex.feature.creditline.usecase.CreditLineGetStatus
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.creditline.usecase.CreditLineObserveImpl
import com.jalbenex.feature.creditline.usecase.CreditLineRequestDelete
import com.jalbenex.feature.creditline.usecase.CreditLineRequestObserve
import com.jalbenex.feature.creditline.usecase.CreditLineSubmitRequest
import com.jalbenex.feature.creditline.usecase.CreditLineUpdateRequest
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.member.usecase.ObserveMember
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Several dependencies are used only while the object is built (occupations, departments,
 * countries, credit line observe, member) and are not kept as fields.
 */
@HiltViewModel
internal class CreditLineCheckPointViewModel @Inject constructor(
    getOccupationsUseCase: GetOccupationsUseCase,
    getDepartments: GetDepartments,
    getAllCountries: GetAllCountries,
    private val submitRequestUseCase: CreditLineSubmitRequest,
    creditLineObserveImpl: CreditLineObserveImpl,
    private val getStatusUseCase: CreditLineGetStatus,
    private val updateRequestUseCase: CreditLineUpdateRequest,
    private val contractGetUseCase: CreditLineContractGetImpl,
    private val deleteRequestUseCase: CreditLineRequestDelete,
    private val acprResponsesUseCase: GetACPRResponsesUseCase,
    private val postACPRResponseState: PostACPRResponsesUseCase,
    private val checkRemediationUseCase: CheckRemediation,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val expressLoanSubmitUseCase: CreditLineAsExpressLoanSubmit,
    private val requestObserveUseCase: CreditLineRequestObserve,
    observeMember: ObserveMember,
) : BaseViewModel() {

    // Parameters
    private val isFromExpressLoan = savedStateHandle.get<Boolean>("PARAM_IS_FROM_EXPRESS_LOAN") ?: false

    /**
     * The express-loan flag picks the CreditLineType that scopes the observe, request and delete
     * calls. It is false when the navigation argument is absent, so the credit line flow is the
     * default.
     */
    private val creditLineType = if (isFromExpressLoan) CreditLineType.INSTANT_LOAN else CreditLineType.CREDIT_LINE

    /**
     * Requested amount and maturity may both be null; submitForExpressLoan then falls back to 0.0f
     * and 6.
     */
    private val requestedAmount: Float? = savedStateHandle["PARAM_REQUESTED_AMOUNT"]

    private val requestedMaturity: Int? = savedStateHandle["PARAM_REQUESTED_MATURITY"]

    // State
    private val acprStateMutable = MutableLiveData<Result<ACPRResponseState>>()

    /**
     * Only successful ACPR results reach observers.
     */
    private val acprState = acprStateMutable.toSuccessValues()

    private val eligibilityMutable = MutableLiveData<Result<Eligibility>>()

    private val eligibility = eligibilityMutable.asLiveData()

    private val requestMutable = MutableLiveData<Result<CreditLineRequest>>()

    private val request = requestMutable.asLiveData()

    /**
     * Exposes the member's successful values only, through getMember.
     */
    private val member = observeMember.executeLive(Unit).toSuccessValues()

    /**
     * Rebuilt whenever the occupations or the ACPR state emit. For an express loan the list holds
     * only AdditionalDataView. Otherwise occupation, incomes and expenses come first. IncomesView
     * and ExpensesView are used without construction and get their answer set in place. A Known
     * ACPR response therefore pre-fills them; for example, revenue 2500 becomes the answer "2500".
     */
    @get:JvmName("questionsValue")
    val questions = combineTwo(
        getOccupationsUseCase.executeLive(Unit).toSuccessValues(),
        acprState
    ) { occupations, acprState ->
        buildList {
            if (!this@CreditLineCheckPointViewModel.isFromExpressLoan()) {
                add(LoanQuestionView.OccupationView(occupations))
                add(LoanQuestionViewWithInput.IncomesView.apply {
                    (acprState as? ACPRResponsesKnownState.Known)?.let {
                        answer = it.response.revenue.toString()
                    }
                })
                add(LoanQuestionViewWithInput.ExpensesView.apply {
                    (acprState as? ACPRResponsesKnownState.Known)?.let {
                        answer = it.response.expenses.toString()
                    }
                })
            }
            add(AdditionalDataView)
        }
    }

    private val remediationMutable = MutableLiveData<Result<RemediationResult>>()

    /**
     * Maps the remediation result to a KYC state: Complete gives COMPLETED and Pending gives
     * PENDING. UnComplete with isComplete false gives REMEDIATION_REQUIRED. Any other state,
     * including UnComplete with isComplete true, gives KYC_REQUIRED.
     */
    private val kycRemediationState = remediationMutable.toSuccessValues().map {
        when {
            it.state is RemediationState.Complete -> CreditLineKYCRemediationState.COMPLETED
            it.state is RemediationState.Pending -> CreditLineKYCRemediationState.PENDING
            it.state is RemediationState.UnComplete &&
                !(it.state as RemediationState.UnComplete).isComplete ->
                CreditLineKYCRemediationState.REMEDIATION_REQUIRED
            else -> CreditLineKYCRemediationState.KYC_REQUIRED
        }
    }

    /**
     * Recomputed on each new request or KYC state. Each checkpoint is referenced without
     * construction, and this block only ever raises its status and never sets it back to TO_DO.
     * Welcoming is always DONE. Identity becomes WAITING for PENDING and DONE for COMPLETED, and
     * is otherwise left untouched.
     */
    private val checkPoints = combineTwo(
        request.toSuccessValues(),
        kycRemediationState
    ) { request, identity ->
        listOf(
            CreditLineCheckPointState.Welcoming.apply {
                status = CheckpointStatus.DONE
            },
            CreditLineCheckPointState.Information.apply {
                if (request.isValid()) {
                    status = CheckpointStatus.DONE
                }
            },
            CreditLineCheckPointState.Terms.apply {
                if (request.tosAccepted) {
                    status = CheckpointStatus.DONE
                }
            },
            CreditLineCheckPointState.Identity.apply {
                if (identity == CreditLineKYCRemediationState.PENDING) {
                    status = CheckpointStatus.WAITING
                }
                if (identity == CreditLineKYCRemediationState.COMPLETED) {
                    status = CheckpointStatus.DONE
                }
            },
            CreditLineCheckPointState.Settings.apply {
                // Either insurance choice counts, since only null leaves Settings unfinished.
                if (request.insurance != null) {
                    status = CheckpointStatus.DONE
                }
            }
        )
    }

    private val selectedIndexMutable = MutableLiveData<Int>()

    @get:JvmName("selectedIndexValue")
    val selectedIndex = selectedIndexMutable.asLiveData()

    private val departmentsMutable = MutableLiveData<List<Department>>()

    private val countriesMutable = MutableLiveData<List<CountryDisplay>>()

    /**
     * All DONE gives Submit, and any TO_DO gives ContinueRegistration. Otherwise some step is
     * neither, for example Identity WAITING with the rest DONE, which gives KycPending.
     */
    private val submitButtonState = checkPoints.map {
        when {
            it.all { state -> state.status == CheckpointStatus.DONE } -> CreditLineSubmitButtonState.Submit
            it.any { state -> state.status == CheckpointStatus.TO_DO } -> CreditLineSubmitButtonState.ContinueRegistration
            else -> CreditLineSubmitButtonState.KycPending
        }
    }

    /**
     * Builds the additional-information form in a fixed order, with each field pre-filled from the
     * current request. It needs the request, the country list and the department list, the last
     * two filled by the loads started in init.
     */
    private val formItems = combineThree(
        requestMutable.toSuccessValues(),
        countriesMutable,
        departmentsMutable
    ) { request, countries, departments ->
        listOf(
            CreditLineACPRAdditionalInfoAdapter.AdditionalInfoHeader,
            SimpleInputType.Address(request.address),
            SimpleInputType.AdditionalAddress(request.additionalAddress),
            SimpleInputType.City(request.city),
            SimpleInputType.ZipCode(request.zipcode),
            AdditionalInfoItemState.DepartmentInputState(
                departments = departments!!,
                answer = request.birthDepartment
            ),
            AdditionalInfoItemState.BirthCountryInputState(
                countries = countries!!,
                answer = request.birthCountry
            ),
            DropDownInputState.MaritalStatus(answer = request.maritalStatus),
            AdditionalInfoItemState.OwnershipInputState(
                answer = request.ownerStatus
            ),
            DropDownInputState.Contract(
                answer = request.contract
            )
        )
    }

    private val submitResultMutable = MutableLiveData<Result<CreditLine>>()

    /**
     * Loading shows Processing, and errors show RequestFailed. A success is mapped by its status,
     * and statuses not listed fall back to Uninitialized. The lambda runs for every value that
     * arrives, so each PROCESSING emission schedules one more status fetch 5000 ms later.
     */
    private val eligibilityState = submitResultMutable.map {
        when (it) {
            Result.Loading -> CreditLineEligibilityState.Processing
            is Result.Success -> when (it.data.status) {
                CreditLineEligibilityStatus.WAITING_FOR_KYC -> CreditLineEligibilityState.WaitingForKYC()
                CreditLineEligibilityStatus.WAITING_FOR_SIGNATURE -> CreditLineEligibilityState.Approved()
                CreditLineEligibilityStatus.PROCESSING ->
                    CreditLineEligibilityState.Processing.also {
                        // Ask for the status again while the request is still being processed
                        postOnMainDelayed(5000) {
                            getStatusUseCase.executeWithCallbacks()
                        }
                    }
                CreditLineEligibilityStatus.REJECTED,
                CreditLineEligibilityStatus.CANCELED -> CreditLineEligibilityState.Refused()
                else -> CreditLineEligibilityState.Uninitialized
            }
            is Result.Error -> CreditLineEligibilityState.RequestFailed
        }
    }

    private val contractMutable = MutableLiveData<Result<CreditLineContract>>()

    /**
     * Filled only after loadContract is called; failures are not passed on.
     */
    private val contract = contractMutable.asLiveData().toSuccessValues()

    /**
     * Departments and countries load through callbacks, and a "other" country entry is appended to
     * the list. The credit line observe use case is bound to submitResultMutable. The KYC check is
     * skipped for express loans, so the Identity checkpoint keeps its status there.
     */
    init {
        getDepartments(
            onError = { it.printStackTrace() },
            onSuccess = { departmentsMutable.value = it }
        )
        getAllCountries(
            CountryListFile.FR_EU,
            onError = { it.printStackTrace() },
            onSuccess = {
                countriesMutable.value = it.toMutableList().apply {
                    add(CountryDisplay.createOther(context))
                }
            }
        )
        creditLineObserveImpl.runUseCase(
            CreditLineObserve.Params(creditLineType),
            submitResultMutable
        )
        if (!this@CreditLineCheckPointViewModel.isFromExpressLoan) {
            checkKycRemediation()
        }
        initAcprResponses()

        // flowOn moves only the upstream work to IO. Collection stays in viewModelScope, so every
        // emitted request replaces requestMutable as a Success on the main thread.
        viewModelScope.launch {
            requestObserveUseCase.execute(CreditLineRequestObserve.Params(creditLineType))
                .flowOn(Dispatchers.IO).collect {
                    requestMutable.value = Result.Success(it)
                }
        }
    }

    /**
     * Null until the request flow has emitted, so every method that edits the request does nothing
     * before then.
     */
    private fun getCurrentRequest(): CreditLineRequest? =
        (requestMutable.value as? Result.Success<CreditLineRequest>)?.data

    /**
     * Finds the question by equality in the current list, copies its answer, and writes it to the
     * request field that matches the question type. Incomes and expenses are parsed with toInt, so
     * a non-numeric answer throws. Any other question type throws IllegalStateException. After
     * saving, the next question is selected if one exists: answering index 1 of 4 selects 2, while
     * answering the last one leaves the selection unchanged.
     */
    fun answerQuestion(question: LoanQuestionView) {
        getCurrentRequest()?.let { currentRequest ->
            questions.value?.let { list ->
                val currentIndex = list.indexOf(question)
                list[currentIndex].answer = question.answer
                when (question) {
                    is LoanQuestionView.OccupationView -> currentRequest.profession =
                        question.answer
                    is LoanQuestionViewWithInput.IncomesView -> currentRequest.income =
                        question.answer.toInt()
                    is LoanQuestionViewWithInput.ExpensesView -> currentRequest.charges =
                        question.answer.toInt()
                    else -> throw IllegalStateException("$question is not handled")
                }
                saveRequest(currentRequest)
                val newIndex = currentIndex + 1
                if (newIndex in list.indices) {
                    selectedIndexMutable.value = newIndex
                }
            }
        }
    }

    /**
     * Works only when the ACPR state is a Known success. It posts a copy of the stored response
     * with only the revenue replaced, and otherwise returns without doing anything.
     */
    fun submitAmount(amount: Int) {
        val responses = ((acprStateMutable.value as? Result.Success<ACPRResponseState>)?.data
            as? ACPRResponsesKnownState.Known)?.response
            ?: return
        postACPRResponseState.execute(responses.copy(revenue = amount))
    }

    /**
     * Callers pass the same instance held in requestMutable after editing it, so the change is
     * visible in memory before the update use case persists it in viewModelScope.
     */
    fun saveRequest(request: CreditLineRequest) {
        viewModelScope.launch {
            updateRequestUseCase.launch(request)
        }
    }

    /**
     * Public so the screen can re-run the check; the result feeds kycRemediationState and the
     * Identity checkpoint.
     */
    fun checkKycRemediation() {
        checkRemediationUseCase.runUseCase(FloaPersona(), remediationMutable)
    }

    fun loadContract() {
        contractGetUseCase.executeInto(contractMutable)
    }

    /**
     * The questions and selectedIndex properties carry JvmName getter names so that these explicit
     * get functions don't clash with them on the JVM.
     */
    fun getEligibilityResult() = eligibility

    fun getAcprState() = acprState

    fun getCheckPoints() = checkPoints

    fun getContract() = contract

    fun getRequestResult() = request

    fun getSelectedIndex() = selectedIndex

    fun getEligibilityState() = eligibilityState

    fun getFormItems() = formItems

    fun getKycRemediationState() = kycRemediationState

    fun getMember() = member

    fun getQuestions() = questions

    fun isFromExpressLoan() = isFromExpressLoan

    fun getSubmitButtonState() = submitButtonState

    /**
     * On success the state is stored. For a Known response the expenses, occupation and revenue
     * are also copied into the current request and saved. If the request flow has not emitted yet,
     * nothing is copied. Errors go to reportError.
     */
    private fun initAcprResponses() {
        acprResponsesUseCase(
            onSuccess = {
                acprStateMutable.value = Result.Success(it)
                if (it is ACPRResponsesKnownState.Known) {
                    getCurrentRequest()?.let { request ->
                        request.charges = it.response.expenses
                        request.profession = it.response.occupation
                        request.income = it.response.revenue
                        saveRequest(request)
                    }
                }
            },
            onError = ::reportError
        )
    }

    /**
     * Deletes only the request of the type chosen at construction.
     */
    fun deleteRequest() {
        deleteRequestUseCase.execute(CreditLineRequestDelete.Params(creditLineType))
    }

    /**
     * Builds the responses from the request fields. Each knowledge flag is true only if the
     * questions list holds that knowledge view with knowledgeAcquired set, and a missing view
     * counts as false. On success the eligibility is published and the ACPR state becomes Known
     * with exactly the posted response. No error callback is passed here.
     */
    fun postAcprResponses() {
        getCurrentRequest()?.let { request ->
            ACPRResponse(
                occupation = request.profession,
                revenue = request.income,
                expenses = request.charges,
                familiarWithCreditRate = questions.value
                    ?.filterIsInstance<ACPRKnowledgeView.ACPRKnowledgeAboutRateView>()
                    ?.firstOrNull()
                    ?.knowledgeAcquired == true,
                familiarWithCredit = questions.value
                    ?.filterIsInstance<ACPRKnowledgeView.ACPRKnowledgeAboutCreditView>()
                    ?.firstOrNull()
                    ?.knowledgeAcquired == true
            ).let { acprResponse ->
                postACPRResponseState(
                    acprResponse,
                    onSuccess = {
                        eligibilityMutable.value = Result.Success(it)
                        acprStateMutable.value = Result.Success(
                            ACPRResponsesKnownState.Known(
                                response = acprResponse,
                                eligibility = it
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Moves the question selection back to the first item.
     */
    fun resetSelectedIndex() {
        selectedIndexMutable.value = 0
    }

    fun setIban(iban: String) {
        getCurrentRequest()?.let { request ->
            request.iban = iban
            // Saves the IBAN through the same in-place edit and save path.
            saveRequest(request)
        }
    }

    fun setIncluded(included: Boolean) {
        getCurrentRequest()?.let { request ->
            request.insurance = included
            // Any non-null value marks the Settings checkpoint done on the next emission.
            saveRequest(request)
        }
    }

    fun acceptTerms() {
        getCurrentRequest()?.let { request ->
            request.tosAccepted = true
            // Marks the Terms checkpoint done once the saved request comes back through the flow.
            saveRequest(request)
        }
    }

    /**
     * Loading is set first so that eligibilityState shows Processing straight away. Only errors
     * are written here. The only other writer of submitResultMutable in this class is the observe
     * use case bound in init.
     */
    fun submitForCreditLine() {
        getCurrentRequest()?.let { request ->
            submitResultMutable.value = Result.Loading
            submitRequestUseCase.executeWithCallbacks(
                params = request,
                onError = { submitResultMutable.value = Result.Error(Exception(it)) }
            )
        }
    }

    /**
     * Sends the request together with the navigation amount and maturity, defaulting to 0.0f and 6
     * when either was not passed. It follows the same Loading and error handling as the credit
     * line submit.
     */
    fun submitForExpressLoan() {
        getCurrentRequest()?.let { request ->
            submitResultMutable.value = Result.Loading
            expressLoanSubmitUseCase.executeWithCallbacks(
                params = CreditLineAsExpressLoanSubmit.Params(
                    request = request,
                    amount = requestedAmount ?: 0.0f,
                    maturity = requestedMaturity ?: 6
                ),
                onError = { submitResultMutable.value = Result.Error(Exception(it)) }
            )
        }
    }
}
