/*
 * Exception whose message is supplied by the caller and may be null.
 */
package com.jalbenex.feature.budgetcenter.domain.model.exception

class SafetyMattressException(
    override val message: String?,
) : Exception()
