package com.jalbenex.mobileshared.core.bridge

import app.strings.O

/**
 * Base bridge injector.
 */
internal open class BridgeInjector {

    /**
     * Flag used to know if the dependency injector has initialized values.
     */
    private var initialized = false

    /**
     * Method to indicate the [BridgeInjector] is initialized.
     */
    protected fun markInitialized() {
        initialized = true
    }

    /**
     * Method to check is the [BridgeInjector] is initialized.
     */
    fun checkInitialized() {
        // Throws IllegalStateException until a subclass calls markInitialized. The flag is never
        // reset.
        if (!initialized) throw IllegalStateException(O.a(26070))
    }

}
