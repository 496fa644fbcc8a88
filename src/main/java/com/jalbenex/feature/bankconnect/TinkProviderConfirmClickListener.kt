/*
 * When confirm is tapped, it reads the shared selection as a TinkProvider, tracks the account-type
 * choice, launches TinkWebViewActivity with provider parameters and then dismisses the bottom
 * sheet.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import android.view.View
import app.strings.NativeHelper
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.view.TinkWebViewActivity
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.startActivity

internal class TinkProviderConfirmClickListener(
    private val selectedTinkProvider: Ref.ObjectRef<Any?>,
    private val bottomSheet: LydiaBottomSheet,
    private val bankConnectNavigator: BankConnectNavigator,
    private val bankConnectProperties: BankConnectProperties,
    private val context: Context,
    private val bankConnectOrigin: BankConnectNavigator.BankConnectOrigin
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The holder must contain a TinkProvider, or this cast throws.
        val tinkProvider = selectedTinkProvider.element as TinkProvider
        bankConnectNavigator.tracker.trackAccountTypeSelected(bankConnectProperties, tinkProvider)
        // The parameters are stored under an extra key returned by NativeHelper.decode.
        context.startActivity<TinkWebViewActivity>(
            NativeHelper.decode(9380) to TinkWebViewActivity.TinkWebViewParams.ProviderParams(
                tinkProvider,
                bankConnectProperties,
                bankConnectOrigin
            )
        )
        // The sheet is dismissed only after the activity start has been requested.
        bottomSheet.dismiss()
    }
}
