/*
 * Runs a paged loan questionnaire and then routes the user to the matching next loan or
 * credit-line step. onCreate reads the request from intent extras and gives the question list to
 * ACPRViewModel. Its observers rebuild the pager and react to the eligibility verdict.
 * CreditSubscriptionViewModel observers keep the latest credit-line state and drive the LYDIA_LOAN
 * scoring, terms and submission dialogs. Each answer reaches onQuestionAnswered, which advances
 * the pager until the last page and then submits, shows the limited-knowledge popup, or calls
 * completeInterview, which picks a step through resolveSubscriptionStep.
 */
package com.jalbenex.feature.instantloan.acpr.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDefaultDialogWithAction
import com.jalbenex.core.models.Member
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.bankconnect.BankConnectNavigator.BankConnectOrigin
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.credit.InstantLoanSubscriptionStep
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.model.Eligibility
import com.jalbenex.feature.credit.acpr.model.EligibilityErrorFlag
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker
import com.jalbenex.feature.credit.acpr.tracking.UserActionOnACPRDialogEvent
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput
import com.jalbenex.feature.credit.acpr.view.YCQuestionView
import com.jalbenex.feature.credit.acpr.view.page.ACPRInputFragment
import com.jalbenex.feature.credit.acpr.view.page.ACPROccupationsFragment
import com.jalbenex.feature.credit.acpr.view.page.YCQuestionFragment
import com.jalbenex.feature.credit.acpr.view.page.knowledge.ACPRKnowledgeFragment
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanRejected
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanScoringEligibility
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.model.PartnerCredit
import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker
import com.jalbenex.feature.credit.tracking.InstantLoanEvent
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.instantloan.acpr.ui.viewmodel.ACPRViewModel
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentSchedules
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditLineSubscriptionState
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditSubscriptionViewModel
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.databinding.ActivityLoanQuestionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class LoanInterviewActivity :
    Hilt_LoanInterviewActivity(),
    OnACPRQuestionAnswered {

    companion object

    @Inject
    lateinit var instantLoanEventTracker: InstantLoanEvenTracker

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigatorImpl
    /**
     * Position of the visible page in questionsViews. It drives the pager, the progress step and
     * the header, and at 0 back navigation leaves the activity.
     */
    private var questionIndex = 0
    /**
     * Holds only the displayed questions and is set by the questions observer. Answer or header
     * handling before the first emission would hit an uninitialised lateinit.
     */
    private lateinit var questionsViews: List<LoanQuestionView>
    /**
     * Required request read from the intent. YC answers are appended to its behavioralQuestions,
     * and it is forwarded to the subscription screen.
     */
    lateinit var rc: RequestCreditModel
    /**
     * Defaults to 0f when the extra is absent. It is compared with the available credit balance
     * and truncated to Int when the loan is submitted.
     */
    private var requestAmount: Float = 0f
    lateinit var instantLoanDeliveryOption: InstantLoanDeliveryOption
    lateinit var loanProvider: PartnerCredit
    /**
     * Null when the extra is missing or is not an InstantLoanPaymentSchedules; it is passed
     * through unchanged to the subscription screen.
     */
    private var paymentSchedules: InstantLoanPaymentSchedules? = null

    @Inject
    lateinit var acprEventTracker: ACPREventTracker

    @Inject
    lateinit var lydiaLoansNavigator: LydiaLoansNavigator
    /**
     * Consulted on the last answer only when every displayed question is a YCQuestionView and the
     * knowledge and age checks pass.
     */
    private var knowledgeLimitedAboutLoan: Boolean = false

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigator
    /**
     * Assigned only by observeCreditLines. Both resolveSubscriptionStep and the
     * existing-credit-line popup read it, so they need one emission first.
     */
    private lateinit var creditSubscriptionState: CreditLineSubscriptionState

    @Inject
    lateinit var member: Provider<Member>

    /**
     * Set when the user opens the partner FAQ from the limited-knowledge popup. onResume then
     * resubmits the responses once and clears it.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Turns the resolved step into navigation. CREDIT_LINE_APPROVED leaves the decision to its
     * popup: confirm goes home and then to accounts, cancel finishes. The other credit-line steps
     * open their screen and finish at once. SUBSCRIPTION and any unlisted step go to
     * proceedWithLoan.
     */
    private fun completeInterview() {
        when (resolveSubscriptionStep()) {
            InstantLoanSubscriptionStep.CREDIT_LINE_ACCOUNT -> {
                showUseExistingCreditLinePopup()
                finish()
            }

            InstantLoanSubscriptionStep.CREDIT_LINE_APPROVED -> {
                instantLoanNavigator.showCreditLineApprovedPopup(this, onLoanConfirmed = {
                    navigator.homeNavigator.navigateToHome(this)
                    navigator.accountNavigator.navigateToAccountsActivity(this)
                }, onCancel = { finish() })
            }

            InstantLoanSubscriptionStep.CREDIT_LINE_REFUSED -> {
                instantLoanNavigator.showCreditLineRefusedPopup(this)
                finish()
            }

            InstantLoanSubscriptionStep.CREDIT_LINE_SUBSCRIPTION -> {
                // Forwards the requested amount and rc.maturity.months to the credit-line request
                // flow.
                creditLineNavigator.openCreditLineRequest(
                    this,
                    isFromExpressLoan = true,
                    requestedAmount = requestAmount,
                    maturity = rc.maturity.months,
                )
                finish()
            }

            else -> proceedWithLoan()
        }
    }

    /**
     * Sizes the progress grid to the displayed question count and resets it to the first step. It
     * runs on every questions emission.
     */
    private fun updateProgress(questions: List<LoanQuestionView>) {
        binding.rootLayout.progressContainer.setGridItemsCount(questions.size)
        binding.rootLayout.progressContainer.setCurrentStep(0)
    }

    /**
     * Swiping is disabled so pages change only through goToNextQuestion and onBackPressed. This
     * keeps questionIndex, the progress bar and the header in step with the pager.
     */
    private fun setupPager(questions: List<LoanQuestionView>) {
        val adapter = ACPRPagerAdapter(questions)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * The first callback opens the credit-line account only when the state holds one, and
     * otherwise does nothing. The second callback goes home.
     */
    private fun showUseExistingCreditLinePopup() {
        creditLineNavigator.openCreditLineAccountOrHome(this, {
            creditSubscriptionState.creditLineAccount?.let {
                navigator.accountNavigator.navigateToAccount(this, it)
            }
        }, {
            navigator.homeNavigator.navigateToHome(this)
        })
    }

    /**
     * Submits the loan itself and is reached only after the terms are accepted. The amount is
     * truncated, so 1499.9f is sent as 1499.
     */
    private fun requestScoring() {
        creditSubscriptionViewModel.submitLoan(
            amount = requestAmount.toInt(),
            deliveryOption = instantLoanDeliveryOption.key,
            maturity = rc.maturity.months,
        )
    }

    /**
     * A null subtitle clears the description to an empty string, so the previous question's text
     * does not linger.
     */
    private fun updateHeader() {
        binding.rootLayout.setHeaderTitle(questionsViews[questionIndex].titleResourceId)
        questionsViews[questionIndex].subtitle?.let {
            binding.rootLayout.setHeaderDescription(it)
        } ?: binding.rootLayout.setHeaderDescription("")
    }

    /**
     * Increments before scrolling. Callers only reach this when questionIndex is below lastIndex,
     * so the new index stays in range.
     */
    private fun goToNextQuestion() {
        questionIndex++
        binding.viewPager.setCurrentItem(questionIndex, true)
        binding.rootLayout.progressContainer.setCurrentStep(questionIndex)
    }

    /**
     * YC answers are recorded into rc and tracked here, while other answers go to acprViewModel.
     * Any page but the last advances the pager and refreshes the header.
     */
    override fun onQuestionAnswered(questionView: LoanQuestionView) {
        if (questionView is YCQuestionView) {
            trackYCAnswer(questionView)
        } else {
            acprViewModel.updateQuestionView(questionView)
        }
        if (questionIndex < questionsViews.lastIndex) {
            goToNextQuestion()
            updateHeader()
        } else {
            // Last page. all is true when there are no knowledge views. For example,
            // [Knowledge(acquired), YC] with a member over 25 submits to the view model, and the
            // eligibility observer continues from there. [YC, YC] with the limited flag false
            // calls completeInterview directly.
            val knowledgeQuestions = questionsViews.filterIsInstance<ACPRKnowledgeView>()
            if (knowledgeQuestions.all { it.knowledgeAcquired } && member.get().isOver25) {
                if (questionsViews.count { it !is YCQuestionView } > 0) {
                    acprViewModel.submitResponses()
                } else if (knowledgeLimitedAboutLoan) {
                    instantLoanNavigator.openLimitedKnowledgePopup(this, {
                        // Marks the refresh before leaving for the FAQ, so that returning here
                        // resubmits the responses in onResume.
                        pendingRefresh = true
                        acprEventTracker.track(UserActionOnACPRDialogEvent.LimitedKnowledgeKnowMore())
                        instantLoanNavigator.openPartnerTerms(loanProvider.urlPartnerFAQ, this)
                    }, {
                        acprEventTracker.track(UserActionOnACPRDialogEvent.LimitedKnowledgeContinue())
                        completeInterview()
                    })
                } else {
                    completeInterview()
                }
            } else {
                // Reached when some knowledge view is not acquired or the member is not over 25.
                // Continuing submits only when an OccupationView is among the displayed questions.
                instantLoanNavigator.openLimitedKnowledgePopup(this, {
                    pendingRefresh = true
                    acprEventTracker.track(UserActionOnACPRDialogEvent.LimitedKnowledgeKnowMore())
                    instantLoanNavigator.openPartnerTerms(
                        partnerTosUrlResourceId = loanProvider.urlPartnerFAQ,
                        this,
                    )
                }, {
                    acprEventTracker.track(UserActionOnACPRDialogEvent.LimitedKnowledgeContinue())
                    if (questionsViews.any { it is LoanQuestionView.OccupationView }) {
                        acprViewModel.submitResponses()
                    } else {
                        completeInterview()
                    }
                })
            }
        }
    }

    /**
     * Appends the question and answer codes to rc. Tracking runs only when the view has an event
     * name, and then the chosen answer must match a code in answers, or first throws
     * NoSuchElementException.
     */
    private fun trackYCAnswer(ycQuestionView: YCQuestionView) {
        rc.behavioralQuestions.add(
            RequestCreditModel.BehavioralQuestion(
                question = ycQuestionView.questionCode,
                answer = ycQuestionView.answer,
            ),
        )
        ycQuestionView.trackingEventName?.let { eventName ->
            TrackingManager.getInstance(this).trackEvent(
                eventName,
                "answer",
                ycQuestionView.answers.first { it.code == ycQuestionView.answer }.trackingProperty,
            )
        }
    }

    /**
     * isValidAmount is evaluated before the when, so creditSubscriptionState must be set even for
     * non-credit-line partners. Branch order matters: an open default line wins over any
     * instant-loan check. With an instant loan open and a balance of 1000, a request of 800 gives
     * CREDIT_LINE_APPROVED and 1200 gives CREDIT_LINE_REFUSED. A REJECTED default line is refused
     * before a subscription is offered.
     */
    private fun resolveSubscriptionStep(): InstantLoanSubscriptionStep {
        val isCreditLine = loanProvider == PartnerCredit.CREDIT_LINE_AS_EXPRESS_LOAN
        val isValidAmount =
            requestAmount <= creditSubscriptionState.instantLoanAsCreditLine.availableCreditBalance

        return when {
            !isCreditLine ->
                InstantLoanSubscriptionStep.SUBSCRIPTION

            creditSubscriptionState.isDefaultLineOpen ->
                InstantLoanSubscriptionStep.CREDIT_LINE_ACCOUNT

            creditSubscriptionState.isInstantLoanOpen && isValidAmount ->
                InstantLoanSubscriptionStep.CREDIT_LINE_APPROVED

            creditSubscriptionState.isInstantLoanOpen && !isValidAmount ->
                InstantLoanSubscriptionStep.CREDIT_LINE_REFUSED

            creditSubscriptionState.defaultCreditLine.status ==
                CreditLineEligibilityStatus.REJECTED ->
                InstantLoanSubscriptionStep.CREDIT_LINE_REFUSED

            !creditSubscriptionState.isInstantLoanOpen &&
                !creditSubscriptionState.isDefaultLineOpen ->
                InstantLoanSubscriptionStep.CREDIT_LINE_SUBSCRIPTION

            else -> InstantLoanSubscriptionStep.SUBSCRIPTION
        }
    }

    /**
     * Both view models are scoped to this activity and created lazily on first access, which
     * happens in onCreate.
     */
    private val creditSubscriptionViewModel: CreditSubscriptionViewModel by viewModels()

    private val acprViewModel: ACPRViewModel by viewModels()

    /**
     * The first page falls back to default back handling. Any other page steps back one page and
     * updates progress and header to match.
     */
    override fun onBackPressed() {
        when (questionIndex) {
            0 -> super.onBackPressed()
            else -> {
                questionIndex--
                binding.rootLayout.progressContainer.setCurrentStep(questionIndex)
                updateHeader()
                binding.viewPager.setCurrentItem(questionIndex, true)
            }
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips locking, so it
     * must only be touched from the main thread.
     */
    val binding: ActivityLoanQuestionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoanQuestionsBinding.inflate(layoutInflater)
    }

    /**
     * Extras are read before the observers are registered, so loanProvider, rc and the other
     * fields are set before any callback uses them. A missing PARAM_QUESTIONS list throws and ends
     * the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntentExtras()
        intent.extras?.getParcelableArrayList<LoanQuestionView>("PARAM_QUESTIONS")?.let {
            acprViewModel.setQuestions(it)
        } ?: throw Exception("Intent is missing QuestionsViews")
        observeViewModelStates()
        observeCreditLines()
        observeLydiaLoanSubmission()
        observeScoringEligibility()
        observeEligibilityLoading()
    }

    /**
     * When the activity is brought back with PARAM_BANK_CONNECTED true for the LYDIA_LOAN partner,
     * it requests scoring with cache off. It then removes the flag from that intent so the same
     * delivery is not handled twice.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.getBooleanExtra("PARAM_BANK_CONNECTED", false) &&
            loanProvider.providerName == PartnerCredit.LYDIA_LOAN.providerName
        ) {
            creditSubscriptionViewModel.requestScoring(
                cache = false,
            )
            intent.removeExtra("PARAM_BANK_CONNECTED")
        }
    }

    /**
     * Completes the FAQ detour: responses are resubmitted on the first resume after pendingRefresh
     * was set.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            acprViewModel.submitResponses()
            pendingRefresh = false
        }
    }

    /**
     * rc is required and throws IllegalArgumentException when absent. A delivery option or partner
     * that is missing or of the wrong type throws. The amount defaults to 0f, the knowledge flag
     * to false, and the schedules to null.
     */
    private fun readIntentExtras() {
        rc = requireNotNull(intent.getParcelableExtra<RequestCreditModel>("QUESTIONS_PARAM_REQUEST_CREDIT"))
        requestAmount = intent.getFloatExtra("PARAM_REQUEST_AMOUNT", 0f)
        instantLoanDeliveryOption =
            intent.getSerializableExtra("PARAM_DELIVERY_OPTION") as? InstantLoanDeliveryOption
                ?: throw Exception("Intent is missing DeliveryOption")
        loanProvider =
            intent.getSerializableExtra("PARAM_CREDIT_PARTNER") as? PartnerCredit
                ?: throw Exception("Intent is missing Credit Partner")
        knowledgeLimitedAboutLoan =
            intent.getBooleanExtra("PARAM_USER_KNOWLEDGE_LIMITED_ABOUT_LOAN", false)
        paymentSchedules =
            intent.getParcelableExtra<Parcelable>("PARAM_PAYMENTS_SCHEDULE") as? InstantLoanPaymentSchedules
    }

    /**
     * Opens the bank list tagged with the CREDIT reason and the CREDIT_ACPR origin.
     */
    private fun openBankConnect() {
        navigator.bankConnectNavigator.navigateToBankConnectList(
            this,
            trackingReason = BankConnectTrackingReason.CREDIT,
            bankConnectOrigin = BankConnectOrigin.CREDIT_ACPR,
        )
    }

    /**
     * For LYDIA_LOAN, scoring may reuse a cached result, and its outcome arrives through the
     * scoringEligibility observer.
     */
    private fun proceedWithLoan() {
        if (loanProvider.providerName == PartnerCredit.LYDIA_LOAN.providerName) {
            creditSubscriptionViewModel.requestScoring(
                cache = true,
            )
        } else {
            // Other partners continue in the credit subscription screen carrying the same request,
            // and this one closes.
            instantLoanNavigator.openSubscriptionCreditWithRequest(
                requestAmount = requestAmount,
                instantLoanDeliveryOption = instantLoanDeliveryOption,
                creditRequest = rc,
                partnerCredit = loanProvider,
                paymentsSchedulesInfo = paymentSchedules,
                context = this,
            )
            finish()
        }
    }

    /**
     * Keeps only the latest subscription state, which completeInterview reads later.
     */
    private fun observeCreditLines() {
        observe(creditSubscriptionViewModel.getSubscriptionState()) {
            creditSubscriptionState = it
        }
    }

    /**
     * Accepted results are tracked as true and show a popup. Continue opens that loan's details by
     * id, and close goes home; both then finish. Rejected results are tracked as false.
     * AMOUNT_TOO_HIGH offers a reset to delivery choice, INELIGIBLE shows the summary, and other
     * codes show a generic dialog that also resets. Other results are ignored.
     */
    private fun observeLydiaLoanSubmission() {
        observe(creditSubscriptionViewModel.submissionResult) {
            when (it) {
                is LydiaLoansSubmissionResult.Accepted -> {
                    instantLoanEventTracker.track(InstantLoanEvent.LydiaLoanRequestAnswered(true))
                    instantLoanNavigator.showLydiaLoansAccepted(this, onContinue = {
                        lydiaLoansNavigator.openLoanDetails(this, it.data.id)
                        finish()
                    }, onClose = {
                        navigator.homeNavigator.navigateToHome(this)
                        finish()
                    })
                }

                is LydiaLoansSubmissionResult.Rejected -> {
                    instantLoanEventTracker.track(InstantLoanEvent.LydiaLoanRequestAnswered(false))
                    when (it.data.getRejectionCode()) {
                        LydiaLoanRejected.LydiaLoanRejectionCode.AMOUNT_TOO_HIGH ->
                            lydiaLoansNavigator.showChangeAmount(this, onChangeAmountRequested = {
                                instantLoanNavigator.openChooseCreditDeliveryReset(this)
                            })

                        LydiaLoanRejected.LydiaLoanRejectionCode.INELIGIBLE ->
                            instantLoanNavigator.navigateToLoanSummary(this)

                        else -> showDefaultDialogWithAction(
                            onAction = { instantLoanNavigator.openChooseCreditDeliveryReset(this) },
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Mirrors the view model's loading flag onto the progress indicator.
     */
    private fun observeEligibilityLoading() {
        creditSubscriptionViewModel.loading.observe(this) {
            syncProgressVisibility(it)
        }
    }

    /**
     * Only results with data are handled. Eligible shows terms whose acceptance submits the loan.
     * Ineligible offers bank connection, and ReRequesting opens a credit-line request.
     */
    private fun observeScoringEligibility() {
        observe(creditSubscriptionViewModel.scoringEligibility) { result ->
            result.getDataOrNull()?.let {
                when (it) {
                    is LydiaLoanScoringEligibility.Eligible ->
                        instantLoanNavigator.showLydiaLoansTerms(this, onTermsAccepted = {
                            requestScoring()
                        })
                    is LydiaLoanScoringEligibility.Ineligible ->
                        lydiaLoansNavigator.showConnectBankAccount(this, onConnectBankAccount = {
                            openBankConnect()
                        })
                    is LydiaLoanScoringEligibility.ReRequesting ->
                        creditLineNavigator.openCreditLineRequest(
                            this,
                            isFromLydiaLoan = true,
                        )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each emission rebuilds the pager from the displayed questions and restarts at the first
     * page. At least one displayed question is required: with none, indexOfFirst returns -1 and
     * the header lookup throws.
     */
    private fun observeViewModelStates() {
        observe(acprViewModel.questions) { questions ->
            val displayedQuestions = questions.filter { it.isDisplayed }
            setupPager(displayedQuestions)
            updateProgress(displayedQuestions)
            questionsViews = displayedQuestions
            questionIndex = questionsViews.indexOfFirst { it.isDisplayed }
            binding.rootLayout.setHeaderTitle(questionsViews[questionIndex].titleResourceId)
        }

        // Granted completes the interview. NO_ACCESS and TOO_HIGH_RISK send LYDIA_LOAN to the
        // summary and other partners to loan home. LIMITED_KNOWLEDGE shows the popup, and any
        // other error leaves the screen as it is.
        observe(acprViewModel.eligibility) { eligibility ->
            when {
                eligibility.granted -> completeInterview()

                eligibility.error == EligibilityErrorFlag.NO_ACCESS ||
                    eligibility.error == EligibilityErrorFlag.TOO_HIGH_RISK ->
                    if (loanProvider.providerName ==
                        PartnerCredit.LYDIA_LOAN.providerName
                    ) {
                        instantLoanNavigator.navigateToLoanSummary(this)
                    } else {
                        instantLoanNavigator.navigateToLoanHome(this)
                    }

                eligibility.error == EligibilityErrorFlag.LIMITED_KNOWLEDGE ->
                    instantLoanNavigator.openLimitedKnowledgePopup(this, onKnowMoreClick = {
                        pendingRefresh = true
                        acprEventTracker.track(
                            UserActionOnACPRDialogEvent.LimitedKnowledgeKnowMore(),
                        )
                        instantLoanNavigator.openPartnerTerms(loanProvider.urlPartnerFAQ, this)
                    }, onContinue = {
                        acprEventTracker.track(
                            UserActionOnACPRDialogEvent.LimitedKnowledgeContinue(),
                        )
                        completeInterview()
                    })
            }
        }
    }

    /**
     * Builds one fragment per displayed question. The type checks run in this order, so a view
     * matching several types gets the first fragment listed, and an unmatched type throws.
     */
    inner class ACPRPagerAdapter(
        val questions: List<LoanQuestionView>,
    ) : FragmentStateAdapter(this@LoanInterviewActivity) {
        override fun getItemCount(): Int = questions.size

        override fun createFragment(position: Int): Fragment {
            return when (val item = questions[position]) {
                is LoanQuestionView.OccupationView -> ACPROccupationsFragment.newInstance(item)
                is LoanQuestionViewWithInput -> ACPRInputFragment.newInstance(item)
                is YCQuestionView -> YCQuestionFragment.newInstance(item)
                is ACPRKnowledgeView -> ACPRKnowledgeFragment.newInstance(item)
                else -> throw Exception("$item is not handled")
            }
        }
    }
}
