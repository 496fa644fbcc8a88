/*
 * Hosts the investment catalog screen. It inflates its view binding, and on first creation it
 * places an InvestmentCatalogFragment in the container, configured from intent extras and the
 * Historization feature flag. Hilt sets the injected fields before onCreate runs. The three
 * network error callbacks are overridden with empty bodies.
 */
package com.jalbenex.feature.investment.view.catalog

import android.os.Bundle
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestCatalogBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentCatalogActivity : Hilt_InvestmentCatalogActivity() {

    /**
     * Built on first access from layoutInflater, with no synchronization. The setContentView call
     * in onCreate triggers that first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestCatalogBinding.inflate(layoutInflater) }

    @Inject
    lateinit var registrationStateManager: InvestmentRegistrationStateManager

    @Inject
    lateinit var investNavigator: InvestmentNavigatorImpl

    /**
     * Read once when the fragment is built, to set showTimeRange from the Historization flag.
     */
    @Inject
    lateinit var flippingState: FlippingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs only on a fresh start. After recreation, the fragment manager restores the existing
        // fragment, so replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            // Missing boolean extras default to false. assetTypeFilter is null when its extra is
            // absent or is not an InvestmentAsset.Type.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.catalog_fragment_container,
                    InvestmentCatalogFragment.newInstance(
                        InvestmentCatalogFragment.Params(
                            openKeyBoard = intent.getBooleanExtra("OPEN_KEYBOARD_PARAM", false),
                            assetTypeFilter = intent.getSerializableExtra("ASSET_TYPE_FILTER") as? InvestmentAsset.Type,
                            isForGift = intent.getBooleanExtra("IS_FOR_GIFT", false),
                            favoritesFilter = intent.getBooleanExtra("FAVORITES_FILTER", false),
                            showTimeRange = flippingState.isFeatureEnabled(Historization),
                            earnDividend = intent.getBooleanExtra("EARN_DIVIDEND", false),
                            frenchFilter = intent.getBooleanExtra("FRENCH_FILTER", false),
                        )
                    )
                )
                .commit()
        }
    }

    override fun onNetworkConnectionErrorEvent(error: NetworkConnectionError) {
    }

    override fun onNetworkUnknownErrorEvent(error: NetworkUnknownError) {
    }

    override fun onSimpleErrorEvent(simpleError: SimpleError) {
    }

    companion object
}
