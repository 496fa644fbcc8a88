/*
 * Carries the fields of a 3-D Secure redirect through an Android Parcel or Java serialization.
 * paRes is the only mutable field.
 */
package com.jalbenex.core.models.card3dsecure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Pay3DSHolder(
    val url: String? = null,
    val paReq: String? = null,
    val md: String? = null,
    val paReqName: String? = null,
    val mdName: String? = null,
    var paRes: String? = null
): Parcelable, Serializable {
    /**
     * Lets callers leave out paRes, which stays null until it is set later.
     */
    constructor(
        url: String?,
        paReq: String?,
        md: String?,
        paReqName: String?,
        mdName: String?
    ) : this(url, paReq, md, paReqName, mdName, null)
}
