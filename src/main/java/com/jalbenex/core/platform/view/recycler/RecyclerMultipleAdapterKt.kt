package com.jalbenex.core.platform.view.recycler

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
 * Entity is reified so its class can go to the binder. The comparator works with Any? payloads, so
 * no payload type is checked here.
 */
inline fun <reified Entity : Any, VH : RecyclerView.ViewHolder> viewTypeBinder(
    requireItem: Boolean = false,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Entity, Any?> = entityComparator(),
    crossinline binder: (Entity, VH) -> Unit
): RecyclerMultipleAdapter.ViewTypeBinder<Entity, VH> =
    object : RecyclerMultipleAdapter.ViewTypeBinder<Entity, VH>(Entity::class, requireItem, comparator) {
        override fun bind(entity: Entity, holder: VH) {
            binder.invoke(entity, holder)
        }
    }

inline fun <reified Entity : Any, VH : RecyclerView.ViewHolder, P : Any> viewTypeBinderPayload(
    payloads: Array<Any>,
    requireItem: Boolean = false,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Entity, Any?> = entityComparator(),
    crossinline binder: (Entity, VH) -> Unit,
    crossinline payloadBinder: (Entity, VH, P) -> Unit
): RecyclerMultipleAdapter.ViewTypeBinderPayload<Entity, VH, P> =
    object : RecyclerMultipleAdapter.ViewTypeBinderPayload<Entity, VH, P>(Entity::class, requireItem, comparator) {

        override fun bindWithPayloads(entity: Entity, holder: VH, payloads: Array<Any>) {
            // The base handling runs before the payloads are applied. Each payload is cast to P
            // without a check, so every payload must really be a P.
            super.bindWithPayloads(entity, holder, payloads)
            payloads.forEach {
                payloadBinder.invoke(entity, holder, it as P)
            }
        }

        // A full bind also applies the payloads given at creation.
        override fun bind(entity: Entity, holder: VH) {
            binder.invoke(entity, holder)
            payloads.forEach {
                payloadBinder.invoke(entity, holder, it as P)
            }
        }
    }
