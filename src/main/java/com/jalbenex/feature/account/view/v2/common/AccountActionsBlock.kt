package com.jalbenex.feature.account.view.v2.common

import android.view.View
import androidx.compose.runtime.collectAsState
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountComposeViewBinding

/**
 * The caller supplies click handling, and it is passed unchanged to the composable.
 */
class AccountActionsBlock(
    private val onActionClick: (AccountViewModel.AccountAction) -> Unit
) : BlockViewBinder<ActiveAccount>(
    R.layout.account_compose_view,
    0.0f
) {
    override fun  bindView(
            view: View,
            account: ActiveAccount,
            activity: AccountActivity<*>
        ) {
            super.bindView(view, account, activity)

            val binding = AccountComposeViewBinding.bind(view)
            // Each bind replaces the compose content for this view.
            binding.composeView.setContent {
                // collectAsState recomposes the block whenever the actions value changes. It
                // starts from the current value.
                val actions = activity.accountViewModel.accountActions.collectAsState().value
                AccountActionsBlockView(actions, onActionClick)
            }
        }
    }
