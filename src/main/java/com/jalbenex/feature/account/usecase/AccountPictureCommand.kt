package com.jalbenex.feature.account.usecase

import app.strings.O

/**
 * command is null only for FilePath. SetUrl passes its url, and the other objects pass a fixed
 * string.
 */
sealed class AccountPictureCommand(val command: String?) {

    /**
     * update the picture with the given url
     */
    data class SetUrl(val url: String) : AccountPictureCommand(url)

    /**
     * update the picture with the given path
     */
    data class FilePath(val path: String) : AccountPictureCommand(null)

    /**
     * reset the account picture
     */
    data object Reset : AccountPictureCommand(O.a(3904))

    /**
     * brings back the picture to the default one
     */
    data object Delete : AccountPictureCommand(O.a(11733))

    /**
     * do nothing, the picture must stay the same
     */
    data object Same : AccountPictureCommand(O.a(18309))

}
