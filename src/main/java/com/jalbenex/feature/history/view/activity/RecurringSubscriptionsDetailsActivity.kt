/*
 * Shows a screen of recurring subscriptions and scheduled transactions. The activity reads its
 * Params extra, records that the screen opened and collects the view model's state. It passes that
 * state and a set of navigation lambdas to RecurringSubscriptionsDetailsScreenWrapper.
 * RecurringSubscriptionsDetailsScreen turns a state into either a skeleton list or a success list
 * inside a sub-page scaffold. Subscription, debit, transaction and program rows are inflated
 * receipt views wrapped in AndroidView and bound through HistoryReceiptViewItemHolder. Callbacks
 * handed to item and creation navigations reload the view model's data, and top-up callbacks
 * request a sync and then dismiss the view model's bottom sheet.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import androidx.compose.material.Text
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsTracker
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel
import com.jalbenex.feature.payment.paymentsource.model.PaymentSourceOpenMode
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.feature.history.impl.databinding.ItemReceiptBinding
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import com.jalbenex.feature.history.model.UpComingStats.UpComingDebit
import com.jalbenex.feature.history.view.viewholder.HistoryReceiptViewItemHolder
import com.jalbenex.feature.history.view.viewholder.HistoryItemShimmerCompose
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel.RecurringSubscriptionsState
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import java.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Hosts the screen and owns every navigation it triggers, so the composables below only receive
 * lambdas. It needs the injected tracker and synchronizer, a Hilt view model, and a Params
 * parcelable under the "PARAMS" intent key; without that extra, reading params throws.
 */
@Suppress("unused")
@AndroidEntryPoint
class RecurringSubscriptionsDetailsActivity : Hilt_RecurringSubscriptionsDetailsActivity() {

    /**
     * Called once in each onCreate to record the screen opening with the reason and source taken
     * from Params.
     */
    @Inject
    lateinit var tracker: RecurringSubscriptionsTracker

    /**
     * Scoped to this activity through viewModels(). Its state drives all UI, and navigation
     * callbacks call its loadProgramRecurringTransactions and dismissBottomSheet.
     */
    private val viewModel: RecurringSubscriptionsDetailsViewModel by viewModels()

    /**
     * Used only by the add-money callbacks, which request LYDIA_CARDS and ACCOUNT syncs before
     * dismissing the bottom sheet.
     */
    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    /**
     * Shared by the view-cards action and the cards button of the create bottom sheet.
     */
    private fun navigateToCards() {
        navigator.cardNavigator.navigateToAllCards(this)
    }

    /**
     * Opens transaction creation with TransactionType.RT. The trailing callback reloads programs
     * and recurring transactions so the list can reflect what the flow changed.
     */
    private fun navigateToCreateRecurringTransaction() {
        navigator.historyNavigator.navigateToTransaction(
            this,
            TransactionType.RT
        ) {
            viewModel.loadProgramRecurringTransactions()
        }
    }

    /**
     * Shared by the view-mandates action and the mandates button of the create bottom sheet.
     */
    private fun navigateToMandates() {
        navigator.mandateNavigator.openMandateList(this)
    }

    /**
     * The getter parses the intent again on every read and caches nothing. Both onCreate and the
     * auto-open effect read it, so the extra must remain on the intent for as long as the activity
     * lives.
     */
    private val params: Params
        get() {
            // On API 33 (TIRAMISU) and above the typed overload is used. Older versions use the
            // deprecated untyped call plus a safe cast, so a Parcelable of another type gives null
            // rather than a ClassCastException.
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }

