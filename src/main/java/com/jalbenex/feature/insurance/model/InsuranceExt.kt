package com.jalbenex.feature.insurance.model

import android.content.Context
import com.jalbenex.core.extension.getRequiredStringResource
import com.jalbenex.core.platform.util.StringOrRes

fun Context.getStringOrResByIdentifier(stringIdentifier: String): StringOrRes {
    // Identifiers map to resource names with '-' and '.' turned into '_'
    val resourceName = stringIdentifier.replace("-", "_").replace(".", "_")
    // For example, "home.theft-cover" reads resource "home_theft_cover". The result is always
    // plain text, never a resource id.
    return StringOrRes.ofText(getRequiredStringResource(resourceName))
}
