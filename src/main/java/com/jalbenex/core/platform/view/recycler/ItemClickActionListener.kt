/*
 * Forwards each item click to the assignable action lambda, which must be set before the first
 * click.
 */
package com.jalbenex.core.platform.view.recycler

class ItemClickActionListener : RecyclerMultipleAdapter.OnItemClickListener<Any> {
    override fun onItemClick(entity: Any) {
        action(entity)
    }

    lateinit var action: (Any) -> Unit
}
