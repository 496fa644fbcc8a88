/*
 * Sealed marker type for contributor call-outs; TopContributorsCallOut implements it.
 */
package com.jalbenex.feature.account.impl.contributor.view.model

sealed interface ContributorsCallOut
