/*
 * Shows the reward program dashboard: the total earned reward, which payment source receives it,
 * and controls to connect a card or leave the program. The view model's rewardState feeds
 * onRewardState, which fills the header, picks between the reward sum and one of two empty states,
 * wires the card connect/disconnect callbacks, and then runs the one-time contextual popup and
 * tracking. Leaving the program goes through a confirmation from the navigator, then
 * viewModel.optOutProgram, and finally the optOutResult observer sends the user home. Two flags
 * keep the popup and the dashboard tracking from repeating when rewardState emits again.
 */
package com.jalbenex.feature.reward.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.result.Result
import com.jalbenex.feature.reward.RewardState
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardDetailsBinding
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.Months

@AndroidEntryPoint
internal class RewardDetailsActivity : Hilt_RewardDetailsActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking because the binding is only touched on the main
     * thread, starting in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRewardDetailsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<RewardViewModel>()

    /**
     * A boolean launch extra that defaults to false. It gates both the contextual popup and the
     * card-activated event in trackRewardState.
     */
    private val fromOptIn by lazy { intent.getBooleanExtra(O.a(7989), false) }

    /**
     * Cleared after the first tracking pass. It is not written to the saved-state bundle, so a
     * recreated activity tracks the dashboard opening again.
     */
    private var shouldTrackReward: Boolean = true
    /**
     * Restored in onCreate and saved in onSaveInstanceState, so the contextual popup is shown at
     * most once across configuration changes.
     */
    private var hasShownContextualPopup: Boolean = false

    @Inject lateinit var tracker: RewardTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any observer is attached, so the first rewardState delivered after
        // recreation already sees the saved flag.
        hasShownContextualPopup = savedInstanceState?.getBoolean(HAS_SHOWN_CONTEXTUAL_POPUP_KEY, false) ?: false

        setContentView(binding.root)

        initViews()

        navigator.activityNavigator().register(this)

        // Only a Result.Success leaves the screen, after the deactivation is tracked. Any other
        // result is ignored here.
        observe(viewModel.optOutResult) { result ->
            if (result is Result.Success) {
                tracker.trackProgramDeactivated()
                navigator.homeNavigator.navigateToHome(this)
            }
        }

        observe(viewModel.rewardState, ::onRewardState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from card ordering or receipts, so the
        // state can refresh and onRewardState runs again.
        viewModel.syncFeatures()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the reason carried by this new intent is read. Extras read through the intent
        // property elsewhere, such as "reason", still come from the launching intent. A missing or
        // differently typed extra is skipped silently.
        val reason = intent?.getSerializableExtra("PARAM_CARD_SOURCE_ACTIVATED") as? RewardReason
        reason?.let { tracker.trackCardActivated(it) }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBoolean(HAS_SHOWN_CONTEXTUAL_POPUP_KEY, hasShownContextualPopup)
    }

    private fun initViews() {
        binding.headerRecyclerConstraintLayout.setupToolbarActionRightIcon(
            icon = CoreR.drawable.ic_more,
            color = com.jalbenex.designsystem.R.color.text_primary,
        ) { openMoreOptionsBottomSheet() }

        binding.rewardHeaderDestination.setup()
        // When the destination header requests attention, the whole destination container is
        // shaken.
        binding.rewardHeaderDestination.setShakeMeListener {
            binding.rewardHeaderRewardDestinationContainer.shake()
        }

        binding.rewardSeeMerchantListCta.setOnClickListener {
            navigator.rewardNavigator.navigateToMerchantList(this)
        }
    }

    /**
     * Called on every rewardState emission, so each view is set explicitly on both branches
     * instead of relying on its previous state.
     */
    private fun onRewardState(rewardState: RewardState) {
        binding.rewardSeeMerchantListCta.isVisible = true
        binding.rewardHeaderDestination.isVisible = rewardState.hasLydiaCards()
        binding.paymentSourceSectionTitle.isVisible = rewardState.hasLydiaCards()

        // A null target payment source leaves whatever the destination view already shows.
        if (rewardState.targetPaymentSource != null) {
            binding.rewardHeaderDestination.setSelectedPaymentSource(rewardState.targetPaymentSource)
        }

        // Only a strictly positive sum shows the amount; zero or negative falls through to the
        // empty state.
        if (rewardState.rewardSum > 0.0f) {
            binding.rewardHeaderEmptyState.hide()
            binding.rewardHeaderRewardSum.show()

            binding.rewardHeaderRewardSumAmount.text = MappingManager.formatEuro(rewardState.rewardSum)
            // Counts whole months from fromDate to the first day of the current month. For
            // example, a fromDate on the 15th of a month and a current date three months later
            // gives 2, because the third month is not complete by the 1st.
            val monthsSince = Months
                .monthsBetween(rewardState.fromDate, LocalDate.now().withDayOfMonth(1))
                .months
            binding.rewardHeaderRewardSumFrom.text =
                binding.rewardHeaderRewardSumFrom.context
                    .getString(R.string.reward_details_reward_sum_from, monthsSince)

            binding.rewardHeaderRewardSumSeeReceipts.setOnClickListener {
                navigator.rewardNavigator.navigateToRewardReceipts(this)
            }
        } else {
            binding.rewardHeaderEmptyState.show()
            binding.rewardHeaderRewardSum.hide()

            // With cards present, the empty state means nothing has been earned yet; without
            // cards, it asks the user to enable a payment source.
            if (rewardState.hasLydiaCards()) {
                binding.rewardHeaderEmptyStateTitle.setText(R.string.reward_details_empty_state_no_reward_title)
                binding.rewardHeaderEmptyStateDescription.setText(R.string.reward_details_empty_state_no_reward_description)
            } else {
                binding.rewardHeaderEmptyStateTitle.setText(R.string.reward_details_empty_state_enable_payment_source_title)
                binding.rewardHeaderEmptyStateDescription.setText(R.string.reward_details_empty_state_enable_payment_source_description)
            }
        }

        binding.enablePaymentSourceLydiaCard.setPaymentSourceInfos(
            RewardEnablePaymentSourceView.CardType.LYDIA_CARDS,
            rewardState.lydiaCards,
        )
        // Connecting opens the card order payment sheet with REWARD as the origin. Disconnecting
        // goes through the opt-out confirmation, tagged with the card-deactivated reason.
        binding.enablePaymentSourceLydiaCard
            .setOnConnectListener(
                onConnected = {
                    navigator.lydiaCardOrderNavigator
                        .navigateToPaymentBottomSheet(
                            this,
                            O.a(16809),
                            CardOrderOrigin.REWARD,
                        )
                },
                onDisconnected = {
                    openOptOutPopup(RewardReason.CashbackLydiaCardDeactivated)
                },
            )

        // The popup runs before tracking, and both rely on their own flags to act only on the
        // first suitable emission.
        showContextualPopup(rewardState)
        trackRewardState(rewardState = rewardState)
    }

    private fun showContextualPopup(rewardState: RewardState) {
        // Only for screens opened from opt-in. The message depends on whether any cards are
        // already linked at that first emission.
        if (!hasShownContextualPopup && fromOptIn) {
            if (rewardState.lydiaCards.isEmpty()) {
                val popup = LydiaPopup.create(this, null)
                    .apply {
                        addTitle(
                            title = StringOrRes.of(R.string.reward_contextual_popup_title_no_payment_activated),
                            description = StringOrRes.of(R.string.reward_contextual_popup_description_no_payment_activated),
                        )
                        addButton(
                            text = StringOrRes.of(CoreR.string.ok),
                        )
                    }
                val activity = getAppCompatActivity()
                // The popup is shown unless an activity is found and is finishing, or the popup is
                // already visible. A null lookup still shows it.
                if (!(activity != null && activity.isFinishing) && !popup.isShowing) {
                    popup.show()
                }
            } else {
                val popup = LydiaPopup.create(this, null)
                    .apply {
                        addTitle(
                            title = StringOrRes.of(R.string.reward_contextual_popup_title_payment_activated),
                            description = StringOrRes.of(R.string.reward_contextual_popup_description_payment_activated),
                        )
                        addButton(
                            text = StringOrRes.of(CoreR.string.ok),
                        )
                    }
                val activity = getAppCompatActivity()
                if (!(activity != null && activity.isFinishing) && !popup.isShowing) {
                    popup.show()
                }
            }

            // Set even when the popup was not shown because the activity was finishing, so it is
            // never retried.
            hasShownContextualPopup = true
        }
    }

    private fun openMoreOptionsBottomSheet() {
        val bottomSheet = LydiaBottomSheet.create(this)
            .apply {
                addItem(
                    item = LydiaDialogItem.Button(
                        text = StringOrRes.of(R.string.reward_details_more_bottom_sheet_guide).resolve(context),
                        align = Gravity.CENTER,
                    ).setOnClick {
                        openWebView(getString(R.string.reward_know_more_url))
                        dismiss()
                    },
                )

                addItem(
                    item = LydiaDialogItem.Button(
                        text = StringOrRes.of(R.string.reward_details_more_bottom_sheet_opt_out).resolve(context),
                        align = Gravity.CENTER,
                    ).setOnClick {
                        // Opens the confirmation with a null reason, unlike the card disconnect
                        // path, then closes the sheet.
                        openOptOutPopup()
                        dismiss()
                    },
                )
            }
        val activity = getAppCompatActivity()
        if (!(activity != null && activity.isFinishing)) {
            bottomSheet.show()
        }
    }

    private fun openOptOutPopup(reason: RewardReason? = null) {
        navigator.rewardNavigator
            .showRewardConfirmation(
                activity = this,
                reason = reason,
                onProgramDeactivationConfirm = { viewModel.optOutProgram() },
            )
    }

    private fun trackRewardState(rewardState: RewardState) {
        if (shouldTrackReward) {
            // The card-activated event fires only for an opt-in launch that already has cards, and
            // only on the first tracked state.
            if (fromOptIn && rewardState.lydiaCards.isNotEmpty()) {
                tracker.trackCardActivated(RewardReason.CashbackLydiaCardActivated)
            }
            // Reports the reward sum, the number of cards and the optional "reason" launch extra,
            // which may be null.
            tracker.trackDashboardOpened(rewardState.rewardSum, rewardState.lydiaCards.size, intent.getStringExtra("reason"))
            shouldTrackReward = false
        }
    }

    companion object {
        private const val HAS_SHOWN_CONTEXTUAL_POPUP_KEY = "HAS_SHOWN_CONTEXTUAL_POPUP"
    }
}
