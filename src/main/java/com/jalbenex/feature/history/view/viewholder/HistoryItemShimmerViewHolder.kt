/*
 * View holder whose only constructor is protected and passes a null view. Its companion object has
 * no members.
 */
package com.jalbenex.feature.history.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HistoryItemShimmerViewHolder protected constructor() : RecyclerView.ViewHolder(null as View?) {
    companion object
}