            // Throws IllegalArgumentException when the extra is absent or has the wrong type.
            // Every caller starting this activity must therefore put a Params under "PARAMS".
            return requireNotNull(extra)
        }

    /**
     * Carried through the intent as a Parcelable. At most one of the two ids leads to an automatic
     * navigation, and the recurring transaction id is checked first.
     */
    @Parcelize
    data class Params(
        val reason: RecurringSubscriptionsScreenTrackingReason,
        val source: RecurringSubscriptionsScreenTrackingSource,
        val recurringTransactionIdToOpen: String?,
        val programIdToOpen: String?,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not consulted before tracking.
        tracker.trackScreenOpened(
            reason = params.reason,
            source = params.source,
        )

        setContent {
            // Collected with lifecycle awareness, so new states are only collected while the
            // activity is at least started.
            val recurringSubscriptionsState by viewModel.recurringSubscriptionsState.collectAsStateWithLifecycle()
            // rememberSaveable keeps this flag across recreation. The effect below reruns for
            // every new state, but the requested item is opened at most once per screen instance.
            var requestedItemOpened by rememberSaveable { mutableStateOf(false) }

            // Once loaded, opens the recurring transaction or program requested in the params
            LaunchedEffect(recurringSubscriptionsState) {
                // Copied into a local so the smart cast to Success works; the delegated property
                // could not be smart-cast.
                val state = recurringSubscriptionsState
                if (state is RecurringSubscriptionsDetailsViewModel.RecurringSubscriptionsState.Success && !requestedItemOpened) {
                    // The recurring transaction id takes precedence. Example: both ids are set and
                    // the transaction list is non-empty but lacks that id, so the elvis return
                    // ends the effect and the program id is never tried. If the transaction list
                    // is empty instead, control falls through to the program check.
                    val openRecurringId = params.recurringTransactionIdToOpen
                    if (openRecurringId != null && state.recurringTransactionsReminder.isNotEmpty()) {
                        // Stops here when the requested id is not among the loaded transactions.
                        // The isNotEmpty check above only covers the empty list.
                        val rt = state.recurringTransactionsReminder.firstOrNull { it.id == params.recurringTransactionIdToOpen } ?: return@LaunchedEffect
                        // Set before navigating, so a state that arrives later cannot trigger a
                        // second automatic navigation.
                        requestedItemOpened = true
                        // The callback reloads the list data. Any state that follows still finds
                        // the flag set and does nothing.
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            recurringTransaction = rt,
                        ) {
                            viewModel.loadProgramRecurringTransactions()
                        }
                        // Returning here keeps the same pass from also opening a program.
                        return@LaunchedEffect
                    }

                    // Reached only when no recurring id was given or the reminder list was empty.
                    // A program id that is missing from the loaded programs ends the effect with
                    // no navigation.
                    val openFolderId = params.programIdToOpen
                    if (openFolderId != null && state.programList.isNotEmpty()) {
                        // Same rule as above: stops here when the program id is not among the
                        // loaded programs.
                        val program = state.programList.firstOrNull { it.id == params.programIdToOpen } ?: return@LaunchedEffect
                        // Same one-shot rule as the recurring transaction case.
                        requestedItemOpened = true
                        navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            program,
                        ) {
                            viewModel.loadProgramRecurringTransactions()
                        }
                    }
                }
            }

            ElectrumTheme {
                // Display-transactions opens history in RecurringTransaction mode. The filter
                // keeps only PAYMENT and MANDATE movements, both DEBIT and CREDIT scopes, and adds
                // the recurring-only search condition, with both all-selected flags off. The
                // create action builds a new bottom sheet on each tap. It has mandates, cards and
                // create buttons, each of which navigates and then dismisses the sheet, plus a
                // tertiary cancel button that only dismisses.
                RecurringSubscriptionsDetailsScreenWrapper(
                    recurringSubscriptionsState = recurringSubscriptionsState,
                    onViewCardsClicked = {
                        navigateToCards()
                    },
                    onViewMandatesClicked = {
                        navigateToMandates()
                    },
                    onDisplayTransactionsClicked = {
                        navigator.historyNavigator.navigateToHistory(
                            this,
                            HistoryParams(
                                historyUIType = HistoryParams.HistoryUIType.RecurringTransaction,
                                historyFilters = HistoryFilters(
                                    movementTypeFilter = HistoryMovementTypeFilter(
                                        areAllMovementTypeSelected = false,
                                        movementTypes = listOf(HistoryMovementType.PAYMENT, HistoryMovementType.MANDATE)
                                    ),
                                    movementScopeFilter = HistoryMovementScopeFilter(
                                        areAllMovementScopeSelected = false,
                                        movementScopes = listOf(HistoryMovementScope.DEBIT, HistoryMovementScope.CREDIT)
                                    ),
                                    additionalConditions = listOf(HistoryElasticSearchCondition.RecurringTransactionsOnly(onlyRecurring = true))
                                )
                            )
                        )
                    },
                    onCreateRecurringTransactionClicked = {
                        val more = ElectrumBottomSheetCustomBuilder(
                            this,
                            BottomSheetAlignment.CENTER,
                            true,
                            true,
                            false
                        )
                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_see_mandates_title),
                            clickListener = {
                                navigateToMandates()
                                more.dismiss()
                            }
                        )

                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_see_cards_title),
                            clickListener = {
                                navigateToCards()
                                more.dismiss()
                            }
                        )

                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_create_recurring_transaction_title),
                            clickListener = {
                                navigateToCreateRecurringTransaction()
                                more.dismiss()
                            }
                        )

                        more.addTertiaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_cancel_title),
                            clickListener = { more.dismiss() }
                        )

                        more.show()
                    },
                    onCreateRecurringTransactionCtaClicked = {
                        navigateToCreateRecurringTransaction()
                    },
                    onAddMoneyClicked = { upcomingTransactionDebit ->
                        val sourceAccountId = upcomingTransactionDebit.sourceAccountId
                        if (sourceAccountId != null) {
                            // Compared with == true because the flag is nullable, so both null and
                            // false take the payment-source branch. A null sourceAccountId,
                            // checked just above, makes the tap do nothing at all.
                            if (upcomingTransactionDebit.isLydiaAccount == true) {
                                // Opens the top-up by account id with bank transfer marked
                                // unavailable and the "recurring_transaction" tracking reason.
                                navigator.topUpNavigator.navigateToTopUpLydiaAccountById(
                                    context = this@RecurringSubscriptionsDetailsActivity,
                                    accountId = sourceAccountId,
                                    isBankTransferAvailable = false,
                                    trackingReason = "recurring_transaction",
                                ) {
                                    // Refreshes card and account data first and then closes the
                                    // view model's bottom sheet. The payment-source branch runs
                                    // the same pair.
                                    synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ACCOUNT)
                                    viewModel.dismissBottomSheet()
                                }
                            } else {
                                // Opens the debit's source account as a payment source in
                                // AFTER_AMOUNT mode.
                                navigator.accountNavigator.openPaymentSource(
                                    context = this@RecurringSubscriptionsDetailsActivity,
                                    paymentSourceId = sourceAccountId,
                                    openMode = PaymentSourceOpenMode.AFTER_AMOUNT,
                                ) {
                                    synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ACCOUNT)
                                    viewModel.dismissBottomSheet()
                                }
                            }
                        }
                    },
                    onProgramClicked = { program ->
                        navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            program,
                        ) {
                            // Reloads programs and recurring transactions from the folder screen's
                            // callback, the same as the auto-open path.
                            viewModel.loadProgramRecurringTransactions()
                        }
                    },
                    onRecurringTransactionClicked = { recurringTransaction ->
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            recurringTransaction = recurringTransaction,
                        ) {
                            // Uses the same reload callback as the automatic opening, so a manual
                            // tap and a requested open leave the list in the same state.
                            viewModel.loadProgramRecurringTransactions()
                        }
                    },
                    onCloseClicked = {
                        finish()
                    }
                )
            }
        }
    }

    companion object
}

