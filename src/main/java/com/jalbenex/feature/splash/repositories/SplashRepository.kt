/*
 * Defines the splash-time storage operations, with a Local implementation over preferences exposed
 * as RxJava types. The security check merges three sources, the member's password flag, a stored
 * PIN fetched through a coroutine and the biometric setting, with Single.zip, so it emits only
 * after all three succeed. The timestamp lives under the preferences key "timestamp", and clearing
 * runs StorageOperations.clearPreferences and then empties the DataStore storage.
 */
package com.jalbenex.feature.splash.repositories

import android.content.Context
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.member.usecase.GetOptionalMember
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle

interface SplashRepository {

    fun clearCache(): Completable

    fun saveTimestamp(timestamp: Long)

    fun hasSecuritySet(): Single<Boolean>

    fun getTimestamp(): Single<Long>

    class Local @Inject constructor(
        @ApplicationContext
        private val context: Context,
        private val prefs: SharedPreferencesManager,
        private val dataStorePreferenceStorage: DataStorePreferenceStorage,
        private val getOptionalMember: GetOptionalMember,
        private val getPinCode: GetPinCode,
        private val biometricManager: BiometricAppManager
    ) : SplashRepository {

        override fun clearCache(): Completable = Completable
            .fromCallable {
                StorageOperations.clearPreferences(context)
                // runBlocking holds the subscribing thread until the suspend clear ends, so
                // completion means both stores were cleared; fromCallable defers all work until
                // subscription.
                runBlocking { dataStorePreferenceStorage.clear() }
            }

        override fun saveTimestamp(timestamp: Long) {
            prefs.putLong("timestamp", timestamp)
        }

        override fun hasSecuritySet(): Single<Boolean> {
            // An absent member gives false.
            val hasMember = getOptionalMember
                .buildSingle()
                .map { optionalMember ->
                    optionalMember.orNull()?.isMemberHasSetPassword ?: false
                }

            val pinCodeSet = rxSingle {
                val optional = getPinCode.execute(Unit)
                // Both a null result and an empty optional count as no PIN.
                optional?.isPresent == true
            }

            // Unlike the other two sources, this value is read when hasSecuritySet is called, not
            // at subscription.
            val biometryEnabled = Single.just(biometricManager.isBiometricEnabled())

            // When biometry is supported, either a PIN code or biometry counts as security
            return Single.zip(hasMember, pinCodeSet, biometryEnabled) { member, pinCodeSet, biometrySet ->
                member || if (biometricManager.isAtLeastAndroidR()) pinCodeSet || biometrySet else pinCodeSet
            }
        }

        override fun getTimestamp(): Single<Long> {
            return Single.fromCallable {
                // Defaults to the current time in seconds
                val nowSeconds = System.currentTimeMillis() / 1_000
                // saveTimestamp stores whatever it is given, so only saved seconds match this
                // default; with nothing stored at 5,250 ms it returns 5.
                prefs.getLong("timestamp", nowSeconds)
            }
        }
    }
}
