package com.jalbenex.feature.documents.data

/**
 * Documents repository basement.
 */
interface DocumentsRepository
