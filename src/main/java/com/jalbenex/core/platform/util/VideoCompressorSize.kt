/*
 * Defines the presets compressVideo accepts: a width and height given in landscape order and a
 * quality used as the bitrate in Mbps. A high-definition flag, when true, forces re-encoding even
 * if the source already has the target size.
 */
package com.jalbenex.core.platform.util

interface VideoCompressorSize {
    val width: Int
    val height: Int
    val quality: Int
    val isHighDefinition: Boolean

    object HD720p : VideoCompressorSize {
        private const val WIDTH = 1280
        private const val HEIGHT = 720
        private const val QUALITY = 2
        private const val HIGH_DEFINITION = true

        override val width = WIDTH
        override val height = HEIGHT
        override val quality = QUALITY
        override val isHighDefinition = HIGH_DEFINITION
    }

    object L360p : VideoCompressorSize {
        private const val WIDTH = 640
        private const val HEIGHT = 360
        private const val QUALITY = 1
        private const val HIGH_DEFINITION = false

        override val width = WIDTH
        override val height = HEIGHT
        override val quality = QUALITY
        override val isHighDefinition = HIGH_DEFINITION
    }
}
