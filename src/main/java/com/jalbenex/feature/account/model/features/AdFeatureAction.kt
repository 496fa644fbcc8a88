/*
 * Marker interface with no members, used to type ad feature actions.
 */
package com.jalbenex.feature.account.model.features

interface AdFeatureAction
