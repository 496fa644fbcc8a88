/*
 * Reports null as the content type for every lazy-list item.
 */
package com.jalbenex.feature.history.view.activity

private object RecurringSubscriptionsContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
