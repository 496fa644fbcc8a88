/*
 * Lists card order addresses: RecyclerSimpleAdapter calls onCreateViewHolder to inflate a row and
 * bindItem to fill its three text views from a PhysicalCardOrderAddress.
 */
package com.jalbenex.feature.lydiacard.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.monolith.databinding.LydiaCardAddressItemBinding

class LydiaCardsAddressAdapter : RecyclerSimpleAdapter<PhysicalCardOrderAddress, LydiaCardsAddressAdapter.ViewHolder>() {

    override fun bindItem(viewHolder: ViewHolder, entity: PhysicalCardOrderAddress) {
        // A null or empty letterboxName shows only the full name; otherwise a "c/o" line is added
        // below it.
        viewHolder.binding.fullName.text =
            if (entity.letterboxName.isNullOrEmpty()) {
                entity.fullName
            } else {
                "${entity.fullName}\nc/o ${entity.letterboxName}"
            }

        // The complement goes on its own line only when it is non-empty.
        viewHolder.binding.address.text =
            if (entity.addressComplement.isNullOrEmpty()) {
                entity.address
            } else {
                "${entity.address}\n${entity.addressComplement}"
            }

        // Zipcode, city and country are placed by the string resource format.
        viewHolder.binding.addressSecondLine.text =
            viewHolder.itemView.context.getString(R.string.duo_cards_address_second_line, entity.zipcode, entity.city, entity.country)
    }

    /**
     * Passes attachToRoot false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.jalbenex.monolith.R.layout.lydia_card_address_item, parent, false)
        )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = LydiaCardAddressItemBinding.bind(view)
    }
}
