/*
 * Holds a button row: create inflates item_button into the parent, the constructor finds the text
 * view once, and bindSelf sets its label from a string resource.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R

@Keep
class RecyclerButtonViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val title: TextView = rootView.findViewById(R.id.item_button_text)

    fun bindSelf(headerItem: ButtonItem) {
        // ButtonItem.value goes to getString, so it must be a valid string resource id or the
        // lookup throws.
        title.text = itemView.context.getString(headerItem.value)
    }

    companion object {
        @JvmStatic
        fun create(container: ViewGroup): RecyclerButtonViewHolder {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_button, container, false)
            return RecyclerButtonViewHolder(view)
        }
    }
}
