/*
 * Answers check-auth questions from on-device sources: device lock security, the stored PIN,
 * biometric state, the member profile and a stored preference flag. Only these six reads are
 * overridden; checkPassword, clearPinRetries, logout, setBiometricEnabled, setCheckAuthMethod and
 * setPreferredMethod fall through to the base class and throw NotImplementedError.
 */
package com.jalbenex.feature.checkauth.data

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.platform.security.DeviceAuthManager
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.member.MemberRepository
import javax.inject.Inject
import javax.inject.Named

class CheckAuthRepositoryLocal @Inject constructor(
    private val biometricManager: BiometricAppManager,
    private val deviceAuthManager: DeviceAuthManager,

    @Local
    private val memberRepository: MemberRepository,

    @Named("local")
    private val pinCodeRepository: PinCodeRepository,

    private val sharedPreferencesManager: SharedPreferencesManager,
) : CheckAuthRepositoryBaseRepo() {

    override suspend fun isDeviceAuthAvailable(): Boolean = deviceAuthManager.isDeviceSecured()

    /**
     * True only when the local store returns a present Optional.
     */
    override suspend fun hasDefinedPinCode(): Boolean = pinCodeRepository.getPinCode().isPresent

    override suspend fun isBiometricAvailable(): Boolean = biometricManager.isBiometricEnabled()

    override suspend fun hasDefinedPassword(): Boolean {
        // A null member counts as no password set, so this returns false instead of throwing.
        return memberRepository.fetchMember()?.isMemberHasSetPassword ?: false
    }

    /**
     * Returns the fingerprint hardware check itself; no separate enrollment query is made.
     */
    override suspend fun isBiometricEnrolled(): Boolean = biometricManager.isFingerprintHardwareAvailable()

    override suspend fun isPinCodePreferredOnPassword(): Boolean {
        // When the key was never written, the false default reads as not preferred.
        return sharedPreferencesManager.getBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", false)
    }
}
