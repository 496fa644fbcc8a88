/*
 * Binds a row that hosts segmented tabs. The binding's root view receives the item's tabs as
 * pages, along with whether swiping is enabled and wrap-height sizing. createSelf inflates the
 * layout named by SegmentedTabsItem.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.ItemSegmentedTabsBinding
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.holderContext

/**
 * Adapter holder for the recycler segmented tabs cells
 */
@Keep
class RecyclerSegmentedItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    val binding: ItemSegmentedTabsBinding = ItemSegmentedTabsBinding.bind(rootView)

    fun bindSelf(segmentedTabsItem: SegmentedTabsItem) {
        with(binding.root) {
            setWrapPageHeight(true)
            setUserInputEnabled(segmentedTabsItem.userInputEnabled)
            // Pages are created against the activity behind the holder's context, which must be a
            // FragmentActivity or the cast throws.
            setPages(holderContext.getAppCompatActivity() as FragmentActivity, segmentedTabsItem.tabs)
            if(segmentedTabsItem.offscreenPageLimit) {
                // Using the tab count keeps every page alive off screen; for example, four tabs
                // give a limit of four.
                setOffscreenPageLimit(segmentedTabsItem.tabs.size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerSegmentedItemViewHolder {
            val itemView =
                LayoutInflater
                    .from(container.context)
                    .inflate(SegmentedTabsItem.LAYOUT_RES, container, false)

            return  RecyclerSegmentedItemViewHolder(itemView)

        }
    }
}
