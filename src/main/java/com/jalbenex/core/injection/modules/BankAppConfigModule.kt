package com.jalbenex.core.injection.modules

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.network.config.NetworkConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BankAppConfigModule {

	/**
	 * The 44 booleans are positional. Their meaning comes only from the order of AppConfig's
	 * constructor parameters, so inserting or moving one shifts every flag after it.
	 */
	@Provides
	@Singleton
	fun getAppConfig() = AppConfig(
		true, true, false, true, true, true, true, true, true, true,
		false, true, true, true, true, false, true, true, true, false,
		true, true, true, true, false, true, true, false, false, false,
		true, false, true, false, false, false, false, false, false, true,
		true, true, true, false
	)

	/**
	 * Not scoped, so the help URL is read from resources on each injection. Network logging
	 * stays off.
	 */
	@Provides
	fun getNetworkConfig(@ApplicationContext context: Context) = NetworkConfig(
		logEnabled = false,
		urls = NetworkConfig.Urls(
			lWebServerUrl = "https://wallet-app.example/",
			lCoreServerUrl = "https://lc.wallet-app.example/",
			gatewayServerUrl = "https://api.wallet-app.example/",
			budgetInsightServerUrl = "https://wallet.aggregator.example/2.0/",
			helpCenterServerUrl = context.getString(R.string.help_center_base_url),
			blogServerUrl = "https://www.wallet-app.example/",
			governmentAddressServerUrl = "https://api-adresse.data.gouv.fr/"
		)
	)
}
