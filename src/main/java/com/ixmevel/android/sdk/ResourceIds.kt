package com.ixmevel.android.sdk

import android.content.res.Resources

/** The id a typed array returns for an attribute that holds no resource. */
fun unsetId(): Int = Resources.ID_NULL
