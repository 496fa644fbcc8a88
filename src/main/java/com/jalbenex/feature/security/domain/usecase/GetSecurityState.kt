/*
 * Builds a SecurityInfo by combining five independent reads into one Rx Single: the stored PIN,
 * biometric enablement, whether the current member set a password, a legacy shared-preference flag
 * and a DataStore flag for authentication on app opening. Coroutine lookups are bridged into Rx
 * with rxSingle, and Single.zip waits for all five results before deriving
 * displayOpenSecureSection.
 */
package com.jalbenex.feature.security.domain.usecase

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.getAuthenticationOnAppOpening
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode
import com.jalbenex.feature.member.usecase.GetOptionalMember
import com.jalbenex.feature.security.domain.model.SecurityInfo
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetSecurityState @Inject constructor(
	private val biometricManager: BiometricAppManager,
	private val getPinCode: GetPinCode,
	private val getOptionalMember: GetOptionalMember,
	private val sharedPreferencesManager: SharedPreferencesManager,
	private val dataStorePreferenceStorage: DataStorePreferenceStorage,
	private val appConfig: AppConfig
) : SingleUseCase<Unit, SecurityInfo>() {
	override fun buildUseCaseObservable(params: Unit?): Single<SecurityInfo> {
		// Both a null result and an empty Optional give false.
		val pinDefined = rxSingle { getPinCode.execute(Unit)?.isPresent == true }
		// Single.just evaluates its argument right away, so this value is read when the Single is
		// built, not when it is subscribed.
		val biometricDefined = Single.just(biometricManager.isBiometricEnabled())
		// When no member is present, the result is false rather than an error.
		val memberPasswordDefined = getOptionalMember.buildSingle().map { it.orNull()?.isMemberHasSetPassword ?: false }
		val isPasswordByPassed = Single.just(sharedPreferencesManager.getBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", false))
		// Reads the DataStore flag, with the app-config default for authentication on app opening
		// as the second argument.
		val isOpenSecured = rxSingle { dataStorePreferenceStorage.getValue(getAuthenticationOnAppOpening(), appConfig.authenticationOnAppOpeningDefault()) }

		// zip emits only after every source succeeds, and an error from any one of them fails the
		// whole Single.
		return Single.zip(
			pinDefined,
			biometricDefined,
			memberPasswordDefined,
			isPasswordByPassed,
			isOpenSecured)
		{ isPinDefined, isBiometricEnabled, isPasswordDefined, isPasswordByPassed, isOpenSecured ->
			SecurityInfo(
				isPinDefined = isPinDefined,
				hasSetupBiometry = isBiometricEnabled,
				hasSetupPassword = isPasswordDefined,
				isOpenSecured = isOpenSecured,
				isPasswordByPassed = isPasswordByPassed,
				// The open-secure section is shown once any authentication method is set up
				displayOpenSecureSection = isPinDefined || isBiometricEnabled || isPasswordDefined
			)
		}
	}
}
