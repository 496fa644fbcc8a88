/*
 * Binds a section header. Its title comes either from a string resource or from raw text, and the
 * item also sets an optional top separator and a start margin, both given in dp. create inflates
 * item_recycler_header into the parent without attaching it.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt

@Keep
class RecyclerHeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val title: TextView = rootView.findViewById(R.id.item_header_title)
    val separator: View = rootView.findViewById(R.id.item_header_separator)

    fun bindSelf(headerItem: HeaderItem) {
        // -1 means no string resource, so the raw text is shown instead
        if (headerItem.headerText != -1) {
            title.text = itemView.context.getString(headerItem.headerText)
        } else {
            title.text = headerItem.headerTextString
        }
        // GONE rather than INVISIBLE, so a hidden separator takes no space.
        separator.visibility = if (headerItem.topSeparator) View.VISIBLE else View.GONE

        // The dp value is converted to pixels and truncated to a whole pixel count.
        separator.layoutParams.height = itemView.context.dpToPixels(headerItem.separatorSizeDp).toInt()

        val marginStart = title.context.dpToPixelsInt(headerItem.marginStartDp).toFloat()
        (title.layoutParams as ViewGroup.MarginLayoutParams).marginStart = marginStart.toInt()
        // Editing layoutParams fields in place does not trigger layout on its own, so
        // requestLayout is needed for the new margin to take effect.
        title.requestLayout()
    }

    companion object {
        @JvmStatic
        fun create(container: ViewGroup): RecyclerHeaderViewHolder {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_recycler_header, container, false)
            return RecyclerHeaderViewHolder(view)
        }
    }
}
