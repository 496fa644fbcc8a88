/*
 * Drives the savings screens: loads the savings user state, transactions, member info and KYC
 * remediation, and folds them with feature flags and stored preferences into one UI state. It also
 * runs account registration. Loaders fill private state flows, and a combined flow turns the
 * loaded AML data, parameters and terms into a registration data state. User and product drafts
 * are built up through updater functions before they are submitted. One-off results of creation,
 * signing, waiting-list and withdrawal calls come out as events on a shared flow, and most
 * successful writes then reload the user state so the UI state is rebuilt.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineFlows
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.savings.SavingsFlipping
import com.jalbenex.core.featureflipping.savings.SavingsMigrationCFCALFlipping
import com.jalbenex.core.featureflipping.savings.SavingsOpeningCFCALFlipping
import com.jalbenex.core.featureflipping.savings.SavingsWaitingListFlipping
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.encodedKey
import com.jalbenex.core.preferences.constants.isClosingSavingAccount
import com.jalbenex.core.preferences.constants.isSigningPending
import com.jalbenex.feature.iban.domain.usecase.GetMainLydiaAccountIban
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal
import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.domain.model.SavingsCreateProduct
import com.jalbenex.feature.savings.domain.model.SavingsCreateUser
import com.jalbenex.feature.savings.domain.model.SavingsEncryptionResult
import com.jalbenex.feature.savings.domain.model.SavingsKycPersonaRemediation
import com.jalbenex.feature.savings.domain.model.SavingsSignatures
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.model.SavingsTransaction
import com.jalbenex.feature.savings.domain.model.SavingsUserState
import com.jalbenex.feature.savings.domain.model.SecretQuestion
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsProduct
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsSignatures
import com.jalbenex.feature.savings.domain.usecase.CreateSavingsUser
import com.jalbenex.feature.savings.domain.usecase.GetSavingsAML
import com.jalbenex.feature.savings.domain.usecase.GetSavingsArkeaParameters
import com.jalbenex.feature.savings.domain.usecase.GetSavingsTerms
import com.jalbenex.feature.savings.domain.usecase.GetSavingsTransactions
import com.jalbenex.feature.savings.domain.usecase.GetSavingsUserState
import com.jalbenex.feature.savings.domain.usecase.SendSavingsWithdrawalImpl
import com.jalbenex.feature.savings.domain.usecase.SubscribeToWaitList
import com.jalbenex.feature.savings.extension.encryptWithRsaKey
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.model.SavingsQuestionState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationProductFlowDataState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationUserFlowDataState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Loading starts in init, so the UI state flow fills without any call from the screen. Feature
 * flags come from flippingState and are read each time the combine lambdas run, not stored.
 */
