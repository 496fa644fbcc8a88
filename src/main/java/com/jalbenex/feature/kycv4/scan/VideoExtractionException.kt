package com.jalbenex.feature.kycv4.scan

/**
 * The recorded scan video at videoPath could not be read to extract its frames.
 */
class VideoExtractionException(
    val videoPath: String,
    parent: Throwable? = null,
) : Exception("Unable to extract frames from video: $videoPath", parent)
