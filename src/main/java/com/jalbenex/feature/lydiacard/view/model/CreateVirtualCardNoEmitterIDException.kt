/*
 * Internal exception whose message is a data-class property, so equal messages make equal
 * instances.
 */
package com.jalbenex.feature.lydiacard.view.model

internal data class CreateVirtualCardNoEmitterIDException(
    override val message: String
) : Exception(message)
