/*
 * Hosts the Tink web flow: reads a TinkWebViewParams from the launching intent, shows the matching
 * fragment in R.id.root, and passes later events to it. Payment parameters get a
 * TinkPaymentFragment and both connect variants get a TinkConnectFragment. Back presses and
 * redirect URIs from an external browser are sent to that fragment through its
 * shouldAllowBackPress and handleRedirect methods.
 */
package com.jalbenex.feature.bankconnect.tink.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.bankconnect.BankConnectNavigator.BankConnectOrigin
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.monolith.R
import kotlinx.parcelize.Parcelize

class TinkWebViewActivity : BaseActivity() {
    override val isPhraseEnabled: Boolean
        get() = false
    /**
     * Assigned in onCreate, either to the fragment the fragment manager restored or to a new one;
     * onBackPressed and onNewIntent rely on it being set.
     */
    lateinit var tinkWebViewFragment: TinkWebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tink_web_view)

        // Without the KEY_PARAMS extra the activity finishes and returns before any fragment is
        // created.
        val params =
            intent.getParcelableExtra<TinkWebViewParams>(KEY_PARAMS) ?: run {
                finish()
                return
            }

        // After recreation the fragment manager has already restored the fragment, so reusing it
        // avoids adding a second copy. Otherwise the params type picks the fragment, and the whole
        // extras bundle, KEY_PARAMS included, becomes its arguments.
        tinkWebViewFragment = supportFragmentManager.findFragmentById(R.id.root) as? TinkWebViewFragment ?: when (params) {
            is TinkWebViewParams.ConnectParams -> TinkConnectFragment().apply { arguments = intent.extras!! }
            is TinkWebViewParams.PaymentParams -> TinkPaymentFragment().apply { arguments = intent.extras!! }
        }

        // Only a newly created fragment is added; a restored one is already attached.
        if (!tinkWebViewFragment.isAdded) supportFragmentManager.beginTransaction().run {
            add(R.id.root, tinkWebViewFragment)
            commit()
        }
    }

    /**
     * The fragment can veto the back press, and the default implementation allows it.
     */
    override fun onBackPressed() {
        if (tinkWebViewFragment.shouldAllowBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * A redirect coming back from the external browser arrives here; its data URI goes to
     * handleRedirect, which acts only when the host is "tink".
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.data?.let {
            logDebug("Redirect received from external browser: $it")
            tinkWebViewFragment.handleRedirect(it)
        }
    }

    /**
     * Parcelable so it can be stored in the intent extras under KEY_PARAMS.
     */
    sealed class TinkWebViewParams : Parcelable {

        @Parcelize
        data class PaymentParams(val tinkPayUrl: String) : TinkWebViewParams()

        abstract class ConnectParams(
            open val bankConnectProperties: BankConnectProperties,
            open val bankConnectOrigin: BankConnectOrigin,
        ) : TinkWebViewParams()

        @Parcelize
        data class ProviderParams(
            val tinkProvider: TinkProvider,
            override val bankConnectProperties: BankConnectProperties,
            override val bankConnectOrigin: BankConnectOrigin,
        ) : ConnectParams(bankConnectProperties, bankConnectOrigin)

        @Parcelize
        data class BankAccountParams(
            val bankAccountId: Long,
            override val bankConnectProperties: BankConnectProperties,
            override val bankConnectOrigin: BankConnectOrigin,
        ) : ConnectParams(bankConnectProperties, bankConnectOrigin)
    }

    companion object {
        const val KEY_PARAMS = "PARAMS"
    }
}
