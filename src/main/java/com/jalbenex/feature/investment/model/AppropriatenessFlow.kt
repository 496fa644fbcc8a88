/*
 * Distinguishes the two appropriateness flow variants, onboarding and reminder.
 */
package com.jalbenex.feature.investment.model

enum class AppropriatenessFlow { ONBOARDING, REMINDER }
