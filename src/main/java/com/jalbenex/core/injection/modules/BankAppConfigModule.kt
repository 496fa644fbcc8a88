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
import java.net.URI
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
	fun provideAppConfig() = AppConfig(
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
			lWebServerUrl = serverUrl("https://wallet-app.example/"),
			lCoreServerUrl = serverUrl("https://lc.wallet-app.example/"),
			gatewayServerUrl = serverUrl("https://api.wallet-app.example/"),
			budgetInsightServerUrl = serverUrl("https://wallet.aggregator.example/2.0/"),
			helpCenterServerUrl = serverUrl(context.getString(R.string.help_center_base_url)),
			blogServerUrl = serverUrl("https://www.wallet-app.example/"),
			governmentAddressServerUrl = serverUrl("https://api-adresse.data.gouv.fr/")
		)
	)

	/**
	 * The setting bank.server.url (a system property such as http://127.0.0.1:8089) sends every service to
	 * that one server, each keeping its own path; without it each service keeps its own address.
	 */
	internal fun serverUrl(url: String): String {
		val server = System.getProperty(SERVER_URL_SETTING)?.trimEnd('/') ?: return url
		return server + URI(url).rawPath
	}

	companion object {
		const val SERVER_URL_SETTING = "bank.server.url"
	}
}
