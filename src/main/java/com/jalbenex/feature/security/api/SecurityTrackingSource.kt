/*
 * Lists where a security screen opening came from, with Gson names for serialization.
 */
package com.jalbenex.feature.security.api

import com.google.gson.annotations.SerializedName

enum class SecurityTrackingSource {
	@SerializedName("app")
	APP,
	@SerializedName("deeplink")
	DEEPLINK,
}
