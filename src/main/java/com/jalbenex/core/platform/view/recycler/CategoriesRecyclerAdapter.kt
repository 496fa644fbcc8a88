/*
 * Backs a horizontal strip of selectable categories. A click or a direct selectCategory call
 * clears the selection flag on every item, marks the chosen one, refreshes the old and new rows,
 * smooth-scrolls the new one to the center and reports it to the listener.
 */
package com.jalbenex.core.platform.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.item.CategoryItem
import com.jalbenex.core.platform.view.recycler.item.RecyclerCategoryViewHolder
import com.jalbenex.core.platform.view.recycler.util.CenterSmoothScroller

class CategoriesRecyclerAdapter<T>(private val itemSelectedLister: (CategoryItem<T>) -> Unit) : RecyclerSimpleAdapter<CategoryItem<T>, RecyclerCategoryViewHolder>() {

    override fun bindItem(holder: RecyclerCategoryViewHolder, entity: CategoryItem<T>) = holder.bindSelf(entity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCategoryViewHolder = RecyclerCategoryViewHolder.createSelf(parent)

    private fun smoothScrollToCenter(position: Int, recycler: RecyclerView){
        val smTop = CenterSmoothScroller(recycler.context)
        smTop.targetPosition = position

        recycler.layoutManager?.startSmoothScroll(smTop)
    }

    fun selectCategory(item: T, recycler: RecyclerView){
        // Matches by equals on the wrapped item and takes the first match; an unknown item or the
        // one already selected does nothing, so the listener is not called again.
        val entity = items.firstOrNull { it.item == item }

        if(entity != null && !entity.isSelected){
            val oldPosition = items.indexOfFirst { it.isSelected }

            items.forEach {
                it.isSelected = false
            }

            entity.isSelected = true

            val newPosition = items.indexOf(entity)

            // Only the two affected rows are rebound, not the whole list.
            notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)

            smoothScrollToCenter(newPosition, recycler)

            itemSelectedLister(entity)
        }
    }

    fun setUpWithRecycler(recycler: RecyclerView) {
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
        recycler.adapter = this

        // Clicks go through selectCategory, so tapping the selected chip is ignored.
        setOnItemClickListener { _, entity ->
            selectCategory(entity.item, recycler)
        }
    }
}
