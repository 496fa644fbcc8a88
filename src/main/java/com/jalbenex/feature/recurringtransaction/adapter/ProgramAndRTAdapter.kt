/*
 * Shows programs, recurring transactions and subscriptions as rows of one shared layout in a
 * RecyclerView list, mixed with header rows. getItemViewType picks a ViewType from each item's
 * class, and onCreateViewHolder turns that ordinal back into a holder. bindItem then sends the
 * item to one bind method per model. Holders are recycled across the three row kinds, so each bind
 * method sets the visibility of the optional views it uses instead of relying on layout defaults.
 */
package com.jalbenex.feature.recurringtransaction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.platform.view.recycler.item.RecyclerHeaderViewHolder
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.feature.recurringtransaction.model.Subscription
import com.squareup.picasso.Picasso

class ProgramAndRTAdapter : RecyclerSimpleAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Row kinds. Their ordinals are the RecyclerView view type ints, so getItemViewType and
     * onCreateViewHolder must map through the same enum order.
     */
    enum class ViewType {
        PROGRAM,
        RECURRING_TRANSACTION,
        HEADER,
        SUBSCRIPTION,
    }


    /**
     * Holds the views of item_recurring_transaction, which program, recurring transaction and
     * subscription rows all share. The view lookups happen once per inflated row, not on every
     * bind.
     */
    inner class RecurringTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_img)
        val ball1: ImageView = itemView.findViewById(com.jalbenex.monolith.R.id.ball1)
        /**
         * Captures the drawable the layout gives ball1 when the holder is created.
         * bindRecurringTransaction can then restore it after an earlier binding replaced it with
         * the yellow circle or null.
         */
        val ball1Default = ball1.drawable
        val ball2: ImageView = itemView.findViewById(com.jalbenex.monolith.R.id.ball2)
        val recipient: TextView = itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_recipient)
        val amount: TextView = itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_amount)
        val data: TextView = itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_data)
        val status: ImageView = itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_status)
        val separator: View =
            itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_separator)
        val byContainer: View =
            itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_by_container)
        val byImg: ImageView =
            itemView.findViewById(com.jalbenex.monolith.R.id.recurring_transaction_by_img)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the three models gets the header type, e.g. a HeaderItem.
        return when (items[position]) {
            is Program -> {
                ViewType.PROGRAM
            }
            is RecurringTransaction -> {
                ViewType.RECURRING_TRANSACTION
            }
            is Subscription -> {
                ViewType.SUBSCRIPTION
            }
            else -> {
                ViewType.HEADER
            }
        }.ordinal
    }

    override fun onCreateViewHolder(container: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: the int is an ordinal, e.g. 1 gives RECURRING_TRANSACTION.
        val viewType = ViewType.values()[type]
        when (viewType) {
            ViewType.PROGRAM, ViewType.RECURRING_TRANSACTION, ViewType.SUBSCRIPTION -> {
                // The three model kinds share one layout, and each bind method hides or fills its
                // parts for its kind.
                val v = LayoutInflater.from(container.context).inflate(com.jalbenex.monolith.R.layout.item_recurring_transaction, container, false)
                return RecurringTransactionViewHolder(v)
            }
            ViewType.HEADER -> {
                return RecyclerHeaderViewHolder.create(container)
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, entity: Any) {
        // The holder casts hold because onCreateViewHolder chose the holder class from the same
        // item class, through getItemViewType.
        when (val model = entity) {
            is Program -> bindProgram(holder as RecurringTransactionViewHolder, model)
            is RecurringTransaction -> bindRecurringTransaction(holder as RecurringTransactionViewHolder, model)
            is Subscription -> bindSubscription(holder as RecurringTransactionViewHolder, model)
            is HeaderItem -> (holder as RecyclerHeaderViewHolder).bindSelf(model)
        }
    }

    fun bindProgram(holder: RecurringTransactionViewHolder, program: Program) {
        val context = holder.itemView.context
        holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.group_icon))
        holder.recipient.text = program.name
        // e.g. a program with 3 transactions shows "3 " followed by the localized label.
        holder.data.text = "${program.recurringTransactions.size} ${context.getString(R.string.recurring_transaction_program_nb_rt)}"

        // The status icon shows for any status other than exactly "active", including an empty
        // status.
        holder.status.visibility =
            if (program.status != "active") View.VISIBLE else View.GONE

        // The separator shows only when the previous item is not a header. Positions 0 and 1 and
        // NO_POSITION (-1) never get one, and neither does a row right after a header.
        holder.separator.visibility =
            if (holder.adapterPosition > 1 && items[holder.adapterPosition - 1] !is HeaderItem) View.VISIBLE else View.GONE

        holder.byContainer.visibility = View.GONE
    }

    fun bindRecurringTransaction(holder: RecurringTransactionViewHolder, recurringTransaction: RecurringTransaction) {
        val context = holder.itemView.context

        // "By" container, shown only when the user is not the admin
        if (!recurringTransaction.isAdmin) {
            holder.byContainer.visibility = View.VISIBLE
            // The "by" avatar uses the same picture field as the recipient image. It falls back to
            // the same grey placeholder when that field is null or empty.
            if (recurringTransaction.picture.isNullOrEmpty()) {
                holder.byImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lydia_grey_50))
            } else {
                // Picasso loads the image asynchronously and crops it to a circle through
                // CircleTransform.
                Picasso.get().load(recurringTransaction.picture)
                    .transform(CircleTransform())
                    .into(holder.byImg)
            }
        } else {
            holder.byContainer.visibility = View.GONE
        }

        // Recipient picture
        if (recurringTransaction.picture.isNullOrEmpty()) {
            holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lydia_grey_50))
        } else {
            Picasso.get().load(recurringTransaction.picture)
                .transform(CircleTransform())
                .into(holder.img)
        }

        // With a "user_kyc" recipient, ball1 shows its layout drawable and ball2 marks a meta
        // transaction. Otherwise ball2 is hidden, and ball1 itself becomes the yellow meta marker
        // or is hidden.
        if (recurringTransaction.recipientAccountStatus == "user_kyc") {
            holder.ball1.visibility = View.VISIBLE
            holder.ball1.setImageDrawable(holder.ball1Default)
            holder.ball2.visibility = if (recurringTransaction.isMeta) View.VISIBLE else View.GONE
        } else {
            holder.ball2.visibility = View.GONE
            holder.ball1.visibility = if (recurringTransaction.isMeta) View.VISIBLE else View.GONE
            holder.ball1.setImageDrawable(
                if (recurringTransaction.isMeta) ContextCompat.getDrawable(context, R.drawable.circle_filled_yellow) else null
            )
        }

        // Falls back to the raw recipient when no display name is set.
        if (recurringTransaction.nameOrRecipientName.isNullOrEmpty()) {
            holder.recipient.text = recurringTransaction.recipient
        } else {
            holder.recipient.text = recurringTransaction.nameOrRecipientName
        }

        // Payments read as outgoing: tertiary colour and a minus sign unless the payment is to
        // oneself, e.g. a formatted "12.00" becomes "-12.00". Other types show the plain amount in
        // the brand colour.
        if (recurringTransaction.type == "payment") {
            holder.amount.setTextColor(ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_tertiary))
            var amount = MappingManager.formatUserCurrencyString(
                context,
                recurringTransaction.amount
            )
            if (!recurringTransaction.isSelfPayment) {
                amount = "-$amount"
            }
            holder.amount.text = amount
        } else {
            holder.amount.setTextColor(ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.brand_primary))
            holder.amount.text = MappingManager.formatUserCurrencyString(
                context,
                recurringTransaction.amount
            )
        }

        // Cleared explicitly so a recycled holder does not keep an earlier row's message. A
        // message "rent" shows as " | rent".
        if (recurringTransaction.message.isNullOrEmpty()) {
            holder.data.text = ""
        } else {
            val message = " | " + recurringTransaction.message
            holder.data.text = message
        }

        // Same separator rule as bindProgram and bindSubscription.
        holder.separator.visibility = if (holder.adapterPosition > 1 && items[holder.adapterPosition - 1] !is HeaderItem) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.status.visibility = if (recurringTransaction.status != "active") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun bindSubscription(holder: RecurringTransactionViewHolder, subscription: Subscription) {
        val context = holder.itemView.context
        // The icon and name come from the subscription's type. The price is always shown negative
        // in the tertiary colour, like an outgoing payment.
        holder.img.setImageDrawable(ContextCompat.getDrawable(context, subscription.type.icon))
        holder.amount.text = "-${MappingManager.formatUserCurrency(context, subscription.price)}"
        holder.recipient.text = context.getString(subscription.type.nameStringId)
        holder.amount.setTextColor(ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_tertiary))
        holder.separator.visibility =
            if (holder.adapterPosition > 1 && items[holder.adapterPosition - 1] !is HeaderItem) View.VISIBLE else View.GONE
        // Subscriptions have no "by" avatar, so any avatar left over from a recycled recurring
        // transaction row is hidden.
        holder.byContainer.visibility = View.GONE
    }
}
