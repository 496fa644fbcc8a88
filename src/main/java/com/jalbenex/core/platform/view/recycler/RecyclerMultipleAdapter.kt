/*
 * Drives a RecyclerView from one flat list of mixed items, each bound by a binder chosen at
 * runtime from the ordered list returned by getPayloads. A binder reads its entity and holder
 * classes from its own generic superclass. findBinderIndex matches each item's class against
 * those, and the matching index doubles as the view type. onCreateViewHolder builds the holder
 * reflectively from that binder, and onBindViewHolder attaches class-keyed click listeners before
 * delegating to it. Item mutators notify RecyclerView unless batchUpdate is set, and
 * TypeBinderDiffUtil routes DiffUtil comparisons and change payloads through the same binders.
 */
package com.jalbenex.core.platform.view.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import com.jalbenex.core.R
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.item.ButtonItem
import com.jalbenex.core.platform.view.recycler.item.CellItem
import com.jalbenex.core.platform.view.recycler.item.CellShimmeredItem
import com.jalbenex.core.platform.view.recycler.item.ElectrumCalloutViewItem
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.platform.view.recycler.item.HeaderViewHolder
import com.jalbenex.core.platform.view.recycler.item.InteractiveLineItem
import com.jalbenex.core.platform.view.recycler.item.RecyclerButtonViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerCellShimmeredViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerCellViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerElectrumCalloutViewViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerHeaderViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerInteractiveLineViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerSearchViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerSectionViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerSegmentedItemViewHolder
import com.jalbenex.core.platform.view.recycler.item.SearchItem
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.core.platform.view.recycler.item.SegmentedTabsItem
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class RecyclerMultipleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Click callback looked up by entity class in clickListeners; being a fun interface lets
     * setClickListener wrap a plain lambda in it.
     */
    fun interface OnItemClickListener<Entity> {
        fun onItemClick(entity: Entity)
    }

    interface OnLongItemClickListener<Entity> {
        fun onLongItemClick(entity: Entity, holder: RecyclerView.ViewHolder): Boolean
    }

    /**
     * Binds one entity class to one layout and holder class; Payload is the element type of the
     * partial-update arrays produced by the comparator. The default comparator treats any two
     * items of this type as the same item and compares contents with equals. DiffUtil therefore
     * reports an edited item as a change, and with no change payload that item gets a full rebind.
     */
    abstract class ViewTypeBinderPayload<Entity, VH : RecyclerView.ViewHolder, Payload>(
        open val layoutRes: Int,
        open val singleton: Boolean = false,
        open val comparator: ViewBinderEntityComparator<Entity, Payload> = object : ViewBinderEntityComparator<Entity, Payload> {
            override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                return true
            }
            override fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: Entity, newItem: Entity): Array<Payload>? = null
        },
    ) {
        // Resolved from the type arguments the concrete subclass passes to its superclass
        val entityClass: Class<Entity> = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<Entity>
        // Both casts need the direct superclass to be given concrete classes as its first two type
        // arguments; a type variable or a parameterized type there is not a Class, and the cast
        // throws at construction. For object : ViewTypeBinder<CellItem, RecyclerCellViewHolder>,
        // entityClass is CellItem and viewHolderClass is RecyclerCellViewHolder.
        val viewHolderClass: Class<VH> = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VH>

        // Called from onBindViewHolder with RecyclerView's payload list. An empty list means a
        // full bind through onBindEntity. Otherwise each element is expected to be one array
        // produced by getChangePayloads and is applied in turn, and onBindEntity does not run on
        // that pass.
        @Suppress("UNCHECKED_CAST")
        fun bindViewType(entity: Any, holder: RecyclerView.ViewHolder, payload: List<Any>) {
            if (payload.isEmpty()) {
                onBindEntity(entity as Entity, holder as VH)
            }
            else {
                payload.forEach { any ->
                    onBindPayloads(entity as Entity, holder as VH, any as Array<Payload>)
                }
            }
        }

        // Collapses an empty array to null, so DiffUtil sees no payload and RecyclerView falls
        // back to a full bind rather than calling onBindPayloads with nothing to apply.
        @Suppress("UNCHECKED_CAST")
        fun getChangePayloads(oldItem: Any, newItem: Any): Array<Payload>? {
            val result = comparator.getChangePayload(oldItem as Entity,newItem as Entity)
            return if (result.isNullOrEmpty()) null else result
        }

        // The Unchecked variants cast Any to Entity; TypeBinderDiffUtil only calls them after
        // confirming both items resolve to binders with the same entity class.
        @Suppress("UNCHECKED_CAST")
        fun areContentsTheSameUnchecked(oldItem: Any, newItem: Any): Boolean {
            return comparator.areContentsTheSame(oldItem as Entity, newItem as Entity)
        }

        @Suppress("UNCHECKED_CAST")
        fun areItemsTheSameUnchecked(oldItem: Any, newItem: Any): Boolean {
            return comparator.areItemsTheSame(oldItem as Entity, newItem as Entity)
        }

        // Default no-ops: a binder whose comparator returns payloads but which doesn't override
        // onBindPayloads leaves the view unchanged on partial updates.
        open fun onBindPayloads(entity: Entity, holder: VH, payloads: Array<Payload>) { }
        open fun onBindEntity(entity: Entity, holder: VH) { }

        // Override to choose the view that receives the click listener in onBindViewHolder; long
        // clicks are still set on itemView.
        open fun getItemView(holder: VH): View {
            return holder.itemView
        }

        fun getItemViewFor(holder: RecyclerView.ViewHolder): View {
            return getItemView(holder as VH)
        }
    }

    /**
     * Payload-free binder that fixes Payload to Any and re-declares layoutRes, singleton and
     * comparator as overrides holding the constructor arguments. Anonymous subclasses extend it
     * directly, so its own two type arguments are the ones entityClass and viewHolderClass read.
     */
    abstract class ViewTypeBinder<Entity, VH: RecyclerView.ViewHolder>(
        layoutId: Int,
        singletonView: Boolean = false,
        comparator: ViewBinderEntityComparator<Entity, Any > = object : ViewBinderEntityComparator<Entity, Any> {
            override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                return true
            }
            override fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: Entity, newItem: Entity): Array<Any>? = null
        },
    ) : ViewTypeBinderPayload<Entity, VH, Any>(layoutId, singletonView, comparator) {
        override val layoutRes: Int = layoutId
        override val singleton: Boolean = singletonView
        override val comparator: ViewBinderEntityComparator<Entity, Any> = comparator
    }

    interface ViewBinderEntityComparator<Entity, Payload> {
        // No payload by default, so a changed item gets a full bind.
        fun getChangePayload(oldItem: Entity, newItem: Entity): Array<Payload>? = null
        fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean
        fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean
    }

    /**
     * onCreateViewHolder builds holders by calling their first declared constructor reflectively
     * with the inflated View, so a holder class needs a constructor of that shape listed first.
     */
    @Keep
    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
        /**
         * Looked up once on first access and reused on every later bind of this holder.
         */
        val text: TextView by lazy {
            view.findViewById(R.id.item_add_text)
        }
    }

    interface AddButton {
        val stringRes: Int
    }

    /**
     * Single source of positions for getItemCount, getItemViewType and binding; the mutators below
     * change it in place.
     */
    val items: ArrayList<Any> = arrayListOf()

    open fun setItems(items: List<Any>) {
        replaceItems(items, true)
    }

    /**
     * Clears before copying, so the argument must be a separate list. addItems passes items +
     * itemsToAdd, which is a new list and so survives the clear. With batchUpdate set, nothing is
     * notified and the caller has to notify afterwards.
     */
    open fun replaceItems(items: List<Any>, notifyDataSetChanged: Boolean) {
        this.items.clear()
        this.items.addAll(items)

        if (!this.batchUpdate) {
            if (notifyDataSetChanged) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Keyed by a binder's entityClass and read with an exact lookup at bind time. A listener
     * registered under any other class, such as a subclass of that entity class, never fires.
     */
    val clickListeners = HashMap<Class<*>, OnItemClickListener<*>>()

    val longClickListeners = HashMap<Class<*>, OnLongItemClickListener<*>>()

    /**
     * Registers [listener] for items of [entityAsItem], under the same key as [clickListeners].
     */
    fun <T : Any> setClickListener(entityAsItem: Class<T>, listener: (T) -> Unit) {
        clickListeners[entityAsItem] = OnItemClickListener<T> { entity -> listener(entity) }
    }

    /**
     * Kotlin-class overload; converts to the Java class, since that is the map key.
     */
    fun <T : Any> setClickListener(entityAsItem: KClass<T>, listener: (T) -> Unit) =
        setClickListener(entityAsItem.java, listener)

    /**
     * Holds the one holder of each singleton binder, keyed by view type, so onCreateViewHolder can
     * hand the same instance out again.
     */
    private val viewHolderCache = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * While true, replaceItems and addItem change items without notifying RecyclerView, and the
     * caller must notify once the batch is done.
     */
    var batchUpdate: Boolean = false

    /**
     * Alias of batchUpdate; reading or writing either one affects the same flag.
     */
    var skipNotify: Boolean
        get() = batchUpdate
        set(value) { batchUpdate = value }

    /**
     * Order matters twice. A binder's index is its view type, so the list must come back in the
     * same order on every call. findBinderIndex also takes the first binder whose entity class
     * accepts the item, so a binder for a supertype placed earlier shadows more specific ones.
     */
    abstract fun getPayloads(): List<ViewTypeBinderPayload<*,*, *>>

    /**
     * The predefined binders are lazy and built on first access; a binder is chosen for items only
     * when it appears in the list returned by getPayloads.
     */
    val buttonItemViewBinder: ViewTypeBinder<ButtonItem, RecyclerButtonViewHolder> by lazy {
        object : ViewTypeBinder<ButtonItem, RecyclerButtonViewHolder>(layoutId = R.layout.item_button) {
            override fun onBindEntity(entity: ButtonItem, holder: RecyclerButtonViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val electrumCalloutViewItemViewBinder: ViewTypeBinder<ElectrumCalloutViewItem, RecyclerElectrumCalloutViewViewHolder> by lazy {
        object : ViewTypeBinder<ElectrumCalloutViewItem, RecyclerElectrumCalloutViewViewHolder>(layoutId = R.layout.item_electrum_callout_view) {
            override fun onBindEntity(entity: ElectrumCalloutViewItem, holder: RecyclerElectrumCalloutViewViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    /**
     * Shares HeaderItem and its layout with headerBlackItemButtonViewBinder; with both in
     * getPayloads, findBinderIndex picks whichever comes first for every HeaderItem.
     */
    val headerGrey70ItemButtonViewBinder: ViewTypeBinder<HeaderItem, RecyclerHeaderViewHolder> by lazy {
        object : ViewTypeBinder<HeaderItem, RecyclerHeaderViewHolder>(layoutId = R.layout.item_recycler_header) {
            override fun onBindEntity(entity: HeaderItem, holder: RecyclerHeaderViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val headerBlackItemButtonViewBinder: ViewTypeBinder<HeaderItem, RecyclerHeaderViewHolder> by lazy {
        object : ViewTypeBinder<HeaderItem, RecyclerHeaderViewHolder>(layoutId = R.layout.item_recycler_header) {
            override fun onBindEntity(entity: HeaderItem, holder: RecyclerHeaderViewHolder) {
                holder.bindSelf(entity)
                // Runs after bindSelf, so the color set here is the last one applied to the title.
                holder.title.setTextColor(holder.holderContext().getColor(com.jalbenex.designsystem.R.color.text_primary))
            }
        }
    }

    val headerGrey50ItemButtonViewBinder: ViewTypeBinder<HeaderGrey50Item, HeaderViewHolder> by lazy {
        object : ViewTypeBinder<HeaderGrey50Item, HeaderViewHolder>(layoutId = R.layout.item_header_grey50_recycler) {
            override fun onBindEntity(entity: HeaderGrey50Item, holder: HeaderViewHolder) {
                // Format arguments, when present, are spread into getString; otherwise the
                // resource string is used as is.
                entity.headerTextArguments?.let {
                    holder.binding.text.text = holder.holderContext().getString(entity.headerText, *it)
                } ?: kotlin.run {
                    holder.binding.text.text = holder.holderContext().getString(entity.headerText)
                }
            }
        }
    }

    val cellItemViewBinder: ViewTypeBinder<CellItem, RecyclerCellViewHolder> by lazy {
        object : ViewTypeBinder<CellItem, RecyclerCellViewHolder>(layoutId = R.layout.item_recycler_cell) {
            override fun onBindEntity(entity: CellItem, holder: RecyclerCellViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val interactiveLineItemViewBinder: ViewTypeBinder<InteractiveLineItem, RecyclerInteractiveLineViewHolder> by lazy {
        object : ViewTypeBinder<InteractiveLineItem, RecyclerInteractiveLineViewHolder>(R.layout.item_recycler_interactive_line) {
            override fun onBindEntity(entity: InteractiveLineItem, holder: RecyclerInteractiveLineViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val cellShimmeredItemViewBinder: ViewTypeBinder<CellShimmeredItem, RecyclerCellShimmeredViewHolder> by lazy {
        object : ViewTypeBinder<CellShimmeredItem, RecyclerCellShimmeredViewHolder>(layoutId = R.layout.item_recycler_cell_shimmered) {
            override fun onBindEntity(entity: CellShimmeredItem, holder: RecyclerCellShimmeredViewHolder) {
                holder.bindSelf(entity, holder.layoutPosition)
            }
        }
    }

    open val sectionItemViewBinder: ViewTypeBinder<SectionItem, RecyclerSectionViewHolder> by lazy {
        object :
            ViewTypeBinder<SectionItem, RecyclerSectionViewHolder>(layoutId = R.layout.item_section) {
            override fun onBindEntity(entity: SectionItem, holder: RecyclerSectionViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val segmentedPageViewBinder: ViewTypeBinder<SegmentedTabsItem, RecyclerSegmentedItemViewHolder> by lazy {
        object :
            ViewTypeBinder<SegmentedTabsItem, RecyclerSegmentedItemViewHolder>(layoutId = R.layout.item_segmented_tabs, singletonView = true) {
            override fun onBindEntity(entity: SegmentedTabsItem, holder: RecyclerSegmentedItemViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }

    val searchItemViewBinder: ViewTypeBinder<SearchItem, RecyclerSearchViewHolder> by lazy {
        object :
            ViewTypeBinder<SearchItem, RecyclerSearchViewHolder>(layoutId = SearchItem.layoutRes) {
            override fun onBindEntity(entity: SearchItem, holder: RecyclerSearchViewHolder) {
                holder.bindSelf(entity)
            }
        }
    }
    /**
     * Created eagerly, unlike the lazy binders above, and exposed through the overridable
     * addBinderProperty.
     */
    protected val addBinder: ViewTypeBinder<AddButton, AddViewHolder> = object : ViewTypeBinder<AddButton, AddViewHolder>(
        R.layout.item_add,
        comparator = entityComparator()
    ) {
        override fun onBindEntity(entity: AddButton, holder: AddViewHolder) {
            holder.text.setText(entity.stringRes)
        }
    }

    /**
     * Subclasses can override this to supply a different binder for AddButton entries; addBinder
     * stays the default.
     */
    open val addBinderProperty: ViewTypeBinder<AddButton, AddViewHolder>
        get() = addBinder

    /**
     * Builds a placeholder list and replaces all items through setItems. Each shimmer entry
     * receives the total count: for nbShimmeredItems = 3 with a title, the list is a SectionItem
     * plus three CellShimmeredItem(3), four rows in all. With 0 and no title, the adapter is
     * emptied.
     */
    fun setCellShimmeredItems(nbShimmeredItems: Int, sectionTitle: StringOrRes? = null, paddingTop: Boolean = true) {
        val items = mutableListOf<Any>()

        if (sectionTitle != null) {
            items.add(SectionItem(sectionTitle))
        }

        repeat(nbShimmeredItems) { _ ->
            items.add(
                CellShimmeredItem(nbShimmeredItems)
            )
        }

        setItems(items)
    }


    /**
     * Appends and notifies a single insertion at the old size: with 5 items, the new one lands at
     * index 5 and notifyItemInserted(5) is sent.
     */
    fun addItem(item: Any, notifyDataSetChanged: Boolean = true) {
        val position = items.size
        items.add(item)

        if (!this.batchUpdate) {
            if (notifyDataSetChanged) {
                this.notifyItemInserted(position)
            }
        }
    }

    /**
     * Goes through replaceItems, so it triggers a full notifyDataSetChanged rather than a range
     * insertion.
     */
    fun addItems(itemsToAdd: List<Any>, notifyDataSetChanged: Boolean = true) {
        replaceItems(items + itemsToAdd, notifyDataSetChanged)
    }

    fun addSection(
        sectionTitle: StringOrRes,
        items: List<Any> = listOf(),
        notifyDataSetChanged: Boolean = true,
        sectionPaddingLeft: Int = 0,
        sectionPaddingTop: Int = 0,
        sectionPaddingRight: Int = 0,
        sectionPaddingBottom: Int = 0,
        notifyTitle: StringOrRes? = null,
        sectionTitleTextColor: Int? = null,
        @StyleRes sectionTextStyle: Int = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem,
    ) {

        // Added straight to items without notifying. The addItems call below copies items, section
        // included, and sends the notification, if any, covering both.
        this.items.add(SectionItem(
            sectionTitle,
            paddingLeft = sectionPaddingLeft, paddingTop = sectionPaddingTop,
            paddingRight = sectionPaddingRight, paddingBottom = sectionPaddingBottom,
            sectionTextStyle = sectionTextStyle, sectionTitleTextColor = sectionTitleTextColor,
            notifTitle = notifyTitle))

        addItems(items, notifyDataSetChanged)
    }

    /**
     * Same pattern as above: the section is appended without notifying, and the refresh from
     * addItems covers it.
     */
    fun addSection(sectionItem: SectionItem, items: List<Any> = listOf(), notifyDataSetChanged: Boolean = true) {
        this.items.add(sectionItem)
        addItems(items, notifyDataSetChanged)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the binder's index in getPayloads, which onCreateViewHolder uses to find
     * the binder again.
     */
    override fun getItemViewType(position: Int): Int {
        return findBinderIndex(position, items)
    }

    /**
     * Full bind: an empty payload list makes bindViewType call onBindEntity.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloadList: List<Any>) {
        // entity is captured here, so the listeners below hand back the item as it was at bind
        // time.
        val entity = items[position]
        val payload = currentPayload(position)

        // A click listener is attached only if one is registered at bind time, but the map is read
        // again at click time, so a listener replaced afterwards is the one called. The target
        // view comes from the binder's getItemView.
        clickListeners[payload.entityClass]?.let {
            payload.getItemViewFor(holder).setOnClickListener {
                (clickListeners[payload.entityClass] as OnItemClickListener<Any>?)?.onItemClick(entity)
            }
        }
        // Long clicks always go on itemView, not on the binder's getItemView.
        longClickListeners[payload.entityClass]?.let {
            holder.itemView.setOnLongClickListener {
                (longClickListeners[payload.entityClass] as OnLongItemClickListener<Any>?)?.onLongItemClick(entity, holder)
                true
            }
        }

        payload.bindViewType(entity, holder, payloadList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the index from getItemViewType, so this relies on getPayloads returning the
        // same order as when the type was computed.
        val payload = getPayloads()[viewType]

        // A binder declared with plain RecyclerView.ViewHolder, such as ViewBinderAction, has no
        // holder class to construct. Its layout is inflated into an anonymous holder that is never
        // cached.
        if (payload.viewHolderClass == RecyclerView.ViewHolder::class.java) {
            val view = LayoutInflater.from(parent.context).inflate(payload.layoutRes, parent, false)
            return object : RecyclerView.ViewHolder(view){}
        }

        // If the viewHolder was already used, we know if it's a singleton or not,
        // and return this one
        if (payload.singleton && viewHolderCache.containsKey(viewType)) {
            // Reuse path for singletons: a holder attached to another parent is detached first,
            // then returned if it is now free or already under this parent. For example, a holder
            // cached in list A and requested by list B is removed from A and handed to B. If it
            // can't be detached, a fresh holder is built below and replaces the cache entry.
            val cachedViewHolder = viewHolderCache[viewType]
            cachedViewHolder?.run {
                // Remove the view if it's already bound somewhere
                itemView.parent.let {
                    if (it != parent) {
                        (itemView.parent as? ViewGroup)?.removeView(itemView)
                    }
                }

                if (itemView.parent == parent || itemView.parent == null) {
                    return this
                }
            }
        }

        // The first declared constructor is called with the inflated view. A singleton's new
        // holder is cached, and any failure is logged and rethrown.
        return try {
            payload.viewHolderClass.declaredConstructors[0]
                .newInstance(LayoutInflater.from(parent.context).inflate(payload.layoutRes, parent, false))
                .also {
                    if (payload.singleton) {
                        viewHolderCache[viewType] = it as RecyclerView.ViewHolder
                    }
                } as RecyclerView.ViewHolder
        }
        catch (e: Exception) {
            logError("Failed to instanciate ${payload.viewHolderClass.simpleName}", e)
            throw e
        }
    }

    /**
     * Matches by exact class or assignability, taking the first binder in getPayloads order. It
     * throws IllegalStateException naming the item's class when no binder accepts the item; an
     * out-of-range position throws from the list access.
     */
    fun findBinderIndex(position: Int, items: List<Any>): Int {
        val index = getPayloads().indexOfFirst {
            it.entityClass == items[position].javaClass || it.entityClass.isAssignableFrom(items[position].javaClass)
        }
        check(index != -1) {
            "No binder declared for view type ${items[position].javaClass} (${items[position]})"
        }
        return index
    }

    private fun findPayload(position: Int, items: List<Any>): ViewTypeBinderPayload<*,*, *> {
        val index = findBinderIndex(position, items)
        check(index != -1) {
            "A type binder was not found at position $position"
        }
        return getPayloads()[index]
    }

    /**
     * Binder for a position in the adapter's own items, as used while binding.
     */
    fun currentPayload(position: Int): ViewTypeBinderPayload<*,*, *> {
        return findPayload(position, items)
    }

    /**
     * DiffUtil callback over two snapshot lists. Binders are resolved for each side through
     * getPayloads, so both lists need a matching binder for every item.
     */
    inner class TypeBinderDiffUtil(val oldList: List<Any>, val newList: List<Any>): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items handled by binders of different entity classes are never equal; otherwise the new
         * item's binder decides.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val payload1 = findPayload(oldItemPosition, oldList)
            val payload2 = findPayload(newItemPosition, newList)
            return if (payload1.entityClass == payload2.entityClass) {
                payload2.areContentsTheSameUnchecked(oldList[oldItemPosition], newList[newItemPosition])
            } else {
                false
            }
        }

        /**
         * With the default comparator, this returns true for any two items whose binders share an
         * entity class, so DiffUtil pairs them as one item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val payload1 = findPayload(oldItemPosition, oldList)
            val payload2 = findPayload(newItemPosition, newList)
            return if (payload1.entityClass == payload2.entityClass) {
                payload2.areItemsTheSameUnchecked(oldList[oldItemPosition], newList[newItemPosition])
            } else {
                false
            }
        }

        /**
         * Returns the binder's payload array, or null when the types differ or the binder has
         * none; null makes RecyclerView do a full rebind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val payload1 = findPayload(oldItemPosition, oldList)
            val payload2 = findPayload(newItemPosition, newList)
            if (payload1.entityClass == payload2.entityClass) {
                return payload2.getChangePayloads(oldList[oldItemPosition], newList[newItemPosition])
            }
            return null
        }
    }
}
