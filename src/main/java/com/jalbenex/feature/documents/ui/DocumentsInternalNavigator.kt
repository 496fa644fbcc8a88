package com.jalbenex.feature.documents.ui

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Internal navigator of the documents module.
 */
@Singleton
class DocumentsInternalNavigator @Inject constructor()
