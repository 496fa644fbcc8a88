/*
 * Binds a section header row from a SectionItem: title text, style and optional color, padding, an
 * optional right-side action label and an optional notification label. Views are found once in the
 * constructor. Every bind resets the labels' visibility and the row background, so those parts of
 * a recycled row follow the new item. Padding values are given in dp and converted to pixels with
 * the row's context.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.setTextStyle

/**
 * Adapter holder for the recycler section cells
 */
@Keep
class RecyclerSectionViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    val title: TextView = rootView.findViewById(R.id.item_section_title)
    val rightAction: TextView = rootView.findViewById(R.id.item_section_shortcut)
    val notifView: TextView = rootView.findViewById(R.id.item_section_notification)

    fun bindSelf(sectionItem: SectionItem) {
        val context = itemView.context

        title.text = sectionItem.title.resolve(context)
        title.setTextStyle(sectionItem.sectionTextStyle)

        // The color is applied only when set; with no color, the title keeps the color it already
        // has.
        sectionItem.sectionTitleTextColor?.let { textColor ->
            title.setTextColor(ContextCompat.getColor(rootView.context, textColor))
        }

        rootView.setPadding(
            context.dpToPixelsInt(sectionItem.paddingLeft),
            context.dpToPixelsInt(sectionItem.paddingTop),
            context.dpToPixelsInt(sectionItem.paddingRight),
            context.dpToPixelsInt(sectionItem.paddingBottom)
        )

        rightAction.visibility = if (sectionItem.rightTitle != null) View.VISIBLE else View.GONE

        sectionItem.rightTitle?.let { shortcuts ->
            rightAction.text = shortcuts.resolve(context)
            // The listener is attached only when a right title exists, and the tap does nothing if
            // action is null.
            rightAction.setOnClickListener {
                sectionItem.action?.invoke()
            }
        }

        notifView.visibility = if (sectionItem.notifTitle != null) View.VISIBLE else View.GONE
        sectionItem.notifTitle?.let { notifTitle ->
            notifView.text = notifTitle.resolve(context)
        }

        sectionItem.backgroundColor?.let { backgroundColor ->
            itemView.setBackgroundColor(itemView.context.getColorCompat(backgroundColor))
        } ?: run {
            // Clearing the background keeps a recycled row from showing the color of an item bound
            // before.
            itemView.background = null
        }
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerSectionViewHolder {
            val itemView =
                LayoutInflater
                    .from(container.context)
                    .inflate(com.jalbenex.core.R.layout.item_section, container, false)

            return  RecyclerSectionViewHolder(itemView)

        }
    }
}
