/*
 * Builds the linked-cards block of an account screen from one account and its hosting activity.
 * The header action opens the card picker, and the picked card is either linked after a
 * confirmation or opened directly. Two observers are registered on the activity's account view
 * model. Link-state events drive the progress dialog and open a newly linked card. The linked-card
 * list is rebuilt into compact rows by reusing the card adapter's binding code on manually
 * inflated views.
 */
package com.jalbenex.feature.account.view.v2.common

import android.content.Context
import android.view.View
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.lydiacard.view.adapter.CardsAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountLinkedCardsBlockBinding
import com.jalbenex.core.R as CoreR

class LinkedCardBlock : BlockViewBinder<LydiaAccount>(R.layout.account_linked_cards_block) {
    override fun bindView(view: View, account: LydiaAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)
        AccountLinkedCardsBlockBinding.bind(view).apply {
            blockView.apply {
                // Clears any buttons already on the block before the header action is set up.
                removeAllButtons()
                setHeaderEndActionTextResId(CoreR.string.account_activity_link_card)
                setHeaderEndActionClickListener({
                    activity.navigator.cardNavigator.navigateToAllCards(
                        activity,
                        CardsActivityParams(
                            account = account
                        ),
                        { cardResult ->
                            cardResult?.let { card ->
                                if (card.emitterId != account.label) {
                                    // Runs when the picked card's emitterId differs from the
                                    // account label, and linking is requested only from the
                                    // confirmation's callback; a null picker result runs neither
                                    // branch.
                                    activity.navigator.accountNavigator.showLinkCardConfirmation(activity, account, card) {
                                        activity.accountViewModel.linkCardToAccount(card, account)
                                    }
                                } else {
                                    // When emitterId equals the account label, no link request is
                                    // made and the card's info screen opens instead.
                                    activity.navigator
                                        .lydiaCardV2Navigator
                                        .navigateToCardInfo(
                                            activity,
                                            card
                                        )
                                }
                            }
                        },
                    )
                })
            }

            // Loading shows the progress dialog, and both CardLinked and Error dismiss it, so each
            // request should end in one of those two; other states are ignored.
            activity.observeEvents(activity.accountViewModel.linkCardState) { state ->
                when (state) {
                    is AccountViewModel.LinkCardToAccountState.CardLinked -> {
                        activity.dismissProgressDialog()

                        // The card carried by the CardLinked state is opened, not the one picked
                        // earlier.
                        activity.navigator
                            .lydiaCardV2Navigator
                            .navigateToCardInfo(
                                activity,
                                state.lydiaCard
                            )
                    }

                    AccountViewModel.LinkCardToAccountState.Error -> {
                        activity.dismissProgressDialog()
                    }

                    AccountViewModel.LinkCardToAccountState.Loading -> {
                        activity.showProgressDialog()
                    }

                    else -> {}
                }
            }

            // Each emission of the linked-card list rebuilds the description and all rows from
            // scratch.
            activity.observe(activity.accountViewModel.getLinkedLydiaCards(account)) { linkedCards ->
                blockView.apply {
                    // takeIf gives null for a non-empty list, so the description is shown only
                    // when there are no linked cards and is cleared otherwise.
                    setDescription(
                        linkedCards
                            .takeIf { it.isEmpty() }
                            ?.let { activity.getString(CoreR.string.account_activity_cards_description) })
                }

                // The adapter is never attached to a list and only serves as the binding helper
                // for the holders built below.
                val adapter = CardsAdapter().apply {
                    setItems(linkedCards)
                }

                list.apply {
                    // Drops the rows of the previous emission so they are not added twice.
                    removeAllViews()

                    linkedCards.forEachIndexed { i, lydiaCard ->
                        // Context receiver selects the core extension instead of Activity's own inflater
                        val v = (activity as Context).getLayoutInflater().inflate(R.layout.item_card, this, false)
                        val holder = CardsAdapter.CardViewHolder(v)
                        // The loop index is passed as the holder's position.
                        adapter.bindLydiaCardV2(lydiaCard, holder, i)
                        // Rows are compacted: the number and separator are hidden and the height
                        // is fixed at 60dp converted to pixels.
                        holder.number.hide()
                        holder.itemView.layoutParams.height = activity.dpToPixelsInt(60)
                        holder.separator.hide()

                        holder.itemView.setOnClickListener {
                            activity.navigator
                                .lydiaCardV2Navigator
                                .navigateToCardInfo(
                                    activity,
                                    lydiaCard
                                )
                        }

                        addView(holder.itemView)
                    }

                    // With zero linked cards no row is added, so the list is GONE and only the
                    // description remains.
                    visibility = if (childCount > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
