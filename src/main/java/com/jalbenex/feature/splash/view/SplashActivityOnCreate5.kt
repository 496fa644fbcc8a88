/*
 * Turns a SplashActivity into a Throwable handler. Each invoke casts the bound receiver back to
 * SplashActivity and forwards the error to the static onHandle2FAErrorBridge.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate5(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17377),
        "handleError(Ljava/lang/Throwable;)V",
        0,
    ),
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        SplashActivity.onHandle2FAErrorBridge(this.receiver as SplashActivity, p1)
    }
}
