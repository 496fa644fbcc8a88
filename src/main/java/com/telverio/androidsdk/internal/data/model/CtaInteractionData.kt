/*
 * Holds call-to-action settings for kotlinx serialization; color and textColor are lists of
 * floats.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires color; any other field left out of the input becomes null.
 */
@Serializable
data class CtaInteractionData(
    val color: List<Float>,
    val href: String? = null,
    val text: String? = null,
    val animation: Boolean? = null,
    val backgroundMode: String? = null,
    val startIcon: String? = null,
    val endIcon: String? = null,
    val showIcon: Boolean? = null,
    val shape: String? = null,
    val font: Font? = null,
    val textColor: List<Float>? = null
)
