/*
 * Builds the ordered list of authentication methods to offer, using flags read from the "local"
 * repository. All six flags are read first. Entries are then appended in a fixed order: biometric,
 * then PIN and password, then device. A method's position in the list is therefore its order of
 * preference, and the list is empty when every flag is false.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

class GetCheckAuthMethodImpl @Inject constructor(
    @Named("local") private val repository: CheckAuthRepository
) : GetCheckAuthMethod() {

    override suspend fun run(params: Unit): List<CheckAuthMethod> {
        // Display configuration (what is allowed)
        val isBiometricAvailable = repository.isBiometricAvailable()
        val isBiometricEnrolled = repository.isBiometricEnrolled()
        val isPinEnabled = repository.hasDefinedPinCode()
        val isPasswordEnabled = repository.hasDefinedPassword()
        val isPinCodePreferred = repository.isPinCodePreferredOnPassword()
        val isDeviceAuthAvailable = repository.isDeviceAuthAvailable()

        // Select methods
        return mutableListOf<CheckAuthMethod>().apply {

            // BIOMETRIC_FINGERPRINT or BIOMETRIC_FACE
            if (isBiometricAvailable) {
                // When biometrics are available, an enrolled device yields BIOMETRIC_FINGERPRINT
                // and a device that is not enrolled yields BIOMETRIC_FACE.
                if (isBiometricEnrolled) {
                    add(CheckAuthMethod.BIOMETRIC_FINGERPRINT)
                } else {
                    add(CheckAuthMethod.BIOMETRIC_FACE)
                }
            }

            // PINCODE
            // PASSWORD
            if (isPinEnabled && !isPasswordEnabled) {
                add(CheckAuthMethod.PINCODE)
            } else if (!isPinEnabled && isPasswordEnabled) {
                add(CheckAuthMethod.PASSWORD)
            } else if (isPinEnabled || isPasswordEnabled) {
                if (isPinCodePreferred) {
                    add(CheckAuthMethod.PINCODE)
                    add(CheckAuthMethod.PASSWORD)
                } else {
                    add(CheckAuthMethod.PASSWORD)
                    add(CheckAuthMethod.PINCODE)
                }
            }

            // DEVICE
            if (isDeviceAuthAvailable) {
                add(CheckAuthMethod.DEVICE)
            }
        }
    }
}
