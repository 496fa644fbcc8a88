/*
 * Routes the user between the reward screens and asks for confirmation before opting out of
 * rewards. Most methods start one reward activity with its extras. The home and merchant list
 * screens also get single-top and clear-top flags. Opting out uses two popups in a chain: when a
 * card source is given, a first popup leads to the one built by showConfirmAskOptOut, and only
 * that second popup can call onConfirm. navigateToInitOrDetails picks a screen from each result of
 * the user info use case, and navigateToRewardsHome hands a filtered query to the history
 * navigator.
 */
package com.jalbenex.feature.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalbenex.core.R.string as StringRes
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.result.Result
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.paywall.PayWallFeatureEntryPath
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.reward.tracking.RewardTracker
import com.jalbenex.feature.reward.usecase.GetOrSyncRewardUserInfoImpl
import com.jalbenex.feature.reward.view.RewardHomeActivity
import com.jalbenex.feature.reward.view.RewardInitActivity
import com.jalbenex.feature.reward.view.RewardMerchantListActivity
import com.jalbenex.feature.reward.view.RewardOfferActivity
import com.jalbenex.feature.reward.view.RewardSettingsActivity
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Keeps no state between calls; each popup holds its own dismissed flag in a local variable.
 */
class RewardNavigatorImpl @Inject constructor(
    private val historyNavigator: HistoryNavigator,
    private val getOrSyncRewardUserInfo: GetOrSyncRewardUserInfoImpl,
    private val tracker: RewardTracker
) : RewardNavigator {
    /**
     * With a non-null cardSource, shows a first popup whose opt-out button leads to the
     * confirmation popup, and tracks the deactivation. With null, goes straight to the
     * confirmation popup. A button press and the dismissal it causes report only one outcome.
     */
    override fun showRewardConfirmation(
        activityContext: Context,
        cardSource: RewardReason?,
        type: String?,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)?
    ) {
        if (cardSource != null) {
            val popup = LydiaPopup.create(activityContext, null)

            // Set when a button closed the popup, so the dismiss listener doesn't report a cancel as well
            var dismissed = false
            with(popup) {
                addTitle(
                    StringOrRes.of(R.string.reward_disable_payment_source_popup_title),
                    description = StringOrRes.of(R.string.reward_disable_payment_source_popup_description),
                )
                addItem(
                    LydiaDialogItem.Button(
                        text = StringOrRes.of(R.string.reward_disable_payment_source_popup_opt_out_cta)
                            .resolve(context),
                        false,
                        17,
                    ).setOnClick { _ ->
                        dismissed = true
                        dismiss()
                        // This button opens the second popup rather than confirming, so onConfirm
                        // waits for the user's answer there. Because dismissed was set first,
                        // closing this popup does not also report a cancel.
                        showConfirmAskOptOut(activityContext, onConfirm, onCancel)
                    }
                )

                addItem(
                    LydiaDialogItem.Button(
                        text = StringOrRes.of(StringRes.cancel).resolve(popup.context),
                        false,
                        17,
                    ).setOnClick { _ ->
                        dismissed = true
                        dismiss()
                        onCancel?.invoke()
                    }
                )
                // Catches closes that came from neither button and reports them to the caller as a
                // cancel.
                setOnDismissListener {
                    if (!dismissed) {
                        onCancel?.invoke()
                    }
                }
            }
            val activity = activityContext.getAppCompatActivity()
            // The check is written as != true, so a null activity (none found from the context)
            // still shows the popup. The popup is skipped only when the activity is known to be
            // finishing.
            if (activity?.isFinishing != true) {
                if (!popup.isShowing) {
                    popup.show()
                }
            }
            // Tracking sits outside the finishing check, so the deactivation is recorded even when
            // the popup was not shown.
            tracker.trackCardDeactivated(cardSource, type)
        } else {
            showConfirmAskOptOut(activityContext, onConfirm, onCancel)
        }
    }

    /**
     * The reason goes under the "reason" extra and may be null.
     */
    override fun navigateToRewardInit(activityContext: Context, reason: String?) {
        AnkoInternals.internalStartActivity(
            activityContext,
            RewardInitActivity::class.java,
            arrayOf("reason" to reason)
        )
    }

    override fun navigateToInitOrDetails(
        activity: BaseActivity,
        reason: String?,
        payWallFeatureEntryPath: PayWallFeatureEntryPath
    ) {
        // The observation is tied to the given activity, so the callback can run once for each
        // emitted result rather than once per call. A successful result for a joined user opens
        // reward home. Any other result, such as a failure or a user who has not joined, opens the
        // offer screen with no offer.
        activity.observe(getOrSyncRewardUserInfo.executeLive(null)) { result ->
            if (result is Result.Success && result.data.isJoined()) {
                navigateToRewardDetails(activity, reason)
            } else {
                navigateToOfferDetails(activity, null)
            }
        }
    }

    override fun navigateToRewardDetails(
        activityContext: Context,
        reason: String?,
        cardSourceActivated: RewardReason?,
        fromBonusTab: Boolean
    ) {
        // With SINGLE_TOP and CLEAR_TOP, an existing RewardHomeActivity in the task is brought
        // forward and the screens above it are closed, instead of a new copy being stacked. The
        // intent then goes to that instance.
        Intent(activityContext, RewardHomeActivity::class.java)
            .putExtra("PARAM_CARD_SOURCE_ACTIVATED", cardSourceActivated)
            .putExtra("REWARD_HOME_IS_COMING_FROM_BONUS_TAB", fromBonusTab)
            .putExtra("reason", reason)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            .also { activityContext.startActivity(it) }
    }

    /**
     * The offer may be null, as when navigateToInitOrDetails falls back to this screen.
     */
    override fun navigateToOfferDetails(activityContext: Context, offer: RewardOffer?) {
        AnkoInternals.internalStartActivity(
            activityContext,
            RewardOfferActivity::class.java,
            arrayOf("PARAM_REWARD_OFFER" to offer)
        )
    }

    override fun navigateToOffersList(
        activityContext: Context,
        canOptIn: Boolean,
        cardSourceActivated: RewardReason?
    ) {
        // Uses the same flags as the reward home, so an existing merchant list is reused with the
        // new canOptIn and card source extras.
        Intent(activityContext, RewardMerchantListActivity::class.java)
            .putExtra("PARAM_CARD_SOURCE_ACTIVATED", cardSourceActivated)
            .putExtra("CAN_OPT_IN_PARAM", canOptIn)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            .also { activityContext.startActivity(it) }
    }

    override fun navigateToRewardsHome(activity: Activity) {
        // Limits the history to user gains in the credit scope from the one parsed business payer
        // id. Each all-selected flag is false, paired with its single-entry list.
        val filter = HistoryFilters(
            movementTypeFilter = HistoryMovementTypeFilter(
                areAllMovementTypeSelected = false,
                movementTypes = listOf(HistoryMovementType.USER_GAIN)
            ),
            movementScopeFilter = HistoryMovementScopeFilter(
                areAllMovementScopeSelected = false,
                movementScopes = listOf(HistoryMovementScope.CREDIT)
            ),
            additionalConditions = listOf(
                HistoryElasticSearchCondition.BusinessPayerIdCondition(businessPayerIds = "53101".toLong())
            )
        )
        // The history screen, not a reward activity, shows these results, using the
        // BusinessPayerId UI type.
        historyNavigator.navigateToHistoryParams(
            context = activity,
            historyParams = HistoryParams(
                historyUIType = HistoryParams.HistoryUIType.BusinessPayerId, historyFilters = filter
            )
        )
    }

    /**
     * Opens RewardSettingsActivity with no extras.
     */
    override fun navigateToRewardsOnboarding(activityContext: Context) {
        AnkoInternals.internalStartActivity(
            activityContext,
            RewardSettingsActivity::class.java,
            emptyArray()
        )
    }

    /**
     * Second step of the opt-out flow, and the only place onConfirm is called. It uses the same
     * pattern as the first popup: each button sets dismissed before closing, so the dismiss
     * listener treats only closes without a button press as a cancel.
     */
    private fun showConfirmAskOptOut(
        activityContext: Context,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)?
    ) {
        val popup = LydiaPopup.create(activityContext, null)

        // Set when a button closed the popup, so the dismiss listener doesn't report a cancel as well
        var dismissed = false
        with(popup) {
            addTitle(
                StringOrRes.of(R.string.reward_details_more_bottom_sheet_opt_out),
                description = StringOrRes.of(R.string.reward_details_opt_out_description),
            )
            addItem(
                LydiaDialogItem.Button(
                    text = StringOrRes.of(R.string.reward_details_more_bottom_sheet_opt_out_confirm_cta)
                        .resolve(context),
                    false,
                    17,
                ).setOnClick { _ ->
                    dismissed = true
                    dismiss()
                    // onConfirm runs after dismiss, so the popup is already closing when the
                    // caller acts on the opt-out.
                    onConfirm()
                }
            )

            addItem(
                LydiaDialogItem.Button(
                    text = StringOrRes.of(StringRes.cancel).resolve(popup.context),
                    false,
                    17,
                ).setOnClick { _ ->
                    dismissed = true
                    dismiss()
                    onCancel?.invoke()
                }
            )
            setOnDismissListener {
                if (!dismissed) {
                    onCancel?.invoke()
                }
            }
        }

        val activity = activityContext.getAppCompatActivity()
        // Same guard against a finishing activity as the first popup, but nothing is tracked here.
        if (activity?.isFinishing != true) {
            if (!popup.isShowing) {
                popup.show()
            }
        }
    }
}
