package com.jalbenex.feature.abtesting.ui

import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue

/**
 * Reader object, allowing to query for a specific A/B testing key.
 */
interface ABTestingState {
    /**
     * Returns the selected testing value of the given A/B test.
     */
    fun valueFor(key: ABTestingKey): ABTestingValue
}
