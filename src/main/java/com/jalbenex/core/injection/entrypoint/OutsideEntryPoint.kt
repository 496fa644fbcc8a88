/*
 * Lets code that Hilt does not construct fetch six dependencies from the singleton graph. Callers
 * get the interface from the application component, then call a getter. Dagger generates each
 * implementation and checks at build time that a binding exists for every return type, so a getter
 * with no binding fails compilation.
 */
package com.jalbenex.core.injection.entrypoint

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.offer.usecase.GetLydiaPlans
import com.jalbenex.feature.promocode.usecase.GetPromoCode
import com.jalbenex.feature.splash.api.SplashNavigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * An entry point that is used by features that are outside of the root and that need to access dependencies from the root module or a core module.
 */
@Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OutsideEntryPoint {

    /**
     * Return types are unqualified, so each getter matches the single unqualified binding of that
     * type.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getPromoCode(): GetPromoCode

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getMainAccount(): GetMainAccount

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getAppConfig(): AppConfig

    /**
     * SplashNavigator is requested as its own type; whatever implementation the graph binds to it
     * is returned here.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getSplashNavigator(): SplashNavigator

    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getCheckLimits(): CheckLimits

    /**
     * Every getter carries the same deprecation, so each call compiles with a warning.
     */
    @Deprecated("This entry points will be removed as soon as features and core modules don't have an android dependency. They are not meant to be used.")
    fun getLydiaPlans(): GetLydiaPlans
}
