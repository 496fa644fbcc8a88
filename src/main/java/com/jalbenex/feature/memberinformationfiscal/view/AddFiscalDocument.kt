package com.jalbenex.feature.memberinformationfiscal.view

// List item standing for the "add a document" row, always placed before the documents.
internal object AddFiscalDocument
