/*
 * Binds account contributors into list rows, each with a circular picture, a name and an amount
 * shown as a gain. RecyclerSimpleAdapter holds the items and calls bindItem for each row.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once so binding
 * only assigns values.
 */
package com.jalbenex.feature.account.view.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.account.model.AccountContributor
import com.jalbenex.monolith.R
import com.squareup.picasso.Picasso

class AccountContributorAdapter : RecyclerSimpleAdapter<AccountContributor, AccountContributorAdapter.ViewHolder>() {

    override fun bindItem(holder: ViewHolder, contributor: AccountContributor) {
        val context = holder.itemView.context

        // Picasso loads the picture asynchronously, and CircleTransform crops it to a circle
        // before it reaches the image view.
        Picasso.get().load(contributor.picture).transform(CircleTransform()).into(holder.image)
        holder.name.text = contributor.name
        // The amount is formatted in the user's currency with a plus sign in front, so a
        // contribution always reads as money added.
        holder.amount.text = "+" + MappingManager.formatUserCurrency(context, contributor.amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_contributor, parent, false)

        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: View = itemView.findViewById(R.ViewIds.content_view)

        val image: ImageView = itemView.findViewById(R.ViewIds.contributor_img)
        val name: TextView = itemView.findViewById(R.ViewIds.contributor_name)
        val amount: TextView = itemView.findViewById(R.ViewIds.contributor_amount)
    }

}
