/*
 * Keeps a second copy of the list beside ArrayAdapter's own storage and serves count, item and id
 * lookups from that copy, so items must be set through replaceItems. Each row is inflated fresh,
 * filled in by the subclass, and its click is passed to the optional listener.
 */
package com.jalbenex.core.platform.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import com.jalbenex.core.extension.getLayoutInflater

abstract class AutocompleteArrayAdapter<T>(
    context: Context,
    @param:LayoutRes private val layoutResId: Int,
) : ArrayAdapter<T>(context, layoutResId) {

    protected val items: MutableList<T> = mutableListOf()
    private var clickListener: ((T) -> Unit)? = null

    /**
     * Fills both ArrayAdapter's storage and the local copy, so filtering and the overridden
     * lookups see the same items.
     */
    fun replaceItems(items: List<T>) {
        clear()
        addAll(items)

        this.items.clear()
        this.items += items
    }

    fun setOnItemClickListener(listener: ((T) -> Unit)?) {
        this.clickListener = listener
    }

    abstract fun getItemStableId(item: T): Long

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): T? = items[position]
    /**
     * Yields 0 when getItem returns null; otherwise the subclass supplies the id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.let(::getItemStableId) ?: 0

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = parent.context.getLayoutInflater()
        // A new view is inflated on every call, and convertView is never reused.
        val view = inflater.inflate(layoutResId, parent, false)

        val item = getItem(position)

        if (item != null) {
            // The click handler goes on the view that bindItemView returns, which may differ from
            // the inflated root.
            bindItemView(item, view).setOnClickListener { v ->
                dispatchItemClick(item, v)
            }
        }

        return view
    }

    protected abstract fun bindItemView(item: T, itemView: View): View

    private fun dispatchItemClick(item: T, view: View) {
        clickListener?.invoke(item)
    }
}
