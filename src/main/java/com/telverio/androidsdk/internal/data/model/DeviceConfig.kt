/*
 * Internal, non-serializable holder for required package name, device type and screen color
 * strings.
 */
package com.telverio.androidsdk.internal.data.model

internal data class DeviceConfig(
    val packageName: String,
    val deviceType: String,
    val screenColor: String
)
