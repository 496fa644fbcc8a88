/*
 * Binds AccountV2 entities into item_lydia_iban rows through RecyclerMultipleAdapter, which
 * receives its single ViewTypeBinder from getPayloads. For each row, bindAccount resolves an IBAN
 * only when showIbanNumbers is true and the account is a SubAccount or LydiaAccount. It then sets
 * the name and lets the view holder either show the grouped IBAN with arrow and copy controls or
 * fall back to a placeholder or hidden state. Click lambdas read the adapter's callbacks at tap
 * time, so onAccountClick must be assigned before any enable button is tapped.
 */
package com.jalbenex.feature.iban.impl.ui.adapter

import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.databinding.ItemLydiaIbanBinding

internal class LydiaIbansAdapter : RecyclerMultipleAdapter() {

    /**
     * This flag is read on every bind, so changing it affects only rows bound afterwards; while it
     * is false, every row takes the no-IBAN path.
     */
    var showIbanNumbers: Boolean = false
    /**
     * Because it is lateinit, reading it unassigned throws. That read happens only when an
     * enableIban button is tapped.
     */
    lateinit var onAccountClick: (AccountV2) -> Unit
    /**
     * Receives the IBAN string, which is empty when none was resolved, and the account's tracking
     * type; the default ignores both.
     */
    var copyIbanClickListener: (String, AccountTrackingEvent.AccountType?) -> Unit = { _, _ -> }

    private val lydiaIbanBinder =
        object : RecyclerMultipleAdapter.ViewTypeBinder<AccountV2, LydiaIbanViewHolder>(R.layout.item_lydia_iban) {
            override fun onBindEntity(
                entity: AccountV2,
                holder: LydiaIbanViewHolder,
            ) = bindAccount(entity, holder)
        }

    public override fun getPayloads() = listOf<RecyclerMultipleAdapter.ViewTypeBinder<*, *>>(lydiaIbanBinder)

    @Keep
    class LydiaIbanViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        private val context = itemView.context
        val binding = ItemLydiaIbanBinding.bind(itemView)

        fun handleIbanDisplay(iban: String, accountV2: AccountV2) {
            // An empty string means there is no IBAN; bindAccount turns a null IBAN into "", so
            // both cases land in hideIban.
            if (iban.isNotEmpty()) showIban(iban) else hideIban(accountV2)
        }

        // Savings, credit line and bank accounts hide both the IBAN text and the enable button.
        // Any other account shows a placeholder in tertiary colour plus the enable button. In both
        // branches the arrow is hidden and the copy button is made invisible.
        private fun hideIban(account: AccountV2) {
            binding.arrowRight.hide()
            binding.copyIban.makeInvisible()
            if (account is SavingAccount ||
                account is CreditLineAccount ||
                account is BankAccount
            ) {
                binding.enableIban.hide()
                binding.iban.hide()
            } else {
                binding.enableIban.show()
                binding.iban.show()
                binding.iban.text = context.getString(R.string.lydia_iban_placeholder)
                binding.iban.setTextColor(
                    context.getColorCompat(
                        com.jalbenex.designsystem.R.color.text_tertiary,
                    ),
                )
            }
        }

        private fun showIban(iban: String) {
            // groupIban formats only the displayed text; the copy listener still passes the raw
            // string.
            binding.iban.text = Iban.groupIban(iban)
            binding.iban.setTextColor(
                context.getColorCompat(
                    com.jalbenex.designsystem.R.color.text_highlight_title,
                ),
            )
            binding.arrowRight.show()
            binding.copyIban.show()
            binding.enableIban.hide()
        }
    }

    private fun bindAccount(
        account: AccountV2,
        holder: LydiaIbanViewHolder,
    ) = with(holder) {
        // With showIbanNumbers true, a LydiaAccount yields its iban object. An account that is
        // neither SubAccount nor LydiaAccount yields null and ends up in hideIban.
        val iban = if (showIbanNumbers) {
            when (account) {
                is SubAccount -> account.iban
                is LydiaAccount -> account.iban
                else -> null
            }
        } else {
            null
        }

        binding.nameText.text = account.name
        // iban is an object whose iban property holds the string; a null object collapses to "".
        handleIbanDisplay(iban?.iban ?: "", account)

        // The tracking type is computed once per bind and captured by the copy listener below.
        val type = AccountTrackingEvent.AccountType.fromAccount(account)
        // Both listeners are reassigned on every bind, so a recycled holder never fires the
        // previous account's callback; with no IBAN, the copy tap would send "".
        binding.copyIban.setOnClickListener { copyIbanClickListener(iban?.iban ?: "", type) }
        binding.enableIban.setOnClickListener { onAccountClick(account) }
    }
}
