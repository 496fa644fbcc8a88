/*
 * Serializable answer entry holding an optional id and optional value.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InteractionAnswersValue(
    val id: String? = null,
    val value: String? = null,
)
