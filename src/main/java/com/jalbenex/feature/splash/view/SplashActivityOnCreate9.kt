/*
 * Wraps a SplashActivity as a function over SplashViewModel.AutoLogin2FAState. Each invoke casts
 * the bound receiver to SplashActivity and delivers the state to the static onAutoLogin2FABridge.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate9(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17286),
        "onAutoLoginState(Lcom/jalbenex/feature/splash/view/SplashViewModel\$AutoLogin2FAState;)V",
        0,
    ),
    Function1<SplashViewModel.AutoLogin2FAState, Unit> {
    override fun invoke(p1: SplashViewModel.AutoLogin2FAState) {
        SplashActivity.onAutoLogin2FABridge(this.receiver as SplashActivity, p1)
    }
}
