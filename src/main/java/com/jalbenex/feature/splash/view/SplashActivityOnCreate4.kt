/*
 * Adapts a SplashActivity into a function over a nullable List<CountryPhone>. Invoke casts the
 * bound receiver and passes the list to onCountriesBridge unchanged, including null.
 */
package com.jalbenex.feature.splash.view

import app.strings.NativeHelper
import com.jalbenex.feature.country.model.CountryPhone
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplashActivityOnCreate4(activity: SplashActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SplashActivity::class.java,
        NativeHelper.getString(17348),
        "handleCountries(Ljava/util/List;)V",
        0,
    ),
    Function1<List<CountryPhone>?, Unit> {
    override fun invoke(p1: List<CountryPhone>?) {
        SplashActivity.onCountriesBridge(this.receiver as SplashActivity, p1)
    }
}
