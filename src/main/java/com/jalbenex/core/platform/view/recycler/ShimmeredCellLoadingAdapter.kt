/*
 * Adapter that fills a list with placeholder shimmer rows while content loads and empties it again
 * afterwards. loadPlaceholders and clearPlaceholders both rebind the whole list.
 */
package com.jalbenex.core.platform.view.recycler

import android.view.ViewGroup
import com.jalbenex.core.platform.view.recycler.item.CellShimmeredItem
import com.jalbenex.core.platform.view.recycler.item.RecyclerCellShimmeredViewHolder

class ShimmeredCellLoadingAdapter : RecyclerSimpleAdapter<CellShimmeredItem, RecyclerCellShimmeredViewHolder>() {


    fun loadPlaceholders() {
        // When items are already present, the call leaves them as they are, so repeated calls add
        // nothing.
        if (items.isEmpty()) {

            val tempList = ArrayList<CellShimmeredItem>()
            // The range 0..10 is inclusive, which gives 11 placeholder items.
            for(i in 0..10){
                tempList.add(CellShimmeredItem())
            }
            setItems(tempList)
        }
    }

    override fun bindItem(holder: RecyclerCellShimmeredViewHolder, entity: CellShimmeredItem) {
        // Nothing to do
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCellShimmeredViewHolder {
        return RecyclerCellShimmeredViewHolder.createSelf(parent)
    }


    fun clearPlaceholders(){
        items.clear()
        // Clears the list and rebinds all rows.
        notifyDataSetChanged()
    }

}
