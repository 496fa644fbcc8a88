/*
 * Diff rules for carousel entities: every pair counts as the same item, contents differ only when
 * equals says so, and no change payload is produced.
 */
package com.jalbenex.core.platform.view.recycler

class CardEntityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any?, Any> {

    /**
     *
     * Overridden Functions
     *
     */

    override fun getChangePayload(oldItem: Any?, newItem: Any?): Array<Any>? = null

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = true

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem
}
