/*
 * Shows exactly one row with caller-supplied text, which lets the user choose "no country"; the
 * single Unit item carries no data, so binding only writes that text.
 */
package com.jalbenex.feature.country

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.monolith.R

internal class NoCountryDisplayAdapter(
    private val noCountryText: String
) : RecyclerSimpleAdapter<Unit, RecyclerView.ViewHolder>() {

    init {
        // One element only: none option
        setItems(listOf(Unit))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, entity: Unit) {
        holder.itemView.findViewById<TextView>(R.id.item_no_country_display_text).text = noCountryText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_no_country_display, parent, false)
        // The anonymous holder caches nothing, so bindItem finds the text view again on each bind.
        return object : RecyclerView.ViewHolder(view) {}
    }
}