// ── Atoms ──────────────────────────────────────────────────────────────

@Composable
fun ProgramItem(
    modifier: Modifier = Modifier,
    program: Program,
    onClick: (Program) -> Unit
) {

    // Inflates the receipt layout once in factory and keeps only the holder's itemView. Each
    // update wraps that view in a new HistoryReceiptViewItemHolder and binds the program and click
    // lambda. A changed program or lambda is therefore applied to the existing view without
    // inflating again.
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            val binding = ItemReceiptBinding.inflate(getLayoutInflater(ctx))

            HistoryReceiptViewItemHolder(binding.root).itemView
        },
        update = { view ->
            HistoryReceiptViewItemHolder(view).bind(program, onClick)
        })
}

/**
 * Renders one receipt row for exactly one kind of data, chosen by which arguments are non-null.
 * The branch order decides mixed cases. A debit with a null summary wins even if a transaction is
 * also passed. With no debit, a summary wins over a transaction. Any other mix throws. Example: a
 * debit and a summary together match no branch and throw IllegalArgumentException during update. A
 * debit plus a transaction with a null summary binds the debit and ignores the transaction.
 */
@Composable
internal fun RecurringSubscriptionItem(

    modifier: Modifier = Modifier,

    upComingDebit: UpComingDebit? = null,

    subscriptionSummary: RecurringSubscriptionSummary? = null,

    recurringTransaction: RecurringTransaction? = null,

    onRecurringSubscriptionClick: (() -> Unit)? = null,

    onUpComingDebitSelected: ((UpComingDebit) -> Unit)? = null,

    onTransactionSelected: ((RecurringTransaction) -> Unit)? = null,

    ) {

    // True only while a tooling preview renders. It keys the remembered factory below.
    val isPreview = LocalInspectionMode.current

    // Shadows the parameter so the ripple click is added only when a row-level callback exists.
    // Rows without one rely on whatever click the holder binds.
    var modifier = modifier

    if (onRecurringSubscriptionClick != null) {
        modifier = modifier.rippleClickable(
            onClick = onRecurringSubscriptionClick,
        )
    }

    // Remembered per isPreview so AndroidView gets a stable factory rather than a new lambda on
    // every recomposition.
    val factory: (Context) -> View = remember(isPreview) {

        fun(context: Context): View {

            // Previews need a Material theme to inflate the view
            val readyContext = if (isPreview) {
                ContextThemeWrapper(context, com.google.android.material.R.style.Theme_Material3_Light)
            } else {
                context
            }

            val binding = ItemReceiptBinding.inflate(getLayoutInflater(readyContext))

            // Only the itemView is kept. The update block builds a fresh holder around that view
            // for every bind.
            return HistoryReceiptViewItemHolder(binding.root).itemView
        }
    }

    AndroidView(
        modifier = modifier,
        factory = factory,
        update = { view ->

            when {
                upComingDebit != null && subscriptionSummary == null -> {
                    HistoryReceiptViewItemHolder(view).bind(upComingDebit) {
                        // onUpComingDebitSelected is optional, so with a null callback the click
                        // does nothing.
                        onUpComingDebitSelected?.invoke(upComingDebit)
                    }
                }
                // Summary rows are bound without a click lambda. Their only click handling is the
                // ripple modifier added above, which exists only when onRecurringSubscriptionClick
                // is non-null.
                upComingDebit == null && subscriptionSummary != null -> {
                    HistoryReceiptViewItemHolder(view).bind(
                        recurringSubscriptionSummary = subscriptionSummary
                    )
                }
                // Passes the clicked transaction back through onTransactionSelected. A null
                // callback turns the tap into a no-op.
                upComingDebit == null && recurringTransaction != null -> {
                    HistoryReceiptViewItemHolder(view).bind(recurringTransactionReminder = recurringTransaction, onRecurringTransactionReminder = {
                        onTransactionSelected?.invoke(it)
                    })
                }
                else -> throw IllegalArgumentException("Cannot inflate view because data is missing")
            }
        })
}

