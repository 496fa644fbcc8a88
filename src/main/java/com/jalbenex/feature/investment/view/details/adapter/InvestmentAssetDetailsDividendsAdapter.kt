/*
 * Builds the dividend list on the asset details screen. updateDividends turns the dividends into a
 * section header, up to five dividend rows and a see-more row. The binders returned by getPayloads
 * then draw each kind of item. Both binders hold this adapter and read its context and
 * investNavigator.
 */
package com.jalbenex.feature.investment.view.details.adapter

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemInvestDividendBinding
import com.jalbenex.feature.investment.impl.databinding.ItemSeeMoreButtonBinding
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder

class InvestmentAssetDetailsDividendsAdapter(
  internal val context: Context,
  internal val investNavigator: InvestmentNavigatorImpl
) : RecyclerMultipleAdapter() {

  /**
   * Both binders receive this adapter, so it must be fully built before they touch context or
   * investNavigator.
   */
  private val seeMoreBinder: ViewTypeBinder<SeeMoreAction, SeeMoreActionViewHolder> =
    SeeMoreBinder(R.layout.item_see_more_button, comparator = SeeMoreComparator(), adapter = this)
  private val dividendBinder =
    DividendBinder(R.layout.item_invest_dividend, comparator = DividendComparator(), adapter = this)

  override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
    return listOf(seeMoreBinder, dividendBinder, sectionItemViewBinder, AssetShimmerViewTypeBinder)
  }

  // Rebuilds the items without intermediate notifications, then dispatches a single diff.
  fun updateDividends(dividends: List<InvestmentDividend>) {
    // Copies the current items, because items is cleared below and the diff still needs the old
    // contents.
    val oldItems = mutableListOf<Any>()
    oldItems.addAll(items)
    // Keeps the caller's batch flag. When an outer batch is already open, this call adds no diff
    // of its own.
    val previousBatchUpdate = batchUpdate
    batchUpdate = true
    items.clear()
    // An empty input leaves items empty, so the diff removes every old row, header included.
    if (dividends.isNotEmpty()) {
      addItem(
        SectionItem(
          title = styledOrPlain(R.string.invest_dividends_all_dividends_title),
          paddingTop = 16,
          paddingBottom = 16,
          sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header
        )
      )
      // For example, seven dividends become five rows plus SeeMoreAction, while three stay three
      // plus SeeMoreAction. So the see-more row follows any non-empty list.
      if (dividends.size > 5) {
        addItem(dividends.take(5) + SeeMoreAction)
      } else {
        addItem(dividends + SeeMoreAction)
      }
    }
    batchUpdate = previousBatchUpdate
    // Only the outermost batch computes the diff from the old snapshot to the rebuilt items and
    // notifies the RecyclerView.
    if (!previousBatchUpdate) {
      val diffResult = DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items))
      diffResult.dispatchUpdatesTo(this)
    }
  }

  /**
   * Marker entity for the see-more row. As a single object it is always equal to itself, which
   * SeeMoreComparator relies on.
   */
  internal object SeeMoreAction {}

  @Keep
  class SeeMoreActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemSeeMoreButtonBinding.bind(itemView)
  }

  @Keep
  class DividendViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemInvestDividendBinding.bind(view)
  }
}
