/*
 * Saves the marketing choice locally under a fixed key, then sends it to the server for the
 * current member.
 */
package com.jalbenex.feature.signup.impl.domain.usecase

import com.jalbenex.core.models.Member
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences
import com.jalbenex.feature.signup.impl.data.SignUpRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.rx2.await

class SaveMarketingPreferencesImpl @Inject constructor(
	private val member: Provider<Member>,
	@Named("network")
	private val networkRegisterRepository: SignUpRepository,
	private val sharedPreferencesManager: SharedPreferencesManager
): SaveMarketingPreferences() {

	override suspend fun run(params: Boolean) {
		sharedPreferencesManager.putBoolean("MARKETING_PREFERENCES", params)
		// member.get() reads the current member on each call; await() suspends until the Rx call
		// finishes and rethrows its error after the local flag has already been written.
		networkRegisterRepository.updateMarketingPreferences(member.get().id, params).await()
	}
}
