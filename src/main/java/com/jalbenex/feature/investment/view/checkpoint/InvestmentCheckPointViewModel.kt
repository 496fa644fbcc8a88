/*
 * Drives the investment onboarding checkpoint screen by merging the investment user stream with
 * member verification and pending-registration state into a four-step checkpoint list. It also
 * exposes results for sending appropriateness answers, updating the user and confirming
 * registration. Confirmation first checks KYC remediation, and only a complete remediation runs
 * the confirmation use case, whose result is passed on once the invest account sync has finished.
 * Country data is fetched once at construction into two LiveData that are combined into a pair,
 * and construction also refreshes the registration state and resets the invest user sync.
 */
package com.jalbenex.feature.investment.view.checkpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus.DONE
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus.TO_DO
import com.jalbenex.core.result.Result
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.country.usecase.GetRegisteredCountry
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.model.InvestKycPersonaRemediation
import com.jalbenex.feature.investment.model.InvestmentCheckpoint
import com.jalbenex.feature.investment.model.InvestmentCheckpointType
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import com.jalbenex.feature.investment.model.InvestmentUser
import com.jalbenex.feature.investment.model.NeedKycRemediationError
import com.jalbenex.feature.investment.usecase.ConfirmInvestmentRegistration
import com.jalbenex.feature.investment.usecase.InvestmentUpdateUserUseCase
import com.jalbenex.feature.investment.usecase.ObserveInvestmentUserUseCase
import com.jalbenex.feature.investment.usecase.SendAppropriatenessAnswersUseCase
import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentCheckPointViewModel @Inject constructor(
    private val observeInvestmentUserUseCase: ObserveInvestmentUserUseCase,
    private val updateUserUseCase: InvestmentUpdateUserUseCase,
    private val sendAppropriatenessAnswersUseCase: SendAppropriatenessAnswersUseCase,
    private val featureSynchronizer: FeatureSynchronizer,
    private val syncInvestAccount: SyncInvestAccountImpl,
    private val confirmInvestmentRegistration: ConfirmInvestmentRegistration,
    private val getRegisteredCountry: GetRegisteredCountry,
    private val getCountries: GetPhoneCountries,
    private val checkRemediation: CheckRemediation,
    getMemberInfo: GetMemberInfo,
    investmentRegistrationStateManager: InvestmentRegistrationStateManager
) : BaseViewModel() {
    /**
     * Pending registration takes precedence: a member who is VERIFIED but still pending shows
     * WAITING. Only success values of member info reach this mapping.
     */
    private val kycCheckpointStatus = combineTwo(
        getMemberInfo.executeLive(Unit).toSuccessValues(),
        investmentRegistrationStateManager.isPendingLiveData
    ) { memberInfo, isPending ->
        when {
            isPending -> CheckpointStatus.WAITING
            memberInfo.verifiedState == MemberVerifiedState.VERIFIED -> CheckpointStatus.DONE
            else -> CheckpointStatus.TO_DO
        }
    }

    /**
     * The lazy is still resolved during construction, because the checkpoints initializer below
     * reads investmentUser right away.
     */
    private val investmentUserLazy = lazy {
        observeInvestmentUserUseCase.executeLive(Unit).toSuccessValues()
    }
    val investmentUser: LiveData<InvestmentUser> by investmentUserLazy

    /**
     * Rebuilt from scratch whenever either the investment user or the KYC status emits.
     */
    val checkpoints: LiveData<List<InvestmentCheckpoint>> =
        combineTwo(investmentUser, kycCheckpointStatus) { user, kycCheckpointStatus ->
            buildCheckpoints(user, kycCheckpointStatus)
        }

    /**
     * Shared by submitAppropriatenessAnswers and updateUser, so an observer cannot tell which call
     * produced a given value.
     */
    private val mutableResult = MutableLiveData<Result<Unit>>()
    val result: LiveData<Result<Unit>> = mutableResult.asLiveData()

    /**
     * Written by startKycRemediation (Loading) and by handleRemediationResult (an error or the
     * confirmation result). Observers see these values only through the mediator below.
     */
    private val confirmRegistrationState = MutableLiveData<Result<Unit>>()

    // Syncs the invest account after each confirmation result, then forwards that result.
    private val confirmRegistrationMediator = MediatorLiveData<Result<Unit>>().apply {
        // Loading and NeedKycRemediationError also go through this path, so each value reaches
        // observers only after a sync call returns. Both callbacks post the same value, so a
        // failed sync still lets the result through.
        addSource(confirmRegistrationState) { result ->
            syncInvestAccount.launch(
                params = Unit,
                onSuccess = { postValue(result) },
                onError = { postValue(result) }
            )
        }
    }
    val confirmRegistrationLiveData: LiveData<Result<Unit>> = confirmRegistrationMediator.asLiveData()

    /**
     * The fetch starts as soon as the ViewModel is built. No error callback is passed, so a failed
     * fetch leaves this LiveData without a value.
     */
    private val registeredOrWaitingCountries = MutableLiveData<List<CountryPhone>>().apply {
        getCountries.execute(
            params = GetPhoneCountries.Params(
                phoneCountriesFilter = GetPhoneCountries.PhoneCountriesFilter.RegisteredOrWaiting
            ),
            onSuccess = { list -> value = list },
            scope = viewModelScope
        )
    }

    /**
     * An empty Optional leaves this LiveData unset rather than holding null.
     */
    private val registeredCountryPhone = MutableLiveData<CountryPhone>().apply {
        getRegisteredCountry.execute(
            params = Unit,
            onSuccess = { countryOptional ->
                if (countryOptional.isPresent) {
                    value = countryOptional.get()
                }
            },
            scope = viewModelScope
        )
    }

    /**
     * The pair holds the registered country first and the list of registered or waiting countries
     * second.
     */
    val registeredCountryPair = combineTwo(
        registeredOrWaitingCountries,
        registeredCountryPhone
    ) { countries, registeredCountry ->
        Pair(registeredCountry, countries)
    }

    /**
     * Runs after every property initializer above, so the country fetches and LiveData wiring have
     * already started by this point.
     */
    init {
        investmentRegistrationStateManager.refreshState()
        requestUserSync()
    }

    /**
     * Order is fixed: INFORMATION, IDENTITY, TERMS, PROFILE. For example, a user with AML answers
     * but empty terms and appropriateness answers, while registration is pending, gives DONE,
     * WAITING, TO_DO, TO_DO.
     */
    private fun buildCheckpoints(
        investmentUser: InvestmentUser,
        kycCheckpointStatus: CheckpointStatus
    ): MutableList<InvestmentCheckpoint> =
        mutableListOf<InvestmentCheckpoint>().apply {
            add(
                InvestmentCheckpoint(
                    type = InvestmentCheckpointType.INFORMATION,
                    status = if (investmentUser.amlAnswers.isEmpty()) TO_DO else DONE
                )
            )
            add(
                InvestmentCheckpoint(
                    type = InvestmentCheckpointType.IDENTITY,
                    status = kycCheckpointStatus
                )
            )
            add(
                InvestmentCheckpoint(
                    type = InvestmentCheckpointType.TERMS,
                    status = if (investmentUser.terms.isEmpty()) TO_DO else DONE
                )
            )
            add(
                InvestmentCheckpoint(
                    type = InvestmentCheckpointType.PROFILE,
                    status = if (investmentUser.appropriatenessAnswers.isEmpty()) TO_DO else DONE
                )
            )
        }

    /**
     * Loading is posted before the remediation check starts. No error callback is given, so only a
     * successful check moves the state past Loading.
     */
    fun startKycRemediation() {
        confirmRegistrationState.postValue(Result.Loading)
        checkRemediation.executeWithCallbacks(
            params = InvestKycPersonaRemediation,
            onSuccess = { handleRemediationResult(it) }
        )
    }

    /**
     * On success, an invest account sync is requested (with true as the second argument) before
     * Success is posted.
     */
    fun submitAppropriatenessAnswers(answersList: List<InvestmentQuestion.Answer>) {
        mutableResult.postValue(Result.Loading)
        sendAppropriatenessAnswersUseCase.launch(
            params = SendAppropriatenessAnswersUseCase.Params(answersList),
            onSuccess = {
                featureSynchronizer.requestSync(SyncFeature.INVEST_ACCOUNT, true)
                mutableResult.postValue(Result.Success(Unit))
            },
            onError = {
                if (it is Exception) {
                    // Only Exception failures are reported; any other throwable posts nothing, so
                    // Loading stays the last value.
                    mutableResult.postValue(Result.Error(it))
                }
            },
            scope = viewModelScope
        )
    }

    /**
     * Public, so callers can pass in a remediation result directly. Any state other than Complete
     * ends the flow with NeedKycRemediationError. Complete runs the confirmation, which writes
     * into confirmRegistrationState and so passes through the sync mediator.
     */
    fun handleRemediationResult(remediationResult: RemediationResult) {
        if (remediationResult.state !is RemediationState.Complete) {
            confirmRegistrationState.postValue(
                Result.Error(
                    NeedKycRemediationError
                )
            )
        } else {
            confirmInvestmentRegistration.executeInto(
                confirmRegistrationState
            )
        }
    }

    /**
     * Resets the INVEST_USER feature in the synchronizer. It is called from init and can also be
     * called by the screen.
     */
    fun requestUserSync() {
        featureSynchronizer.resetFeature(SyncFeature.INVEST_USER)
    }

    /**
     * Posts Loading first, then the use case writes its own result into the same shared
     * mutableResult.
     */
    fun updateUser(user: InvestmentUpdateUser) {
        mutableResult.postValue(Result.Loading)
        updateUserUseCase.runUseCase(user, mutableResult)
    }
}
