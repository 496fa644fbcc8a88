/*
 * Exposes objects from the Hilt singleton graph to code that Hilt does not build by injection. A
 * caller obtains this interface from the application's generated component, for example with
 * EntryPointAccessors.fromApplication, then calls a getter. Dagger generates each getter's body
 * from the matching binding. The component must exist before any getter is called, so calls belong
 * after the Application has been created. Every member is deprecated, so each call site compiles
 * with a warning.
 */
package com.jalbenex.core.injection.entrypoint

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.usecase.GetAccounts
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie
import com.jalbenex.feature.lydiacard.network.usecase.GetCards
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.UpdateLocalMember
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.tracking.AppsFlyerHelper
import com.jalbenex.feature.tracking.network.VeroNetworkService
import com.jalbenex.feature.tracking.usecase.ObserveFFToSendToAmplitude
import com.jalbenex.feature.transaction.network.usecase.GetFilterHistory
import com.jalbenex.feature.transaction.network.usecase.GetHistory
import com.jalbenex.feature.transaction.network.usecase.GetHistoryCache
import com.jalbenex.feature.usingmean.GetUsingMeans
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

/**
 * Installing into SingletonComponent limits requests to bindings reachable from that component.
 * Dagger checks every getter at build time, so a getter for a type with no binding there fails the
 * build rather than a runtime call.
 */
@Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
@EntryPoint
@InstallIn(SingletonComponent::class)
/**
 * Entry point used by the legacy modules (e.g: accounts, transactions, etc).
 */
interface LegacyEntryPoint {

    /**
     * Plain getters return whatever the binding's scope gives: a shared instance if scoped,
     * otherwise a fresh one per call.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getAccounts(): GetAccounts

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getCards(): GetCards

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getObserveCookie(): ObserveCookie

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getOAuthParams(): OAuthParams

    /**
     * Returning a Provider defers construction. Nothing is built when the entry point is read, and
     * each get() asks the graph again, so callers can resolve the use case later than the entry
     * point lookup.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getObserveFFToSendToAmplitudeProvider(): Provider<ObserveFFToSendToAmplitude>

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    @ApplicationContext
    fun getApplicationContext(): Context

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getUsingMeans(): GetUsingMeans

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getAppsFlyerHelper(): AppsFlyerHelper

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getHistory(): GetHistory

    /**
     * Calling get() on this Provider each time it is needed re-reads MemberInfo from the graph
     * instead of keeping the first value.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getMemberInfoProvider(): Provider<MemberInfo>

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getBIManager(): BIManager

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getVeroNetworkService(): VeroNetworkService

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getFilterHistory(): GetFilterHistory

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    @NetworkGson
    fun getNetworkGson(): Gson

    /**
     * GetHistory, GetFilterHistory and this getter are independent bindings; each is resolved on
     * its own.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getHistoryCache(): GetHistoryCache

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getSharedPreferencesManager(): SharedPreferencesManager

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getUpdateLocalMember(): UpdateLocalMember
}
