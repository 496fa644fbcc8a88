package com.jalbenex.feature.documents.data.network

import com.jalbenex.feature.documents.data.DocumentsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Documents repository which takes data from server side through network request.
 */
@Singleton
class DocumentsNetworkRepository @Inject constructor() : DocumentsRepository
