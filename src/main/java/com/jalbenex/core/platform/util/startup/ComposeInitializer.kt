package com.jalbenex.core.platform.util.startup

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

// Creates a throwaway ComposeView during app startup so the Compose classes get loaded early.
class ComposeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initializeCompose(context = context)
    }

    /**
     * App Startup runs ProcessLifecycleInitializer before this one.
     */
    override fun dependencies() = listOf(ProcessLifecycleInitializer::class.java)

    fun initializeCompose(context: Context) {
        // The view is discarded; only constructing it matters.
        ComposeView(context = context)
    }
}
