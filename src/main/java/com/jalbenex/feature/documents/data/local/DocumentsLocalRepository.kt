package com.jalbenex.feature.documents.data.local

import com.jalbenex.feature.documents.data.DocumentsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Documents repository implementation which takes data from local storage (device storage).
 */
@Singleton
class DocumentsLocalRepository @Inject constructor() : DocumentsRepository
