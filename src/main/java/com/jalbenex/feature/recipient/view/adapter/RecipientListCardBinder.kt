/*
 * Shows a LydiaCardV2 as a compact row in a multi-type recycler list by running the card adapter's
 * own binding on the holder, then hiding the card number and setting the row to 55 dp tall.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.setHeightDp
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.lydiacard.view.adapter.CardsAdapter

class RecipientListCardBinder(
    layoutResId: Int,
    singleLayout: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutResId, singleLayout, comparator) {

    override fun onBindEntity(entity: Any, viewHolder: RecyclerView.ViewHolder) {
        // The casts throw ClassCastException unless the holder is a CardViewHolder and the entity
        // a LydiaCardV2.
        with(viewHolder as CardsAdapter.CardViewHolder) {
            CardsAdapter().bindLydiaCardV2(entity = entity as LydiaCardV2, holder = this, position = this.adapterPosition)
            number.visibility = View.GONE
            root.setHeightDp(55)
        }
    }
}
