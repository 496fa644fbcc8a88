/*
 * Handles a tap on a provider row in the bottom sheet. For an open-banking choice, it treats the
 * button id as a TinkProvider, tracks the selection, opens TinkWebViewActivity with the provider,
 * tracking properties and origin, and then closes the sheet.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.view.TinkWebViewActivity
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import app.strings.NativeHelper
import org.jetbrains.anko.startActivity

internal class TinkProviderRadioClickListener(
    private val isOpenBankingChoice: Boolean,
    private val button: BottomSheetRadioButton<*>,
    private val sheet: LydiaBottomSheet,
    private val holder: BottomSheetRadioButtonViewHolder,
    private val navigator: BankConnectNavigator,
    private val properties: BankConnectProperties,
    private val context: Context,
    private val origin: BankConnectNavigator.BankConnectOrigin
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isOpenBankingChoice) {
            // The cast throws ClassCastException if the id is not a TinkProvider, so every
            // open-banking row must carry a provider as its id.
            val provider = button.id as TinkProvider
            navigator.tracker
                .trackAccountTypeSelected(
                    properties,
                    provider
                )

            // We fire the intent
            context.startActivity<TinkWebViewActivity>(
                NativeHelper.getString(9399) to TinkWebViewActivity.TinkWebViewParams.ProviderParams(
                    provider,
                    properties,
                    origin
                )
            )
            // The sheet is dismissed only after startActivity has been called for the web view.
            sheet.dismiss()
        } else {
            // Outside the open-banking choice, a tap only checks this row's radio; nothing is
            // tracked or started.
            holder.radio.isChecked = true
        }
    }
}
