/*
 * Renders a settings list of two row kinds, arrow rows and toggle rows, each drawn by its own
 * ViewTypeBinder that pairs an item type with a layout and a view holder. Callers push new rows
 * through updateItems, which swaps the list and sends diff-based change notifications. Row taps
 * are turned into ArrowClicked or ToggleClicked events and handed to whichever listener is stored
 * in clickListeners under that event's class.
 */
package com.jalbenex.feature.display.view.fragment.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.feature.display.impl.R
import com.jalbenex.feature.display.impl.databinding.DisplayArrowRowBinding
import com.jalbenex.feature.display.impl.databinding.DisplayToggleRowBinding
import com.jalbenex.feature.display.view.fragment.adapter.model.DisplayItem
import com.jalbenex.feature.display.view.fragment.adapter.model.DisplayItem.DisplayArrowItem
import com.jalbenex.feature.display.view.fragment.adapter.model.DisplayItem.DisplayToggleItem
import com.jalbenex.feature.display.view.fragment.model.DisplayPreferenceType
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

/**
 * Adapter used for a list of display preference rows.
 */
@FragmentScoped
class DisplayAdapter @Inject constructor() : RecyclerMultipleAdapter() {

    /**
     * Click actions emitted from the adapter.
     */
    sealed class ClickActions {

        /**
         * Arrow clicked event
         *
         * @property displayPreferenceType Preference's type, see [DisplayPreferenceType].
         */
        data class ArrowClicked(
            val displayPreferenceType: DisplayPreferenceType
        )

        /**
         * Toggle clicked event
         *
         * @property displayPreferenceType Preference's type, see [DisplayPreferenceType].
         * @property isChecked Whether the toggle is checked or not.
         */
        data class ToggleClicked(
            val displayPreferenceType: DisplayPreferenceType,
            val isChecked: Boolean
        )

    }

    /**
     * The two binders listed here are the only item type, layout and holder pairings this adapter
     * supplies.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(arrowRowBinder, toggleRowBinder)

    fun updateItems(newItems: List<DisplayItem>) {
        // The old rows are copied into a new list before setItems runs, so the diff below still
        // sees the old contents after items changes.
        val oldList = mutableListOf<Any>().apply { addAll(items) }

        // batchUpdate is forced true around setItems and then restored to the caller's value, so
        // an outer batch stays open after this call.
        val previousBatchState = batchUpdate
        batchUpdate = true
        this.setItems(newItems)
        batchUpdate = previousBatchState

        // Diff against the previous items only when not inside a batch update
        if (!previousBatchState) {
            // The diff compares the old copy with the new items and sends fine-grained inserts,
            // removals and changes instead of a full refresh.
            val result = DiffUtil.calculateDiff(TypeBinderDiffUtil(oldList, items))
            result.dispatchUpdatesTo(this)
        }
    }

    @Keep
    class DisplayArrowRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = DisplayArrowRowBinding.bind(itemView)

        fun getBinding() = binding
    }

    @Keep
    class DisplayToggleRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DisplayToggleRowBinding.bind(itemView)

        fun getBinding() = binding
    }

    /**
     * Title and subtitle are resolved against the row's context, and a missing subtitle is shown
     * as an empty string.
     */
    private val arrowRowBinder =
        object : ViewTypeBinder<DisplayArrowItem, DisplayArrowRowViewHolder>(R.layout.display_arrow_row) {
            override fun onBindEntity(entity: DisplayArrowItem, holder: DisplayArrowRowViewHolder) {
                val adapter = this@DisplayAdapter
                holder.getBinding().interactiveLine.apply {
                    name = entity.displayPreferenceType.title.resolve(holder.itemView.context).toString()
                    description = entity.displayPreferenceType.subtitle?.resolve(holder.itemView.context)?.toString()
                        ?: ""
                    // If no listener is stored for ArrowClicked, the cast gives null and the tap
                    // emits nothing.
                    onRowClick = {
                        (adapter.clickListeners[ClickActions.ArrowClicked::class.java] as? RecyclerMultipleAdapter.OnItemClickListener<Any>)?.onItemClick(
                            ClickActions.ArrowClicked(entity.displayPreferenceType)
                        )
                    }
                    showBottomSeparator = entity.showSeparator
                }
            }
        }

    private val toggleRowBinder =
        object : ViewTypeBinder<DisplayToggleItem, DisplayToggleRowViewHolder>(R.layout.display_toggle_row) {
            override fun onBindEntity(entity: DisplayToggleItem, holder: DisplayToggleRowViewHolder) {
                val adapter = this@DisplayAdapter
                holder.getBinding().interactiveLine.apply {
                    name = entity.displayPreferenceType.title.resolve(holder.itemView.context).toString()
                    description = entity.displayPreferenceType.subtitle?.resolve(holder.itemView.context)?.toString()
                        ?: ""
                    // The switch shows the item's isChecked value each time the row is bound.
                    endLineStyle = EndLineStyle.Switch(entity.isChecked)
                    // The view id is changed only when the item has a tagId.
                    if (entity.tagId != null) setId(entity.tagId)
                    // The callback's argument is the switch state. A null value emits nothing, and
                    // any other value is sent as the new checked state.
                    onRowClick = {
                        it?.let { checked ->
                            (adapter.clickListeners[ClickActions.ToggleClicked::class.java] as? RecyclerMultipleAdapter.OnItemClickListener<Any>)?.onItemClick(
                                ClickActions.ToggleClicked(
                                    entity.displayPreferenceType,
                                    checked
                                )
                            )
                        }
                    }
                    // The separator line under the row follows the item's showSeparator flag.
                    showBottomSeparator = entity.showSeparator
                }
            }
        }
}
