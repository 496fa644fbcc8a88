/*
 * Supplies one shared DocumentStateNavType instance, whose route text comes from the library's
 * default Parcelable serializer for DocumentState.
 */
package com.jalbenex.feature.savings.ui.composable.screen.navtype

import com.jalbenex.feature.savings.ui.model.DocumentState
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

val documentStateNavType =
    DocumentStateNavType(DefaultParcelableNavTypeSerializer(DocumentState::class.java))
