/*
 * Sealed set of two parcelable wallet providers, so a when over it can be exhaustive.
 */
package com.jalbenex.core.models.lydiacard

import android.os.Parcelable

import app.strings.NativeHelper

import kotlinx.parcelize.Parcelize

sealed interface LydiaCardContactlessProvider: Parcelable {

    @Parcelize
    data object GooglePay: LydiaCardContactlessProvider {
        /**
         * toString returns the string NativeHelper.a gives for this number.
         */
        override fun toString() = NativeHelper.a(25763)
    }
    
    @Parcelize
    data object SamsungPay: LydiaCardContactlessProvider {
        override fun toString() = NativeHelper.a(25207)
    }
}
