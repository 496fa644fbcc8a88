/*
 * Sealed root shared by the recto/verso and video-scan file groupings.
 */
package com.jalbenex.feature.kyc.api.domain.model

sealed class FilesContainer
