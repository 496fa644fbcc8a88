/*
 * Renders a budget card for a sub-account that has an envelope: a gradient box showing a label,
 * the money left per day, and a gauge of spending against the envelope amount. The binding is
 * assigned in onViewCreated and read in bindView, so onViewCreated must run first. isApplicable
 * decides whether the block appears at all. Tapping the card opens the sub-account details for
 * owners and refreshes the account when that flow ends.
 */
package com.jalbenex.feature.account.view.v2.sub

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.molecules.budgetbar.ElectrumGauge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.databinding.AccountBudgetBlockBinding
import org.joda.time.Days

class AccountBudgetBlock(private val navigator: AccountNavigator) :
    BlockViewBinder<SubAccount>(com.jalbenex.monolith.R.layout.account_budget_block) {

    /**
     * Assigned only in onViewCreated; because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountBudgetBlockBinding

    override fun bindView(view: View, account: SubAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)

        // Without an envelope no Compose content is set, so the compose view keeps whatever it
        // already had.
        if (account.accountEnvelope != null) {
            binding.contentComposeView.setContent {
                BudgetScreen(activity = activity, account = account)
            }
        }
    }

    @Composable
    fun BudgetScreen(modifier: Modifier = Modifier, activity: AccountActivity<*>, account: SubAccount) {

        // A missing envelope makes both values zero; spendingAmount arrives as a Double and is
        // converted so all later maths is in Float.
        val amount = account.accountEnvelope?.amount ?: 0.0F
        val spendingAmount = (account.accountEnvelope?.spendingAmount ?: 0.0).toFloat()

        val maxExpenseText = MappingManager.formatAmountSmart(amount)

        // Singular form for spending ratios between 0 and 1, plural otherwise
        val numText = if (spendingAmount in 0.0..1.0) 1 else 2
        // The quantity only picks the singular or plural form; the formatted spending value is
        // what fills the placeholder.
        val spendText = activity.resources.getQuantityString(
            R.plurals.account_details_budget_spending_percent,
            numText,
            MappingManager.formatAmountSmart(spendingAmount)
        )

        // Example: amount 300 and spending 120 leave 180, which is then split over the remaining
        // days.
        var remainingMoneyPerDay = amount - spendingAmount

        // Overspending is clamped to zero, so amount 100 with spending 130 shows 0 per day rather
        // than a negative figure.
        remainingMoneyPerDay = if (remainingMoneyPerDay < 0) 0F else remainingMoneyPerDay

        // With 180 left and remainingDays() returning 12, the text shows 15 per day.
        val remainingMoneyPerDayText = BalanceFormat(remainingMoneyPerDay / remainingDays()).formatBalance()

        val colors = ElectrumTheme.colors
        val spacers = ElectrumTheme.spacers
        val radius = ElectrumTheme.radius
        val typography = ElectrumTheme.typography

        // Infinite offsets are resolved to the drawn bounds, so the gradient runs from the
        // bottom-left corner to the top-right corner of whatever size the card gets.
        val brush = Brush.linearGradient(
            colors = listOf(colors.brand.secondary, colors.brand.primary),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f)
        )

        // The padding comes before background and border, so the gradient and border are inset
        // from the outer margins. The background clips with radius.m while the border uses
        // radius.l.
        val androidModifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacers.m)
            .padding(top = spacers.s)
            .padding(bottom = spacers.xs)
            .background(brush = brush, shape = RoundedCornerShape(radius.m))
            .border(BorderStroke(3.dp, colors.brand.primary), RoundedCornerShape(radius.l))
            .debounceClickable {
                // Users who can only grant access still see the block, but their taps do nothing.
                if (account.owner.isOwner) {
                    // The trailing lambda asks the activity to refresh the account after the
                    // details flow.
                    navigator.navigateToSubAccountDetails(activity, account) {
                        activity.refreshAccountIfNeeded()
                    }
                }
            }

        Box(modifier = androidModifier) {
            Column(
                modifier = Modifier.padding(spacers.m),
                verticalArrangement = Arrangement.spacedBy(spacers.xs)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacers.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(weight = 1f),
                        text = stringResource(R.string.account_budget_bar_label),
                        color = colors.text.primary,
                        style = typography.body.regular
                    )
                    Text(
                        text = stringResource(
                            R.string.account_budget_bar_remaining_money_per_day,
                            remainingMoneyPerDayText
                        ),
                        color = colors.text.primary,
                        style = typography.tiny.bold
                    )
                }
                // The gauge fill is the spent share of the envelope, so 120 spent of 300 gives
                // 0.4.
                ElectrumGauge(
                    modifier = Modifier,
                    endText = maxExpenseText!!,
                    startText = spendText,
                    progress = spendingAmount / amount,
                    animate = false,
                )
            }
        }
    }

    /**
     * Counts whole days from now to the ceiled moment, plus one so today is included; a gap of 11
     * whole days returns 12.
     */
    private fun remainingDays(): Int {
        return Days.daysBetween(nowInDefaultZone(), nowInDefaultZone().ceilToMaximumVariant()).days + 1
    }

    /**
     * The block appears only for non-project accounts that have an envelope, and only when the
     * user owns the account or can grant access.
     */
    override fun isApplicable(account: SubAccount): Boolean {
        return (account.accountEnvelope != null) && !account.isProject() && ((account.owner.isOwner) || account.owner.canGrantAccess)
    }

    override fun onViewCreated(view: View, account: SubAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        // Must run before bindView, which writes into this binding's compose view.
        binding = AccountBudgetBlockBinding.bind(view)
    }
}
