/*
 * An abstract block that inflates the settings layout for an account and fills its title and
 * subtitle from string resources that subclasses supply. It also wires the whole row to an
 * optional click listener.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View

import androidx.annotation.StringRes

import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountSettingsBlockBinding

abstract class AccountSimpleBlock(
    @StringRes open val titleRes: Int,
    @StringRes open val subtitleRes: Int,
    open val clickListener: View.OnClickListener?,
) : BlockViewBinder<LydiaAccount>(
    blockXmlRes = R.layout.account_settings_block,
) {

    override fun onViewCreated(view: View, account: LydiaAccount, activity: AccountActivity<*>) {
        // The base binder's work runs first, and the texts and listener are applied after it.
        super.onViewCreated(view, account, activity)

        // Binding to the already inflated view gives typed access to the title, subtitle and root
        // without inflating again.
        val blockBinding = AccountSettingsBlockBinding.bind(view)
        val context = view.context
        with(blockBinding) {
            title.text = context.getString(titleRes)
            subtitle.text = context.getString(subtitleRes)
            // A null listener leaves the row with no click handler.
            root.setOnClickListener(clickListener)
        }
    }
}
