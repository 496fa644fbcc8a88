/*
 * Converts between domain key models and the Gson records kept by the local repository; saving
 * runs toEnvironmentDO, and reading back runs toKey on each stored entry.
 */
package com.jalbenex.feature.pki.data.local

import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKey
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKeys

/**
 * Only environment.id is stored from the environment, so nothing else about it survives a save.
 */
internal fun PkiEnvironmentKeys.toEnvironmentDO(): PkiEnvironmentDO {
    return PkiEnvironmentDO(
        id = environment.id,
        keys = keys.map { it.toKeyDO() }
    )
}

internal fun PkiEnvironmentKey.toKeyDO(): PkiEnvironmentKeyDO {
    return PkiEnvironmentKeyDO(
        backendId = backendId,
        keyId = keyId,
        publicKey = publicKey
    )
}

internal fun PkiEnvironmentKeyDO.toKey(): PkiEnvironmentKey {
    return PkiEnvironmentKey(
        backendId = backendId,
        keyId = keyId,
        publicKey = publicKey
    )
}
