// Stand-in for com.github.AbedElazizShe:LightCompressor (not the real thing; not served).
package com.abedelazizshe.lightcompressorlibrary.config

data class Configuration(
    var isMinBitrateCheckEnabled: Boolean = true,
    var videoBitrateInMbps: Int? = null,
    var disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    var videoHeight: Double? = null,
    var videoWidth: Double? = null,
)

data class AppSpecificStorageConfiguration(
    var videoName: String? = null,
    var subFolderName: String? = null,
)
