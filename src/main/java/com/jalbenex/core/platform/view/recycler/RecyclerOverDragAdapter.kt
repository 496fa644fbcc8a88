/*
 * Before the inherited payload bind runs, copies the adapter-wide translationX and translationY
 * onto each rebound item view, so changed offsets show on rows as they rebind.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.RecyclerView

@Suppress("LeakingThis")
abstract class RecyclerOverDragAdapter : RecyclerMultipleAdapter() {
    var translationY = 0F
    var translationX = 0F

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: List<Any>) {
        holder.itemView.translationY = translationY
        holder.itemView.translationX = translationX
        super.onBindViewHolder(holder, position, payload)
    }
}
