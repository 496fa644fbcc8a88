/*
 * Runs the screen where the user names a new sub-account and then sends each account type down its
 * own creation path. The launch Intent carries a Params object. Its type picks the title, example
 * texts and button label, and the create button chooses among the add-member flow, the objective
 * step and a direct create request through AccountViewModel. The activity observes the view
 * model's sub-account state from onCreate, so a create result comes back through
 * onSubAccountState. That method sends tracking events, opens the next screen for the account type
 * and finishes this one. Server errors reach onSimpleErrorEvent, which shows either an
 * identity-check popup or a plain error dialog.
 */
package com.jalbenex.feature.account.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.hideKeyboard
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.moveCursorToEnd
import com.jalbenex.core.extension.newlinesToSpaces
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.resolveStringOrRes
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.loader.utils.ElectrumLoaderBuilder
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivityAccountCreateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class AccountCreateActivity : Hilt_AccountCreateActivity() {

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var accountTracker: AccountTracker

    @Inject
    lateinit var payWallNavigator: PayWallNavigator

    @Inject
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var kycNavigator: KycNavigator

    private val viewModel by viewModels<AccountViewModel>()
    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate. It
     * uses no synchronization, so it relies on being touched only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountCreateBinding.inflate(layoutInflater) }
    /**
     * This one loader is shown by createSubAccount just before the view model request starts.
     */
    private val loaderBuilder: ElectrumLoaderBuilder = createLoaderBuilder()

    /**
     * The Intent is read again on every access, not cached. Android 13 and above use the typed
     * getParcelableExtra overload, and older versions use the untyped one followed by a safe cast.
     * If the extra is missing or is not a Params, the !! throws. The activity must therefore
     * always be started with this extra.
     */
    private val params: Params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS_ACCOUNT_CREATE", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS_ACCOUNT_CREATE") as? Params
        }!!

    private val accountName: String?
        get() = params.accountName

    private val chosenItem: SubAccountCategoryItem?
        get() = params.fromChosenItem

    private val accountType: SubAccount.AccountType
        get() = params.type

    @Parcelize
    data class Params(
        val trackingParams: AccountCreationTrackingParams,
        val fromChosenItem: SubAccountCategoryItem? = null,
        val type: SubAccount.AccountType,
        val accountName: String? = null,
        val isUserOnboarded: Boolean = false,
        val isFromSumeriaPlusOnboarding: Boolean = false,
        val isRedirectUserToAccountCreated: Boolean = true,
    ) : Parcelable

    companion object {}

    /**
     * Group and shared accounts are created by the add-member flow, not by this activity's view
     * model. Newlines in the typed name become spaces. When that flow reports the new account,
     * this screen opens the just-created page and closes.
     */
    private fun navigateToAddMember() {
        accountNavigator.navigateToCreateSubAccountFromItem(
            activity = this,
            accountName = binding.createAccountName.text.toString().newlinesToSpaces(),
            item = chosenItem,
            trackingParams = params.trackingParams,
            onAccountCreated = { account ->
                navigateAfterEnvelope(account)
                finish()
            },
        )
    }

    /**
     * This hands the created account to the amount-choice screen for envelope and budget types.
     * The delete callback is a no-op.
     */
    private fun navigateToChooseEnvelopeAmount(subAccountCreated: SubAccount) {
        navigator.accountNavigator.navigateToChooseAccountEnvelopeAmount(
            activity = this,
            accountName = binding.createAccountName.text.toString(),
            accountType = accountType,
            accountChosenItem = chosenItem,
            newSubAccount = subAccountCreated,
            showInfoIcon = AccountTrackingEvent.Reason.CREATION,
            onEnvelopeDeleted = { _, _ -> },
        )
    }

    /**
     * This shows the loader and then asks the view model to create the account. The name has
     * newlines turned into spaces, and the emoji is resolved from the chosen item, or null when
     * there is none. The result does not come back here; it arrives through the subAccountState
     * observer that onCreate registers.
     */
    private fun createSubAccount(extraParams: AccountViewModel.SubAccountCreationExtraParams? = null) {
        loaderBuilder.showLoader()
        viewModel.createSubAccount(
            subAccountCreationParams = AccountViewModel.SubAccountCreationParams(
                name = binding.createAccountName.text.toString().newlinesToSpaces(),
                accountType = accountType,
                emoji = chosenItem?.emoji?.resolve(this)?.toString(),
            ),
            subAccountCreationExtraParams = extraParams,
        )
    }

    private fun isFromSumeriaOnboarding(): Boolean = params.isFromSumeriaPlusOnboarding

    private fun isRedirectToAccountCreated(): Boolean = params.isRedirectUserToAccountCreated

    private fun isUserOnboarded(): Boolean = params.isUserOnboarded

    /**
     * This dialog cannot be cancelled and both of its buttons end the activity. The brand button
     * first opens the KYC flow with fixed tracking reason and source values. The close button only
     * dismisses the dialog.
     */
    private fun showIdvError(simpleError: SimpleError) {
        ElectrumPopupBuilder(this).apply {
            setTitleRes(CoreR.string.money_pot_kyc_popUp_title)
            setDescription(simpleError.error)
            setCancelable(false)
            addBrandButton(simpleError.infoTitle) {
                kycNavigator.navigateToKyc(
                    activity = this@AccountCreateActivity,
                    trackingParams = KycInitTrackingParams(
                        trackingReason = "money_pot_creation",
                        trackingSource = "email",
                    ),
                )
                finish()
            }
            closeButton(
                text = getString(CoreR.string.ok),
                clickListener = { dialog ->
                    dialog.dismiss()
                    finish()
                },
            )
        }.show()
    }

    /**
     * openMoneyPotTab comes from this activity's account type, while isMoneyPot comes from the
     * chosen item's type and is false when no item was chosen. The two can disagree when the
     * item's type differs from Params.type. The envelope amount, which may be null, goes through
     * as shouldSuggestInviteAdmin.
     */
    private fun navigateAfterEnvelope(subAccount: SubAccount, envelopeAmount: Float? = null) {
        val isMoneyPot = accountType.isMoneyPot()
        navigator.accountNavigator.navigateToSubAccountJustCreated(
            activity = this,
            subAccountContainer = subAccount,
            openMoneyPotTab = isMoneyPot,
            shouldSuggestInviteAdmin = envelopeAmount,
            selectedItem = chosenItem,
            isMoneyPot = chosenItem?.subAccountType?.isMoneyPot() ?: false,
        )
        // The confirmation toast appears only when the chosen item defines one.
        chosenItem?.confirmationCreationToast?.let {
            showToastResId(it, 0)
        }
        finish()
    }

    /**
     * Unlike navigateAfterEnvelope, both money-pot flags here come from the activity's account
     * type.
     */
    private fun navigateAfterMoneyPot(subAccount: SubAccount) {
        navigator.accountNavigator.navigateToSubAccountJustCreated(
            activity = this,
            subAccountContainer = subAccount,
            openMoneyPotTab = accountType.isMoneyPot(),
            selectedItem = chosenItem,
            isMoneyPot = accountType.isMoneyPot(),
        )
        chosenItem?.confirmationCreationToast?.let {
            showToastResId(it, 0)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before anything touches binding views, because it is the first
        // use of the lazy binding.
        setContentView(binding.root)

        // The observer is registered before the UI is set up, so a create result always has a
        // handler once the button can be clicked.
        observe(viewModel.subAccountState, ::onSubAccountState)

        setupClickListeners()
        setupNameStep()
    }

    /**
     * This replaces the base error handling. The identity-check popup is chosen when the error
     * info contains the finish-register scheme string, compared case-insensitively. Any other
     * error shows a dialog whose button closes the activity.
     */
    override fun onSimpleErrorEvent(simpleError: SimpleError) {
        if (simpleError.info.contains(Scheme.FINISH_REGISTER.schemeString, ignoreCase = true)) {
            showIdvError(simpleError)
        } else {
            showErrorDialog(
                title = simpleError.error,
                message = simpleError.info,
                buttonTitle = simpleError.infoTitle,
                onClickAction = ::finish,
            )
        }
    }

    /**
     * When the field is emptied, the example line gives way to the error line; typing again swaps
     * them back. An empty field is the same condition that makes onCreateClicked ignore taps.
     */
    private fun setupAccountNameWatcher() {
        binding.createAccountName.addOnTextChangedListener { charSequence ->
            if (charSequence.isEmpty()) {
                binding.exemple.hide()
                binding.error.show()
            } else {
                binding.error.hide()
                binding.exemple.show()
            }
        }
    }

    private fun setupClickListeners() {
        binding.createButton.setOnClickListener(::onCreateClicked)
    }

    private fun onCreateClicked(view: View) {
        // An empty name makes the click do nothing. Whitespace-only text is not empty, so it goes
        // through.
        if (binding.createAccountName.text.toString().isEmpty()) {
            return
        }

        when (accountType) {
            SubAccount.AccountType.GROUP,
            SubAccount.AccountType.SHARED,
            -> navigateToAddMember()

            // A project for a user who is not onboarded goes to the objective step before any
            // account exists; an onboarded user gets the account created directly.
            SubAccount.AccountType.PROJECT -> {
                if (isUserOnboarded()) {
                    createSubAccount()
                } else {
                    setupObjective()
                }
            }

            else -> createSubAccount()
        }
    }

    /**
     * This runs in two cases: with a null subAccount from the create button, before anything is
     * created, and with the new account after creation succeeds. Either way the name is sent with
     * newlines turned into spaces.
     */
    private fun setupObjective(subAccount: SubAccount? = null) {
        navigator.accountNavigator.navigateToCreateSubAccountFromSubAccount(
            activity = this,
            subAccount = subAccount,
            subAccountName = binding.createAccountName.text.toString().newlinesToSpaces(),
            isFromSumeriaOnboarding = isFromSumeriaOnboarding(),
            isRedirectToAccountCreated = isRedirectToAccountCreated(),
            onSubAccountObjectiveCreated = { binding.createAccountName.hideKeyboard() },
        )
    }

    private fun setupNameStep() {
        // Each type gets its own title, example text and button label, and PROJECT also changes
        // them when coming from onboarding. For example, BUDGET passes no example array, so
        // applyNameStepUi hides the info list, sets the example text, replaces the button label
        // and shows the keyboard.
        when (accountType) {
            SubAccount.AccountType.BASIC -> {
                applyNameStepUi(
                    titleRes = CoreR.string.account_create_activity_account_name,
                    exampleText = getString(CoreR.string.basic_account_creation_examples),
                )
            }

            SubAccount.AccountType.BUDGET -> {
                applyNameStepUi(
                    titleRes = CoreR.string.budget_account_name_creation_title,
                    exampleText = getString(CoreR.string.budget_account_name_creation_description),
                    primaryButtonText = getString(CoreR.string.budget_account_name_creation_primary_button),
                )
            }

            SubAccount.AccountType.ENVELOPE -> {
                applyNameStepUi(
                    titleRes = CoreR.string.spending_envelope_account_name_creation_title,
                    exampleText = getString(CoreR.string.spending_envelope_account_name_creation_description),
                    primaryButtonText = getString(CoreR.string.spending_envelope_account_name_creation_primary_button),
                )
            }

            SubAccount.AccountType.MONEY_POT, SubAccount.AccountType.SOCIAL_MONEYPOT -> {
                applyNameStepUi(
                    titleRes = CoreR.string.cagnotte_dialog_title,
                    exampleTextArray = CoreR.array.account_init_money_pot_exemples,
                    showKeyboard = false,
                )
                // The money-pot title step is tracked here. Source and reason are copied from the
                // Intent extras and stay null when those extras are absent. cagnotteType is
                // "premium" for business members and "classic" otherwise.
                Bundle().apply {
                    putString("Source", intent.getStringExtra("Source"))
                    putString("reason", intent.getStringExtra("reason"))
                    putString("cagnotteType", if (DataManager.getInstance(this@AccountCreateActivity).isBusinessMember()) "premium" else "classic")
                }.also {
                    TrackingManager.getInstance(this).trackEvent("cagnotte_creation_title_step", it)
                }
            }

            SubAccount.AccountType.GROUP -> {
                applyNameStepUi(
                    titleRes = CoreR.string.group_account_name_creation_title,
                    exampleText = getString(CoreR.string.group_account_creation_examples),
                    primaryButtonText = getString(CoreR.string.group_account_name_creation_primary_button),
                )
            }

            SubAccount.AccountType.SHARED -> {
                applyNameStepUi(
                    titleRes = CoreR.string.shared_account_name_creation_title,
                    exampleText = getString(CoreR.string.shared_account_creation_examples),
                    primaryButtonText = getString(CoreR.string.shared_account_name_creation_primary_button),
                )
            }

            // A project can arrive with a pre-filled name from Params, and it has its own
            // empty-name error message.
            SubAccount.AccountType.PROJECT -> {
                applyNameStepUi(
                    titleRes = if (isFromSumeriaOnboarding())
                        CoreR.string.project_account_sumeria_onboarding_name_creation_title
                    else
                        CoreR.string.project_account_name_creation_title,
                    exampleText = getString(
                        if (isFromSumeriaOnboarding())
                            CoreR.string.project_account_sumeria_onboarding_name_creation_description
                        else
                            CoreR.string.project_account_name_creation_description,
                    ),
                    primaryButtonText = getString(
                        if (isFromSumeriaOnboarding())
                            CoreR.string.project_account_sumeria_onboarding_name_creation_primary_button
                        else
                            CoreR.string.project_account_name_creation_primary_button,
                    ),
                    errorText = getString(CoreR.string.project_account_error_message),
                    accountName = accountName,
                )
            }

            else -> {
                applyNameStepUi(
                    titleRes = CoreR.string.account_create_activity_account_name,
                    exampleTextArray = CoreR.array.account_init_sub_account_exemples,
                )
            }
        }
        // The watcher is attached only after applyNameStepUi has set the texts, so the initial
        // setup is not treated as user input.
        setupAccountNameWatcher()
        // A specific use case pre-fills the name with the chosen item's title
        if (chosenItem != null && chosenItem?.isSpecificUseCase() == true) {
            // For a specific use case, the example and info lines are hidden and the chosen item's
            // title fills the field. The cursor then moves to the end so typing continues after
            // the pre-filled title.
            binding.exemple.hide()
            binding.info.hide()
            binding.createAccountName.setText(chosenItem?.title?.let { resolveStringOrRes(it) })
            binding.createAccountName.moveCursorToEnd()
        }
    }

    /**
     * This applies one name-step layout. Only titleRes is required. The info list appears only
     * when a string array is given, and an optional value that is null leaves the current button
     * label, name or error text unchanged. Focus moves to the name field last, after every text
     * has been set.
     */
    private fun applyNameStepUi(
        @StringRes titleRes: Int,
        @ArrayRes exampleTextArray: Int? = null,
        exampleText: String? = null,
        accountName: String? = null,
        primaryButtonText: String? = null,
        errorText: String? = null,
        showKeyboard: Boolean = true,
    ) {
        binding.root.setHeaderTitle(titleRes)
        if (showKeyboard) {
            KeyboardUtil.showKeyboard(this)
        }
        when {
            exampleTextArray != null -> {
                binding.info.setTexts(resources.getStringArray(exampleTextArray))
            }
            else -> binding.info.hide()
        }
        binding.exemple.setTextOrHide(exampleText)
        primaryButtonText?.let { binding.createButton.text = it }
        accountName?.let { binding.createAccountName.setText(it) }
        errorText?.let { binding.error.setText(it) }
        binding.createAccountName.requestFocus()
    }

    /**
     * Only the SubAccountCreated and EnvelopeCreated states are handled; any other state is
     * ignored.
     */
    private fun onSubAccountState(state: AccountViewModel.SubAccountState) {
        if (state is AccountViewModel.SubAccountState.SubAccountCreated) {
            post(InAppReviewEvent())
            // Budget accounts skip the general creation event. When set, the envelope amount is
            // truncated by toInt, so 49.9 is reported as 49.
            if (accountType != SubAccount.AccountType.BUDGET) {
                accountTracker.trackSubAccountCreated(
                    subAccount = state.subAccount,
                    trackingParams = params.trackingParams,
                    budgetSet = state.envelopeSubAccount?.amount?.toInt(),
                    dateSet = state.envelopeSubAccount?.dayDate,
                )
            }
            // The objective event is sent only when the created account carries an objective
            // amount. The account type is forced to this activity's type.
            state.subAccount.objectiveAmount?.let {
                accountTracker.trackSubAccountObjectiveSet(
                    account = state.subAccount,
                    reason = AccountTrackingEvent.ObjectiveReason.CREATION,
                    forceAccountType = accountType.toTrackingAccountType(),
                )
            }

            when (accountType) {
                SubAccount.AccountType.PROJECT -> {
                    // Projects go to the objective step with the account that now exists, and this
                    // screen closes.
                    setupObjective(subAccount = state.subAccount)
                    finish()
                }

                // Money pots open the just-created page with the money-pot tab chosen from the
                // activity's type.
                SubAccount.AccountType.MONEY_POT, SubAccount.AccountType.SOCIAL_MONEYPOT -> navigateAfterMoneyPot(state.subAccount)

                SubAccount.AccountType.ENVELOPE, SubAccount.AccountType.BUDGET -> {
                    // Envelope and budget accounts continue to the amount-choice screen, and this
                    // activity finishes right after starting it.
                    navigateToChooseEnvelopeAmount(state.subAccount)
                    finish()
                }

                else -> navigateAfterEnvelope(state.subAccount, state.envelopeSubAccount?.amount)
            }
        } else if (state is AccountViewModel.SubAccountState.EnvelopeCreated) {
            // Once an envelope is created, its amount is passed on as the suggestion value, and
            // navigateAfterEnvelope finishes the activity.
            navigateAfterEnvelope(state.subAccount, state.envelopeSubAccount.amount)
        }
    }
}
