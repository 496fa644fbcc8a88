/*
 * Forwards each long click, with its holder, to the action lambda and returns that lambda's
 * result; action must be assigned before the first long click.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.RecyclerView

class ItemLongClickActionListener : RecyclerMultipleAdapter.OnLongItemClickListener<Any> {
    override fun onLongItemClick(entity: Any, holder: RecyclerView.ViewHolder): Boolean {
        return action(entity, holder)
    }

    lateinit var action: (Any, RecyclerView.ViewHolder) -> Boolean
}
