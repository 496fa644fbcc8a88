/*
 * Shows a screen of account statements, split into two tabs whose order comes from the
 * AccountStatementsCaps entries and which are kept in step with a horizontal pager. The first page
 * lists the active accounts held in the view model's state, with placeholder rows while it loads.
 * The second page shows archived accounts as a paged list, but only when the state says some
 * exist; otherwise it shows an empty-state message. Tapping an account that has a creation date
 * opens its bank statements through the navigator, using that date as the start. One opening event
 * is sent to the tracker each time the activity is created.
 */
package com.jalbenex.feature.documents.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.ElectrumDivider
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankstatement.tracking.BankStatementReason
import com.jalbenex.feature.documents.impl.R
import com.jalbenex.feature.documents.ui.tracking.DocumentsTracker
import com.jalbenex.feature.documents.ui.values.AccountStatementsCaps
import com.jalbenex.feature.documents.ui.viewmodel.AccountStatementsActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class AccountStatementsActivity: Hilt_AccountStatementsActivity() {

    /**
     * Field-injected by Hilt during the generated base class's onCreate, so it is only ready after
     * super.onCreate has returned.
     */
    @Inject
    lateinit var documentsTracker: DocumentsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the tracker call below, because Hilt performs field injection here;
        // using documentsTracker earlier would throw an uninitialized lateinit error.
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                this.AccountStatementsScreen()
            }
        }

        // Runs on every onCreate, so recreating the activity, for example after a configuration
        // change, sends the event again.
        documentsTracker.trackBankStatementOpened()
    }

    @Composable
    private fun AccountStatementsScreen(
        model: AccountStatementsActivityViewModel = hiltViewModel()
    ) {
        val title = stringResource(
            id = R.string.account_statements_account_list_title
        )

        ElectrumSubPageStringScaffold(
            title = title,
            onBackClick = { finish() },
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The pager's page count and the tab row both come from this array, so tab i always
            // drives page i; the when block below maps page 0 to active accounts and page 1 to
            // archived ones.
            val accountStatementsCaps = AccountStatementsCaps.values()
            val pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = { accountStatementsCaps.size }
            )

            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so state updates pause while the screen is in the background.
            val state = model
                .state
                .collectAsStateWithLifecycle()

            val isLoading = model
                .loading
                .collectAsStateWithLifecycle()

            Column(
                modifier = Modifier
                    .padding(
                        top = ElectrumTheme.spacers.s,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The indicator and divider slots are emptied, so the selected tab is marked only
                // by the chip modifier built for each tab.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier
                        .height(ElectrumTheme.spacers.xl)
                        .padding(
                            horizontal = ElectrumTheme.spacers.m,
                        )
                        .clip(ElectrumTheme.radius.mShape),
                    backgroundColor = ElectrumTheme.colors.background.neutral.z0,
                    indicator = { },
                    divider = { },
                ) {
                    accountStatementsCaps.forEachIndexed { index, caps ->
                        val isSelected = pagerState.currentPage == index

                        // The selected tab is drawn as a white inset chip over the row background
                        val tabModifier = if (isSelected) {
                            Modifier
                                .padding(2.dp)
                                .clip(ElectrumTheme.radius.mShape)
                                .background(Color.White)
                        } else {
                            Modifier
                                .clip(ElectrumTheme.radius.mShape)
                                .background(ElectrumTheme.colors.background.neutral.z0)
                        }

                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage is a suspend function, so it runs in the
                                    // composition-bound scope, which cancels the animation if the
                                    // screen leaves composition.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = tabModifier,
                            text = {
                                Text(
                                    text = stringResource(caps.title),
                                    color = if (isSelected) {
                                        ElectrumTheme.colors.text.primary
                                    } else {
                                        ElectrumTheme.colors.text.primary
                                    },
                                    style = ElectrumTheme.typography.body.bold,
                                )
                            },
                        )
                    }
                }


                HorizontalPager(
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.m,
                    ),
                    state = pagerState,
                ) { page ->
                    when (page) {
                        // The State holders are passed rather than their values, so the reads of
                        // .value happen inside ActiveAccountList and only that list recomposes
                        // when they change.
                        0 -> this@AccountStatementsActivity.ActiveAccountList(state, isLoading)
                        1 -> this@AccountStatementsActivity.ArchivedAccountsList(model)
                    }
                }
            }
        }
    }

    @Composable
    @Preview
    private fun AccountStatementsScreenPreview() {
        this.AccountStatementsScreen()
    }

    /**
     * Shows placeholders while loading, then the active accounts; if activeAccounts is null after
     * loading, nothing is drawn on this page.
     */
    @Composable
    private fun ActiveAccountList(
        state: State<AccountStatementsActivityViewModel.AccountStatementsState>,
        isLoading: State<Boolean>,
    ) {
        if (isLoading.value) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                addPlaceholders()
            }
        } else {
            state.value.activeAccounts?.let { accounts ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    addAccountItems(accounts)
                }
            }
        }
    }

    @Composable
    private fun ArchivedAccountsList(
        model: AccountStatementsActivityViewModel
    ) {
        val state = model
            .state
            .collectAsStateWithLifecycle()

        // The paging source is only started when the state reports archived accounts; otherwise
        // the centered empty-state text is shown instead.
        if (state.value.hasArchivedAccounts) {
            // remember keyed on the view model keeps the same flow across recompositions, so
            // paging is not restarted each time this page redraws; a different model instance
            // creates a new flow.
            val items = remember(model) { model.loadArchivedAccounts() }
                .collectAsLazyPagingItems()

            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                addPagedItems(items)
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = ElectrumTheme.spacers.m,
                    )
                    .padding(
                        top = ElectrumTheme.spacers.l,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(
                        id = R.string.account_statements_archived_accounts_empty_state_text,
                    ),
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.body.regular,
                )
            }
        }
    }

    /**
     * Fills the list with ten divider rows as loading placeholders.
     */
    private fun LazyListScope.addPlaceholders() {
        items(10) {
            ElectrumDivider()
        }
    }

    /**
     * Emits one row per account, with a divider between neighbours but not after the last; for 3
     * accounts that gives line, divider, line, divider, line, five items in all.
     */
    private fun LazyListScope.addAccountItems(
        accounts: List<AccountV2>,
    ) {
        accounts.forEachIndexed { index, account ->
            item {
                // The account's createdAt sets the first statement date; when it is null the tap
                // does nothing.
                ElectrumInteractiveLine(
                    name = account.name,
                    endStyle = EndLineStyle.Arrow,
                    onCheckedChange = { _ ->
                        (account as LydiaAccount).createdAt
                            ?.let { createdAt ->
                                navigator.bankStatementNavigator.openAccountStatements(
                                    activity = this@AccountStatementsActivity,
                                    lydiaAccount = account,
                                    statementsInitialDate = createdAt,
                                    reason = BankStatementReason.DOCUMENTS,
                                )
                            }
                    }
                )
            }

            if (index != accounts.size -1) {
                item {
                    ElectrumDivider()
                }
            }
        }
    }

    /**
     * Chooses the content from the paging refresh state: ten placeholder dividers while the first
     * load runs, otherwise the currently loaded items.
     */
    private fun LazyListScope.addPagedItems(
        items: LazyPagingItems<SubAccount>,
    ) {
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // Show placeholders when loading
                items(10) {
                    ElectrumDivider()
                }
            }

            else -> {
                // items[index] is read inside each item's composable, so Paging learns which
                // positions are being displayed and can load further pages as the user scrolls; a
                // null slot renders an empty item.
                for (index in 0 until items.itemCount) {
                    item {
                        items[index]?.let { item ->
                            ElectrumInteractiveLine(
                                name = item.name,
                                endStyle = EndLineStyle.Arrow,
                                onCheckedChange = { _ ->
                                    (item as LydiaAccount).createdAt
                                        ?.let { createdAt ->
                                            navigator.bankStatementNavigator.openAccountStatements(
                                                activity = this@AccountStatementsActivity,
                                                lydiaAccount = item,
                                                statementsInitialDate = createdAt,
                                            )
                                        }

                                }
                            )
                        }
                    }
                    // Same rule as for active accounts: a divider goes between rows, never after
                    // the last loaded one.
                    if (index != items.itemCount - 1) {
                        item { ElectrumDivider() }
                    }
                }

                // Show loading indicator when appending
                if (items.loadState.append == LoadState.Loading) {
                    item {
                        ElectrumDivider()
                    }
                }
            }
        }
    }

    companion object
}
