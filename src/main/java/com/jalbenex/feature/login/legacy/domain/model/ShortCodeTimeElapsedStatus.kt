/*
 * A LoginStatus with no fields; each instance is equal only to itself.
 */
package com.jalbenex.feature.login.legacy.domain.model

class ShortCodeTimeElapsedStatus : LoginStatus
