/*
 * Shows a sub-account's progress toward its savings goal as a tappable Compose gauge and reacts
 * once when the goal is first reached. The block applies only to accounts that have a goal and
 * whose owner flag is set. onViewCreated must run before bindView, because it sets the binding
 * that bindView draws into. bindView compares the goal and balance with the last recorded pair. On
 * a change it may track the event, show the reached popup and save the updated properties through
 * the activity's view model, and then it draws the gauge.
 */
package com.jalbenex.feature.account.view.v2.sub

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.clampFloat
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.molecules.budgetbar.ElectrumGauge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountObjectiveBlockBinding

internal class AccountObjectiveBlock(
    private val accountTracker: AccountTracker,
    private val accountNavigator: AccountNavigator
) : BlockViewBinder<SubAccount>(R.layout.account_objective_block) {

    /**
     * Set in onViewCreated; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: AccountObjectiveBlockBinding
    /**
     * Goal recorded at the last non-zero progress; it stays null until then, so the first bind of
     * an account with a goal always re-evaluates.
     */
    private var lastGoal: Int? = null

    override fun isApplicable(account: SubAccount): Boolean {
        return account.objectiveAmount != null && account.owner.isOwner
    }

    override fun onViewCreated(view: View, account: SubAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        binding = AccountObjectiveBlockBinding.bind(view)
    }

    override fun bindView(view: View, account: SubAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)
        // Only re-evaluate the objective when the goal or the saved balance changed
        if (lastGoal != account.objectiveAmount || account.balance != account.properties.lastBalanceSeenForObjective) {
            val targetAmount: Int = account.objectiveAmount!!
            var shouldUpdate = false
            // The Float balance is divided by the Int goal and bounded by clampFloat(0f, 1f); for
            // example, balance 250 with goal 200 gives 1.25, held at 1f, which counts as reached.
            val progress = (account.balance / targetAmount).clampFloat(0f, 1f)
            // The objectiveReached flag makes the tracking event and the popup happen once per
            // account, not on every bind at full progress.
            if (progress == 1.0f && !account.properties.objectiveReached) {
                accountTracker.trackSubAccountObjectiveReached(account)
                account.properties.objectiveReached = true
                accountNavigator.displayObjectiveReachedPopup(view.context, account)
                shouldUpdate = true
            }
            // At zero progress nothing is recorded, so the next bind evaluates again even when the
            // goal and balance have not changed.
            if (progress != 0f) {
                lastGoal = account.objectiveAmount
                account.properties.lastBalanceSeenForObjective = account.balance
                shouldUpdate = true
            }

            if (shouldUpdate) {
                // Saves the reached flag and the last seen balance only when one of the branches
                // above changed them.
                activity.accountViewModel.updateProperties(account.properties)
            }
        }
        // The content is redrawn on every bind, whether or not the objective was re-evaluated; a
        // null goal falls back to 0 here.
        binding.composeView.setContent {
            ObjectiveScreen(
                balance = account.balance,
                objectiveAmount = account.objectiveAmount ?: 0,
                onClick = {
                    activity.navigator.accountNavigator.navigateToSubAccountSettings(activity, account)
                })
        }
    }

    @Composable
    private fun ObjectiveScreen(
        modifier: Modifier = Modifier,
        balance: Float,
        objectiveAmount: Int,
        onClick: () -> Unit
    ) {
        val budget = objectiveAmount.toFloat()
        // Unlike the check in bindView, this ratio is not clamped here, so the percent text can
        // exceed 100 when the balance passes the goal.
        val progressFill = balance / budget
        // Truncates rather than rounds: a balance of 17 against a goal of 200 gives 0.085, shown
        // as "8 %".
        val progress = "${(progressFill * 100).toInt()} %"
        val title = MappingManager.formatAmountSmart(budget)

        Column(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.m)
                .debounceClickable(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(com.jalbenex.core.R.string.account_objective_bar_label),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular
            )
            ElectrumGauge(
                modifier = Modifier,
                endText = title!!,
                startText = progress,
                progress = progressFill,
            )
        }
    }

    @Preview
    @Composable
    private fun ObjectiveScreenPreview() {
        ObjectiveScreen(
            balance = 17f,
            objectiveAmount = 200,
            onClick = {}
        )
    }
}
