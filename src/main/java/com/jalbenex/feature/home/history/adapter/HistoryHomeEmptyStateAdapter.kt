/*
 * Shows a home history empty-state entry in a recycler list. A single view-type binder uses the
 * history_home_empty_state layout and fills its two text views from the enum's string resources.
 * The nested holder looks up those views once when it is created, so binding only sets text on
 * them.
 */
package com.jalbenex.feature.home.history.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.home.history.HistoryHomeEmptyState
import com.jalbenex.monolith.R

class HistoryHomeEmptyStateAdapter : RecyclerMultipleAdapter() {

    private val emptyStateBinder = object : ViewTypeBinder<HistoryHomeEmptyState, EmptyStateViewHolder>(
        layoutId = R.layout.history_home_empty_state,
    ) {
        override fun onBindEntity(emptyState: HistoryHomeEmptyState, holder: EmptyStateViewHolder) {
            holder.title.setText(emptyState.title)
            holder.description.setText(emptyState.description)
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(emptyStateBinder)
    }

    @Keep
    class EmptyStateViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        val title: TextView = rootView.findViewById(R.id.history_home_empty_state_text)
        /**
         * The description string goes into the view with the history_home_empty_state_action id,
         * and no other text is set on that view.
         */
        val description: TextView = rootView.findViewById(R.id.history_home_empty_state_action)
    }
}
