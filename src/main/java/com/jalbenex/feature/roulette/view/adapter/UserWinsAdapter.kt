/*
 * Shows each roulette transaction as a list row with an image, a merchant name and a euro amount.
 * The base RecyclerSimpleAdapter hands each row to bindItem, onCreateViewHolder inflates the row
 * layout, and the view holder keeps its three views for reuse.
 */
package com.jalbenex.feature.roulette.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.roulette.impl.databinding.ItemUserWinBinding
import com.jalbenex.feature.roulette.model.Roulette

class UserWinsAdapter : RecyclerSimpleAdapter<Roulette.RouletteTransaction, UserWinsAdapter.UserWinsViewHolder>() {
    override fun bindItem(holder: UserWinsViewHolder, entity: Roulette.RouletteTransaction) {
        // The image is loaded only when imageUrl is neither null nor empty; otherwise the image
        // view is left unchanged.
        entity.imageUrl.takeIf { !it.isNullOrEmpty() }?.let {
            holder.image.loadUrlImage(it)
        }
        holder.name.text = entity.merchantName
        // The amount is negated before formatting, so a stored amount of -5 is passed to
        // formatEuro as 5.
        holder.amount.text = MappingManager.formatEuro(-entity.amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserWinsViewHolder {
        val view = ItemUserWinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserWinsViewHolder(view)
    }

    @Keep
    class UserWinsViewHolder(val bind: ItemUserWinBinding) : RecyclerView.ViewHolder(bind.root) {
        val image: ImageView = bind.image
        val name: TextView = bind.name
        val amount: TextView = bind.amount
    }
}
