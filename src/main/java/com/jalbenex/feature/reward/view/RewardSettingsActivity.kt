/*
 * Runs the reward program settings screen, which has a join/opt-out switch, a payment-source card
 * block and a terms text with two links. In onCreate, view model data is observed: user info sets
 * the switch, and a join or opt-out result ends the activity. Turning the switch off or
 * disconnecting a card opens a confirmation popup. Confirming asks the view model to opt out;
 * cancelling turns the switch back on.
 */
package com.jalbenex.feature.reward.view

import android.os.Bundle
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setHtmlUrlLinksDefaults
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.result.Result
import com.jalbenex.feature.reward.RewardState
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.impl.R as RewardR
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardSettingsBinding
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class RewardSettingsActivity : Hilt_RewardSettingsActivity() {

    @Inject
    lateinit var tracker: RewardTracker

    private val viewModel: RewardViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRewardSettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        observe(viewModel.rewardState, ::onRewardState)
        // The switch is on only when user info is present and isJoined is true, so missing user
        // info leaves it off.
        observe(viewModel.getUserInfo()) { userInfo ->
            binding.rewardOptoutToggle.isChecked = userInfo.orNull()?.isJoined() == true
        }
        observe(viewModel.joinResultLive) { result ->
            binding.rewardOptoutToggle.isChecked = result is Result.Success
            close()
        }
        observe(viewModel.optOutResultLive) {
            tracker.trackProgramDeactivated()
            close()
        }

        binding.enablePaymentSourceLydiaCard.setCanConnect(false)
        binding.enablePaymentSourceLydiaCard.setOnCreateLydiaCardListener {
            navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                activity = this,
                cardOrderOrigin = CardOrderOrigin.REWARD_SETTINGS
            )
        }
        // Switching on joins straight away, but switching off only opens the confirmation, so
        // opting out waits for onConfirm.
        binding.rewardOptoutToggle.onClickSwitchListener = { isChecked ->
            if (isChecked) {
                viewModel.joinProgram()
            } else {
                openOptOutPopup()
            }
        }

        with(binding.rewardTcDescription) {
            val string = getString(R.string.reward_init_tc)
            val urls = arrayOf(
                getString(RewardR.string.reward_init_cgu_url),
                getString(RewardR.string.reward_init_data_share_url)
            )
            // The URLs are passed in this order: the terms URL first, then the data-share URL.
            setHtmlUrlLinksDefaults(string, urls)
        }
    }

    // Leaves the settings screen once a join or opt-out request has completed
    private fun close() {
        finish()
    }

    private fun onRewardState(rewardState: RewardState) {
        binding.enablePaymentSourceLydiaCard.setPaymentSourceInfos(
            type = RewardEnablePaymentSourceView.CardType.LYDIA_CARDS,
            paymentSources = rewardState.lydiaCards
        )
        // Both listeners are set again on each state emission; disconnecting goes through the same
        // opt-out confirmation, with a card-deactivation reason.
        binding.enablePaymentSourceLydiaCard.setOnConnectListener(
            onConnectListener = {
                navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                    activity = this,
                    reason = O.a(20537),
                    cardOrderOrigin = CardOrderOrigin.REWARD
                )
            },
            onDisconnectListener = {
                openOptOutPopup(RewardReason.CashbackLydiaCardDeactivated)
            }
        )
    }

    /**
     * From the switch path, cardSource stays null, so the popup gets no reason.
     */
    private fun openOptOutPopup(cardSource: RewardReason? = null) {
        navigator.rewardNavigator.showRewardConfirmation(
            activityContext = this,
            cardSource = cardSource,
            onConfirm = { viewModel.optOutProgram() },
            onCancel = { binding.rewardOptoutToggle.isChecked = true }
        )
    }
}
