/*
 * Binds carousel card holders for a multi-type adapter by applying the shared card style and then
 * handing the entity and holder to a callback supplied by the caller.
 */
package com.jalbenex.core.platform.view.recycler

class CardCarouselTypeBinder: RecyclerMultipleAdapter.ViewTypeBinder<Any?, CarouselCardHelper.CardCarouselItemViewHolder>(0, false, CardEntityComparator()) {

    /**
     *
     * Public Variables
     *
     */

    lateinit var cardStyle: CarouselCardHelper.CardLayoutManagerStyle

    /**
     * Both cardStyle and bindCallback are lateinit and must be assigned before the first bind, or
     * onBindEntity throws.
     */
    lateinit var bindCallback: (Any?, CarouselCardHelper.CardCarouselItemViewHolder) -> Unit

    /**
     *
     * Overridden Functions
     *
     */

    override fun onBindEntity(entity: Any?, holder: CarouselCardHelper.CardCarouselItemViewHolder) {
        holder.applyCardStyle(cardStyle)

        bindCallback(entity, holder)
    }
}
