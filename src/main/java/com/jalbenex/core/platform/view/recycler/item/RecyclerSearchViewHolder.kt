/*
 * Binds a search field row that works in one of two modes. When the item can search and has an
 * action, the field is editable. Each text change then reaches the item last bound through
 * textItem, because one listener is kept for the holder's lifetime. Otherwise the field is made
 * non-editable, and a tap calls the action with an empty string.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.ItemSearchRecyclerBinding
import com.jalbenex.core.extension.afterTextChanged
import com.jalbenex.core.extension.holderContext

@Keep
class RecyclerSearchViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    val binding: ItemSearchRecyclerBinding = ItemSearchRecyclerBinding.bind(rootView)

    /**
     * Captured from the inflated layout so that the editable mode can restore it after the other
     * mode has set TYPE_NULL.
     */
    private val searchInputType = binding.search.inputType
    private var textItem: SearchItem? = null
    private var textListenerAdded = false

    fun bindSelf(searchItem: SearchItem) {
        with(binding) {
            search.hint = searchItem.title.resolve(holderContext)

            if (!searchItem.canSearch || searchItem.searchAction == null) {
                // Cleared so that the listener left from an earlier searchable bind stops
                // forwarding text to that item.
                textItem = null
                search.isFocusable = false
                search.inputType = InputType.TYPE_NULL
                search.isCursorVisible = false
                search.setOnClickListener {
                    // When canSearch is false but an action is set, a tap still runs the action
                    // with an empty string; with no action, the tap does nothing.
                    searchItem.searchAction?.invoke("")
                }
            } else {
                search.setOnClickListener(null)
                search.isFocusable = true
                search.isFocusableInTouchMode = true
                search.inputType = searchInputType
                search.isCursorVisible = true
                textItem = searchItem
                // Every text change is passed on at once to the searchable item bound last. The
                // listener is added only once per holder.
                if (!textListenerAdded) {
                    textListenerAdded = true
                    search.afterTextChanged { searchText ->
                        textItem?.searchAction?.invoke("$searchText")
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerSearchViewHolder {
            val itemView =
                LayoutInflater
                    .from(container.context)
                    .inflate(R.layout.item_search_recycler, container, false)

            return  RecyclerSearchViewHolder(itemView)

        }
    }
}
