/*
 * Carries a message naming which password error the sync use case hit.
 */
package com.jalbenex.feature.onetimepassword.domain.model.exception

class SyncOneTimePasswordAuthorizationException(override val message: String?) : Exception()
