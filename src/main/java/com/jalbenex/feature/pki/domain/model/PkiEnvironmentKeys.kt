package com.jalbenex.feature.pki.domain.model

import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment

/**
 * A data class that holds a collection of [PkiEnvironmentKey] for a specific [PkiEnvironment].
 *
 * @property environment The [PkiEnvironment] to which this set of keys belongs.
 * @property keys A list of [PkiEnvironmentKey] objects.
 */
data class PkiEnvironmentKeys(
    val environment: PkiEnvironment,
    val keys: List<PkiEnvironmentKey>
)
