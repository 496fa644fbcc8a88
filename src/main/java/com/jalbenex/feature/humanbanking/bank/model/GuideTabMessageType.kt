package com.jalbenex.feature.humanbanking.bank.model

/**
 * Represents the different types of messages that can be displayed in the Guide Tab of the Human Banking feature.
 */
enum class GuideTabMessageType {
    /**
     * Represents a conversation message.
     */
    CONVERSATION,

    /**
     * Represents a remote content card that is not from the braze platform.
     */
    CONTENT_CARD,

    /**
     * Represents a braze card that is displayed in the Guide Tab of the Human Banking feature.
     */
    BRAZE_CARD,
}
