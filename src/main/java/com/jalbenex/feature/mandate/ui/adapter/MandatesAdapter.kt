/*
 * Renders the mandate list by registering three view binders with the multi-type recycler base:
 * section headers, interactive lines and shimmer placeholder cells. The section binder is swapped
 * for one that indents each header title by the design system's small spacer.
 */
package com.jalbenex.feature.mandate.ui.adapter

import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.RecyclerSectionViewHolder
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.designsystem.R

class MandatesAdapter : RecyclerMultipleAdapter() {

    fun getSectionBinder(): ViewTypeBinder<SectionItem, RecyclerSectionViewHolder> = sectionItemViewBinder

    /**
     * The section entry goes through getSectionBinder, so it resolves to the lazily built override
     * below, not the base binder.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(getSectionBinder(), interactiveLineItemViewBinder, cellShimmeredItemViewBinder)

    /**
     * Lazy, so the binder is built once on first access, normally from getPayloads.
     */
    override val sectionItemViewBinder: ViewTypeBinder<SectionItem, RecyclerSectionViewHolder> by lazy {
        object : ViewTypeBinder<SectionItem, RecyclerSectionViewHolder>(com.jalbenex.core.R.layout.item_section) {
            override fun onBindEntity(entity: SectionItem, holder: RecyclerSectionViewHolder) {
                val context = holder.itemView.context
                holder.bindSelf(entity)
                // Runs after bindSelf on every bind, so the indent is applied each time a holder
                // is reused; toInt drops any fraction of the dimension.
                holder.title.setPaddingLeft(context.getDimension2(R.dimen.spacer_sm).toInt())
            }
        }
    }
}
