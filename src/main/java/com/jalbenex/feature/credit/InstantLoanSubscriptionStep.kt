/*
 * Enumerates seven instant loan subscription steps. Ordinals follow declaration order, so
 * reordering the entries changes them.
 */
package com.jalbenex.feature.credit

enum class InstantLoanSubscriptionStep {
    ACPR_FLOW,

    SUBSCRIPTION,

    CREDIT_LINE_SUBSCRIPTION,

    CREDIT_LINE_ACCOUNT,

    CREDIT_LINE_APPROVED,

    CREDIT_LINE_REFUSED,

    CREDIT_KNOWLEDGE_LIMITED;
}
