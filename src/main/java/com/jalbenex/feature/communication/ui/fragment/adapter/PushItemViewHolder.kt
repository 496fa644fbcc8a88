/*
 * Holds a push row and binds its view binding once at creation, so the adapter's binds reuse it.
 */
package com.jalbenex.feature.communication.ui.fragment.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.communication.impl.databinding.PushItemBinding

@Keep
class PushItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding = PushItemBinding.bind(itemView)
}