// ── Loading ────────────────────────────────────────────────────────────

@Composable
private fun RecurringSubscriptionsDetailsLoadingScreen(
    modifier: Modifier = Modifier,
) {

    // Skeleton list of seven lazy items. It has three default shimmer rows, then one item holding
    // a 32 dp gap, a 42 dp shimmer at 60% width and a 120 dp shimmer card, then three 80 dp
    // shimmer rows. Each card and row is clipped to the theme's medium shape with 8 dp corners.
    val loadingScreenContent: LazyListScope.() -> Unit = {

        items(3) {
            HistoryItemShimmerCompose()
        }

        item {
            Spacer(modifier = Modifier.height(32.dp))

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                HistoryItemShimmerCompose(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(0.6f)
                        .padding(horizontal = 16.dp)
                )

                HistoryItemShimmerCompose(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(120.dp)
                        .padding(16.dp)
                        .clip(ElectrumTheme.radius.mShape.copy(CornerSize(8.dp)))
                )

            }

        }

        items(3) {

            HistoryItemShimmerCompose(
                modifier = Modifier
                    .height(80.dp)
                    .padding(8.dp)
                    .clip(ElectrumTheme.radius.mShape.copy(CornerSize(8.dp)))
            )

        }

    }

    // No item keys are given, so the lazy list identifies items by position.
    LazyColumn(
        modifier = modifier,
        content = loadingScreenContent,
    )

}

@Composable
@Preview(showBackground = true)
private fun RecurringSubscriptionsDetailsLoadingScreenPreview() {
    // Shows the seven-item skeleton with default parameters.
    RecurringSubscriptionsDetailsLoadingScreen()
}

// ── Success ───────────────────────────────────────────────────────────

