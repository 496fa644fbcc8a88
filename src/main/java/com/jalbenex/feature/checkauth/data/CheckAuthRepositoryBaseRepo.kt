/*
 * Base for CheckAuthRepository implementations that support only part of the interface.
 */
package com.jalbenex.feature.checkauth.data

import com.jalbenex.core.models.checkauth.CheckAuthMethod

// Every operation throws by default; subclasses override the ones they support.
open class CheckAuthRepositoryBaseRepo : CheckAuthRepository {
    /**
     * NotImplementedError extends Error rather than Exception, so a caller hitting an unsupported
     * operation through the interface is not stopped by catch (e: Exception); such a call still
     * compiles and fails only at runtime.
     */
    override suspend fun isDeviceAuthAvailable(): Boolean = throw NotImplementedError()

    override suspend fun setCheckAuthMethod(method: CheckAuthMethod) {
        throw NotImplementedError()
    }

    override suspend fun setBiometricEnabled(enabled: Boolean) {
        throw NotImplementedError()
    }

    /**
     * A throw expression has type Nothing, which is why the value-returning members can use it as
     * an expression body for any declared return type.
     */
    override suspend fun checkPassword(password: String): Boolean = throw NotImplementedError()

    override suspend fun hasDefinedPinCode(): Boolean = throw NotImplementedError()

    override suspend fun logout() {
        throw NotImplementedError()
    }

    override suspend fun clearPinRetries() {
        throw NotImplementedError()
    }

    override suspend fun isBiometricAvailable(): Boolean = throw NotImplementedError()

    override suspend fun hasDefinedPassword(): Boolean = throw NotImplementedError()

    override suspend fun setPreferredMethod(method: CheckAuthMethod) {
        throw NotImplementedError()
    }

    override suspend fun isBiometricEnrolled(): Boolean = throw NotImplementedError()

    override suspend fun isPinCodePreferredOnPassword(): Boolean = throw NotImplementedError()
}
