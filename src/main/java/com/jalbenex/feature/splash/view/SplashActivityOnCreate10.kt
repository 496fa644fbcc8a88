/*
 * Wraps a SplashActivity as a one-argument function over SplashViewModel.OpenAuthState. Each
 * invoke casts the bound receiver back to SplashActivity and hands the state to the static
 * onOpenAuthBridge.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate10(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(6578),
        "onOpenAuthState(Lcom/jalbenex/feature/splash/view/SplashViewModel\$OpenAuthState;)V",
        0,
    ),
    Function1<SplashViewModel.OpenAuthState, Unit> {
    override fun invoke(p1: SplashViewModel.OpenAuthState) {
        SplashActivity.onOpenAuthBridge(this.receiver as SplashActivity, p1)
    }
}
