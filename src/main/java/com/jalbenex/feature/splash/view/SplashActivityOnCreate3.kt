/*
 * Exposes a SplashActivity as a function of SplashNavigator.AuthFlowDestination. Each invoke casts
 * the stored receiver to SplashActivity and forwards the destination to the static
 * onAuthFlowBridge.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import com.jalbenex.feature.splash.api.SplashNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single destination parameter, and the reference name is fetched through
 * NativeHelper.
 */
internal class SplashActivityOnCreate3(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17364),
        "redirectAuthFlow(Lcom/jalbenex/feature/splash/api/SplashNavigator\$AuthFlowDestination;)V",
        0,
    ),
    Function1<SplashNavigator.AuthFlowDestination, Unit> {
    override fun invoke(p1: SplashNavigator.AuthFlowDestination) {
        SplashActivity.onAuthFlowBridge(this.receiver as SplashActivity, p1)
    }
}
