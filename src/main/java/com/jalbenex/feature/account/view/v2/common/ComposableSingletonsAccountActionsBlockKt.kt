/*
 * Holds one composable lambda that calls showAccountActionsBlockView with a fixed list of account
 * actions and a click handler that does nothing. The list is built anew each time the lambda runs
 * and is never read back.
 */
package com.jalbenex.feature.account.view.v2.common

import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.account.viewmodel.AccountViewModel

internal object ComposableSingletonsAccountActionsBlockKt {
    val lambda: @Composable () -> Unit =
        @Composable {
            // Enabled and disabled values sit in one list: cashin enabled, share, link card
            // visible but disabled, then cashout disabled.
            showAccountActionsBlockView(
                accountActions =
                    listOf(
                        AccountViewModel.AccountAction.CashinAction(cashinEnabled = true),
                        AccountViewModel.AccountAction.ShareAction,
                        AccountViewModel.AccountAction.LinkCardAction(
                            messageResId = R.string.account_view_link_card_action,
                            iconResId = DesignR.drawable.ic_card_size_24_orientation_horizontal_face_front,
                            visible = true,
                            enabled = false,
                        ),
                        AccountViewModel.AccountAction.CashoutAction(cashoutEnabled = false),
                    ),
                click = {},
            )
        }
}
