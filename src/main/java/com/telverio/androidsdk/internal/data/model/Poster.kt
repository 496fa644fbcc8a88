package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * The story's poster image, read from the JSON key "postersPath"; path defaults to null.
 */
@Serializable
data class Poster(
    val path: String? = null,
)
