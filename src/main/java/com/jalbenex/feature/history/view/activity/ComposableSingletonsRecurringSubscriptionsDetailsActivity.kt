/*
 * Holds six composable lambdas for the recurring-subscriptions details screen. One draws a shimmer
 * placeholder for an indexed lazy item, three draw section titles, and two compose the success
 * screen wrapper with fixed data. The first four take a LazyItemScope receiver, so they can only
 * run as lazy-list item content. Lambdas 5 and 6 differ in whether their lists are filled and
 * whether scheduled transactions are enabled, which gives a filled state and an empty state of the
 * same screen.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.extension.now
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import com.jalbenex.feature.history.model.UpComingStats.UpComingDebit
import com.jalbenex.feature.history.view.composable.HistoryItemShimmer

/**
 * Each field is a var holding one shared lambda instance, so reassigning a field changes it for
 * every reader.
 */
internal object ComposableSingletonsRecurringSubscriptionsDetailsActivity {
    /**
     * The item index is ignored, so every row this draws is the same shimmer placeholder no matter
     * how many items the list asks for.
     */
    var `lambda-1`: @Composable LazyItemScope.(index: Int) -> Unit = @Composable { _ ->
        HistoryItemShimmer()
    }

    /**
     * Draws the upcoming-debits title with horizontal padding m and bottom padding ml, both taken
     * from the theme spacers.
     */
    var `lambda-2`: @Composable LazyItemScope.() -> Unit = @Composable {
        ElectrumSectionTitle(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(bottom = ElectrumTheme.spacers.ml),
            text = stringResource(R.string.history_upcoming_debits_section_title),
            type = ElectrumSectionTitleType.Primary
        )
    }

    /**
     * Has the same layout as lambda-2; only the text changes, to the upcoming-transactions title.
     */
    var `lambda-3`: @Composable LazyItemScope.() -> Unit = @Composable {
        ElectrumSectionTitle(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(bottom = ElectrumTheme.spacers.ml),
            text = stringResource(R.string.history_upcoming_transactions_section_title),
            type = ElectrumSectionTitleType.Primary
        )
    }

    /**
     * Unlike lambdas 2 and 3, this also adds top padding ml, which separates the
     * scheduled-transactions title from the content above it. The two padding calls are chained,
     * so the horizontal m and the vertical ml values apply together.
     */
    var `lambda-4`: @Composable LazyItemScope.() -> Unit = @Composable {
        ElectrumSectionTitle(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(
                    bottom = ElectrumTheme.spacers.ml,
                    top = ElectrumTheme.spacers.ml
                ),
            text = stringResource(
                R.string.history_upcoming_transactions_section_scheduled_transactions_title
            ),
            type = ElectrumSectionTitleType.Primary
        )
    }

    /**
     * Gives the filled sample. All dates are computed from now() on each composition, so they move
     * with the current day. The debits are listed with ids 1, 3 and 2 and date offsets of 5, 24
     * and 3 days, so this list is not in date order. Only the Netflix debit sets isEstimated, to
     * false. Scheduled transactions are enabled but the list is empty, there are no failed debits,
     * and every click handler does nothing.
     */
    var `lambda-5`: @Composable () -> Unit = @Composable {
        RecurringSubscriptionsDetailsSuccessScreenWrapper(
            upcomingDebits = listOf(
                UpComingDebit(
                    id = "1",
                    title = "Spotify",
                    maxDate = now().plusDays(5),
                    totalAmount = -15.9f,
                    numberOfDebit = "1",
                    merchantId = "",
                    avatar = "",
                    category = "",
                    merchantLogo = "https://cdn.app.example/history/receipt/merchant/spotify.png"
                ),
                UpComingDebit(
                    id = "3",
                    title = "Canal+",
                    maxDate = now().plusDays(24),
                    totalAmount = -20.9f,
                    numberOfDebit = "1",
                    merchantId = "",
                    avatar = "",
                    category = "",
                    merchantLogo = "https://cdn.app.example/history/receipt/merchant/canal.png"
                ),
                UpComingDebit(
                    id = "2",
                    title = "Netflix",
                    maxDate = now().plusDays(3),
                    totalAmount = -9.9f,
                    numberOfDebit = "1",
                    merchantId = "",
                    avatar = "",
                    category = "",
                    merchantLogo = "https://cdn.app.example/history/receipt/merchant/netflix.png",
                    isEstimated = false
                )
            ),
            recurringSubscriptionSummarys = listOf(
                RecurringSubscriptionSummary(
                    id = "3",
                    title = "Spotify",
                    debitDate = now().plusDays(2),
                    amountWithCreditUsed = -15.9f,
                    lastDebitDate = now().plusDays(2),
                    amount = -15.9f,
                    merchantId = "1",
                    storeId = "",
                    merchantLogo = "https://cdn.app.example/history/receipt/merchant/spotify.png"
                ),
                RecurringSubscriptionSummary(
                    id = "4",
                    title = "Netflix",
                    debitDate = now().plusDays(3),
                    amountWithCreditUsed = -9.9f,
                    lastDebitDate = now().plusDays(3),
                    amount = -9.9f,
                    merchantId = "1",
                    storeId = "",
                    merchantLogo = "https://cdn.app.example/history/receipt/merchant/netflix.png"
                )
            ),
            failedUpcomingDebits = listOf(),
            onClickOnLastSummaries = {},
            onClickOnTutorial = {},
            onRetryClickOnUpcomingDebitsList = {},
            onRetryClickOnUpcomingTransactionsList = {},
            onUpcomingDebitClick = { Unit },
            onUpcomingTransactionClick = { Unit },
            onScheduledTransaction = { Unit },
            scheduledTransactions = listOf(),
            isScheduledTransactionsEnabled = true
        )
    }

    /**
     * Gives the empty sample. Every list is empty and scheduled transactions are disabled, so the
     * wrapper has nothing to list, and all callbacks do nothing.
     */
    var `lambda-6`: @Composable () -> Unit = @Composable {
        RecurringSubscriptionsDetailsSuccessScreenWrapper(
            upcomingDebits = listOf(),
            recurringSubscriptionSummarys = listOf(),
            failedUpcomingDebits = listOf(),
            onClickOnLastSummaries = {},
            onClickOnTutorial = {},
            onRetryClickOnUpcomingDebitsList = {},
            onRetryClickOnUpcomingTransactionsList = {},
            onUpcomingDebitClick = { Unit },
            onUpcomingTransactionClick = { Unit },
            onScheduledTransaction = { Unit },
            scheduledTransactions = listOf(),
            isScheduledTransactionsEnabled = false
        )
    }
}
