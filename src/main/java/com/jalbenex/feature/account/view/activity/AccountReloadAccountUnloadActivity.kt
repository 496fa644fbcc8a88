/*
 * Hosts a PayFragment that either reloads or unloads an account. onCreate reads Params from the
 * intent, treats a missing type as UNLOAD and sets the title from that type. On first creation
 * only, it adds a PayFragment for reload or unload, with a bundle carrying the payment origin and
 * transaction type extras. finishWithResult closes the screen with RESULT_OK and the incoming
 * intent.
 */
package com.jalbenex.feature.account.view.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.monolith.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class AccountReloadAccountUnloadActivity : Hilt_AccountReloadAccountUnloadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_account_withdraw)

        // requireNotNull throws when the extra is missing, and the cast fails when it is not
        // Params.
        val params = requireNotNull(intent.getParcelableExtra<Parcelable>(app.strings.O.a(23862))) as Params
        // Params(account) with no type therefore opens the unload flow.
        val type = params.type ?: Type.UNLOAD
        val account = params.account
        // The title is set before the early return so it is applied again after recreation.
        setTitleRes(type.titleStringId)

        if (savedInstanceState != null) {
            return // Avoid adding the fragment again
        }

        // Either value is null when the intent lacks that extra, and bundleOf stores the null as
        // is.
        val bundle = bundleOf(
            PAYMENT_ORIGIN to intent.getStringExtra(PAYMENT_ORIGIN),
            PARAM_TRANSACTION_TYPE to intent.getSerializableExtra(PARAM_TRANSACTION_TYPE)
        )

        val fragment = PayFragment.newInstance(
            if (type == Type.RELOAD) PayFragment.PayFragmentParams.FromReload(account, bundle)
            else PayFragment.PayFragmentParams.FromUnload(account, bundle)
        )

        supportFragmentManager
            .beginTransaction()
            .add(R.ViewIds.payfragment_container, fragment)
            .commitAllowingStateLoss()
    }

    fun finishWithResult() {
        setResult(RESULT_OK, intent)
        finish()
    }

    @Parcelize
    data class Params(val account: LydiaAccount, val type: Type? = null, val transactionType: TransactionType? = null) : Parcelable

    enum class Type(val titleStringId: Int) {
        RELOAD(com.jalbenex.core.R.string.account_activity_reload_title),
        UNLOAD(com.jalbenex.core.R.string.account_activity_unload_title)
    }

    companion object {
        private const val PAYMENT_ORIGIN = "payment_origin"
        private const val PARAM_TRANSACTION_TYPE = "PARAM_TRANSACTION_TYPE"
    }
}
