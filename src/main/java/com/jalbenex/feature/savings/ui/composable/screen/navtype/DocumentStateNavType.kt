/*
 * Carries a nullable DocumentState as a navigation argument. Bundles and saved state hold it
 * directly as a Parcelable, while routes hold it as text from the injected serializer. Null
 * travels as a fixed marker made of control characters instead of serialized data.
 */
package com.jalbenex.feature.savings.ui.composable.screen.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import android.os.Parcelable
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class DocumentStateNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<DocumentState?>() {

    override fun get(bundle: Bundle, key: String): DocumentState? {
        return bundle.getParcelable(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): DocumentState? {
        return savedStateHandle.get(key)
    }

    override fun parseValue(value: String): DocumentState? {
        // The marker checked here is the same character sequence that serializeValue writes in
        // percent-encoded form. Any other string goes to the serializer and is cast, so a
        // Parcelable of another type fails the cast.
        return if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value) as DocumentState
    }

    override fun put(bundle: Bundle, key: String, value: DocumentState?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: DocumentState?): String {
        // Non-null values are serialized and then encoded for the route. Null skips encodeForRoute
        // because its marker is already written percent-encoded.
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }
}
