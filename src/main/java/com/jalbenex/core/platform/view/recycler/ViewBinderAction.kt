/*
 * Lets a binder's bind step be supplied as a lambda. Its Any and plain ViewHolder type arguments
 * make it match every item and get an anonymous inflated holder.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.RecyclerView

class ViewBinderAction protected constructor() :
    RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutId = 0) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        action(entity, holder)
    }
    lateinit var action: (Any, RecyclerView.ViewHolder) -> Unit
}
