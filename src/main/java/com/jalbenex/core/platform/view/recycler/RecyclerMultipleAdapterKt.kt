package com.jalbenex.core.platform.view.recycler

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The defaults treat any two entities as the same item and compare contents with equals. They
 * return no payload, so a changed item is fully rebound.
 */
inline fun <Entity, Payload> entityComparator(
    crossinline itemsTheSame: (Entity, Entity) -> Boolean = { _, _ -> true },
    crossinline contentsTheSame: (Entity, Entity) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    crossinline changePayload: (Entity, Entity) -> Array<Payload>? = { _, _ -> null }
): RecyclerMultipleAdapter.ViewBinderEntityComparator<Entity, Payload> =
    object : RecyclerMultipleAdapter.ViewBinderEntityComparator<Entity, Payload> {
        override fun getChangePayload(oldItem: Entity, newItem: Entity) = changePayload(oldItem, newItem)
        override fun areItemsTheSame(oldItem: Entity, newItem: Entity) = itemsTheSame(oldItem, newItem)
        override fun areContentsTheSame(oldItem: Entity, newItem: Entity) = contentsTheSame(oldItem, newItem)
    }

/**
 * Entity and VH are reified so the binder's generic supertype names them, which is where
 * ViewTypeBinderPayload reads them from. The comparator is built from the two lambdas: by default
 * any two entities are the same item and contents are compared with equals. bindExtra runs on every
 * full bind. rightAlignment is passed as the binder's singleton flag.
 */
inline fun <reified Entity : Any, reified VH : RecyclerView.ViewHolder> viewTypeBinder(
    @LayoutRes layout: Int,
    rightAlignment: Boolean = false,
    crossinline areItemTheSame: (Entity, Entity) -> Boolean = { _, _ -> true },
    crossinline areContentTheSame: (Entity, Entity) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    crossinline bindExtra: (Entity, VH) -> Unit = { _, _ -> }
): RecyclerMultipleAdapter.ViewTypeBinder<Entity, VH> =
    object : RecyclerMultipleAdapter.ViewTypeBinder<Entity, VH>(
        layout,
        rightAlignment,
        entityComparator<Entity, Any>(
            itemsTheSame = { oldItem, newItem -> areItemTheSame(oldItem, newItem) },
            contentsTheSame = { oldItem, newItem -> areContentTheSame(oldItem, newItem) }
        )
    ) {
        override fun onBindEntity(entity: Entity, holder: VH) {
            bindExtra.invoke(entity, holder)
        }
    }

inline fun <reified Entity : Any, reified VH : RecyclerView.ViewHolder, P : Any> viewTypeBinderPayload(
    @LayoutRes layout: Int,
    payloads: Array<Any>,
    requireItem: Boolean = false,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Entity, P> = entityComparator(),
    crossinline binder: (Entity, VH) -> Unit,
    crossinline payloadBinder: (Entity, VH, P) -> Unit
): RecyclerMultipleAdapter.ViewTypeBinderPayload<Entity, VH, P> =
    object : RecyclerMultipleAdapter.ViewTypeBinderPayload<Entity, VH, P>(layout, requireItem, comparator) {

        override fun onBindPayloads(entity: Entity, holder: VH, payloads: Array<P>) {
            // The base handling runs before the payloads are applied.
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach {
                payloadBinder.invoke(entity, holder, it)
            }
        }

        // A full bind also applies the payloads given at creation.
        override fun onBindEntity(entity: Entity, holder: VH) {
            binder.invoke(entity, holder)
            payloads.forEach {
                @Suppress("UNCHECKED_CAST")
                payloadBinder.invoke(entity, holder, it as P)
            }
        }
    }
