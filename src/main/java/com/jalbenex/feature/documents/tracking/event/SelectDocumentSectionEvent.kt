package com.jalbenex.feature.documents.tracking.event

/**
 * On select a document section from the dashboard tracking event data.
 */
data class SelectDocumentSectionEvent(val section: DocumentSection) {

    /**
     * Document section which user select from the dashboard.
     * @property FEE_STATEMENTS fee statements section.
     * @property TICKETS tickets section.
     */
    enum class DocumentSection {
        FEE_STATEMENTS, TICKETS
    }
}
