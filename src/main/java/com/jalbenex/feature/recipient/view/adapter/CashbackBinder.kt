/*
 * Fills a cashback row with a horizontal pager of cashback pages. Each page gets click listeners
 * that call back into the recipient list adapter, and dots appear only when there is more than one
 * page.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.CashbackList

class CashbackBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>, val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        holder as RecipientListAdapter.CashbackViewHolder
        entity as CashbackList
        // Listeners are attached before the list is handed to the pager adapter. Each one holds
        // the adapter and its own cashback.
        entity.cashbacks.forEach {
            it.infoListener = CashbackSecondaryClickLambda(adapter, it)
            it.actionListener = CashbackClickLambda(adapter, it)
        }
        // A fresh pager adapter is created on every bind, so pages never carry over from a
        // recycled holder.
        holder.viewPager2.adapter = RecipientViewPagerAdapter().apply { setItems(entity.cashbacks, true) }
        holder.dotsIndicator.setViewPager2(holder.viewPager2)

        // For example, two cashbacks show the dots; one or zero hide them.
        if (entity.cashbacks.size > 1) {
            holder.dotsIndicator.visibility = View.VISIBLE
            holder.dotsIndicator.setViewPager2(holder.viewPager2)
        } else {
            holder.dotsIndicator.visibility = View.GONE
        }
    }
}
