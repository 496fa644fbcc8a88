/*
 * Exposes read-only consent details, including the deny and authorize paths, but not the client
 * name.
 */
package com.jalbenex.feature.openauth.domain.model

/** OpenAuth client info. */
interface OpenAuthClientInfo {
    val logoUrl: String
    val title: String
    val description: String
    val callOutTitle: String
    val callOutItems: List<String>
    val denyPath: String
    val authorizePath: String
}
