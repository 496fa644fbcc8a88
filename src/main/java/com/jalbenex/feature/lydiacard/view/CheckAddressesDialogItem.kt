/*
 * Binds the address check sheet. The given addresses fill a vertical list, and the confirm button
 * hands control back to the order activity.
 */
package com.jalbenex.feature.lydiacard.view

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardsAddressAdapter
import com.jalbenex.monolith.databinding.LydiaCardOrderConfirmAddressesBottomSheetBinding

/**
 * Lists the delivery addresses for a last check. Confirming closes the sheet and goes on with the
 * order through the auth check.
 */
internal class CheckAddressesDialogItem(
    @LayoutRes layoutId: Int,
    private val activity: LydiaCardOrderAddressActivity,
    private val addressList: List<PhysicalCardOrderAddress>,
    private val bottomSheet: LydiaBottomSheet,
) : LydiaDialogItem.Custom(layoutId) {

    override fun onBindView(rootView: View?) {
        // rootView must not be null; a null view throws here.
        val binding = LydiaCardOrderConfirmAddressesBottomSheetBinding.bind(rootView!!)
        binding.addressRecyclerview.layoutManager = LinearLayoutManager(activity)
        // A new adapter is built on each bind and filled with the addresses as passed.
        binding.addressRecyclerview.adapter = LydiaCardsAddressAdapter().apply { setItems(addressList) }
        binding.confirmButton.setOnClickListener {
            // The sheet is dismissed first, and then the activity runs its auth check and places
            // the order.
            bottomSheet.dismiss()
            activity.checkAuthAndOrder()
        }
    }
}
