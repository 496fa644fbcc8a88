package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once the user has scrolled to within visibleThreshold items of the end, or of
 * the start for TO_START.
 */
abstract class EndlessRecyclerViewScrollListener(
        private val linearLayoutManager: LinearLayoutManager,
        private val initialPage: Int = 1,
        private var visibleThreshold: Int = 40,
        var endlessScrollDirection: EndlessScrollDirection = EndlessScrollDirection.TO_END
) : RecyclerView.OnScrollListener() {

    enum class EndlessScrollDirection {
        TO_START, TO_END
    }

    // The total number of items in the data set after the last load
    private var previousTotalItemCount = 0
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    // Sets the starting page index
    private var currentPage = initialPage
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    /**
     * Set only by a user drag, so onScrolled calls made during layout before any drag are ignored.
     */
    private var scrollStarted = false

    /**
     * While true, onScrolled ignores scrolling and no page is requested.
     */
    var paused = false

    // Resets the listener to its initial state
    fun reset() {
        // The page restarts at initialPage, and loading is true so the next growth in item count
        // counts as the first load.
        previousTotalItemCount = 0
        firstVisibleItem = 0
        totalItemCount = 0
        scrollStarted = false
        currentPage = initialPage
        loading = true
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            scrollStarted = true
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        if (paused) {
            return
        }

        // ignore scroll change when called by recyclerview init
        if (scrollStarted) {
            totalItemCount = linearLayoutManager.itemCount
            firstVisibleItem = when (endlessScrollDirection) {
                // Counts from the other end so the check below works in both directions. With 100
                // items and last visible 59 this gives 40.
                EndlessScrollDirection.TO_START -> totalItemCount - linearLayoutManager.findLastVisibleItemPosition() - 1
                EndlessScrollDirection.TO_END -> linearLayoutManager.findFirstVisibleItemPosition()
            }

            // If it's still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the current page
            // number and total item count.
            if (loading) {
                // Loading ends only when the item count grows. A load that adds nothing keeps it
                // true, and no further page is requested until reset.
                if (totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }
            }

            // If it isn't currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            if (!loading) {
                // With 100 items, TO_END and first visible 60: 100 - 60 = 40, which is not above
                // the threshold, so page 2 is requested.
                if (totalItemCount - firstVisibleItem <= visibleThreshold) {
                    currentPage += 1
                    onLoadMore(currentPage, totalItemCount)
                    // Set after the call, so later scrolls request nothing until the count grows.
                    loading = true
                }
            }
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
