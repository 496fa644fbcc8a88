/*
 * Builds the splash screen's binding on demand. Each invoke inflates a new ActivitySplashV2Binding
 * from the activity's layoutInflater, so two calls give two separate view trees.
 */
package com.jalbenex.feature.splash.view

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.feature.splash.impl.databinding.ActivitySplashV2Binding
import kotlin.jvm.internal.Lambda

class SplashActivityViewBinding(val activity: AppCompatActivity) :
    Lambda<ViewBinding>(0),
    (() -> ViewBinding) {
    override fun invoke(): ViewBinding {
        val inflater = this.activity.layoutInflater
        return ActivitySplashV2Binding.inflate(inflater)
    }
}
