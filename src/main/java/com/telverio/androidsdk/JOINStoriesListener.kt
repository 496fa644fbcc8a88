package com.telverio.androidsdk

/**
 * Every method has an empty default body, so an implementer overrides only the callbacks it needs
 * and ignores the rest.
 */
interface JOINStoriesListener {
    /**
     * This method will inform you when the story player has been opened
     */
    fun onPlayerOpened(){}

    /**
     * This method will inform you when the story player has been closed
     */
    fun onPlayerClosed(){}

    /**
     * This method will inform you about an error
     */
    fun onError(errorMessage: String){}

    /**
     * This method will inform you when SDK has successfully fetched stories
     * @param[itemCount] - number of stories
     */
    fun onStoriesFetched(itemCount: Int){}

    /**
     * This method will inform you when SDK failed to fetch stories
     * @param[errorMessage] - the error message
     */
    fun onFetchError(errorMessage: String){}
    fun onFetchEmpty(){}

    /**
     * This method will be invoked when a Story is dismissed.
     * @param[type] the type of Story dismiss - manual or auto
     */
    fun onDismiss(type: OnDismissState){}

    /**
     * This method will be invoked when a story page becomes visible
     */
    fun onPageVisible() {}

    /**
     * This method will be invoked when a Story Action Button is clicked.
     * @param[link] the link of the clicked button
     * @return whether the client handled that click action itself.
     * The default implementation returns 'false'.
     */
    fun onLinkClicked(link: String): Boolean{
        // Returning false reports that the client did not handle the click; override and return
        // true when the app handles the link itself.
        return false
    }

}
