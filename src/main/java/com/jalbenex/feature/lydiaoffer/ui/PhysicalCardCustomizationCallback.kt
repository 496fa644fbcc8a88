package com.jalbenex.feature.lydiaoffer.ui

/**
 * Appelle le callback de sortie de la personnalisation de la carte physique, s'il existe.
 */
internal class PhysicalCardCustomizationCallback(
    private val callback: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        // A null callback makes this a no-op, so callers can invoke it unconditionally.
        callback?.invoke()
    }
}
