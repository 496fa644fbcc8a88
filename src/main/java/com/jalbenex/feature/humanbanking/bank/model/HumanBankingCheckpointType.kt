package com.jalbenex.feature.humanbanking.bank.model

/**
 * Represents the types of Human Banking checkpoints.
 */
internal enum class HumanBankingCheckpointType {
    /**
     * A Human Banking item requiring a KYC step is pending on the user
     */
    KYC_STEP,
    /**
     * A Human Banking item requiring the user to add a credit card is not completed
     */
    ADD_CREDIT_CARD,
    /**
     * A Human Banking item requiring the user to add a profile picture is not completed
     */
    ADD_PROFILE_PICTURE,

    /**
     * A Human Banking item requiring the user to set up notifications is not completed
     */
    SET_UP_NOTIFICATIONS,

    /**
     * A Human Banking item requiring the user to add at least one transaction picture is not completed
     */
    ADD_TRANSACTION_PICTURE,

    /**
     * A Human Banking item requiring the user to set his password is not completed
     */
    PASSWORD_SET,
}
