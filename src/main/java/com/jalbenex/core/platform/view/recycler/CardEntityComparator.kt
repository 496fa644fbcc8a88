package com.jalbenex.core.platform.view.recycler

class CardEntityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator {

    /**
     *
     * Overridden Functions
     *
     */

    override fun getChangePayloads(oldItem: Any?, newItem: Any?): Array<Any?>? = null

    /**
     * Any two entries count as the same item, so only equality decides whether one is rebound.
     */
    override fun areItemsTheSame3(oldItem: Any?, newItem: Any?): Boolean = true

    override fun areContentsTheSame3(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem
}
