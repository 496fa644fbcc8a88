/*
 * Shows the shop cards tab. It observes a list from an activity-scoped view model and passes each
 * new list to a multi-type adapter, then maps each clickable item class to an action. Loaded gift
 * card rows open a receipt. Add-card buttons and empty states of the gift card type start the gift
 * card flow. The shop cards empty state opens a bottom sheet with radio options whose confirm
 * button starts the same flow. onViewCreated registers the observer and then the listeners, and
 * onResume reloads gift cards once whenever needsRefresh is set.
 */
package com.jalbenex.feature.home.cards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter.AddCardPayWallButton.LoyaltyCardType
import com.jalbenex.feature.home.cards.model.CardsShopsFragmentEmptyState
import com.jalbenex.feature.home.cards.model.GiftCardViewItem
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel
import com.jalbenex.monolith.R
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class ShopCardsPageFragmentCards : Hilt_ShopCardsPageFragmentCards() {

    /**
     * activityViewModels shares this instance with the host activity and any other fragment that
     * asks for it the same way, so the list observed here can be reloaded from outside this
     * fragment.
     */
    private val viewModel: CardsFragmentViewModel by activityViewModels()

    /**
     * Four click paths use this, so the gift card screen always receives the same Source and
     * reason entries from this tab.
     */
    private fun handleGiftCardAction() {
        navigator.giftCardNavigator.navigateToGiftCard(
            requireContext(), bundleOf(
                "Source" to "app",
                "reason" to "card_tab"
            )
        )
    }

    /**
     * Each emission replaces the adapter's whole item list. The adapter shows items of several
     * classes, which is why the click listeners below are keyed by class.
     */
    private fun handleResults(newItems: List<Any>) {
        cardsFragmentTabAdapter.setItems(newItems)
    }

    fun initClickListeners() {
        // The cast in each listener relies on the adapter calling the listener stored under that
        // item's exact class.
        cardsFragmentTabAdapter.clickListeners[GiftCardViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { s ->
            val cardsFragmentItem = s as GiftCardViewItem
            // Rows in any other state ignore taps, so the receipt never opens before the gift card
            // data is present.
            if (cardsFragmentItem.state is GiftCardViewItem.GiftCardViewItemState.Loaded) {
                navigator.giftCardNavigator.navigateToGiftCardReceipt(
                    requireActivity(),
                    cardsFragmentItem.state.giftCard
                )
            }
        }
        cardsFragmentTabAdapter.clickListeners[CardsFragmentTabAdapter.AddCardPayWallButton::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { s ->
            val clickedItem = s as CardsFragmentTabAdapter.AddCardPayWallButton
            // Only GIFT_CARD has an action. Any other type is only logged at verbose level.
            when (clickedItem.type) {
                LoyaltyCardType.GIFT_CARD -> handleGiftCardAction()
                else -> logVerbose("${O.a(3089)}$clickedItem not handled in when expression")
            }
        }
        cardsFragmentTabAdapter.clickListeners[CardsShopsFragmentEmptyState::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { s ->
            val clickedItem = s as CardsShopsFragmentEmptyState
            when (clickedItem.loyaltyCardType) {
                LoyaltyCardType.GIFT_CARD -> handleGiftCardAction()
                else -> logVerbose("${O.a(3134)}$clickedItem not handled in when expression")
            }
        }
        // The cast only asserts the type, and none of the state's fields are read.
        cardsFragmentTabAdapter.clickListeners[CardsFragmentTabAdapter.EmptyStateShopCards::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { state ->
            state as CardsFragmentTabAdapter.EmptyStateShopCards
            // With no context, for example after the fragment is detached, no sheet is built.
            context?.let { context ->
                LydiaBottomSheet.create(context).apply {
                    val sheet = this
                    addItem(object : LydiaDialogItem.Custom(R.layout.bottom_sheet_radio_buttons_selection) {
                        override fun onBindView(rootView: View?) {
                            val radioGroup = rootView!!.findViewById<LinearLayout>(R.id.bs_radio_buttons_container)
                            // Holds the id of the last checked option. It starts at 0, the same id
                            // as the gift card option, so the confirm button starts the gift card
                            // flow even before any option is tapped.
                            var selectedRadioButtonId: Any? = 0
                            val confirmButtonText: StringOrRes? = StringOrRes.of(com.jalbenex.core.R.string.gift_card_init_button_continue)
                            val data = listOf<BottomSheetRadioButton<*>>(
                                BottomSheetRadioButton(id = 0, title = StringOrRes.of(com.jalbenex.core.R.string.home_cards_bsheet_add_gift_title), description = StringOrRes.of(com.jalbenex.core.R.string.home_cards_bsheet_add_gift_description)),
                            )
                            // Without a confirm button, tapping an option acts on it right away
                            val forceInteraction = confirmButtonText == null
                            // Each option gets its own inflated row. Inflating with attachToRoot
                            // false applies the container's layout params without attaching, and
                            // the row is added later by addView.
                            val buttonsMap = data.associateWith { button ->
                                BottomSheetRadioButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_radio_buttons_selection_item, radioGroup, false))
                            }
                            buttonsMap.forEach { (button, holder) ->
                                holder.title.text = button.title.resolve(context)
                                if (button.description != null) {
                                    holder.description.text = button.description!!.resolve(context)
                                } else {
                                    // A row without a description gets 24 dp of vertical padding
                                    // in its place, and its description view is hidden.
                                    holder.container.setVerticalPadding(sheet.context.dpToPixelsInt(24))
                                    holder.description.hide()
                                }
                                // Checking one radio unchecks every other row through buttonsMap,
                                // giving single-choice behaviour without a RadioGroup. The
                                // highlight animates in over 400 ms and out over 300 ms.
                                holder.radio.setOnCheckedChangeListener { _, checked ->
                                    if (checked) {
                                        selectedRadioButtonId = button.id
                                        circleShow(holder.radio, holder.background, 400, holder.backgroundContainer)
                                        buttonsMap.filterKeys { it.id != button.id }.forEach { (otherButton, otherHolder) ->
                                            otherHolder.radio.isChecked = false
                                        }
                                    } else {
                                        circleHide(holder.radio, holder.background, 300, holder.backgroundContainer)
                                    }
                                }
                                // The same listener is set on both the radio and the whole row, so
                                // a tap anywhere on the row behaves the same way.
                                val onClick = View.OnClickListener {
                                    if (forceInteraction) {
                                        when (button.id) {
                                            0 -> handleGiftCardAction()
                                        }
                                        sheet.dismiss()
                                    } else {
                                        holder.radio.isChecked = true
                                    }
                                }
                                holder.radio.setOnClickListener(onClick)
                                holder.container.setOnClickListener(onClick)
                                // The boxed 0 equals the Int id 0, so while the initial value
                                // stands, the reset is skipped for the option with id 0.
                                if (selectedRadioButtonId != button.id) {
                                    holder.radio.isChecked = false
                                    holder.background.makeInvisible()
                                }
                                radioGroup.addView(holder.rootView)
                            }
                            rootView.findViewById<TextView>(R.id.bs_choose_lydia_offer_confirm_button)!!.apply {
                                // With no confirm text the button is gone, and rows act on a tap
                                // through forceInteraction instead.
                                visibility = if (confirmButtonText == null) View.GONE else View.VISIBLE
                                text = confirmButtonText?.resolve(context)
                                setOnClickListener {
                                    // Only id 0 maps to an action, and the sheet is dismissed
                                    // whatever is selected.
                                    when (selectedRadioButtonId) {
                                        0 -> handleGiftCardAction()
                                    }
                                    sheet.dismiss()
                                }
                            }
                        }
                    })
                    // show() is skipped only when the activity is known to be finishing. If no
                    // AppCompatActivity is found, the null is not true, so the sheet is still
                    // shown.
                    if (context.getAppCompatActivity()?.isFinishing != true) show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // needsRefresh is not declared in this class. Clearing it after the call keeps later
        // resumes from reloading until something sets it again.
        if (needsRefresh) {
            viewModel.getGiftCards()
            needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every list emitted by shopsCardDisposition goes to handleResults, which replaces the
        // adapter's items.
        observe(viewModel.shopsCardDisposition, ::handleResults)

        initClickListeners()
    }
}