@Composable
private fun RecurringSubscriptionsDetailsSuccessScreen(
    upComingDebits: List<UpComingDebit>,
    recurringSubscriptions: List<RecurringSubscriptionSummary>,
    programs: List<Program>,
    onRefreshSummary: () -> Unit,
    onReload: () -> Unit,
    onUpload: () -> Unit,
    onEmptyAction: () -> Unit,
    onUpComingClicked: (UpComingDebit) -> Unit,
    onProgramClicked: (Program) -> Unit,
    onTransactionClicked: (RecurringTransaction) -> Unit,
    modifier: Modifier = Modifier,
    recurringTransactions: List<RecurringTransaction>,
    upcomingTransactionsFeatureFlipping: Boolean,
) {

    // Builds the list in a fixed order. When the flag is on, it adds upcoming debits, the
    // subscriptions title, subscription rows or a reload placeholder, and the mandates callout. It
    // then always adds the scheduled title and either transactions followed by programs or one
    // set-up placeholder. Example: flag on, 2 debits, 1 subscription, 2 transactions and no
    // programs gives 1 shimmer + 2 debits + 1 title + 1 subscription + 1 callout + 1 title + 2
    // transactions = 9 items.
    val successScreenContent: LazyListScope.() -> Unit = {

        // ── Upcoming debits (feature-flagged) ────────────────────────
        if (upcomingTransactionsFeatureFlipping) {

            // With no debits, neither the shimmer block nor any debit row is emitted, and the
            // section starts with its title.
            if (upComingDebits.isNotEmpty()) {

                item {
                    // A 120 dp shimmer block at 90% of the list's width is emitted ahead of the
                    // debit rows whenever at least one debit exists.
                    HistoryItemShimmerCompose(
                        modifier = Modifier
                            .height(120.dp)
                            .fillParentMaxWidth(0.9f)
                            .padding(horizontal = 16.dp)
                            .clip(ElectrumTheme.radius.mShape.copy(CornerSize(8.dp)))
                    )
                }

                // Each debit row passes the tapped debit straight to onUpComingClicked.
                items(
                    items = upComingDebits,
                ) { upComingDebit ->
                    RecurringSubscriptionItem(
                        upComingDebit = upComingDebit,
                        onUpComingDebitSelected = onUpComingClicked,
                        modifier = Modifier.padding(8.dp)
                    )
                }

            }

            // Section title — always shown when flag on
            item {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(
                        R.string.history_upcoming_transactions_recurring_subscriptions_section_title
                    ),
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.headLine1,
                )
            }

            // Every subscription row calls the same onRefreshSummary. The tapped summary is not
            // passed back, so the callback cannot tell which row was pressed.
            if (recurringSubscriptions.isNotEmpty()) {

                items(
                    items = recurringSubscriptions,
                ) { recurringSubscription ->

                    RecurringSubscriptionItem(
                        subscriptionSummary = recurringSubscription, onRecurringSubscriptionClick = {
                            onRefreshSummary()
                        }, modifier = Modifier.padding(8.dp)
                    )

                }

            } else {

                // The placeholder is built as a summary so the receipt layout can show the prompt
                // text. Tapping it calls onReload.
                item {
                    RecurringSubscriptionItem(
                        onRecurringSubscriptionClick = onReload,
                        modifier = Modifier.padding(8.dp),
                        subscriptionSummary = RecurringSubscriptionSummary(
                            key = "",
                            name = "Press to Load Recurring Subscriptions",
                            nextDate = null,
                            nextAmount = 0f,
                            lastDate = LocalDateTime(0L),
                            lastAmount = 0f,
                            cardId = "",
                            recurringContextType = "",
                            merchantLogoUrl = null,
                        ),
                    )
                }

            }

            // Mandates callout — always shown when flag on
            item {
                // Title and description are literals rather than string resources. The whole
                // callout and its arrow action both call onUpload.
                val title = "Manage Mandates"
                val htmlDescription =
                    "Review previously uploaded Mandates and upload a new one directly from here."
                val spacers = ElectrumTheme.spacers
                // Padding m is applied outside and padding s is applied before rippleClickable.
                // Taps on the combined outer margin therefore fall outside the ripple area, while
                // the arrow action still fires onUpload.
                ElectrumCallout(
                    modifier = Modifier
                        .padding(spacers.m)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(spacers.s)
                        .rippleClickable(onClick = onUpload),
                    title = title,
                    description = htmlDescription,
                    type = ElectrumCalloutType.Neutral,
                    actionType = ElectrumCalloutActionType.Arrow(onClick = onUpload),
                )
            }

        }

        // ── Scheduled transactions ────────────────────────────────────
        item {
            // Emitted whatever the flag's value, so the scheduled section always has a heading.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(
                    R.string.history_upcoming_transactions_scheduled_transactions_section_title
                ),
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.headLine1,
            )
        }

        if (programs.isEmpty() && recurringTransactions.isEmpty()) {

            // Emitted only when programs and transactions are both empty. If either list has
            // items, only the lists render and no set-up prompt appears. Tapping the placeholder
            // calls onEmptyAction.
            item {
                RecurringSubscriptionItem(
                    onRecurringSubscriptionClick = onEmptyAction,
                    modifier = Modifier.padding(8.dp),
                    subscriptionSummary = RecurringSubscriptionSummary(
                        key = "",
                        name = "Set up your Recurring Transactions",
                        nextDate = null,
                        nextAmount = 0f,
                        lastDate = LocalDateTime(0L),
                        lastAmount = 0f,
                        cardId = "",
                        recurringContextType = "",
                        merchantLogoUrl = null,
                    ),
                )
            }

        } else {

            // Transactions are listed before programs, and each row returns its own transaction
            // through onTransactionClicked.
            items(
                items = recurringTransactions,
            ) { recurringTransaction ->
                RecurringSubscriptionItem(
                    recurringTransaction = recurringTransaction,
                    onTransactionSelected = onTransactionClicked,
                    modifier = Modifier.padding(8.dp)
                )
            }

            // Programs are rendered with ProgramItem, which binds through the holder's program
            // overload and passes the tapped program to onProgramClicked.
            items(
                items = programs,
            ) { program ->
                ProgramItem(
                    program = program, onClick = onProgramClicked, modifier = Modifier.padding(8.dp)
                )
            }

        }

    }

    // Item count depends on the flag and the list sizes. With the flag off and both scheduled
    // lists empty, there are only 2 items: the scheduled title and the set-up placeholder.
    LazyColumn(
        modifier = modifier,
        content = successScreenContent,
    )

}

