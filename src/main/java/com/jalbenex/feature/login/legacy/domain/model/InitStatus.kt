package com.jalbenex.feature.login.legacy.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the initial phase of the user login process.
 * It encapsulates the credentials provided by the user (username and password).
 *
 * @property username The username of the user attempting to log in.
 * @property password The password of the user, stored as a [CharArray].
 */
@Parcelize
class InitStatus(
    val username: String,
    val password: CharArray,
) : LoginStatus, Parcelable
