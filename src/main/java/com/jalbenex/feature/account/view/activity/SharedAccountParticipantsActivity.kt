/*
 * Shows the participants to invite to a shared account, taken from recipients passed in the
 * launching intent, and sends their invitations. When no account is passed in, submit first asks
 * the view model to create a sub-account, and a SubAccountCreated state of type GROUP or SHARED
 * stores that account and then sends the invitations. Invitations are built as JSON from the
 * adapter's items and sent through DataManager. The outcome comes back as an OK or KO broadcast,
 * which the receiver turns into a finish with a result or an error display. The participants list
 * is handed to the adapter and changed in place, and the receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.jalbenex.feature.account.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.createIntent
import com.jalbenex.core.extension.finishWithResult
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.featureflipping.lydiacard.DuoCardsFlipping
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.SharedAccountParticipant
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.adapter.SharedAccountParticipantsAdapter
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivitySharedAccountParticipantsBinding
import com.jalbenex.monolith.databinding.ActivitySharedAccountParticipantsFooterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SharedAccountParticipantsActivity : Hilt_SharedAccountParticipantsActivity() {
    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var accountTracker: AccountTracker

    @Inject
    lateinit var accountModelMapper: AccountModelMapper

    /**
     * Built in onCreate, then read by removeParticipant, confirm, sendInvitations and the
     * spend-rights popup callback.
     */
    private lateinit var participantsAdapter: SharedAccountParticipantsAdapter
    /**
     * Comes from the "account" extra. When it is null, submit creates a sub-account first; after
     * creation it is set from the created sub-account.
     */
    private var account: Account? = null
    /**
     * Set only when sub-account creation succeeds; the receiver uses it to decide which result to
     * return.
     */
    private var subAccount: SubAccount? = null
    /**
     * The same list instance is given to the adapter and then filled by loadRecipients;
     * removeParticipant changes it in place and passes it again.
     */
    private val participants = mutableListOf<SharedAccountParticipant>()

    private val viewModel: AccountViewModel by viewModels()

    /**
     * This lazy is unsynchronized; here it is only touched from lifecycle and UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySharedAccountParticipantsBinding.inflate(layoutInflater)
    }
    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySharedAccountParticipantsFooterBinding.inflate(layoutInflater)
    }
    /**
     * Shown by submit and sendInvitations; only the broadcast receiver dismisses it.
     */
    private val loaderBuilder = createLoaderBuilder()

    /**
     * Handles the result of DataManager.sendInvite, which arrives as a broadcast with action
     * SEND_SHARED_ACCOUNT_INVITE_OK or SEND_SHARED_ACCOUNT_INVITE_KO.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Dismissed for any received action, before the action is checked.
            loaderBuilder.dismissLoader()
            if ("SEND_SHARED_ACCOUNT_INVITE_OK" == action) {
                synchronizer.resetFeature(SyncFeature.ACCOUNT)
                this@SharedAccountParticipantsActivity.showToastResId(
                    R.string.shared_account_invite_send,
                    0,
                )
                // When a sub-account was created on this screen, the caller receives it under
                // RESULT_ACCOUNT_CREATED; when an existing account was passed in, the screen
                // finishes with a plain result.
                subAccount?.let {
                    finishWithResultOk(
                        createIntent(
                            "RESULT_ACCOUNT_CREATED" to ResultAccountCreated(it),
                        ),
                    )
                } ?: kotlin.run {
                    this@SharedAccountParticipantsActivity.finishWithResult()
                }
            } else if ("SEND_SHARED_ACCOUNT_INVITE_KO" == action) {
                // API 33 added the typed getSerializableExtra overload, so older versions use the
                // deprecated call with a safe cast.
                val error: Error? =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("mError") as? Error
                    } else {
                        intent.getSerializableExtra("mError", Error::class.java)
                    }
                // A typed Error opens a custom popup; without one, handleErrorIntent reads the
                // error from the intent itself.
                error?.let {
                    openCustomPopUpError(it)
                } ?: run {
                    handleErrorIntent(intent)
                }
            }
        }
    }

    /**
     * Result payload that carries the newly created sub-account back to the caller.
     */
    @Parcelize
    data class ResultAccountCreated(
        val subAccount: SubAccount,
    ) : Parcelable

    companion object {}

    /**
     * position is an adapter index into participants. Removing the last participant closes the
     * screen, because there is no one left to invite.
     */
    private fun removeParticipant(position: Int) {
        participants.removeAt(position)
        if (participants.isEmpty()) {
            finish()
        } else {
            participantsAdapter.setParticipants(participants)
        }
    }

    /**
     * Only a duo account being created, with DuoCardsFlipping enabled, can stop here, and only
     * when the first participant lacks the spend right. getItem(0) relies on the list being
     * non-empty, which removeParticipant keeps true by finishing on empty.
     */
    private fun confirm() {
        if (isDuoCreation() &&
            participantsAdapter.getItem(0).canSpend.not() &&
            flippingState.isFeatureEnabled(DuoCardsFlipping)
        ) {
            showSpendRightsPopup()
        } else {
            submit()
        }
    }

    /**
     * The invitation JSON encodes each right as the string "1" or "0".
     */
    private fun Boolean.toFlag() = if (this) "1" else "0"

    /**
     * With no account, a sub-account is created and invitations follow from onSubAccountState;
     * with an account, invitations are sent directly.
     */
    private fun submit() {
        if (account == null) {
            // If the category item or its subAccountType is missing, nothing happens and no loader
            // is shown.
            getSubAccountCategoryItem()?.let { item ->
                item.subAccountType?.let { subAccountType ->
                    loaderBuilder.showLoader()

                    viewModel.createSubAccount(
                        AccountViewModel.SubAccountCreationParams(
                            accountName,
                            accountType = subAccountType,
                            emoji = item.emoji?.resolve(this)?.toString(),
                        ),
                    )
                }
            }
        } else {
            sendInvitations()
        }
    }

    /**
     * Read from the intent on every access; tracking is skipped when the extra is absent.
     */
    private val creationTrackingParams: AccountCreationTrackingParams?
        get() =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAM_ACCOUNT_CREATION_TRACKING_PARAMS")
                    as? AccountCreationTrackingParams
            } else {
                intent.getParcelableExtra(
                    "PARAM_ACCOUNT_CREATION_TRACKING_PARAMS",
                    AccountCreationTrackingParams::class.java,
                )
            }

    private val accountName: String
        get() = intent.getStringExtraOr("ACCOUNT_NAME", "")

    /**
     * Appends to participants and passes each recipient's position as its index, so calling it
     * twice would duplicate entries.
     */
    private fun loadRecipients() {
        val wrapper: RecipientListWrapper? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAM_RECIPIENT_LIST") as? RecipientListWrapper
            } else {
                intent.getParcelableExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper::class.java)
            }
        wrapper
            ?.recipients
            ?.forEachIndexed { index, user ->
                participants.add(
                    SharedAccountParticipant.fromRecipient(index, user),
                )
            }
    }

    /**
     * The checks run in order: an "@" means email, then the validation pattern means IBAN, and
     * anything else is treated as a phone number.
     */
    private fun getRecipientType(recipient: String): String {
        return if (recipient.contains("@")) {
            "email"
        } else if (MappingManager.matchesValidationPattern(recipient)) {
            "iban"
        } else {
            "phone"
        }
    }

    /**
     * Read from the intent on each call, by submit and again for invitation tracking.
     */
    private fun getSubAccountCategoryItem(): SubAccountCategoryItem? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("SUB_ACCOUNT_CATEGORY_ITEM") as? SubAccountCategoryItem
        } else {
            intent.getSerializableExtra("SUB_ACCOUNT_CATEGORY_ITEM", SubAccountCategoryItem::class.java)
        }

    /**
     * The button label is singular when exactly one participant is present. It is chosen only
     * here, once, after loadRecipients.
     */
    private fun setupFooter() {
        footerBinding.create.text =
            if (participants.size == 1) {
                getString(R.string.account_single_invitation_confirm_button)
            } else {
                getString(
                    R.string.account_multiple_invitations_confirm_button,
                )
            }
        footerBinding.create.setOnClickListener { confirm() }
        footerBinding.sharedAccountCgu.movementMethod = LinkMovementMethod.getInstance()
        // The __TOU__ placeholder is replaced by the link string and then parsed as HTML;
        // LinkMovementMethod makes the resulting links clickable.
        val text =
            getString(R.string.shared_account_cgu)
                .replace("__TOU__", getString(R.string.shared_account_cgu_link))
        footerBinding.sharedAccountCgu.text =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observing starts before anything can call createSubAccount.
        observe(viewModel.subAccountState, ::onSubAccountState)

        setTitleRes(R.string.account_invitation_title)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            account = intent.getSerializableExtra("account") as? Account
        } else {
            account = intent.getSerializableExtra("account", Account::class.java)
        }

        val filter = IntentFilter("SEND_SHARED_ACCOUNT_INVITE_OK")
        filter.addAction("SEND_SHARED_ACCOUNT_INVITE_KO")
        // Registered before any invitation can be sent, so the OK and KO broadcasts reach the
        // receiver.
        registerBroadcastReceiver(receiver, filter)

        participantsAdapter =
            SharedAccountParticipantsAdapter(
                this,
                participants,
                isStrictAccount(),
                SharedAccountParticipantsAdapter.Delegate { position: Int ->
                    removeParticipant(
                        position,
                    )
                },
            )
        // Adds the footer to the list before the adapter is set.
        setupList()
        loadRecipients()

        // Must run after loadRecipients, because the label depends on participants.size.
        setupFooter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupList() {
        binding.list.addFooterView(footerBinding.root)
        binding.list.adapter = participantsAdapter
    }

    /**
     * True only when the intent marks both a creation flow and a duo account.
     */
    private fun isDuoCreation(): Boolean {
        return isCreationProcess() && isDuoAccount()
    }

    private fun isCreationProcess() = intent.getBooleanExtra("PARAM_IS_CREATION_PROCESS", false)

    private fun isDuoAccount() = intent.getBooleanExtra("IS_DUO_ACCOUNT", false)

    private fun isStrictAccount() = intent.getBooleanExtra("IS_STRICT_ACCOUNT", false)

    private fun onSubAccountState(subAccountState: AccountViewModel.SubAccountState) {
        when (subAccountState) {
            is AccountViewModel.SubAccountState.SubAccountCreated -> {
                val type = subAccountState.subAccount.accountType
                // Stored so the receiver returns ResultAccountCreated instead of a plain result.
                subAccount = subAccountState.subAccount
                // The envelope amount is truncated with toInt before tracking, and the envelope
                // values are null when there is no envelope sub-account.
                creationTrackingParams?.let { creationTrackingParams ->
                    accountTracker.trackSubAccountCreated(
                        subAccountState.subAccount,
                        creationTrackingParams,
                        subAccountState.envelopeSubAccount?.amount?.toInt(),
                        subAccountState.envelopeSubAccount?.dayDate,
                    )
                }
                // Tracks an objective set at creation only when objectiveAmount is non-null; the
                // amount itself is not passed to the tracker.
                subAccountState.subAccount.objectiveAmount?.toInt()
                    ?.also { objectiveAmount ->
                        accountTracker.trackSubAccountObjectiveSet(
                            subAccountState.subAccount,
                            AccountTrackingEvent.ObjectiveReason.CREATION,
                            type?.toTrackingAccountType(),
                        )
                    }

                // Only GROUP and SHARED sub-accounts continue to invitations; other types are just
                // logged.
                when (type) {
                    SubAccount.AccountType.GROUP, SubAccount.AccountType.SHARED -> {
                        account = subAccountState.subAccount.account
                        sendInvitations()
                    }

                    else -> {
                        logVerbose("Case $subAccountState not handled in when expression")
                    }

                }
            }

            else -> {
                logVerbose("Case $subAccountState not handled in when expression")
            }

        }
    }

    /**
     * Builds {"invitations": [...]}, one object per participant, with member_alias and four right
     * flags, then sends it for the current account.
     */
    private fun sendInvitations() {
        loaderBuilder.showLoader()
        try {
            val jsonObject = JSONObject()
            val invitations = JSONArray()
            // Items are read from the adapter by index over participants.indices, so the adapter
            // and the list must hold the same entries.
            for (i in participants.indices) {
                val invitation = JSONObject()
                var aliasValue = participantsAdapter.getItem(i).recipient.removeSpaces()
                // Local phone numbers get the participant's country prefix
                if (getRecipientType(aliasValue) == "phone" && !aliasValue.startsWith("+")) {
                    if (aliasValue.startsWith("0")) {
                        // Only the first "0" is removed, and the startsWith check makes that the
                        // leading digit.
                        aliasValue = aliasValue.replaceFirst("0", "")
                    }
                    aliasValue = participantsAdapter.getItem(i).selectedCountry.prefix + aliasValue
                }
                invitation.put("member_alias", aliasValue)
                invitation.put(
                    "can_see_history",
                    participantsAdapter.getItem(i).canAccessHistory.toFlag(),
                )
                invitation.put("can_spend", participantsAdapter.getItem(i).canSpend.toFlag())
                invitation.put(
                    "can_grant_access",
                    participantsAdapter.getItem(i).canInvite.toFlag(),
                )
                invitation.put("can_see_balance", participantsAdapter.getItem(i).canSeeBalance.toFlag())
                invitations.put(invitation)
            }
            jsonObject.put("invitations", invitations)
            // Invitations are sent only when account is set; the outcome then reaches the
            // broadcast receiver.
            account?.let {
                DataManager.getInstance(this@SharedAccountParticipantsActivity).sendInvite(
                    it.getAccountId(),
                    jsonObject.toString(),
                )
                // The mapped model is cast to SubAccount only to derive the account type for
                // tracking.
                val type = (accountModelMapper.map(it) as SubAccount).resolveAccountType()
                    .toTrackingAccountType()
                accountTracker.trackSharedAccParticipantInvited(
                    type,
                    getSubAccountCategoryItem()?.toTrackingEvent(),
                )
            }
        } catch (ex: JSONException) {
            // Only JSON building errors are caught here; they are recorded in the bug tracker.
            BugTracker.recordException(ex)
        }
    }

    /**
     * The first action gives the first participant the spend right, refreshes the adapter and
     * submits. The second action submits without changing any rights.
     */
    private fun showSpendRightsPopup() {
        with(navigator) {
            accountNavigator.showSpendRightsPopup(
                activity = this@SharedAccountParticipantsActivity,
                onFirstAction = {
                    participants.firstOrNull()?.canSpend = true
                    participantsAdapter.setParticipants(participants)
                    submit()
                },
                onSecondAction = { submit() },
            )
        }
    }
}
