package com.jalbenex.feature.roulette

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

/**
 * Base for receipt row binders. The protected constructor limits creation to subclasses.
 */
abstract class RouletteReceiptBinder<
    Entity : Any,
    VH : RecyclerView.ViewHolder
> protected constructor() : RecyclerMultipleAdapter.ViewTypeBinder<Entity, VH>(0, false) {

    interface Listener
}
