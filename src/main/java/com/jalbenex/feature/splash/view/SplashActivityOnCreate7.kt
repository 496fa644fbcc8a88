/*
 * Exposes a SplashActivity as a function over SplashViewModel.Sending2FARequestState. Each invoke
 * casts the receiver bound at construction to SplashActivity and passes the state to
 * onSending2FAStateBridge.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate7(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17269),
        "handle2FARequest(Lcom/jalbenex/feature/splash/view/SplashViewModel\$Sending2FARequestState;)V",
        0,
    ),
    Function1<SplashViewModel.Sending2FARequestState, Unit> {
    override fun invoke(p1: SplashViewModel.Sending2FARequestState) {
        SplashActivity.onSending2FAStateBridge(this.receiver as SplashActivity, p1)
    }
}
