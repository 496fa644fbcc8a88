/*
 * Shows countries as rows of flag emoji plus localized name, and animates list changes by diffing
 * the new list against the current one, keyed on country code. setItems computes the diff before
 * it replaces the stored items, then dispatches the resulting moves, inserts and removals to
 * RecyclerView. The view holder looks up its text view lazily, once per holder.
 */
package com.jalbenex.feature.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.monolith.R

internal class CountryDisplayAdapter : RecyclerSimpleAdapter<CountryDisplay, CountryDisplayAdapter.CountryViewHolder>() {

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textLazy = lazy { itemView.findViewById<TextView>(R.id.item_country_display_text) }
        val text: TextView
            get() = textLazy.value
    }

    override fun setItems(items: List<CountryDisplay>, notify: Boolean) {
        // The diff has to be computed from this.items before super.setItems replaces them; after
        // that call the old list is gone.
        val result = DiffUtil.calculateDiff(CountryDisplayDiffCallBack(this.items, items))
        // false is passed so that RecyclerView is updated by the diff result dispatched on the
        // next line.
        super.setItems(items, false)
        result.dispatchUpdatesTo(this)
    }

    override fun bindItem(holder: CountryViewHolder, entity: CountryDisplay) {
        holder.text.text = "${entity.emoji}   ${entity.localizedName}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_display, parent, false)
        return CountryViewHolder(view)
    }

    internal class CountryDisplayDiffCallBack(private val oldItems: List<CountryDisplay>, private val newItems: List<CountryDisplay>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by code, so a country moved from position 5 to 0 is animated as a move
            // rather than a removal plus an insertion.
            return oldItems[oldItemPosition].code == newItems[newItemPosition].code
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true // Only compare for identity
        }
    }
}
