/*
 * Fills the shared contact row for a value typed by the user that matches no saved contact. It
 * picks the icon and text by whether MappingManager accepts the value. A value that matches the
 * validation pattern shows the IBAN icon and formatted text. Any other value shows the default
 * user picture and the raw text.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class UnknownContactBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        holder as RecipientListAdapter.ContactViewHolder
        entity as RecipientListAdapter.UnknownContact
        // Defaults applied before the branch: the IBAN icon and the raw value.
        holder.img.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.ic_iban_icon
            )
        )
        holder.name.setText(entity.value)
        // Unlike the shortcut rows, this row shows the arrow and hides both balls.
        holder.arrow.visibility = View.VISIBLE
        holder.ball1.visibility = View.GONE
        holder.ball2.visibility = View.GONE

        // Only values that pass MappingManager.matchesValidationPattern are shown through
        // formatCardNumber. Any other value keeps its raw text.
        if (MappingManager.matchesValidationPattern(entity.value)) {
            holder.img.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.ic_iban_icon
                )
            )
            holder.name.text = MappingManager.formatCardNumber(entity.value)
            // Below Android O (API 26), the name is set to 14, which TextView.setTextSize(float)
            // reads as sp. On API 26 and above the layout's size is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                holder.name.setTextSize(14f)
            }
        } else {
            // If the value fails the pattern check, the image becomes the generic user picture
            // instead.
            holder.img.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.default_user_picture
                )
            )
            holder.name.setText(entity.value)

            // The same pre-O text size rule applies in this branch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                holder.name.setTextSize(14f)
            }
        }


    }
}
