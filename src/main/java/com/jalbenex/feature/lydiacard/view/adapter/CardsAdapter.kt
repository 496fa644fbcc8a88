/*
 * Shows a mixed list of payment sources in one RecyclerView, each drawn into the same item_card
 * row layout. getPayloads hands RecyclerMultipleAdapter one ViewTypeBinder per entity type. Each
 * card binder passes its entity and the holder's current adapterPosition to a bind method, which
 * fills the shared CardViewHolder. Rows are recycled across entity types, so the bind methods
 * explicitly show, hide or reset the views they use rather than relying on layout defaults. The
 * separator under a row is dropped only for the last item of the adapter's items list.
 */
package com.jalbenex.feature.lydiacard.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.clearDrawables
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadRightDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard
import com.squareup.picasso.Picasso

/**
 * When showLinkCard is true, Lydia card rows that are not suspended show the link label in place
 * of the trailing arrow.
 */
class CardsAdapter(private val showLinkCard: Boolean = false) : RecyclerMultipleAdapter() {

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
            lydiaCardV2Binder,
            creditCardBinder,
            creditCardV2Binder,
            pendingPhysicalLydiaCardV2Binder,
            headerGrey70ItemButtonViewBinder,
            cellShimmeredItemViewBinder
    )

    private val lydiaCardV2Binder =
            object : ViewTypeBinder<LydiaCardV2, CardViewHolder>(com.jalbenex.monolith.R.layout.item_card) {
                override fun onBindEntity(entity: LydiaCardV2, holder: CardViewHolder) {
                    // adapterPosition is read at bind time and is only used to decide whether this
                    // row draws a separator.
                    bindLydiaCardV2(entity, holder, holder.adapterPosition)
                }
            }

    private val pendingPhysicalLydiaCardV2Binder =
            object : ViewTypeBinder<PendingPhysicalLydiaCard, CardViewHolder>(com.jalbenex.monolith.R.layout.item_card) {
                override fun onBindEntity(entity: PendingPhysicalLydiaCard, holder: CardViewHolder) {
                    bindPendingPhysicalCard(holder, holder.adapterPosition)
                }
            }

    private val creditCardBinder =
            object : ViewTypeBinder<CreditCard, CardViewHolder>(com.jalbenex.monolith.R.layout.item_card) {
                override fun onBindEntity(entity: CreditCard, holder: CardViewHolder) {
                    bindCreditCard(entity, holder, holder.adapterPosition)
                }
            }

    private val creditCardV2Binder =
            object : ViewTypeBinder<CreditCardV2, CardViewHolder>(com.jalbenex.monolith.R.layout.item_card) {
                override fun onBindEntity(entity: CreditCardV2, holder: CardViewHolder) {
                    bindCreditCardV2(entity, holder, holder.adapterPosition)
                }
            }

    /**
     * Fills a row for a CreditCard: a generic card icon, the display name with an optional
     * favourite star, and the masked number on the second line.
     */
    private fun bindCreditCard(entity: CreditCard, holder: CardViewHolder, position: Int) {
        with(holder) {
            image.setImageDrawable(itemView.context.getDrawableOrNull(R.drawable.ic_payment_source_card))
            bubble.visibility = View.GONE
            itemView.setBackgroundColor(itemView.context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))

            name.text = entity.displayName
            // The masked number already goes into the number line, so the separate masked-PAN view
            // is hidden for credit cards.
            maskedPan.visibility = View.GONE
            if (entity.favorite) {
                // Picasso loads the favourite icon as the name's right drawable. The else branch
                // clears it because a recycled holder may still carry the star from an earlier
                // favourite row.
                Picasso.get().load(R.drawable.fav_list).loadRightDrawable(name)
            } else {
                name.clearDrawables()
            }

            number.text = entity.maskedNumber

            // With three items, lastIndex is 2, so positions 0 and 1 show a separator and position
            // 2 does not.
            separator.visibility = if (position < items.lastIndex) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Same layout logic as bindCreditCard, reading userLabel, isFavourite and maskedPan from the
     * CreditCardV2 model instead.
     */
    private fun bindCreditCardV2(entity: CreditCardV2, holder: CardViewHolder, position: Int) {
        with(holder) {
            image.setImageDrawable(itemView.context.getDrawableOrNull(R.drawable.ic_payment_source_card))
            bubble.visibility = View.GONE
            itemView.setBackgroundColor(itemView.context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))

            name.text = entity.userLabel
            maskedPan.visibility = View.GONE
            if (entity.isFavourite) {
                Picasso.get().load(R.drawable.fav_list).loadRightDrawable(name)
            } else {
                name.clearDrawables()
            }

            number.text = entity.maskedPan

            separator.visibility = if (position < items.lastIndex) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Fills a row for a Lydia card: a logo chosen by design, the masked PAN suffix, a status or
     * balance line, badges for suspension or Google Pay, and either the arrow or the link label.
     */
    fun bindLydiaCardV2(entity: LydiaCardV2, holder: CardViewHolder, position: Int) {
        with(holder) {
            // Only the BLACK and SUMERIA_BLACK designs use the black Visa logo; every other design
            // gets the default logo.
            if (entity.design == Design.BLACK || entity.design == Design.SUMERIA_BLACK) {
                image.setImageDrawable(itemView.context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.ic_visa_logo_black))
            } else {
                image.setImageDrawable(itemView.context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.ic_visa_logo))
            }
            bubble.visibility = View.GONE
            itemView.setBackgroundColor(itemView.context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))

            name.text = entity.name
            maskedPan.text = entity.maskedPanSuffix

            // A physical card that is not yet usable shows an activation prompt in the brand
            // colour. Otherwise the line reads as the balance formatted in the user's currency,
            // then " - ", then the account name.
            if (entity.type == LydiaCardType.PHYSICAL && !entity.isUsable) {
                number.text = holder.itemView.context.getString(R.string.lydia_card_to_activate)
                number.setTextColor(holder.itemView.context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary))
            } else {
                number.text = "${MappingManager.formatUserCurrency(holder.itemView.context, entity.balance)} - ${entity.accountName}"
                // Restores the colour captured when the holder was created, undoing the brand
                // colour a recycled row may have kept from an activation prompt.
                number.setTextColor(numberDefaultColors)
            }

            // Suspension is checked first, so a suspended card shows the blocked badge and hides
            // the Google Pay icon even when Google Pay is enabled.
            if (entity.state == State.SUSPENDED) {
                blocked.show()
                iconPlatformContactless.hide()
            } else if (entity.isGooglePayEnabled) {
                iconPlatformContactless.setImageResource(R.drawable.ic_google_pay_black)
                iconPlatformContactless.show()
                blocked.hide()
            } else {
                blocked.hide()
                iconPlatformContactless.hide()
            }

            separator.visibility = if (position < items.lastIndex) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Suspended cards hide both the arrow and the link label. Otherwise showLinkCard picks
            // one: true shows the link label, false shows the arrow.
            arrow.visibility = if (showLinkCard || entity.state == State.SUSPENDED) View.GONE else View.VISIBLE
            linkCard.visibility = if (showLinkCard && entity.state != State.SUSPENDED) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the placeholder row for a physical card still being issued, using fixed strings and
     * "XXXX" as the masked suffix rather than any entity data.
     */
    private fun bindPendingPhysicalCard(holder: CardViewHolder, position: Int) {
        with(holder) {
            image.setImageDrawable(itemView.context.getDrawableOrNull(R.drawable.card_visa))
            itemView.setBackgroundColor(itemView.context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))

            name.setText(R.string.lydia_card_pending_item_title)
            maskedPan.text = "XXXX"
            number.setText(R.string.lydia_card_pending_item_description)
            bubble.visibility = View.GONE
            blocked.visibility = View.GONE
        }
    }

    @Keep
    class CardViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val root: View = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_root)
        val image: ImageView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_img)
        val name: TextView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_name)
        val number: TextView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_number)
        /**
         * Captured at construction, before any bind changes the colour, so it holds the layout's
         * own text colours for bindLydiaCardV2 to restore.
         */
        val numberDefaultColors = number.textColors
        val separator: View = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_separator)
        val bubble: View = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_bubble)
        val blocked: View = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_blocked_state)
        val iconPlatformContactless: ImageView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_platform_contactless_icon)
        val maskedPan: TextView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_masked_pan)
        val linkCard: TextView = rootView.findViewById(com.jalbenex.monolith.R.id.item_card_link)
        val arrow: ImageView = rootView.findViewById(com.jalbenex.monolith.R.id.item_arrow)
    }
}