@HiltViewModel
class SavingsViewModel @Inject constructor(
    private val savingsUserStateUseCase: GetSavingsUserState,
    private val savingsTransactionsUseCase: GetSavingsTransactions,
    private val getMemberUseCase: GetMember,
    private val checkRemediationUseCase: CheckRemediation,
    private val savingsTermsUseCase: GetSavingsTerms,
    private val subscribeToWaitListUseCase: SubscribeToWaitList,
    private val savingsAMLUseCase: GetSavingsAML,
    private val arkeaParametersUseCase: GetSavingsArkeaParameters,
    private val mainAccountIbanUseCase: GetMainLydiaAccountIban,
    private val createSavingsUserUseCase: CreateSavingsUser,
    private val createSavingsProductUseCase: CreateSavingsProduct,
    private val preferenceStorage: DataStorePreferenceStorage,
    private val sendSavingsWithdrawalUseCase: SendSavingsWithdrawalImpl,
    private val createSavingsSignaturesUseCase: CreateSavingsSignatures,
    flippingState: FlippingState,
    observeMemberInfo: ObserveMemberInfo,
) : ViewModel() {

    /**
     * Each result event carries a null error on success and the failing Throwable otherwise. The
     * toast event has no payload.
     */
    sealed interface SavingsEvent {
        data class SavingsUserCreationResult(val error: Throwable? = null) : SavingsEvent
        data class SavingsProductCreationResult(val error: Throwable? = null) : SavingsEvent
        data class SavingsSubscribeToWaitListResult(val error: Throwable? = null) : SavingsEvent
        data class SavingsContractSignedResult(val error: Throwable? = null) : SavingsEvent
        data object SavingsDisplayTransferSuccessToast : SavingsEvent
    }

    /**
     * Events are sent with tryEmit from callbacks. Whether an event is kept when no one is
     * collecting depends on how createSharedFlow sets up the buffer.
     */
    private val events: MutableSharedFlow<SavingsEvent> = createSharedFlow()
    private val eventsFlow = events.asSharedFlow()
    /**
     * Stays null until the first sync answers. The UI state drops nulls here, so the screen stays
     * on its initial value until then.
     */
    private val userState = MutableStateFlow<SavingsUserState?>(null)
    /**
     * Filled by checkKyc. A failed check stores a Pending result rather than leaving it null, so
     * the UI state can still be built and falls to NeedKYC.
     */
    private val remediationResult = MutableStateFlow<RemediationResult?>(null)
    private val memberInfo = MutableStateFlow<MemberInfo?>(null)
    private val transactions = MutableStateFlow<List<SavingsTransaction>>(emptyList())
    /**
     * Draft sent by finishCreationUserFlow. The IBAN, member data and user-relation terms are
     * merged into it as they arrive.
     */
    private val createUser = MutableStateFlow(SavingsCreateUser())
    /**
     * Draft sent by submitCreateProduct. It holds the product-relation terms and the two encrypted
     * secret questions.
     */
    private val createProduct = MutableStateFlow(SavingsCreateProduct())
    private val aml = MutableStateFlow<SavingsAML?>(null)
    private val arkeaParameters = MutableStateFlow<SavingsArkeaParameters?>(null)
    private val terms = MutableStateFlow<List<SavingsTerm>?>(null)
    /**
     * Public and mutable. Each signature call that succeeds overwrites it, so with several
     * products it holds the result that finished last.
     */
    val signatures = MutableStateFlow<SavingsSignatures?>(null)
    /**
     * Holds only the loading or error status and the chosen flow. The loaded data lives in aml,
     * arkeaParameters and terms, and registrationFlowDataFlow merges them. null means reset.
     */
    private val registrationFlowData =
        MutableStateFlow<SavingsRegistrationFlowDataState?>(SavingsRegistrationFlowDataState.Uninitialized(null))

    /**
     * The five inputs resolve by priority. An Error status wins over everything. When the AML
     * data, terms and parameters are all present, the result is a full Success. When only the
     * parameters are present, the result is a product-only Success. Otherwise the raw status
     * passes through. Success can appear while registrationFlowData still says Loading, because
     * nothing sets the status back after the loads succeed.
     */
    private val registrationFlowDataFlow = combine(userState, aml, arkeaParameters, terms, registrationFlowData) { user, amlState, savingsConf, communicationTypes, registration ->
        if (registration is SavingsRegistrationFlowDataState.Error) {
            // An error from any registration loader hides data that has already loaded, until a
            // new load or a reset replaces the status.
            return@combine registration
        }
        // Example: if the parameters arrive before the AML data and terms, the screen first gets
        // Success with userFlow null. It gets a full Success once the other two land.
        if (amlState == null || communicationTypes == null || savingsConf == null) {
            if (savingsConf != null) {
                // Only the product parameters are loaded: the product flow can go on without user data
                return@combine SavingsRegistrationFlowDataState.Success(
                    userFlow = null,
                    productFlow = SavingsRegistrationProductFlowDataState(savingsConf),
                    currentFlow = registrationFlowData.value?.currentFlow ?: RegistrationFlow.USER_AND_PRODUCT,
                )
            }
            // Covers Uninitialized, Loading and null while the parameters are still missing.
            return@combine registration
        }
        else {
            val userFlowData = SavingsRegistrationUserFlowDataState(communicationTypes, amlState)
            val productFlowData = SavingsRegistrationProductFlowDataState(savingsConf)
            // A user who already exists but has no product is always moved to PRODUCT_ONLY,
            // whatever flow was chosen before. In every other case the chosen flow is kept, with
            // USER_AND_PRODUCT as the default after a reset.
            val flow = when (user) {
                is SavingsUserState.UserCreatedWithoutProduct -> RegistrationFlow.PRODUCT_ONLY
                else -> registrationFlowData.value?.currentFlow ?: RegistrationFlow.USER_AND_PRODUCT
            }
            SavingsRegistrationFlowDataState.Success(
                userFlow = userFlowData,
                productFlow = productFlowData,
                currentFlow = flow,
            )
        }
    }.toStateFlow(viewModelScope, null)

    /**
     * Only the user state, member info and remediation are null-filtered. Transactions start as an
     * empty list, and both preferences have false defaults.
     */
    private val uiState = combineFlows(
        userState.filterNotNull(),
        transactions,
        memberInfo.filterNotNull(),
        remediationResult.filterNotNull(),
        preferenceStorage.getFlowValue(encodedKey, defaultValue = false),
        preferenceStorage.getFlowValue(isClosingSavingAccount, defaultValue = false)
    ) { userState, transactions, memberInfo, remediationResult, isUserSubscribed, isClosing ->
        val needKYC = memberInfo.verifiedState != MemberVerifiedState.VERIFIED || remediationResult.state != RemediationState.Complete
        // Branch order matters. The savings flag turning off forces Maintenance before the user
        // state is even looked at.
        when {
            flippingState.isFeatureEnabled(SavingsFlipping).not() -> SavingsUIState.Maintenance
            userState == SavingsUserState.UserNotCreated -> when {
                // With the waiting-list flag on, users who are not created see the waiting list,
                // and KYC is not checked. The encodedKey preference decides whether they show as
                // subscribed.
                flippingState.isFeatureEnabled(SavingsWaitingListFlipping) -> {
                    when {
                        isUserSubscribed -> SavingsUIState.SubscribedWaitList
                        else -> SavingsUIState.UnsubscribedWaitList
                    }
                }

                needKYC -> SavingsUIState.NeedKYC

                else -> SavingsUIState.NeedAccountCreation(
                    isMaintenanceDisabled = flippingState.isFeatureEnabled(SavingsOpeningCFCALFlipping)
                )
            }

            userState is SavingsUserState.UserAndProductCreated -> SavingsUIState.Success(
                user = userState.user,
                needsMigration = false,
                transactions = transactions
            )

            userState == SavingsUserState.Error -> SavingsUIState.Error

            userState is SavingsUserState.NeedMigration -> when {
                // For a user who needs migration, the closing preference takes priority and shows
                // only the current balance. Otherwise the migration flag decides whether the old
                // rate is shown.
                isClosing -> SavingsUIState.Closing(balance = userState.user.savingsAccount.balance)
                else -> SavingsUIState.Success(
                    user = userState.user,
                    displayOldRate = flippingState.isFeatureEnabled(SavingsMigrationCFCALFlipping),
                    needsMigration = true,
                    transactions = transactions
                )
            }

            // Uses the same rules as the not-created branch: waiting list first, then KYC, then
            // product creation for the existing user.
            userState is SavingsUserState.UserCreatedWithoutProduct -> when {
                flippingState.isFeatureEnabled(SavingsWaitingListFlipping) -> {
                    when {
                        isUserSubscribed -> SavingsUIState.SubscribedWaitList
                        else -> SavingsUIState.UnsubscribedWaitList
                    }
                }

                needKYC -> SavingsUIState.NeedKYC

                else -> SavingsUIState.NeedProductCreation(
                    user = userState.user,
                    isMaintenanceDisabled = flippingState.isFeatureEnabled(SavingsOpeningCFCALFlipping)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }.toStateFlow(viewModelScope, when {
        // The starting value is worked out once, when the view model is built. The maintenance
        // check in the lambda above repeats it on every new emission.
        flippingState.isFeatureEnabled(SavingsFlipping).not() -> SavingsUIState.Maintenance
        else -> SavingsUIState.Loading
    })

    init {
        loadAllData()
        // A failed observation maps to null, which filterNotNull drops, so the UI state keeps its
        // last value.
        observeMemberInfo.executeWithCallbacks(Unit, {
            this.memberInfo.value = it.orNull()
        })
    }

    fun getUiState() = uiState
    fun getEvents() = eventsFlow
    /**
     * Returns only the marital status from the user draft.
     */
    fun createUserStringField() = createUser.value.maritalStatus

    fun getRegistrationFlowDataFlow() = registrationFlowDataFlow

    /**
     * Picks the loader from the current flow. Both product-only flows load just the parameters.
     * After resetRegistrationFlow the status is null, so nothing loads.
     */
    fun loadRegistrationData() {
        when (registrationFlowData.value?.currentFlow) {
            RegistrationFlow.USER_AND_PRODUCT -> {
                loadDataForRegisterUserFlow()
            }
            RegistrationFlow.PRODUCT_ONLY, RegistrationFlow.PRODUCT_ONLY_WITH_BALANCE_BELOW_20 -> {
                loadDataForRegisterProductFlow()
            }
            else -> {}
        }
    }

    /**
     * Keeps the status and changes only the chosen flow. While the status is null, the choice is
     * dropped, because null maps back to null.
     */
    fun setRegistrationFlow(flow: RegistrationFlow) {
        registrationFlowData.value = when (val it = registrationFlowData.value) {
            null -> {
                null
            }

            is SavingsRegistrationFlowDataState.Error -> {
                it.copy(currentFlow = flow)
            }

            is SavingsRegistrationFlowDataState.Loading -> {
                it.copy(currentFlow = flow)
            }

            is SavingsRegistrationFlowDataState.Success -> {
                it.copy(currentFlow = flow)
            }

            is SavingsRegistrationFlowDataState.Uninitialized -> {
                it.copy(currentFlow = flow)
            }
        }
    }

    /**
     * The updater gets the current value, which may be null before the first sync. The returned
     * state is written only if it differs.
     */
    fun updateUserState(updater: (SavingsUserState?) -> SavingsUserState?) {
        val newState = updater(userState.value)
        if (newState != userState.value) {
            userState.value = newState
        }
    }

    /**
     * Read-modify-write through the current value.
     */
    fun updateCreateProduct(updater: (SavingsCreateProduct) -> SavingsCreateProduct) {
        createProduct.value = updater(createProduct.value)
    }

    /**
     * Works like updateCreateProduct, for the user draft.
     */
    fun updateCreateUser(updater: (SavingsCreateUser) -> SavingsCreateUser) {
        createUser.value = updater(createUser.value)
    }

    private fun setRegistrationLoading() {
        // Keeps the flow already chosen across status changes, and falls back to USER_AND_PRODUCT
        // when the status is null.
        val currentFlow = registrationFlowData.value?.currentFlow ?: RegistrationFlow.USER_AND_PRODUCT
        registrationFlowData.value = SavingsRegistrationFlowDataState.Loading(currentFlow = currentFlow)
    }

    private fun setRegistrationError() {
        // Any registration loader that fails ends up here. The status then stays Error until the
        // next load or a reset.
        val currentFlow = registrationFlowData.value?.currentFlow ?: RegistrationFlow.USER_AND_PRODUCT
        registrationFlowData.value = SavingsRegistrationFlowDataState.Error(currentFlow = currentFlow)
    }

    /**
     * Acts only when the derived state is Success with terms loaded, and only when the checked
     * list has the same size as the loaded one. Terms are split by relation between the two
     * drafts, and a term with any other relation goes into neither.
     */
    fun termsChecked(terms: List<SavingsTerm>) {
        (registrationFlowDataFlow.value as? SavingsRegistrationFlowDataState.Success)?.let {
            val currentTerms = it.getTerms()
            if (currentTerms == null || terms.size != currentTerms.size) {
                return
            }
            updateCreateUser { productAcknowledge ->
                productAcknowledge.copy(
                    terms = terms.filter { productAcknowledgeTerms ->
                        productAcknowledgeTerms.relation == SavingsTerm.TermsRelation.SAVINGS_USER
                    }
                )
            }
            updateCreateProduct { productAcknowledge ->
                productAcknowledge.copy(
                    terms = terms.filter { productAcknowledgeTerms ->
                        productAcknowledgeTerms.relation == SavingsTerm.TermsRelation.SAVINGS_PRODUCT
                    }
                )
            }
        }
    }

    private fun checkKyc() {
        // The KYC check uses the SavingsKycPersonaRemediation remediation.
        checkRemediationUseCase.executeWithFunctions(SavingsKycPersonaRemediation, onSuccess = {
            this.remediationResult.value = it
        }, onError = {
            this.remediationResult.value = RemediationResult(
                SavingsKycPersonaRemediation,
                RemediationState.Pending
            )
        })
    }

    /**
     * Called from init. It can be called again to refresh both the savings data and the KYC state.
     */
    internal fun loadAllData() {
        loadData()
        checkKyc()
    }

    fun loadData() {
        syncSavingsUserState()
        // A failure shows as no transactions instead of an error. Only the user state sync can
        // turn the screen into Error.
        savingsTransactionsUseCase.execute(
            params = Unit,
            onSuccess = {
                transactions.value = it
            },
            onError = {
                transactions.value = emptyList()
            },
            scope = viewModelScope
        )
    }

    /**
     * Five calls start with no ordering. The IBAN and member results only feed the user draft. The
     * AML data, parameters and terms feed the derived flow. Any failure turns the whole status
     * into Error.
     */
    fun loadDataForRegisterUserFlow() {
        // Ignores repeat calls while loading. The status stays Loading after every call has
        // succeeded, so further calls are ignored too until an error or a change of status.
        if (registrationFlowData.value is SavingsRegistrationFlowDataState.Loading) {
            return
        }
        setRegistrationLoading()

        mainAccountIbanUseCase.execute(
            params = Unit,
            onSuccess = { iban: LydiaAccountIban? ->
                updateCreateUser {
                    it.withIban(iban)
                }
            },
            onError = {
                setRegistrationError()
            }
        )
        getMemberUseCase.executeWithFunctions(Unit,
            onSuccess = { member ->
                updateCreateUser {
                    it.applyMember(member)
                }
            },
            onError = {
                setRegistrationError()
            }
        )
        savingsAMLUseCase.execute(
            params = Unit,
            onSuccess = {
                aml.value = it
            },
            onError = {
                setRegistrationError()
            }
        )
        arkeaParametersUseCase.execute(
            params = Unit,
            onSuccess = {
                arkeaParameters.value = it
            },
            onError = {
                setRegistrationError()
            }
        )
        savingsTermsUseCase.execute(
            params = Unit,
            onSuccess = {
                terms.value = it
            },
            onError = {
                setRegistrationError()
            }
        )
    }

    /**
     * The product-only flow needs just the parameters. Once they arrive, the derived flow shows a
     * product-only Success.
     */
    fun loadDataForRegisterProductFlow() {
        if (registrationFlowData.value is SavingsRegistrationFlowDataState.Loading) {
            return
        }
        setRegistrationLoading()
        arkeaParametersUseCase.execute(
            params = Unit,
            onSuccess = {
                arkeaParameters.value = it
            },
            onError = {
                setRegistrationError()
            }
        )
    }

    /**
     * Needs loaded parameters with an RSA public key and at least two questions. Without them
     * nothing happens and no event is sent. Only the first two questions are used.
     */
    fun submitQuestionsAnswers(questions: List<SavingsQuestionState>) {
        arkeaParameters.value?.let { conf ->
            conf.rsaPublicKey?.let { key ->
                if (questions.size < 2) {
                    return@let
                }
                val encQ1 = questions[0].answer.value.encryptWithRsaKey(rsaPublicKey = key)
                val encQ2 = questions[1].answer.value.encryptWithRsaKey(rsaPublicKey = key)
                // The product is submitted only when both answers are encrypted. If both
                // encryptions fail, two error events are sent.
                if (encQ1 is SavingsEncryptionResult.Success && encQ2 is SavingsEncryptionResult.Success) {
                    val question1 = SecretQuestion(question = questions[0].questionId, encryptedAnswer = encQ1.encryptedText)
                    val question2 = SecretQuestion(question = questions[1].questionId, encryptedAnswer = encQ2.encryptedText)
                    updateCreateProduct {
                        it.copy(secretQuestion1 = question1, secretQuestion2 = question2)
                    }
                    submitCreateProduct()
                } else {
                    if (encQ1 is SavingsEncryptionResult.Error) {
                        events.tryEmit(SavingsEvent.SavingsProductCreationResult(encQ1.exception))
                    }
                    if (encQ2 is SavingsEncryptionResult.Error) {
                        events.tryEmit(SavingsEvent.SavingsProductCreationResult(encQ2.exception))
                    }
                }
            }
        }
    }

    /**
     * Sends the product draft as it stands. After creation the user state is synced, and the
     * result event waits for that sync. A failed sync is reported as a product creation error even
     * though the product call succeeded.
     */
    private fun submitCreateProduct() {
        createSavingsProductUseCase.execute(
            params = CreateSavingsProduct.Params(product = createProduct.value),
            onSuccess = {
                syncSavingsUserState(
                    onSuccess = {
                        events.tryEmit(SavingsEvent.SavingsProductCreationResult())
                    }, onError = {
                        events.tryEmit(SavingsEvent.SavingsProductCreationResult(it))
                    }
                )
            },
            onError = {
                events.tryEmit(SavingsEvent.SavingsProductCreationResult(it))
            }
        )
    }

    /**
     * Every caller goes through here to refresh the user state. A failure stores Error, which the
     * UI state shows as Error. The callbacks run after the state is written.
     */
    private fun syncSavingsUserState(onSuccess: () -> Unit = {}, onError: (Throwable) -> Unit = {}) {
        savingsUserStateUseCase.execute(
            params = Unit,
            onSuccess = {
                userState.value = it
                onSuccess()
            },
            onError = {
                userState.value = SavingsUserState.Error
                onError(it)
            }
        )
    }

    /**
     * Only sends the result event. The stored preference that marks the user as subscribed is not
     * changed here.
     */
    fun subscribeToWaitingList() {
        subscribeToWaitListUseCase.execute(
            params = Unit,
            onSuccess = {
                events.tryEmit(SavingsEvent.SavingsSubscribeToWaitListResult())
            },
            onError = {
                events.tryEmit(SavingsEvent.SavingsSubscribeToWaitListResult(it))
            }
        )
    }

    /**
     * Sends one event per call. When it is called for several products, the screen gets several
     * events and signatures holds the last result to arrive.
     */
    fun createSignatures(product: Int) {
        createSavingsSignaturesUseCase.execute(
            params = CreateSavingsSignatures.Params(product = product),
            onSuccess = {
                signatures.value = it
                events.tryEmit(SavingsEvent.SavingsContractSignedResult())
            },
            onError = {
                events.tryEmit(SavingsEvent.SavingsContractSignedResult(it))
            }
        )
    }

    /**
     * Clears the old signatures before starting. It works only while the UI state is Success, and
     * a user with null products starts nothing.
     */
    fun createSignaturesForAllProducts() {
        signatures.value = null
        (uiState.value as? SavingsUIState.Success)?.let {
            it.user.products?.forEach { product ->
                createSignatures(product.id)
            }
        }
    }

    /**
     * Sends no events and ignores errors. The skip test looks only at user-level status, so either
     * every product is refreshed or none is.
     */
    fun refreshSignatures() {
        signatures.value = null
        (uiState.value as? SavingsUIState.Success)?.let {
            it.user.products?.forEach { product ->

                if (it.user.documentsStatus == SavingsStatus.MISSING || it.user.signingStatus == SavingsStatus.SUCCESS) {
                    return@forEach
                }
                createSavingsSignaturesUseCase.execute(
                    params = CreateSavingsSignatures.Params(product = product.id),
                    onSuccess = {
                        signatures.value = it
                    }
                )
            }
        }
    }

    /**
     * The success event is sent before the user state is synced, so a screen reacting to it may
     * still see the old UI state.
     */
    fun finishCreationUserFlow() {
        createSavingsUserUseCase.execute(
            params = CreateSavingsUser.Params(user = createUser.value),
            onSuccess = {
                events.tryEmit(SavingsEvent.SavingsUserCreationResult())
                syncSavingsUserState()
            },
            onError = {
                events.tryEmit(SavingsEvent.SavingsUserCreationResult(it))
            }
        )
    }

    /**
     * Ignored while loading. Setting null makes registration data pass through as null until the
     * flow is chosen and loaded again, unless all the data is already present.
     */
    fun resetRegistrationFlow() {
        if (registrationFlowData.value is SavingsRegistrationFlowDataState.Loading) {
            return
        }
        registrationFlowData.value = null
    }

    /**
     * Returns true as soon as isEmpty reports the product draft as not empty.
     */
    fun isProductIncomplete() : Boolean {
        return !(createProduct.value.isEmpty())
    }

    fun submitWithdrawal(amount: Float, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        // Amounts that are zero, negative or NaN are dropped and neither callback runs. For
        // example, 0f is not greater than 0, so nothing is sent.
        if (amount > 0) {
            sendSavingsWithdrawalUseCase.execute(
                params = SendSavingsWithdrawal.Params(amount = amount),
                onSuccess = {
                    onSuccess()
                    syncSavingsUserState()
                },
                onError = {
                    onError()
                }
            )
        }
    }

    /**
     * Changes only a user with both user and product created. It marks signing as pending on
     * screen at once. Other states come back unchanged, so no write happens.
     */
    fun handleSignatureEvent() {
        updateUserState {
            when (it) {
                is SavingsUserState.UserAndProductCreated -> {
                    // The preference write runs in its own coroutine and is not awaited, while the
                    // state change above takes effect at once.
                    viewModelScope.launch {
                        preferenceStorage.putValue(isSigningPending, true)
                    }
                    SavingsUserState.UserAndProductCreated(
                        it.user.copy(signingStatus = SavingsStatus.PENDING)
                    )
                }
                else -> it
            }
        }
    }
    /**
     * Has no payload and does not check the user state. The screen decides when a transfer has
     * succeeded.
     */
    fun showTransferSuccessToast() {
        events.tryEmit(SavingsEvent.SavingsDisplayTransferSuccessToast)
    }
}
