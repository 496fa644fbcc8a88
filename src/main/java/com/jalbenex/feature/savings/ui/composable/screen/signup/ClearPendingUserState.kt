/*
 * Transforms a nullable user state: for UserAndProductCreated it returns a copy whose user has
 * documentsStatus PENDING, while null and every other state pass through unchanged.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsUserState

internal val ClearPendingUserState: (SavingsUserState?) -> SavingsUserState? =
    { userState ->
        when (userState) {
            is SavingsUserState.UserAndProductCreated -> {
                // The nested copy keeps every other user and product field as it was.
                userState.copy(
                    user =
                        userState.user.copy(
                            documentsStatus =
                                SavingsStatus.PENDING
                        )
                )
            }

            else -> userState
        }
    }
