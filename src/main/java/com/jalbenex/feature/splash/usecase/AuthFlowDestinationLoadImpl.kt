/*
 * Decides which screen the splash step leads to, returned as a Single of
 * SplashNavigator.AuthFlowDestination. One coroutine is bridged to Rx. An early check of two
 * password-change flags can end it with Disconnect. Otherwise a Completable chain must finish
 * first: an optional database clear, legacy member migration, member sync, and in the signup flow
 * a cookie sync. A Single.zip then gathers member, token, security, timestamp, 2FA and CGU state.
 * The zipped values go to determineAuthFlowDestination in the signup flow or to an inline decision
 * on a normal start, and any error becomes Disconnect carrying the throwable.
 */
package com.jalbenex.feature.splash.usecase

import android.content.Context
import com.google.common.base.Optional
import com.google.gson.Gson
import com.jalbenex.core.extension.isRunningTest
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.models.handle2fa.Login2FAStatus
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.changePassword
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.LydiaDatabase
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.logout90.domain.model.Logout90State
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.dto.LegacyMemberDto
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.model.toLegacyMember
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.repositories.SplashRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.LocalDateTime

/**
 * The local-qualified member and splash repositories back the reads, and sharedPreferencesManager
 * holds the IN_SIGNUP_FLOW flag that chooses between the two decision paths.
 */
class AuthFlowDestinationLoadImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @Local private val memberRepository: MemberRepository,
    private val getLogin2FA: GetLogin2FA,
    @Named("local") private val splashRepository: SplashRepository,
    @NetworkGson private val gson: Gson,
    private val database: LydiaDatabase,
    private val getCookie: GetCookie,
    private val synchronizer: FeatureSynchronizer,
    private val logout90State: CheckLogout90State,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val trackingManager: TrackingManager,
    private val getCguProducts: GetCguProducts,
    private val getCurrentToken: GetCurrentToken,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage
) : AuthFlowDestinationLoad() {
    /**
     * params is not read. rxSingle runs the body on subscription, and each return@rxSingle ends it
     * with that destination.
     */
    public override fun buildUseCaseObservable(
        params: Unit?
    ): Single<SplashNavigator.AuthFlowDestination> = rxSingle {

        // Both flags must be true to force a logout; with only the data-store flag set, the code
        // falls through and leaves it in place. When both are set, both keys are removed before
        // returning Disconnect, so the next start does not take this exit again.
        if(dataStorePreferenceStorage.getValue(changePassword, false)) {
            if(sharedPreferencesManager.getBoolean(O.a(2380), false)) {
                dataStorePreferenceStorage.removeKey(changePassword)
                sharedPreferencesManager.remove(O.a(2380))
                return@rxSingle SplashNavigator.AuthFlowDestination.Disconnect()
            }
        }

        // Each is assigned in one branch only; the signup branch always returns before the later
        // assignments.
        val operation: Completable
        val initialSync: Completable
        val optionalMember: Single<Optional<Member>>
        val optionalMemberInfo: Single<Optional<MemberInfo>>
        val hasDeviceSecurityEnabled: Single<Boolean>
        val hasToken: Single<Boolean>
        val lastLoginTime: Single<Long>
        val optionalLogin2FA: Single<Optional<Login2FA>>
        val optionalCookie: Single<Optional<CookiePreferences>>
        val cguProducts: Single<CguProducts>
        val logout90Step: Single<Logout90State>

        // A true IN_SIGNUP_FLOW flag selects the onboarding path, which adds a cookie sync and the
        // stepwise checks of determineAuthFlowDestination; the code below runs only when the flag
        // is false or absent.
        if(sharedPreferencesManager.getBoolean("IN_SIGNUP_FLOW", false)) {

            // An expired token gives false, so the member is treated as lacking a session.
            hasToken = getCurrentToken.buildObservable().toSingle().map { !it.isExpired() }
            optionalLogin2FA = getLogin2FA.buildSingle()
            optionalCookie = getCookie.buildSingle()
            // A null result makes !! throw, which fails the zip and ends as Disconnect through
            // onErrorReturn.
            cguProducts = rxSingle(Dispatchers.IO) { getCguProducts.execute(Unit)!! }

            // The legacy member is written before syncMember runs, and andThen subscribes to the
            // zip only after the whole chain completes, so the zipped reads follow the syncs.
            operation = clearDatabaseIfEnabled()
                .andThen(migrateLegacyMemberAsync())
                .andThen(memberRepository.syncMember())
                .andThen(
                    rxCompletable(Dispatchers.IO) {
                        syncCookies()
                    }
                )

            return@rxSingle operation
                .andThen(
                    Single.zip(
                        memberRepository.getOptionalMember(),
                        memberRepository.getOptionalMemberInfo(),
                        splashRepository.hasSecuritySet(),
                        hasToken,
                        splashRepository.getTimestamp(),
                        optionalLogin2FA,
                        optionalCookie,
                        cguProducts
                    ) {
                            member,
                            memberInfo,
                            hasSecuritySet,
                            hasToken,
                            lastLoginTime,
                            optionalLogin2FA,
                            optionalCookie,
                            cguProducts ->

                        val allCookieSet =
                            if(optionalCookie.isPresent) optionalCookie.get().allRequiredSet else false

                        // An absent cookie preference counts as not all set, so a member with a
                        // session is then sent to SaveCookies.
                        determineAuthFlowDestination(
                            member = member,
                            memberInfo = memberInfo,
                            hasSecurity = hasSecuritySet,
                            hasToken = hasToken,
                            allCookieSet = allCookieSet,
                            loginTimeValid = isLoginTimeValid(lastLoginTimestamp = lastLoginTime),
                            optionalLogin2FA = optionalLogin2FA,
                            cguProduct = cguProducts
                        )
                    }
                )
                .onErrorReturn {
                    // Failures in the migration, syncs or any zipped source end here as Disconnect
                    // with the error rather than as an error signal.
                    SplashNavigator.AuthFlowDestination.Disconnect(
                        throwable = it
                    )
                }.await()
        }

        // Outside the signup flow the cookie sync is skipped, and the logout-90 check takes the
        // cookie slot in the zip.
        hasToken =
            getCurrentToken.buildObservable().toSingle().map { !it.isExpired() }

        initialSync = clearDatabaseIfEnabled()
            .andThen(migrateLegacyMemberAsync())
            .andThen(memberRepository.syncMember())

        optionalMember = memberRepository.getOptionalMember()
        optionalMemberInfo = memberRepository.getOptionalMemberInfo()
        hasDeviceSecurityEnabled = splashRepository.hasSecuritySet()
        lastLoginTime = splashRepository.getTimestamp()
        optionalLogin2FA = getLogin2FA.buildSingle()
        logout90Step =
            logout90State.buildUseCaseObservable(CheckLogout90State.Params(fromSignedScreen = false))


        cguProducts = rxSingle(Dispatchers.IO) { getCguProducts.execute(Unit)!! }

        val authFlowDestination = initialSync
            .andThen(
                Single.zip(
                    optionalMember,
                    optionalMemberInfo,
                    hasDeviceSecurityEnabled,
                    hasToken,
                    lastLoginTime,
                    optionalLogin2FA,
                    logout90Step,
                    cguProducts
                ) {
                        member,
                        memberInfo,
                        hasDeviceSecurityEnabled,
                        hasToken,
                        lastLoginTime,
                        optionalLogin2FA,
                        logout90Step,
                        cguProducts ->

                    val loginTimeValid = isLoginTimeValid(lastLoginTimestamp = lastLoginTime)
                    // Written as false on each successful zip of this path, whatever destination
                    // follows.
                    sharedPreferencesManager.putBoolean("IN_SIGNUP_FLOW", false)
                    when {
                        // A session needs member, member info and a valid token together. Inside,
                        // order decides: a required logout beats a missing PIN, which beats the
                        // 180-day window. For example, LogOutRequired with no device security
                        // gives Disconnect with fromLogOut90days.
                        member.isPresent && memberInfo.isPresent && hasToken -> {
                            when {
                                logout90Step is Logout90State.LogOutRequired -> {
                                    SplashNavigator.AuthFlowDestination.Disconnect(
                                        fromLogOut90days = true
                                    )
                                }
                                !hasDeviceSecurityEnabled -> SplashNavigator.AuthFlowDestination.CreatePinCode
                                loginTimeValid -> {
                                    // Tracking happens before the CGU check, so members sent to
                                    // NeedSignNewCgu are tracked too.
                                    trackingManager.trackMember(member.get())
                                    if (cguProducts.hasPendingProducts) {
                                        SplashNavigator.AuthFlowDestination.NeedSignNewCgu
                                    } else {
                                        SplashNavigator.AuthFlowDestination.Home(
                                            member = member.get()
                                        )
                                    }
                                }

                                else -> SplashNavigator.AuthFlowDestination.Disconnect()
                            }
                        }

                        // Any stored 2FA record goes to resolve2faDestination whatever its status.
                        optionalLogin2FA.isPresent -> resolve2faDestination(optionalLogin2FA)
                        else -> SplashNavigator.AuthFlowDestination.Welcome
                    }
                }
            )
            .onErrorReturn {
                SplashNavigator.AuthFlowDestination.Disconnect(
                    throwable = it
                )
            }

        return@rxSingle authFlowDestination.await()
    }

    private fun determineAuthFlowDestination(
        member: Optional<Member>,
        memberInfo: Optional<MemberInfo>,
        hasSecurity: Boolean,
        hasToken: Boolean,
        allCookieSet: Boolean,
        loginTimeValid: Boolean,
        optionalLogin2FA: Optional<Login2FA>,
        cguProduct: CguProducts
    ): SplashNavigator.AuthFlowDestination {
        return when {
            // Branches are tested top to bottom. Example: a VERIFIED 2FA record with no member
            // matches neither 2FA branch nor any session branch, so it falls to the final else and
            // gives Welcome, whereas the normal path would give InputPasswordForLogin.
            !optionalLogin2FA.isPresent && !(member.isPresent && memberInfo.isPresent && hasToken) -> SplashNavigator.AuthFlowDestination.Welcome
            optionalLogin2FA.isPresent && optionalLogin2FA.get().status == Login2FAStatus.INITIALIZED && !(member.isPresent && memberInfo.isPresent && hasToken) -> resolve2faDestination(
                optionalLogin2FA
            )

            // From here a session is assumed, and onboarding steps come in order: cookies, then
            // KYC or personal info, then email, then security options.
            member.isPresent && memberInfo.isPresent && hasToken && !allCookieSet -> SplashNavigator.AuthFlowDestination.SaveCookies
            member.isPresent && memberInfo.isPresent && hasToken && allCookieSet && memberInfo.get().verifiedState == MemberVerifiedState.UNVERIFIED && !member.get().isProfileComplete -> SplashNavigator.AuthFlowDestination.SaveKycOrPersonalInfo
            // An unverified member with a complete profile passes both this and the KYC step. So
            // an empty email stops only members whose state is not UNVERIFIED.
            member.isPresent && memberInfo.isPresent && hasToken && allCookieSet && memberInfo.get().verifiedState != MemberVerifiedState.UNVERIFIED && member.get().email.isEmpty() -> SplashNavigator.AuthFlowDestination.SaveMailInfo
            member.isPresent && memberInfo.isPresent &&
                    hasToken && allCookieSet && (memberInfo.get().verifiedState != MemberVerifiedState.UNVERIFIED || member.get().isProfileComplete) && !hasSecurity
                -> SplashNavigator.AuthFlowDestination.ChooseSecurityOptions

            member.isPresent && memberInfo.isPresent &&
                    hasToken && allCookieSet && (memberInfo.get().verifiedState != MemberVerifiedState.UNVERIFIED || member.get().isProfileComplete) && hasSecurity
                -> {
                // Only a fully onboarded member clears the flag here. Every other destination
                // leaves IN_SIGNUP_FLOW true, so the next start returns to the signup path.
                sharedPreferencesManager.putBoolean("IN_SIGNUP_FLOW", false)
                if (loginTimeValid) {
                    trackingManager.trackMember(member.get())
                    if (cguProduct.hasPendingProducts) SplashNavigator.AuthFlowDestination.NeedSignNewCgu else SplashNavigator.AuthFlowDestination.Home(
                        member = member.get()
                    )
                } else {
                    SplashNavigator.AuthFlowDestination.Disconnect()
                }
            }

            else -> SplashNavigator.AuthFlowDestination.Welcome
        }
    }

    private fun clearDatabaseIfEnabled(): Completable =
        if (isRunningTest) Completable.fromAction { database.clearDatabaseTables() } else Completable.complete()

    /**
     * Moves the member JSON stored under user_profile into memberRepository once. A null or empty
     * string completes without work. The preference is removed before setMember. An exception
     * thrown inside the create block reaches the emitter as an error, which the callers turn into
     * Disconnect.
     */
    private fun migrateLegacyMemberAsync(): Completable {

        return Completable.create { emitter ->

            val jsonMember = StorageOperations.getStringPreference(appContext, "user_profile")

            if (!jsonMember.isNullOrEmpty()) {

                trackingManager.log("Migrating legacy member from storage to database...")
                val legacyMemberDto = gson.fromJson(jsonMember, LegacyMemberDto::class.java)
                val member = Member.toLegacyMember(legacyMemberDto)
                StorageOperations.removePreference(appContext, "user_profile")

                trackingManager.log("Legacy member successfully migrated...")
                memberRepository.setMember(
                    member = member
                )
            }

            emitter.onComplete()
        }

    }

    /**
     * Called only from the signup chain on Dispatchers.IO. It runs before the zip, so the cookie
     * preference is read after the sync returns.
     */
    private suspend fun syncCookies() {
        synchronizer.requestSyncCoroutine(
            feature = SyncFeature.COOKIE_SYNC
        )
    }

    /**
     * A record counts only when created less than five minutes ago. Example: created three minutes
     * ago, INITIALIZED gives Perform2FA and VERIFIED gives InputPasswordForLogin with that record.
     * A record created six minutes ago, or with any other status, gives Welcome.
     */
    private fun resolve2faDestination(login2FA: Optional<Login2FA>) = when {
        (login2FA.isPresent && login2FA.get().creationDate.isAfter(
            LocalDateTime.now().minusMinutes(5)
        ))
                && login2FA.get().status == Login2FAStatus.INITIALIZED -> SplashNavigator.AuthFlowDestination.Perform2FA

        (login2FA.isPresent && login2FA.get().creationDate.isAfter(
            LocalDateTime.now().minusMinutes(5)
        ))
                && login2FA.get().status == Login2FAStatus.VERIFIED -> SplashNavigator.AuthFlowDestination.InputPasswordForLogin(
            login2FA.get()
        )

        else -> SplashNavigator.AuthFlowDestination.Welcome
    }

    /**
     * lastLoginTimestamp must be epoch seconds, like currentTime. Example: a login 100 days ago
     * gives 8,640,000, under the limit, so the current time is saved and true returned. Both zips
     * call this before choosing a destination, so the timestamp is refreshed even when the result
     * is CreatePinCode or SaveCookies.
     */
    private fun isLoginTimeValid(lastLoginTimestamp: Long): Boolean {
        val currentTime = System.currentTimeMillis() / 1000 // current time in seconds
        val timeDifference = currentTime - lastLoginTimestamp
        return if (timeDifference >= 15552000L) { // 180 days in seconds
            false
        } else {
            splashRepository.saveTimestamp(currentTime)
            true
        }
    }

}
