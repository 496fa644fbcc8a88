/*
 * Binds one optional investment account into a footer row. The creation-date label and the
 * close-account button are each shown or hidden from that value, and tapping the button opens a
 * popup with a title, a description and one button. The visible flag hides every row through
 * getItemCount without clearing items, so the list only updates once the adapter is notified.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.layoutInflater
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestAccountFooterItemBinding
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Footer cell rendering the account creation date and a "close account" button.
 *
 * The button is hidden when there is no account or when the account is funded.
 */
@ActivityScoped
class InvestmentAccountFooterAdapter @Inject constructor() :
    RecyclerSimpleAdapter<Optional<InvestAccount>, InvestmentAccountFooterAdapter.FooterViewHolder>() {

    /** When false, the footer shows no items. Defaults to true. */
    var visible: Boolean = true

    override fun getItemCount(): Int = if (visible) items.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder(
            binding = InvestAccountFooterItemBinding.inflate(parent.context.layoutInflater, parent, false),
        )
    }

    override fun bindItem(holder: FooterViewHolder, entity: Optional<InvestAccount>) {
        // Creation date; the label is hidden when the date is missing or cannot be formatted.
        entity.orNull()?.createdAt?.let { createdAt ->
            try {
                // The string resource takes the formatted date as its argument. If printDateSlash
                // or getString throws, the catch below hides the label rather than failing the
                // bind.
                holder.binding.investPortfolioCreationDate.text = holder.holderContext.getString(
                    R.string.account_activity_created,
                    createdAt.printDateSlash(),
                )
                // Visibility is set back explicitly because a recycled holder may still have the
                // label hidden by an earlier bind.
                holder.binding.investPortfolioCreationDate.visibility = View.VISIBLE
            } catch (e: Exception) {
                holder.binding.investPortfolioCreationDate.hide()
            }
        } ?: holder.binding.investPortfolioCreationDate.hide()

        holder.binding.investPortfolioCloseAccount.setOnClickListener { onCloseAccountClick(holder, it) }
        // The check isFunded != false holds for a missing account, a null flag or true, so only an
        // existing account whose isFunded is exactly false shows the button. For example,
        // Optional.absent() gives GONE and isFunded = false gives VISIBLE.
        holder.binding.investPortfolioCloseAccount.visibility =
            if (entity.orNull()?.isFunded != false) View.GONE else View.VISIBLE
    }

    /** Shows the single-button close-account popup. */
    private fun onCloseAccountClick(holder: FooterViewHolder, view: View) {
        val context = holder.holderContext
        val popup = LydiaPopup.create(
            context = context,
            style = null,
        )
        popup.addTitle(
            title = StringOrRes.of(R.string.invest_portfolio_close_account_popup_title),
            description = StringOrRes.of(R.string.invest_portfolio_close_account_popup_description),
        )
        // Only a primary label is given here, so no action is attached to the button by this code.
        popup.addButton(
            labelPrimary = StringOrRes.of(R.string.invest_portfolio_close_account_popup_cta),
        )
        // The popup is not shown if the host activity is finishing or the popup is already
        // showing. If no AppCompatActivity is found, the null compares unequal to true and the
        // popup is still shown.
        if (context.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) popup.show()
    }

    data class FooterViewHolder(val binding: InvestAccountFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
