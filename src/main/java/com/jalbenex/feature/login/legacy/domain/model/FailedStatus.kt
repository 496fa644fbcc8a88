/*
 * A LoginStatus with no fields; as a plain class, its instances compare by identity.
 */
package com.jalbenex.feature.login.legacy.domain.model

class FailedStatus : LoginStatus
