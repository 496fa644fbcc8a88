/*
 * SavingsUserState is a sealed type, so a when expression over it must handle every case, and
 * adding a case breaks each such when until it is covered. Only the three user-carrying cases hold
 * a SavingsUser.
 */
package com.jalbenex.feature.savings.domain.model

/**
 * Where the member stands in the savings onboarding, as read from the savings user endpoint.
 */
sealed interface SavingsUserState {

    /** The endpoint knows no savings user for this member yet. */
    data object UserNotCreated : SavingsUserState

    /** The user could not be loaded. */
    data object Error : SavingsUserState

    /** No product yet, but a COMPLETED savings account: the account has to be migrated. */
    data class NeedMigration(val user: SavingsUser) : SavingsUserState

    /** The user exists without any product. */
    data class UserCreatedWithoutProduct(val user: SavingsUser) : SavingsUserState

    /** The user exists with at least one product. */
    data class UserAndProductCreated(val user: SavingsUser) : SavingsUserState {
        /**
         * copy keeps the state as UserAndProductCreated and swaps only the user, so updating the
         * user never moves the state to another case.
         */
        fun updateUser(user: SavingsUser): UserAndProductCreated = copy(user = user)
    }
}
