/*
 * Builds a paged history list inside a LazyColumn, and chooses what to show from the paging
 * refresh state: placeholder shimmer rows, an error state with retry, an empty state, or one row
 * per paged item. Each row is picked by item type. Receipts go through HistoryItem, which hosts
 * the view-based receipt holder through AndroidView. Date sections become section titles and top
 * stats become a stats column. An append load is checked separately and adds trailing shimmer rows
 * after whatever the refresh branch produced.
 */
package com.jalbenex.feature.history.view.composable

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.recycler.DateSectionAdapter
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.impl.databinding.ItemReceiptBinding
import com.jalbenex.feature.history.model.HistoryDateSectionViewItem
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryTopStatsViewItem
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.viewholder.HistoryReceiptViewItemHolder

/**
 * Inflates the receipt layout once in factory and binds it again in update, wrapping the existing
 * view in a new HistoryReceiptViewItemHolder each time. The onEdit callback is adapted to accept
 * any HistoryViewItem and forwards only ReceiptViewItem instances, so other item types clicked on
 * the user label are ignored.
 */
@Composable
fun HistoryItem(
    modifier: Modifier = Modifier,
    item: ReceiptViewItem,
    account: ActiveAccount? = null,
    isNotAccount: Boolean = false,
    showDot: Boolean = true,
    showSeparator: Boolean = true,
    hidden: Boolean = false,
    isFiltered: Boolean,
    receiptContext: ReceiptContext,
    onOpen: ((HistoryParams) -> Unit)? = null,
    isMainAccountOnly: Boolean = false,
    onOpenAttachment: ((HistoryViewItem) -> Unit)? = null,
    onOpenText: ((String) -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onEdit: ((ReceiptViewItem) -> Unit)? = null
) {
    // Read here because factory is not a composable lambda, so CompositionLocals cannot be read
    // inside it.
    val isInspection = LocalInspectionMode.current
    // A non-null onReset lets Compose reuse this view across lazy rows with no cleanup, since
    // update rebinds every field it uses.
    AndroidView(
        modifier = modifier,
        factory = { factoryContext ->
            // The Material theme is only applied in inspection mode (previews)
            val factoryWithTheme =
                ContextThemeWrapper(factoryContext, com.google.android.material.R.style.Theme_Material3_Light)
            HistoryReceiptViewItemHolder(
                ItemReceiptBinding.inflate(
                    LayoutInflater.from(if (isInspection) factoryWithTheme else factoryContext)
                ).root
            ).itemView
        },
        onReset = { },
        update = { view ->
            HistoryReceiptViewItemHolder(view).bind(
                receiptViewItem = item,
                receiptContext = receiptContext,
                account = account,
                onUserLabelClicked = onEdit?.let { edit -> { historyItem -> (historyItem as? ReceiptViewItem)?.let(edit) } },
                onOpenReceipt = onOpen,
                isFromHistoryScreen = true,
                showDot = showDot,
            )
        }
    )
}

/**
 * Adds rows to the caller's LazyListScope, so it must be called from a LazyColumn content block;
 * onRetry receives the index of the row that requested it.
 */
fun LazyListScope.HistoryItemList(
    lazyPagingItems: LazyPagingItems<HistoryViewItem>,
    account: ActiveAccount?,
    isMainAccountOnly: Boolean,
    receiptContext: ReceiptContext,
    showDot: Boolean,
    showSeparator: Boolean,
    hidden: Boolean,
    onOpen: ((HistoryParams) -> Unit)?,
    onOpenAttachment: ((HistoryViewItem) -> Unit)?,
    onOpenText: ((String) -> Unit)?,
    onEdit: ((ReceiptViewItem) -> Unit)?,
    onRetry: ((Int) -> Unit)?
) {
    // The refresh state chooses the whole body. Loading gives 10 shimmer rows, Error gives a
    // single error row, and any other state shows either the empty state or the data rows.
    when (lazyPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            addShimmerItems(10)
        }
        is LoadState.Error -> {
            // Retry asks the paging source to repeat the failed load; showIllustration follows the
            // hidden flag.
            item {
                HistoryListErrorState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ElectrumTheme.spacers.l),
                    showIllustration = hidden,
                    handleCta = { lazyPagingItems.retry() }
                )
            }
        }
        else -> {
            // A count of zero is treated as empty only here, after refresh is neither loading nor
            // failed.
            if (lazyPagingItems.itemCount == 0) {
                item {
                    HistoryListEmptyState(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ElectrumTheme.spacers.l),
                        showIllustration = hidden
                    )
                }
            } else {
                items(lazyPagingItems.itemCount) { index ->
                    val context = LocalContext.current
                    // Indexing through get, rather than peek, reports the access to the pager so
                    // that it can load further pages near the end.
                    val item = lazyPagingItems[index]
                    // A null item is a placeholder that has not loaded yet, and nothing is emitted
                    // for it.
                    if (item != null) {
                        when (item) {
                            is ReceiptViewItem -> {
                                // Nullable callbacks are wrapped in non-null lambdas, and retry
                                // captures the row index; for example, a retry on row 7 calls
                                // onRetry(7).
                                HistoryItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    item = item,
                                    account = account,
                                    isNotAccount = false,
                                    showDot = showDot,
                                    showSeparator = showSeparator,
                                    hidden = hidden,
                                    isFiltered = isMainAccountOnly,
                                    receiptContext = receiptContext,
                                    onOpen = { onOpen?.invoke(it) },
                                    isMainAccountOnly = isMainAccountOnly,
                                    onOpenAttachment = onOpenAttachment,
                                    onOpenText = onOpenText,
                                    onRetry = { onRetry?.invoke(index) },
                                    onEdit = onEdit
                                )
                            }
                            is HistoryDateSectionViewItem -> {
                                // The title text comes from the item's creation date and its
                                // byWeekOrMonth flag, formatted with the composition's context.
                                ElectrumSectionTitle(
                                    modifier = Modifier
                                        .padding(horizontal = ElectrumTheme.spacers.m)
                                        .padding(top = ElectrumTheme.spacers.m),
                                    title = DateSectionAdapter.formatSectionTitle(
                                        context,
                                        item.creationDate,
                                        item.byWeekOrMonth
                                    ),
                                    type = ElectrumSectionTitleType.Tertiary
                                )
                            }
                            is HistoryTopStatsViewItem -> {
                                // Stats rows take the full width with medium horizontal padding.
                                HistoryTopStatsColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ElectrumTheme.spacers.m),
                                    historyTopStatsView = item.historyTopStatsView
                                )
                            }
                            else -> { }
                        }
                    }
                }
            }
        }
    }
    // Checked independently of refresh, so both can add rows. A finished refresh with 25 items
    // plus a loading append gives 25 rows and 3 shimmers, while loading both at once gives 13
    // shimmers.
    when (lazyPagingItems.loadState.append) {
        is LoadState.Loading -> {
            addShimmerItems(3)
        }
        else -> { }
    }
}

/**
 * Emits count placeholder rows; a count of 0 adds nothing.
 */
fun LazyListScope.addShimmerItems(count: Int) {
    items(count) {
        HistoryItemShimmer()
    }
}

@Preview
@Composable
private fun HistoryShimmerNoDotsPreview() {
    // Preview of a single shimmer row without the dot.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            HistoryItemShimmer(showDot = false)
        }
    }
}

@Preview
@Composable
private fun HistoryFullPageShimmerPreview() {
    // Preview of the full-page loading state, using the same 10 rows as a loading refresh.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        this.addShimmerItems(10)
    }
}
