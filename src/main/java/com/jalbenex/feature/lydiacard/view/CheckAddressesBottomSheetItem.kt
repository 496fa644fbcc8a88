/*
 * Builds the bottom sheet content that lists the order's delivery addresses for confirmation and
 * wires its actions back into LydiaCardOrderAddressActivity. onBindView binds the inflated layout
 * and fills a LydiaCardsAddressAdapter with either only the first address or all of them,
 * depending on the same-address checkbox. It then picks the title, callout and confirm texts from
 * the renewal state, order address type, card design and total price. Clicking the first address
 * of a second duo-card order returns the activity's address list as its result and finishes it;
 * the confirm button dismisses the sheet and starts runCheckAuthAndOrder.
 */
package com.jalbenex.feature.lydiacard.view

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.R
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardsAddressAdapter
import com.jalbenex.monolith.databinding.LydiaCardOrderConfirmAddressesBottomSheetBinding

class CheckAddressesBottomSheetItem(
        layoutId: Int,
        private val activity: LydiaCardOrderAddressActivity,
        private val addresses: List<PhysicalCardOrderAddress>,
        private val sheet: LydiaBottomSheet,
) : LydiaDialogItem.Custom(layoutId) {
    override fun onBindView(rootView: View?) {
        // The non-null assertion throws a NullPointerException if the sheet binds without a root
        // view.
        val binding = LydiaCardOrderConfirmAddressesBottomSheetBinding.bind(rootView!!)
        // Create adapter and eventually update items, set on item click and update binding view
        val adapter = LydiaCardsAddressAdapter()
        if (activity.binding.useSameAddressCallout.binding.chipCheckBox.isChecked) {
            // When the same address is used for both cards, only the first entry is listed;
            // subList(0, 1) throws IndexOutOfBoundsException on an empty list.
            adapter.setItems(addresses.subList(0, 1))
        } else {
            adapter.setItems(addresses)
        }
        adapter.setOnItemClickListener { _, address ->
            sheet.dismiss()
            // The index is looked up by equality in the activity's own addressList, not in the
            // shown sublist; a null list gives a null index, so the click then only dismisses the
            // sheet.
            val eventIndex = activity.addressList?.indexOf(address)
            if (
                eventIndex == 0
                && activity.getOrderAddressTypeOf() == LydiaCardOrderAddressActivity.OrderAddressType.DUO_CARD_SECOND
            ) {
                activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putParcelableArrayListExtra(
                                "PARAM_ORDER_ADDRESS_LIST",
                                activity.addressList?.let {
                                    // Copies the entries into an ArrayList, the type this extra
                                    // requires; a null addressList puts a null extra.
                                    ArrayList<PhysicalCardOrderAddress>().apply {
                                        addAll(it)
                                    }
                                }
                        )
                )
                activity.finish()
            }
        }
        binding.addressRecyclerView.adapter = adapter
        binding.addressRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Set title and eventually update callout & confirm button
        val title: String
        val callout: String
        val confirm: String
        // A card to renew takes precedence over the order address type and the card design.
        if (activity.cardToRenewOf() != null) {
            title = activity.getString(R.string.renew_card_order_check_address_bottom_sheet_title)
            callout = activity.getString(R.string.renew_card_order_check_address_bottom_sheet_callout_description)
            confirm = activity.getString(R.string.renew_card_order_check_address_bottom_sheet_confirm)
        } else {
            when (activity.getOrderAddressTypeOf()) {
                LydiaCardOrderAddressActivity.OrderAddressType.CLASSIC -> {
                    title = activity.getString(R.string.lydia_card_order_check_address_bottom_sheet_title)
                    callout = when (activity.cardDesignOf()) {
                        Design.PARIS2024 -> activity.getString(R.string.lydia_card_order_paris2024_check_address_bottom_sheet_callout_description)
                        else -> activity.getString(R.string.lydia_card_order_check_address_bottom_sheet_callout_description)
                    }
                    // Exact float comparison: only a total of exactly 0 shows the free label, and
                    // any other total fills the confirm string with the formatted price.
                    confirm = if (activity.totalPriceOf() != 0F) {
                        activity.getString(
                                R.string.lydia_card_order_check_address_bottom_sheet_confirm,
                                activity.formattedPriceOf()
                        )
                    } else {
                        activity.getString(R.string.subscribe_lydia_card_for_free_button)
                    }
                }
                else -> {
                    title = activity.getString(R.string.duo_card_order_check_addresses_bottom_sheet_title)
                    callout = activity.getString(R.string.duo_card_order_check_addresses_bottom_sheet_callout_description)
                    confirm = if (activity.totalPriceOf() != 0F) {
                        activity.getString(
                                R.string.duo_cards_order_check_addresses_bottom_sheet_confirm,
                                activity.formattedPriceOf()
                        )
                    } else {
                        activity.getString(R.string.subscribe_lydia_card_for_free_button)
                    }
                }
            }
        }
        binding.title.text = title
        binding.callout.text = callout
        binding.confirmButton.apply {
            text = confirm
            // Dismisses the sheet first, then starts the activity's auth check and order.
            setOnClickListener {
                sheet.dismiss()
                activity.runCheckAuthAndOrder()
            }
        }
    }
}
