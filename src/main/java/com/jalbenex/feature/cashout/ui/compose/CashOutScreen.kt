/*
 * Shows the cash-out amount page: a scaffold with a localized title, subtitle and back action,
 * whose content is a classic fragment container. The container gets the payment fragment in
 * cash-out mode, with the amount passed in as its balance, through the hosting activity's fragment
 * manager.
 */
package com.jalbenex.feature.cashout.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.feature.cashout.impl.R
import com.jalbenex.feature.payment.view.PayFragment

/**
 * Every container this screen creates shares this resource id, and the fragment transaction below
 * finds its container through it.
 */
private val fragmentContainerId: Int = com.jalbenex.monolith.R.id.fragment_container

@Composable
fun CashOutScreen(amount: Float, onBackClick: () -> Unit) {
    val title = stringResource(R.string.cash_out_choose_amount_title)
    val description = stringResource(R.string.cash_out_choose_amount_description)

    // The content lambda does not use its argument, and the container fills the whole area.
    ElectrumSubPageStringScaffold(
        title = title,
        subtitle = description,
        onBackClick = onBackClick,
    ) { _ ->
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = remember(amount) {
                { context: Context ->
                    FragmentContainerView(context).apply {
                        // If the context is not a BaseActivity, the ?. chain stops, no transaction
                        // is made and the container stays empty.
                        id = fragmentContainerId // To be handled, reuse or generate ?
                        (context as? BaseActivity)?.supportFragmentManager?.beginTransaction()
                            ?.apply {
                                // replace() removes any fragment already in this container before
                                // adding the new one, and commit() only schedules the transaction,
                                // so it runs after this view exists with the id.
                                replace(
                                    id,
                                    PayFragment.newInstance(
                                        PayFragment.PayFragmentParams.FromCashOut(
                                            balance = amount,
                                        )
                                    ),
                                )
                            }?.commit()
                    }
                }
            },
        )
    }
}

/**
 * Renders the screen with a zero amount and a back action that does nothing.
 */
@Preview
@Composable
private fun CashOutScreenPreview() {
    CashOutScreen(
        amount = 0.0f,
        onBackClick = { }
    )
}