@Preview(showBackground = true, name = "Recurring Subscriptions Success with flag set to true")
@Composable
private fun RecurringSubscriptionsDetailsSuccessScreenPreview() {

    ElectrumTheme {
        // Flag on with two debits, one subscription and two transactions. Programs are empty but
        // transactions are not, so the set-up placeholder is skipped and the list holds 9 items.
        RecurringSubscriptionsDetailsSuccessScreen(
            upComingDebits = listOf(
                UpComingDebit(
                    key = "Monthly Mortgage",
                    name = "Monthly Mortgage",
                    nextDate = LocalDateTime.parse("2026-03-20"),
                    nextAmount = -2400.00f,
                    cardId = null,
                    mandateId = null,
                    recurringContextType = "",
                    recurringContextValue = "",
                    merchantLogoUrl = null,
                ), UpComingDebit(
                    key = "ING bank transfer",
                    name = "ING bank transfer",
                    nextDate = LocalDateTime.parse("2026-03-31"),
                    nextAmount = -100.00f,
                    cardId = null,
                    mandateId = null,
                    recurringContextType = "",
                    recurringContextValue = "",
                    merchantLogoUrl = null,
                )
            ),
            recurringSubscriptions = listOf(
                RecurringSubscriptionSummary(
                    key = "",
                    name = "Electrum Core Library",
                    nextDate = null,
                    nextAmount = 9.99f,
                    lastDate = LocalDateTime(0L),
                    lastAmount = 0f,
                    cardId = "",
                    recurringContextType = "",
                    merchantLogoUrl = null,
                ),
            ),
            programs = emptyList(),
            recurringTransactions = listOf(
                RecurringTransaction(
                    amount = "-15.99",
                    currency = "",
                    destinationEmitterId = null,
                    destinationEmitterType = null,
                    emitterId = "",
                    emitterType = "",
                    endingDate = "",
                    id = "Netflix Subscription",
                    isAdmin = false,
                    isMeta = false,
                    isSelfPayment = false,
                    memberId = null,
                    message = null,
                    nameOrRecipientName = null,
                    name = "Netflix Subscription",
                    recipientName = null,
                    nextPayment = "",
                    nextRecurrence = "",
                    picture = null,
                    programId = "",
                    recipient = null,
                    recipientAccountStatus = null,
                    recipientId = "",
                    recurringType = "",
                    status = "",
                    type = null,
                ), RecurringTransaction(
                    amount = "-139.00",
                    currency = "",
                    destinationEmitterId = null,
                    destinationEmitterType = null,
                    emitterId = "",
                    emitterType = "",
                    endingDate = "",
                    id = "Advisor Fees App",
                    isAdmin = false,
                    isMeta = false,
                    isSelfPayment = false,
                    memberId = null,
                    message = null,
                    nameOrRecipientName = null,
                    name = "Advisor Fees App",
                    recipientName = null,
                    nextPayment = "",
                    nextRecurrence = "",
                    picture = null,
                    programId = "",
                    recipient = null,
                    recipientAccountStatus = null,
                    recipientId = "",
                    recurringType = "",
                    status = "",
                    type = null,
                )
            ),
            onRefreshSummary = {},
            onReload = {},
            onUpload = {},
            onEmptyAction = {},
            onUpComingClicked = {},
            onProgramClicked = {},
            onTransactionClicked = {},
            upcomingTransactionsFeatureFlipping = true,
        )
    }

}

