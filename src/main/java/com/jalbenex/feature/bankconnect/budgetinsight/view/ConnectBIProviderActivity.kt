/*
 * Runs the Budget Insight bank-connection screen for either a new provider or the refresh of an
 * existing connection, chosen by the Params subclass found in the launch intent. onCreate binds
 * the provider header and then, in handleProvider, places a web-auth or credentials fragment in
 * the container. For a refresh, the provider is first fetched through BIProviderViewModel and the
 * same bind-then-handle steps run when its result arrives. The fragments report back through
 * onNewConnection, which either opens account selection or finishes with the bank name. Tracking
 * events for start, drop and end all build BankConnectProperties from params in the same way.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.observe
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderErrorType
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.BankConnectNavigator.BankConnectOrigin
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIAuthMechanism
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BILinkCardToAccount
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIProviderViewModel
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.network.bankLogoUrl
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import com.jalbenex.monolith.databinding.ActivityBudgetInsightFieldsBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.bundleOf
import app.strings.NativeHelper
import javax.inject.Inject

/**
 * Every BankConnectProperties built here uses the same bankName rule: a ProviderParams bankName
 * when it is non-null, otherwise provider.name, so a refresh always reports the provider name.
 */
@AndroidEntryPoint
class ConnectBIProviderActivity :
    Hilt_ConnectBIProviderActivity(),
    ConnectBIProviderListener {

    @Disposable
    @Inject
    lateinit var linkCardToAccount: BILinkCardToAccount

    @Inject
    lateinit var tracker: BankConnectTracker

    /**
     * Read once on first use; the !! throws if the intent lacks the extra, so callers must always
     * put a Params subclass under this key.
     */
    private val params: Params by lazy {
        intent.getParcelableExtra(NativeHelper.a(18497))!!
    }

    private val viewModel by viewModels<BIProviderViewModel>()
    /**
     * Unsynchronized lazy is enough because it is first touched by setContentView in onCreate on
     * the main thread, before bindProvider uses its views.
     */
    private val binding: ActivityBudgetInsightFieldsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBudgetInsightFieldsBinding.inflate(layoutInflater)
    }

    override val isPhraseEnabled: Boolean
        get() = false

    /**
     * Can run more than once for a refresh, once per data result delivered by the view model, and
     * each run overwrites the header.
     */
    private fun bindProvider(provider: BIProvider) {
        // A white brand color would vanish on the bubble, so "FFFFFF" (any case) switches to the
        // blue circle tinted black; "1A2B3C" instead tints the danger bubble with "#1A2B3C".
        val isWhite = provider.color.lowercase() == "ffffff"
        val errorDrawable = getDrawableOrNull(
            if (isWhite) R.drawable.blue_circle
            else R.drawable.notification_bubble_danger_50
        )!!
        // Color.parseColor throws on a string it cannot parse, so provider.color must be six hex
        // digits without a leading '#'.
        errorDrawable.colorFilter = PorterDuffColorFilter(
            Color.parseColor(if (isWhite) "#000000" else "#${provider.color}"),
            PorterDuff.Mode.SRC_ATOP
        )
        // The tinted drawable is only the placeholder; the loaded logo replaces it once fetched.
        Picasso.get()
            .load(provider.bankLogoUrl())
            .placeholder(errorDrawable)
            .into(binding.bank.bubbleIcon)
        binding.bank.nameText.text = provider.name
        // Tapping the bank header goes through onBackPressed, so it also records a dropped
        // authentication.
        binding.bank.root.setOnClickListener { onBackPressed() }
    }

    private fun handleProvider(provider: BIProvider) {
        // A fragment restored after recreation is kept as is, and its start is not tracked again.
        if (supportFragmentManager.findFragmentById(
                com.jalbenex.monolith.R.id.budget_insight_fields_activity_fragment_container
            ) != null
        ) return
        // The first branch wins: a refresh whose errorType is WEB_AUTH_REQUIRED shows web auth
        // even for a CREDENTIALS provider, and a mechanism matching neither branch shows no
        // fragment and tracks nothing.
        when {
            provider.authMechanism == BIAuthMechanism.WEB_AUTH ||
                (params as? RefreshParams)?.errorType == BankAccountBIProviderErrorType.WEB_AUTH_REQUIRED -> {

                tracker.trackBankAuthenticationStarted(
                    aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
                    properties = BankConnectProperties(
                        reason = params.reason,
                        reAuthentication = params is RefreshParams,
                        bankName = (params as? ProviderParams)?.bankName ?: provider.name
                    ),
                    providerId = provider.name,
                    authMechanism = BankProperties.AuthMechanism.WEB_VIEW
                )

                showWebAuthFragment(provider)
            }

            provider.authMechanism == BIAuthMechanism.CREDENTIALS -> {
                tracker.trackBankAuthenticationStarted(
                    aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
                    properties = BankConnectProperties(
                        reason = params.reason,
                        reAuthentication = params is RefreshParams,
                        bankName = (params as? ProviderParams)?.bankName ?: provider.name
                    ),
                    providerId = provider.name,
                    authMechanism = BankProperties.AuthMechanism.CREDENTIALS
                )

                showFieldsFragment(provider)
            }
        }
    }

    /**
     * Used only when a new connection has no accounts to choose from; the caller reads the
     * provider name from the "bank_name" extra.
     */
    private fun finishWithBankName(provider: BIProvider) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("bank_name", provider.name)
        )
        finish()
    }

    /**
     * replace rather than add, so at most one auth fragment sits in the container.
     */
    private fun showFieldsFragment(provider: BIProvider) {
        supportFragmentManager.beginTransaction()
            .replace(
                com.jalbenex.monolith.R.id.budget_insight_fields_activity_fragment_container,
                ConnectBIProviderByFieldsFragment().apply {
                    // fromKyc is always false for a refresh because RefreshParams keeps the
                    // default OTHER origin; connectionId and errorType are null for a new
                    // provider.
                    arguments = bundleOf(
                        "ConnectBIProviderFragment.Params" to ConnectBIProviderByFieldsFragment.Params(
                            provider = provider,
                            properties = BankConnectProperties(
                                reason = params.reason,
                                reAuthentication = params is RefreshParams,
                                bankName = (params as? ProviderParams)?.bankName ?: provider.name
                            ),
                            fromKyc = params.isFromKyc,
                            connectionId = (params as? RefreshParams)?.connectionId,
                            errorType = (params as? RefreshParams)?.errorType
                        )
                    )
                }
            )
            .commit()
    }

    /**
     * Unlike the fields fragment, this one gets no errorType.
     */
    private fun showWebAuthFragment(provider: BIProvider) {
        supportFragmentManager.beginTransaction()
            .replace(
                com.jalbenex.monolith.R.id.budget_insight_fields_activity_fragment_container,
                ConnectBIProviderByWebAuthFragment().apply {
                    arguments = bundleOf(
                        "BIWebAuthFragment.Params" to ConnectBIProviderByWebAuthFragment.Params(
                            provider = provider,
                            fromKyc = params.isFromKyc,
                            connectionId = (params as? RefreshParams)?.connectionId,
                            properties = BankConnectProperties(
                                reason = params.reason,
                                reAuthentication = params is RefreshParams,
                                bankName = (params as? ProviderParams)?.bankName ?: provider.name
                            )
                        )
                    )
                }
            ).commit()
    }

    /**
     * A drop is tracked only when the view model already holds provider data; onCreate calls
     * fetchProvider only for RefreshParams, so before that result arrives nothing is tracked.
     */
    override fun onBackPressed() {
        viewModel.provider.value?.getDataOrNull()?.let {
            tracker.trackBankAuthenticationDropped(
                properties = BankConnectProperties(
                    reason = params.reason,
                    reAuthentication = params is RefreshParams,
                    bankName = (params as? ProviderParams)?.bankName ?: it.name
                ),
                providerId = it.name,
                authMechanism = it.authMechanism.toAuthMechanism(),
                aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT
            )
        }

        super.onBackPressed()
    }

    /**
     * The root view must be set before the Params branch runs, since both branches bind views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        when (val p = params) {
            is ProviderParams -> {
                setTitleRes(R.string.budget_insight_add_account)
                val provider = p.provider
                bindProvider(provider)
                handleProvider(provider)
            }
            is RefreshParams -> {
                setTitleRes(R.string.account_activity_credentials)
                // The observer is registered before the fetch starts, so the result reaches it;
                // later results rebind the header, while handleProvider leaves an existing
                // fragment alone.
                observe(viewModel.provider) { result ->
                    result.getDataOrNull()
                        ?.let {
                            bindProvider(it)
                            handleProvider(it)
                        }
                }
                viewModel.fetchProvider(providerId = p.providerId)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_infos, menu)
        return true
    }

    /**
     * The home button shares the back path and its drop tracking; the info item opens an in-app
     * web page with the FAQ link and a title.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_item_infos -> {
                startActivity(
                    Intent(this, SimpleWebViewActivity::class.java).apply {
                        putExtra("p-u", getString(R.string.budget_insight_agregation_faq_link))
                        putExtra("p-title", getString(R.string.budget_insight_cgu_title))
                    }
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Called by the auth fragments once a connection is made; the end is tracked before either
     * outcome, so it is recorded even when the activity then finishes.
     */
    override fun onNewConnection(newConnection: BINewConnection, provider: BIProvider) {
        tracker.trackBankAuthenticationEnded(
            properties = BankConnectProperties(
                reason = params.reason,
                reAuthentication = params is RefreshParams,
                bankName = (params as? ProviderParams)?.bankName ?: provider.name
            ),
            providerId = provider.name,
            authMechanism = provider.authMechanism.toAuthMechanism(),
            aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT
        )

        // With at least one account the user picks which to keep, carrying the origin from params;
        // with zero accounts the activity returns RESULT_OK at once.
        if (newConnection.accounts.isNotEmpty()) {

            navigator.bankConnect.navigateToChooseAccounts(
                activity = this,
                newConnection = newConnection,
                trackingProperties = BankConnectProperties(
                    reason = params.reason,
                    reAuthentication = params is RefreshParams,
                    bankName = (params as? ProviderParams)?.bankName ?: provider.name
                ),
                bankConnectOrigin = params.bankConnectOrigin
            )
        } else {
            finishWithBankName(provider)
        }
    }

    /**
     * Launch data for connecting a chosen provider; the overriding properties are the values read
     * back, and bankName may be null, falling back to provider.name.
     */
    @Parcelize
    data class ProviderParams(
        override val reason: BankConnectTrackingReason,
        val bankName: String?,
        val provider: BIProvider,
        override val bankConnectOrigin: BankConnectOrigin
    ) : Params(reason = reason, bankConnectOrigin = bankConnectOrigin)

    /**
     * Launch data for refreshing a connection; only providerId is needed to fetch the provider,
     * and bankConnectOrigin is left at OTHER.
     */
    @Parcelize
    data class RefreshParams(
        override val reason: BankConnectTrackingReason,
        val connectionId: String,
        val providerId: Int,
        val errorType: BankAccountBIProviderErrorType?
    ) : Params(reason = reason)

    /**
     * Parcelable base whose subclass decides the onCreate branch; reason defaults to UNKNOWN and
     * origin to OTHER.
     */
    abstract class Params(
        open val reason: BankConnectTrackingReason = BankConnectTrackingReason.UNKNOWN,
        open val bankConnectOrigin: BankConnectOrigin = BankConnectOrigin.OTHER
    ) : Parcelable {
        /**
         * True only when the flow was opened from KYC; passed to both fragments as fromKyc.
         */
        val isFromKyc: Boolean
            get() = bankConnectOrigin == BankConnectOrigin.KYC
    }

    companion object
}
