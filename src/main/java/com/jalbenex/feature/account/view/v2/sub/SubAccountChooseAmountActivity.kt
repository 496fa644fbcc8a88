/*
 * Lets the user pick a whole amount on an embedded PayFragment, then routes it by the parcelable
 * extras that launched the activity: it returns the amount to a caller, saves it as an objective
 * on an existing sub-account, or passes it on to envelope or project creation screens. onCreate
 * registers two view-model observers, then setupCta builds the PayFragment, including its second
 * button, before the fragment is added, so that order matters. PayFragmentViewModel states flow
 * into onPayFragmentState, which finishes, navigates or calls AccountViewModel.saveObjective.
 * Saved and deleted objectives come back through the AccountViewModel observer, which tracks them
 * and closes the screen. The hasObjective flag, set during setup, is read by both paths.
 */
package com.jalbenex.feature.account.view.v2.sub

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.designsystem.R
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel.PayFragmentState
import com.jalbenex.monolith.databinding.ActivityChooseAmountBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SubAccountChooseAmountActivity : Hilt_SubAccountChooseAmountActivity() {

    @Inject
    lateinit var tracker: AccountTracker

    /**
     * Inflated on first access in onCreate; NONE skips locking because only main-thread UI code
     * reads it, and setupToolbar uses its root as the header view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChooseAmountBinding.inflate(layoutInflater) }
    /**
     * Assigned only in setupCta, so onCreate must call setupCta before the fragment transaction
     * that adds it, or this lateinit access throws.
     */
    private lateinit var payFragment: PayFragment
    /**
     * True when the AccountParams sub-account already had an objective at setup. It picks the
     * delete-button wording, the delete path of the second button, and updated-versus-set
     * tracking. It stays false when setupCta takes either of its first two branches.
     */
    private var hasObjective = false
    private val accountViewModel by viewModels<AccountViewModel>()
    private val payFragmentViewModel by viewModels<PayFragmentViewModel>()

    /**
     * These getters read the launch intent again on each access instead of caching. This one is
     * null unless the PARAMS extra is an AccountParams.
     */
    private val account get() = ((intent.parcelableParams as? Params.AccountParams))
    /**
     * Read from its own extra, so it can sit alongside ForResultParams in PARAMS; null when that
     * extra is absent.
     */
    private val createEnvelopeParams
        get() =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("PARAMS_CREATE_ENVELOPE", Params.CreateEnvelopeParams::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Params.CreateEnvelopeParams>("PARAMS_CREATE_ENVELOPE")) as? Params.CreateEnvelopeParams
    private val createProject
        get() = (intent.parcelableParams as? Params.CreateProjectFromOnboardingParams)
    /**
     * Falls back to a default CustomResParams, so the title, description and button texts resolve
     * even without this extra.
     */
    private val customRes get() = ((
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("PARAMS_CUSTOM_RES", Params.CustomResParams::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Params.CustomResParams>("PARAMS_CUSTOM_RES")) as? Params.CustomResParams
    ) ?: Params.CustomResParams()
    /**
     * True only for the ForResultParams object; onPayFragmentState checks this case before the
     * account and project cases.
     */
    private val seenForResult get() = intent.parcelableParams is Params.ForResultParams
    /**
     * Example: AccountParams holding a project sub-account and a category item gives true; the
     * same params with a null item give false.
     */
    private val isAccountWithItem
        get() = (account != null && account?.account?.isProject() == true && account?.subAccountCategoryItem != null)
    private val isRedirectToAccountCreated
        get() = account?.isRedirectUserToAccountCreated ?: false
    /**
     * Envelope or budget creation with a category attached; setupToolbar uses it to hide the back
     * button.
     */
    private val isEnvelopeWithItem
        get() = (listOf(
            SubAccount.AccountType.ENVELOPE,
            SubAccount.AccountType.BUDGET,
        ).contains(createEnvelopeParams?.accountType) &&
            createEnvelopeParams?.subAccountCategoryItem != null)

    /**
     * Throws IllegalArgumentException when PARAMS is missing, so account, createProject and
     * seenForResult all require that extra.
     */
    private val Intent.parcelableParams
        get() = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra("PARAMS", Parcelable::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("PARAMS")
            ) ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Project flows keep the default back behavior; every other case finishes with RESULT_OK and
     * RESULT_BACK_PRESSED set, so the caller can tell a back press from a chosen amount.
     */
    override fun onBackPressed() {
        if (account?.subAccountCategoryItem == SubAccountCategoryItem.PROJECT || createProject != null) {
            super.onBackPressed()
        } else {
            finishWithResultOk(Intent().apply { putExtra("RESULT_BACK_PRESSED", true) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Results of saveObjective arrive here; each handled state tracks the change and then
        // closes the screen.
        observe(accountViewModel.subAccountState) { state ->
            when (state) {
                is AccountViewModel.SubAccountState.ObjectiveSaved -> account?.let { params ->
                        if (hasObjective) {
                            // hasObjective picks the event: an account that already had an
                            // objective logs an update, otherwise a first set with reason LATER.
                            // Both copy the new objective into the tracked account.
                            tracker.trackSubAccountObjectiveUpdated(params.account.copy(objectiveAmount = state.objective))
                        } else {
                            tracker.trackSubAccountObjectiveSet(params.account.copy(objectiveAmount = state.objective), AccountTrackingEvent.ObjectiveReason.LATER)
                        }
                        // For a project with a category item, the screen is cancelled and then
                        // either the just-created screen opens with the objective as its amount,
                        // or the project confirmation toast shows.
                        if (isAccountWithItem) {
                            finishWithCancel()
                            if (isRedirectToAccountCreated) finishWithAccount(params.account.copy(objectiveAmount = state.objective), state.objective.toFloat())
                            else SubAccountCategoryItem.PROJECT.confirmationCreationToast?.let { showToastResId(it, Toast.LENGTH_SHORT) }
                        } else finishWithCancel()
                    // The fallback lambda is created but never invoked
                    } ?: { finishWithCancel() }
                is AccountViewModel.SubAccountState.ObjectiveDeleted -> {
                    account?.let {
                        // lastObjective comes from the deleted state, so the event reports the
                        // amount that was removed.
                        tracker.trackSubAccountObjectiveDeleted(it.account, state.lastObjective)
                    }
                    finish()
                }
                else -> Unit
            }
        }

        observe(payFragmentViewModel.state, ::onPayFragmentState)
        setupToolbar()
        // Must run before the transaction below because it creates payFragment.
        setupCta()

        supportFragmentManager.beginTransaction()
            .add(com.jalbenex.monolith.R.id.activity_choose_amount_fragment_container, payFragment)
            .commit()
    }

    /**
     * Decides the PayFragment's second button. Example: CreateEnvelopeParams with showSkip false
     * gives no second button; AccountParams whose sub-account has an objectiveAmount gives a
     * delete button in the danger color; ForResultParams without the envelope extra gives the
     * customRes text and color.
     */
    private fun setupCta() {
        val params = createEnvelopeParams
        val addSkipPayFragment = params?.showSkip ?: false
        val (cancelCtaText, cancelCtaColor) = when {
            !addSkipPayFragment && params != null -> Pair(null, null)
            // Covers an account without an objective and also the onboarding project launch, where
            // account is null, so neither gets a second button.
            !addSkipPayFragment && !seenForResult && account?.account?.objectiveAmount == null -> Pair(null, null)
            else -> {
                hasObjective = account?.account?.objectiveAmount != null
                if (hasObjective) {
                    Pair(
                        com.jalbenex.core.R.string.account_objective_choose_amount_delete_button,
                        R.color.danger_50,
                    )
                } else {
                    Pair(
                        if (seenForResult || account != null) {
                            customRes.secondCTATextResId
                        } else null,
                        if (seenForResult || account != null) {
                            customRes.secondCTAColorResId
                        } else null,
                    )
                }
            }
        }

        // isDecimalsAccepted false keeps amounts whole, which matches the toInt conversions in
        // onPayFragmentState.
        payFragment = PayFragment.newInstance(
            PayFragment.PayFragmentParams.WithCallback(
                confirmButtonStringId = customRes.firstCTATextResId,
                secondButtonStringId = cancelCtaText,
                secondButtonColorId = cancelCtaColor,
                isDecimalsAccepted = false,
            ),
        )
    }

    /**
     * Branch order sets the priority: a for-result launch is handled first, then an existing
     * account, then onboarding project creation.
     */
    private fun onPayFragmentState(state: PayFragmentState) {
        when (state) {
            is PayFragmentState.AmountChosen -> when {
                seenForResult -> {
                    when {
                        createEnvelopeParams != null -> {
                            with(createEnvelopeParams!!) {
                                // Line breaks in the name become spaces only for tracking;
                                // navigation still receives the raw name.
                                val accountNameTrack = accountName.replace("\n", " ")
                                tracker.trackSubAccountBudgetAmountSet(accountType, accountNameTrack, state.amount, trackingParams = AccountCreationTrackingParams(reason, subAccountCategoryItem = subAccountCategoryItem?.toTrackingEvent()))
                                // The creation screen reports back through two callbacks.
                                // addCallBack finishes with the amount and the chosen month as
                                // results. monthCallBack opens the just-created screen for the
                                // passed sub-account, and only does so when one exists.
                                navigator.accountNavigator.navigateToAccountEnvelopeAmount(
                                    context = this@SubAccountChooseAmountActivity,
                                    name = accountName,
                                    accountType = accountType,
                                    amount = state.amount,
                                    category = subAccountCategoryItem,
                                    subAccount = subAccount,
                                    addCallBack = { month ->
                                        this@SubAccountChooseAmountActivity.finishWithResultOk(
                                            resultIntent = Intent().apply {
                                                putExtra(app.strings.O.a(15472), state.amount)
                                                putExtra("RESULT_OBJECTIVE_DAY_DATE", month)
                                            },
                                        )
                                    },
                                    monthCallBack = {
                                        subAccount?.let { finishWithAccount(it, state.amount) }
                                    },
                                )
                            }
                        }
                        else -> {
                            // Plain for-result launch: the amount is returned as a Float.
                            finishWithResultOk(Intent().apply { putExtra("RESULT_OBJECTIVE_AS_FLOAT", state.amount) })
                        }
                    }
                }
                account != null -> {
                    // toInt truncates any fraction, e.g. 250.0 becomes 250. The outcome returns as
                    // ObjectiveSaved in the observer registered in onCreate.
                    accountViewModel.saveObjective(account!!.account, state.amount.toInt())
                }
                createProject != null -> {
                    with(createProject!!) {
                        // The project is created with the chosen amount as its integer objective;
                        // if that flow is cancelled, this screen is cancelled too.
                        navigator.accountNavigator.navigateToCreateProject(
                            this@SubAccountChooseAmountActivity,
                            accountName = accountName,
                            accountType = SubAccount.AccountType.PROJECT,
                            objectiveAmount = state.amount.toInt(),
                            cancelCallback = {
                                this@SubAccountChooseAmountActivity.finishWithCancel()
                            },
                        )
                    }
                }
            }
            // The second button's meaning depends on setup: delete the objective, skip the amount
            // during envelope creation, or leave.
            PayFragmentState.SecondButtonClicked -> when {
                hasObjective -> {
                    // Deletion is asynchronous; the ObjectiveDeleted state finishes the screen, so
                    // nothing finishes here.
                    showProgressDialog()
                    account?.let {
                        accountViewModel.saveObjective(it.account, null)
                    }
                }
                seenForResult -> when (createEnvelopeParams?.accountType) {
                    // Skipping the amount still completes creation when a sub-account was passed
                    // in: it is tracked as created and the just-created screen opens.
                    SubAccount.AccountType.ENVELOPE, SubAccount.AccountType.BUDGET -> {
                        createEnvelopeParams?.subAccount?.let {
                            tracker.trackSubAccountCreated(it, AccountCreationTrackingParams(reason = AccountTrackingEvent.Reason.CREATION))
                            finishWithAccount(it)
                        }
                    }
                    else -> {
                        // Other account types report the for-result launch as cancelled.
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
                account != null -> {
                    if (isAccountWithItem) {
                        // Projects with a category show the done screen, and this activity
                        // finishes when that screen's callback fires.
                        navigator.accountNavigator.navigateToSubAccountDone(
                            context = this,
                            subAccount = account!!.account,
                            category = account!!.subAccountCategoryItem,
                        ) {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
                else -> finish()
            }
            else -> Unit
        }
    }

    /**
     * Opens the just-created screen, shows the category's confirmation toast, then finishes.
     * isTied tests isMoneyPot on the account's own type, while mainAccountAsPaymentSource tests it
     * on the envelope category's type and is false without envelope params.
     */
    private fun finishWithAccount(account: SubAccount, amount: Float? = null) {
        navigator.accountNavigator.navigateToSubAccountJustCreated(
            context = this,
            subAccount = account,
            isTied = account.accountType?.isMoneyPot() == true,
            envelopeAmount = amount,
            category = createEnvelopeParams?.subAccountCategoryItem,
            mainAccountAsPaymentSource = createEnvelopeParams?.subAccountCategoryItem?.subAccountType?.isMoneyPot() ?: false,
        )
        with(account) {
            when {
                createEnvelopeParams != null -> createEnvelopeParams?.subAccountCategoryItem?.confirmationCreationToast?.let { this@SubAccountChooseAmountActivity.showToastResId(it, Toast.LENGTH_SHORT) }
                // The qualified reference is needed because the parameter named account hides the
                // property. Envelope params take precedence when choosing the toast.
                this@SubAccountChooseAmountActivity.account != null -> this@SubAccountChooseAmountActivity.account?.subAccountCategoryItem?.confirmationCreationToast?.let { this@SubAccountChooseAmountActivity.showToastResId(it, Toast.LENGTH_SHORT) }
            }
        }
        finish()
    }

    private fun setupToolbar() {
        with(binding.root) {
            // Back is disabled while creating an envelope or budget that has a category. The info
            // action appears only when customRes names a URL string resource, which opens in a web
            // view.
            backButtonEnabled = !isEnvelopeWithItem
            setHeaderTitle(customRes.titleResId)
            setHeaderDescription(customRes.descriptionResId)

            customRes.headerInfoUrlResId?.let { res ->
                addToolbarAction(
                    iconRes = R.drawable.ic_information,
                    colorRes = R.color.text_primary,
                    onClick = { this@SubAccountChooseAmountActivity.openWebView(getString(res)) },
                )
            }
        }
    }

    /**
     * Launch arguments. This activity reads ForResultParams, AccountParams or
     * CreateProjectFromOnboardingParams from the PARAMS extra, and reads CustomResParams and
     * CreateEnvelopeParams from their own extras.
     */
    sealed class Params(open val mainAccountAsPaymentSource: Boolean = false) : Parcelable {
        @Parcelize
        data object ForResultParams : Params()

        @Parcelize
        data class CustomResParams(
            @StringRes val titleResId: Int = com.jalbenex.core.R.string.account_objective_choose_amount_title,
            @StringRes val descriptionResId: Int = com.jalbenex.core.R.string.account_objective_choose_amount_sub_title,
            @StringRes val firstCTATextResId: Int = com.jalbenex.core.R.string.account_objective_choose_amount_confirm_button,
            @StringRes val secondCTATextResId: Int = com.jalbenex.core.R.string.account_objective_choose_amount_cancel_button,
            @ColorRes val secondCTAColorResId: Int = R.color.text_highlight_title,
            @StringRes val headerInfoUrlResId: Int? = null,
            override val mainAccountAsPaymentSource: Boolean = false,
        ) : Params(mainAccountAsPaymentSource)

        /**
         * isRedirectUserToAccountCreated defaults to true, so a saved project objective opens the
         * just-created screen unless the caller turns it off.
         */
        @Parcelize
        data class AccountParams(
            val account: SubAccount,
            val subAccountCategoryItem: SubAccountCategoryItem? = null,
            val isRedirectUserToAccountCreated: Boolean = true,
        ) : Params()

        /**
         * When present in PARAMS, it sends the chosen amount to project creation and keeps the
         * default back behavior.
         */
        @Parcelize
        data class CreateProjectFromOnboardingParams(
            val showSkip: Boolean = true,
            val accountName: String,
            val accountType: SubAccount.AccountType,
            val subAccountCategoryItem: SubAccountCategoryItem? = null,
            override val mainAccountAsPaymentSource: Boolean = false,
        ) : Params(mainAccountAsPaymentSource)

        /**
         * showSkip false removes the second button; reason is passed to the amount-set tracking
         * event.
         */
        @Parcelize
        data class CreateEnvelopeParams(
            val showSkip: Boolean,
            val accountName: String,
            val accountType: SubAccount.AccountType,
            val subAccount: SubAccount?,
            val subAccountCategoryItem: SubAccountCategoryItem?,
            val reason: AccountTrackingEvent.Reason,
            override val mainAccountAsPaymentSource: Boolean,
        ) : Params(mainAccountAsPaymentSource)
    }

    companion object
}