@Preview(showBackground = true, name = "Recurring Subscriptions Success Empty State")
@Composable
private fun RecurringSubscriptionsDetailsSuccessScreenEmptyStatePreview() {
    ElectrumTheme {
        // Flag on with every list empty yields five items: the subscriptions title, the reload
        // placeholder, the mandates callout, the scheduled title and the set-up placeholder. No
        // debit shimmer is drawn because there are no debits.
        RecurringSubscriptionsDetailsSuccessScreen(
            upComingDebits = emptyList(),
            recurringSubscriptions = emptyList(),
            programs = emptyList(),
            recurringTransactions = emptyList(),
            onRefreshSummary = {},
            onReload = {},
            onUpload = {},
            onEmptyAction = {},
            onUpComingClicked = {},
            onProgramClicked = {},
            onTransactionClicked = {},
            upcomingTransactionsFeatureFlipping = true,
        )
    }
}

// ── Screen ───────────────────────────────────────────────────────────────────

@Composable
fun RecurringSubscriptionsDetailsScreen(
    state: RecurringSubscriptionsState,
    onRefresh: () -> Unit,
    onReload: () -> Unit,
    onUpload: () -> Unit,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onDebitClicked: (UpComingDebit) -> Unit,
    onProgramClicked: (Program) -> Unit,
    onTransactionClicked: (RecurringTransaction) -> Unit,
    onHelp: () -> Unit,
) {

    // Puts the state's content inside the scaffold, where back calls onBack and the plus icon
    // calls onHelp. Callbacks are rebound under other names: a subscription row tap calls
    // onUpload, the reload placeholder calls onRefresh, the mandates callout calls onReload and
    // the set-up placeholder calls onSearch.
    val title = stringResource(R.string.history_upcoming_transactions_title)

    ElectrumSubPageScaffold(
        title = title,
        firstIcon = CoreR.drawable.ic_plus_add_black,
        onBackClick = onBack,
        onFirstIconClick = onHelp,
    ) { scaffoldModifier: Modifier ->
        when (state) {

            // Loading shows the skeleton list. Any state other than Loading or Success leaves the
            // scaffold body empty.
            RecurringSubscriptionsState.Loading -> {
                RecurringSubscriptionsDetailsLoadingScreen(modifier = scaffoldModifier)
            }

            is RecurringSubscriptionsState.Success -> {
                // recurringSubscriptions is filled from state.recurringTransactions, and
                // recurringTransactions from state.recurringTransactionsReminder. The reminder
                // list is the same one the activity searches when opening a requested transaction.
                RecurringSubscriptionsDetailsSuccessScreen(
                    upComingDebits = state.upComingDebits,
                    recurringSubscriptions = state.recurringTransactions,
                    programs = state.programList,
                    recurringTransactions = state.recurringTransactionsReminder,
                    onRefreshSummary = onUpload,
                    onReload = onRefresh,
                    onUpload = onReload,
                    onEmptyAction = onSearch,
                    onUpComingClicked = { onDebitClicked(it) },
                    onProgramClicked = { onProgramClicked(it) },
                    onTransactionClicked = { onTransactionClicked(it) },
                    modifier = scaffoldModifier,
                    upcomingTransactionsFeatureFlipping = state.upcomingTransactionsFeatureFlipping,
                )
            }

            else -> {}
        }
    }

}
