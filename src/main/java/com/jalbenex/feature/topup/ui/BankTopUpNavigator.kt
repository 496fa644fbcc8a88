/*
 * Opens the account top-up screen from several entry points and reacts to how it ends. Entry
 * points that know only an account id, or no account at all, first load the account through
 * GetActiveAccount or GetMainAccount and then pass it to navigateToTopUpLydiaAccount. That method
 * either launches BankTopUpActivity for a result or hands off to PaymentNavigator's pay-or-request
 * flow, depending on the config flag and forceQuickTopUp. When the activity returns successfully,
 * it sends the user to KYC or shows confirmation feedback, requests a data sync and then calls the
 * caller's onSuccess. The class keeps no mutable state; as a singleton it shares only its injected
 * collaborators.
 */
package com.jalbenex.feature.topup.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils.showElectrumTimerToast
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.home.RedirectToAccountAfterPaymentEvent
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.model.SyncExternalCardTransactionEvent
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.topup.activity.BankTopUpActivity
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkParams
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkSectionType
import com.jalbenex.feature.topup.impl.R
import app.strings.O
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals
import com.jalbenex.designsystem.R as coreR

@Singleton
class BankTopUpNavigator @Inject constructor(
    private val featureSynchronizer: FeatureSynchronizer,
    private val topUpTracker: TopUpTracker,
    private val getMainAccount: GetMainAccount,
    private val getActiveAccount: GetActiveAccount,
    private val paymentNavigator: PaymentNavigator,
    private val appConfig: AppConfig,
) : TopUpNavigator {
    /**
     * Shows a centered bottom sheet that offers KYC or closing. Each button dismisses the sheet
     * before it runs its callback, so the callback always runs after the sheet has been told to
     * close.
     */
    override fun navigateToKycOrCancel(
        context: BaseActivity,
        onUserChooseKYC: () -> Unit,
        onCancel: () -> Unit,
    ) {
        ElectrumBottomSheetCustomBuilder(context, BottomSheetAlignment.CENTER, true, true, false).apply {
            setTitle(context.getString(R.string.popup_pending_top_up_title))
            setDescription(context.getString(R.string.popup_pending_top_up_description))
            addPrimaryButton(
                text = context.getString(R.string.popup_pending_top_up_kyc_action_button),
            ) {
                this.dismiss()
                onUserChooseKYC()
            }
            addSecondaryButton(
                text = context.getString(R.string.popup_pending_top_up_close_action_button),
            ) {
                this.dismiss()
                onCancel()
            }
        }.show()
    }

    /**
     * Loads the main account and opens top-up on it with the credit line shown. Every other option
     * keeps the default declared for navigateToTopUpLydiaAccount. Only the success path of the
     * account lookup is handled here.
     */
    override fun navigateToTopUpWithTracking(
        context: BaseActivity,
        trackingReason: String,
    ) {
        getMainAccount.executeWithFunctions(
            onSuccess = { mainAccount ->
                navigateToTopUpLydiaAccount(
                    context = context,
                    account = mainAccount,
                    isCreditLineDisplayed = true,
                    trackingReason = trackingReason,
                )
            },
        )
    }

    /**
     * Resolves the id to an account and forwards every argument unchanged through
     * navigateToTopUpWithAccount. isFromLydiaOffer, redirectToAccountDetailsAfterPayment and
     * forceQuickTopUp are not passed on this path, so they keep their declared defaults.
     */
    override fun navigateToTopUpLydiaAccountById(
        context: BaseActivity,
        amount: Float,
        accountId: Long,
        accountToPreSelect: ActiveAccount?,
        isWarningToastDisplayed: Boolean,
        isCreditLineDisplayed: Boolean,
        isBankTransferAvailable: Boolean,
        isTimerToastDisplayed: Boolean,
        isFromP2P: Boolean,
        isExternalCardSectionToOpen: Boolean,
        canAccountBeChanged: Boolean,
        trackingReason: String,
        topUpDeepLinkParams: TopUpDeepLinkParams?,
        onSuccess: (() -> Unit)?,
    ) {
        getActiveAccount.executeWithFunctions(
            GetActiveAccount.AccountIdParams(accountId),
            onSuccess = { account ->
                navigateToTopUpWithAccount(
                    activity = context,
                    amount = amount,
                    account = account,
                    accountToPreSelect = accountToPreSelect,
                    isWarningToastDisplayed = isWarningToastDisplayed,
                    isCreditLineDisplayed = isCreditLineDisplayed,
                    isBankTransferAvailable = isBankTransferAvailable,
                    isTimerToastDisplayed = isTimerToastDisplayed,
                    isFromP2P = isFromP2P,
                    isExternalCardSectionToOpen = isExternalCardSectionToOpen,
                    canAccountBeChanged = canAccountBeChanged,
                    trackingReason = trackingReason,
                    topUpDeepLinkParams = topUpDeepLinkParams,
                    onSuccess = onSuccess,
                )
            },
        )
    }

    /**
     * Central top-up path that every other entry point in this class reaches. Exactly one of two
     * flows runs: the activity-for-result flow when the config flag or forceQuickTopUp is true,
     * otherwise the legacy pay-or-request flow. Only the first flow uses the toast flags, the KYC
     * choice and redirectToAccountDetailsAfterPayment.
     */
    override fun navigateToTopUpLydiaAccount(
        context: BaseActivity,
        amount: Float,
        account: LydiaAccount,
        accountToPreSelect: ActiveAccount?,
        isWarningToastDisplayed: Boolean,
        isCreditLineDisplayed: Boolean,
        isBankTransferAvailable: Boolean,
        isTimerToastDisplayed: Boolean,
        isFromP2P: Boolean,
        isFromLydiaOffer: Boolean,
        isExternalCardSectionToOpen: Boolean,
        redirectToAccountDetailsAfterPayment: Boolean,
        canAccountBeChanged: Boolean,
        trackingReason: String,
        topUpDeepLinkParams: TopUpDeepLinkParams?,
        forceQuickTopUp: Boolean,
        onSuccess: (() -> Unit)?,
    ) {
        // If the new payment flow is enabled or a quick top up is forced, we use it to top up the account
        if (appConfig.isFlowV2Enabled() || forceQuickTopUp) {
            topUpTracker.trackError(trackingReason)

            // Bundles the screen options into the Params sent under the "PARAMS_TOP_UP" extra.
            // isTimerToastDisplayed, redirectToAccountDetailsAfterPayment and onSuccess are left
            // out of it, because they are used here in the result listener, which captures them.
            val params =
                BankTopUpActivity
                    .Params(
                        amount = amount,
                        account = account,
                        accountToPreSelect = accountToPreSelect,
                        isWarningToastDisplayed = isWarningToastDisplayed,
                        isCreditLineDisplayed = isCreditLineDisplayed,
                        isBankTransferAvailable = isBankTransferAvailable,
                        isFromP2P = isFromP2P,
                        canAccountBeChanged = canAccountBeChanged,
                        isExternalCardSectionToOpen = isExternalCardSectionToOpen,
                        topUpDeepLinkParams = topUpDeepLinkParams,
                        isFromLydiaOffers = isFromLydiaOffer,
                    )
            // Launches the activity through InlineActivityResult, so its outcome is handled by the
            // listener below rather than by the caller's own result handling. The listener
            // captures context and the flags from this call.
            InlineActivityResult.startForResult(
                context,
                RequestFabric.create(
                    AnkoInternals.createIntent(
                        context,
                        BankTopUpActivity::class.java,
                        arrayOf("PARAMS_TOP_UP" to params),
                    ),
                    null,
                ),
                object : ActivityResultListener {
                    override fun onSuccess(
                        result: Result?,
                    ) {
                        // Only RESULT_OK counts as success. Any other code, or a null result,
                        // skips the feedback, the sync and onSuccess.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            // Reads the result parcel from the returned intent. Missing data, or a
                            // value that is not a BankTopUpActivity.Result, gives null, which
                            // skips only the feedback block; the sync and onSuccess below still
                            // run.
                            result.data?.let { intent ->
                                val key = O.a(15837)
                                // From API 33 on, the typed getParcelableExtra overload is used.
                                // Older versions have only the untyped call, so its value is
                                // checked with a safe cast.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getParcelableExtra(key, BankTopUpActivity.Result::class.java)
                                } else {
                                    intent.getParcelableExtra<Parcelable>(key) as? BankTopUpActivity.Result
                                }
                            }?.let { topUpResult ->
                                if (topUpResult.isUserChooseToKYC) {
                                    // The user chose identity verification on the top-up screen,
                                    // so KYC opens with "top_up_screen" as its tracking source and
                                    // no confirmation toast is shown.
                                    context.navigator.kycNavigator.navigateToKyc(context, KycInitTrackingParams("top_up_screen"))
                                } else {
                                    // The redirect event is posted only when the result yields an
                                    // account id and the caller opted in. Posting it sticky lets a
                                    // subscriber that registers later still receive it.
                                    topUpResult.getAccountIdToRedirectTo()?.let { accountIdToRedirectTo ->
                                        if (redirectToAccountDetailsAfterPayment) {
                                            postSticky(RedirectToAccountAfterPaymentEvent(accountIdToRedirectTo))
                                        }
                                    }
                                    // Timer-toast callers and offer callers get the timer toast
                                    // with the success animation. All other callers get a plain
                                    // toast, an 800 ms vibration and an in-app review event.
                                    if (isTimerToastDisplayed || isFromLydiaOffer) {
                                        context.showElectrumTimerToast(
                                            title = topUpResult.toastTitle,
                                            description = topUpResult.toastDescription,
                                            animation = coreR.raw.success_check,
                                        )
                                    } else {
                                        // Falls back to the generic confirmation string when the
                                        // result carries no toast title.
                                        val message = topUpResult.toastTitle ?: context.getString(R.string.toast_top_up_confirmation)
                                        context.showToastText(message, 0)
                                        context.vibrateDefaults(800L)
                                        postSticky(InAppReviewEvent())
                                    }
                                }
                            }
                            // Runs for every OK result, including the KYC choice and an unreadable
                            // parcel, so account, content-card and home-history data refresh after
                            // any completed top-up.
                            featureSynchronizer.requestSync(
                                SyncFeature.ACCOUNT,
                                SyncFeature.BRAZE_CONTENT_CARDS,
                                SyncFeature.HOME_HISTORY,
                            )
                            // Posts a non-sticky event, which reaches only subscribers that are
                            // registered at that moment.
                            post(SyncExternalCardTransactionEvent)
                            // onSuccess runs last, after the sync has been requested and the
                            // events posted.
                            onSuccess?.invoke()
                        } else {
                            result?.data
                        }
                    }

                    override fun onFailed(result: Result?) {
                        result?.data
                    }
                },
            )
            // Returning here stops the legacy flow below from launching as well.
            return
        }

        // Otherwise, we use the old payment flow to top up the account
        paymentNavigator.navigateToPayOrRequest(
            context = context,
            summaryPayParams =
            SummaryPayParams(
                initialAmount = amount,
                openRecipientPicker = amount != 0f,
                initialEmitter =
                accountToPreSelect?.let {
                    // Legacy flow: the account to pre-select becomes the payment source through
                    // its means code and label. The recipient is fixed to the target account, with
                    // selection disabled and bank accounts hidden from the sources. The recipient
                    // picker opens only for a nonzero amount, for example 0f gives false. Only
                    // amount and accountToPreSelect shape this flow; a null onSuccess is simply
                    // skipped.
                    PaymentSourceComponent.PaymentSourceToPreSelect(it.meansCode, it.label, 0f)
                },
                initialRecipients = listOf(Recipient.fromAccount(account)),
                enableRecipientsSelection = false,
                displayPaymentSourceBankAccounts = false,
                isTopUpSentAutomatically = true,
            ),
            onSuccess = {
                onSuccess?.invoke()
            },
        )
    }

    /**
     * Private adapter with the parameter list of navigateToTopUpLydiaAccountById. It forwards by
     * name, so the options it leaves out keep their defaults.
     */
    private fun navigateToTopUpWithAccount(
        activity: BaseActivity,
        amount: Float,
        account: LydiaAccount,
        accountToPreSelect: ActiveAccount?,
        isWarningToastDisplayed: Boolean,
        isCreditLineDisplayed: Boolean,
        isBankTransferAvailable: Boolean,
        isTimerToastDisplayed: Boolean,
        isFromP2P: Boolean,
        isExternalCardSectionToOpen: Boolean,
        canAccountBeChanged: Boolean,
        trackingReason: String,
        topUpDeepLinkParams: TopUpDeepLinkParams?,
        onSuccess: (() -> Unit)?,
    ) = navigateToTopUpLydiaAccount(
        context = activity,
        amount = amount,
        account = account,
        accountToPreSelect = accountToPreSelect,
        isWarningToastDisplayed = isWarningToastDisplayed,
        isCreditLineDisplayed = isCreditLineDisplayed,
        isBankTransferAvailable = isBankTransferAvailable,
        isTimerToastDisplayed = isTimerToastDisplayed,
        isFromP2P = isFromP2P,
        isExternalCardSectionToOpen = isExternalCardSectionToOpen,
        canAccountBeChanged = canAccountBeChanged,
        trackingReason = trackingReason,
        topUpDeepLinkParams = topUpDeepLinkParams,
        onSuccess = onSuccess,
    )

    /**
     * Deep-link entry point. context must be a BaseActivity, because both branches cast it to one
     * before navigating. The tracking reason is always "deeplink".
     */
    override fun navigateToTopUpWithType(
        context: Activity,
        accountId: Long?,
        amount: Float,
        type: String?,
        isAmountOpened: Boolean,
    ) {
        // With an id, the matching account is loaded; with a null id, the main account is used
        // instead.
        if (accountId != null) {
            // The section type is the first TopUpDeepLinkSectionType entry whose type equals the
            // given string. A string that matches no entry gives a null sectionType, so the screen
            // opens with no section preselected.
            getActiveAccount.executeWithFunctions(
                GetActiveAccount.AccountIdParams(accountId),
                onSuccess = { account ->
                    val activity = context as BaseActivity
                    val topUpDeepLinkParams =
                        TopUpDeepLinkParams(
                            sectionType = TopUpDeepLinkSectionType.entries.find { it.type == type },
                            isAmountOpened = isAmountOpened,
                        )

                    navigateToTopUpLydiaAccount(
                        context = activity,
                        amount = amount,
                        account = account,
                        topUpDeepLinkParams = topUpDeepLinkParams,
                        trackingReason = "deeplink",
                    )
                },
            )
        } else {
            // Same construction as the branch above, applied to the main account; the deep-link
            // parameters are built the same way.
            getMainAccount.executeWithFunctions(
                onSuccess = { mainAccount ->
                    val activity = context as BaseActivity
                    val topUpDeepLinkParams =
                        TopUpDeepLinkParams(
                            sectionType = TopUpDeepLinkSectionType.entries.find { it.type == type },
                            isAmountOpened = isAmountOpened,
                        )

                    navigateToTopUpLydiaAccount(
                        context = activity,
                        amount = amount,
                        account = mainAccount,
                        topUpDeepLinkParams = topUpDeepLinkParams,
                        trackingReason = "deeplink",
                    )
                },
            )
        }
    }
}
