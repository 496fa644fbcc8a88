/*
 * Supplies the history list's multi-type recycler adapter with a binder for receipt rows, and
 * holds the state those rows need when bound. Callers push the account, receipt context, search
 * text and params callback through the bind and set methods, which store them in mutable fields.
 * The fields are read only at bind time, so each row gets whatever values are set when it is
 * bound. A lazily built binder forwards each item to onBindViewHolder, which picks the matching
 * holder by item type and then applies horizontal margin.
 */
package com.jalbenex.feature.history.view.adapter

import androidx.annotation.LayoutRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryDateSectionViewItem
import com.jalbenex.feature.history.model.HistoryFakeReceiptViewItem
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryRightsFooterViewItem
import com.jalbenex.feature.history.model.HistoryRightsHeaderViewItem
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.viewholder.HistoryDateSectionViewHolder
import com.jalbenex.feature.history.view.viewholder.HistoryReceiptViewItemHolder
import com.jalbenex.feature.history.view.viewholder.HistoryRightsFooterViewHolder
import com.jalbenex.feature.history.view.viewholder.HistoryRightsHeaderViewHolder
import com.jalbenex.feature.history.view.viewholder.HistoryShimmerV2ViewHolder
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder
import dagger.hilt.android.scopes.ActivityScoped
import java.io.File
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity, so every row bound within that activity shares these
 * fields.
 */
@ActivityScoped
internal class HistoryViewItemBinderImpl @Inject constructor() : HistoryViewItemBinder {

    /**
     * Any of these may be null; they are passed to the receipt holder as they stand.
     */
    private var activeAccount: ActiveAccount? = null
    private var receiptContext: ReceiptContext? = null
    private var filterText: String? = null
    private var itemClickListener: ((HistoryViewItem) -> Unit)? = null
    private var positionListener: ((Int) -> Unit)? = null
    private var pictureListener: ((HistoryViewItem, Int, File?, HistoryNavigator.PictureOrigin) -> Unit)? = null
    private var paramsListener: ((HistoryParams) -> Unit)? = null
    /**
     * Starts true and is read for every bind through isMarginEnabled.
     */
    private var marginEnabled: Boolean = true

    override fun bindAccount(value: ActiveAccount?) {
        activeAccount = value
    }

    override fun bindReceiptContext(value: ReceiptContext?) {
        receiptContext = value
    }

    override fun setOnParamsChanged(value: ((HistoryParams) -> Unit)?) {
        paramsListener = value
    }

    override fun bindSearchText(value: String?) {
        filterText = value
    }

    /**
     * Each call returns the same lazily created binder instance.
     */
    override fun createViewTypeBinder(): RecyclerMultipleAdapter.ViewTypeBinder<*, *> {

        return receiptBinder
    }

    // Receipt rows are bound through the same path as the other history items
    private val receiptBinder by lazy {
        // Ties ReceiptViewItem to the item_receipt layout and HistoryReceiptViewItemHolder.
        viewTypeBinder<ReceiptViewItem, HistoryReceiptViewItemHolder>(R.layout.item_receipt) { item, holder ->
            onBindViewHolder(item, holder)
        }
    }

    private val fakeReceiptBinder by lazy {
        // The bind lambda is empty, so the shimmer layout shows as inflated with no item data.
        viewTypeBinder<HistoryFakeReceiptViewItem, HistoryShimmerV2ViewHolder>(R.layout.item_history_shimmer_v2) { _, _ -> }
    }

    /**
     * The holder must be the type that matches the item, or the cast throws ClassCastException. An
     * item type with no branch throws IllegalStateException through error, so no margin is applied
     * to it.
     */
    fun onBindViewHolder(entity: HistoryViewItem, holder: HistoryViewHolder) {
        when (entity) {
            is HistoryRightsHeaderViewItem    -> (holder as HistoryRightsHeaderViewHolder).bind(entity)
            is HistoryRightsFooterViewItem    -> (holder as HistoryRightsFooterViewHolder).bind(entity)
            is HistoryDateSectionViewItem     -> (holder as HistoryDateSectionViewHolder).bind(entity)
            is ReceiptViewItem -> (holder as HistoryReceiptViewItemHolder).bind(
                receiptViewItem = entity,
                receiptContext = receiptContext,
                onUserLabelClicked = itemClickListener,
                account = activeAccount,
                onUpdateSouvenirPicture = pictureListener,
                onOpenReceipt = paramsListener,
                scrollToPosition = positionListener,
                isFromHistoryScreen = true,
                )
            else -> error("An entity is not handled for binding, please add the new case")
        }
        // Runs after the type-specific bind for every handled item type.
        holder.bindHorizontalMargin(isMarginEnabled())
    }

    private fun isMarginEnabled(): Boolean {
        return marginEnabled
    }

    /**
     * Maps each history view type to its layout. HISTORY_ITEM uses the same layout as
     * receiptBinder.
     */
    enum class HistoryViewType(@LayoutRes val layoutId: Int) {
        HEADER(com.jalbenex.monolith.R.layout.item_history_rights),
        FOOTER(com.jalbenex.monolith.R.layout.item_creation_date),
        HISTORY_ITEM(R.layout.item_receipt),
        DATE_SECTION(com.jalbenex.core.R.layout.item_section)
    }
}
