package com.jalbenex.feature.pki.api.ui

/**
 * Marker interface for all activities that would be using PKI
 */
interface PkiCommonActivity
