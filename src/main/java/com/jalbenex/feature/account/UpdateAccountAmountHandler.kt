/*
 * Action that starts the amount-choosing screen for a sub-account and waits for its result through
 * InlineActivityResult. It calls onClose when that screen returns RESULT_OK. Activity and
 * subAccount are lateinit and must be set before invoke, while onClose may stay null.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.v2.sub.SubAccountChooseAmountActivity
import app.strings.O
import org.jetbrains.anko.intentFor

internal class UpdateAccountAmountHandler : () -> Unit {
    lateinit var activity: BaseActivity
    lateinit var subAccount: SubAccount
    var onClose: (() -> Unit)? = null

    override fun invoke() {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<SubAccountChooseAmountActivity>(
                    O.a(15467) to SubAccountChooseAmountActivity.Params.AccountParams(subAccount)
                ),
                null
            ),
            UpdateAccountAmountResultListener(Activity.RESULT_OK, onClose)
        )
    }
}
