/*
 * Presents a SplashActivity as a function over a Guava Optional<Member>. Invoke casts the bound
 * receiver and forwards the Optional to onMemberBridge, so an absent member arrives as an empty
 * Optional.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate8(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17263),
        "securityNavigationCheck(Lcom/google/common/base/Optional;)V",
        0,
    ),
    Function1<Optional<Member>, Unit> {
    override fun invoke(p1: Optional<Member>) {
        SplashActivity.onMemberBridge(this.receiver as SplashActivity, p1)
    }
}
