package com.jalbenex.feature.appwidget.account.ui.worker

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.toJsonString
import com.jalbenex.feature.appwidget.account.data.local.entity.AccountWidgetDO
import com.jalbenex.feature.appwidget.account.domain.model.AccountWidget
import com.jalbenex.feature.appwidget.impl.R
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * State definition for the account widget, stored as JSON in a DataStore.
 * The default state is an error, because there is nothing available.
 * Once data has been written, it is loaded and shown.
 */
object AccountInfoStateDefinition : GlanceStateDefinition<UIState> {
    /**
     * fileKey is ignored, so every widget instance shares one store.
     */
    override suspend fun getDataStore(
        context: Context,
        fileKey: String,
    ): DataStore<UIState> = context.datastore

    /**
     * This must name the same file as the datastore delegate below.
     */
    override fun getLocation(
        context: Context,
        fileKey: String,
    ): File = context.dataStoreFile("accountWidget")

    private val Context.datastore: DataStore<UIState> by dataStore(
        "accountWidget",
        AccountInfoSerializer
    )

    object AccountInfoSerializer: Serializer<UIState> {

        override val defaultValue: UIState.Error = UIState.Error(
            message = R.string.appwidget_error_unknown_text,
            button = R.string.appwidget_error_unknown_button
        )

        override suspend fun readFrom(input: InputStream): UIState {
            // Gson returns null for an empty file, so a store that was never written falls back to
            // the error default.
            return getGson().fromJson(
                input.readBytes().decodeToString(),
                AccountWidgetDO::class.java
            )?.run { UIState.Success(AccountWidget.fromEntity(this)) } ?: defaultValue
        }

        override suspend fun writeTo(uiState: UIState, output: OutputStream) {
            output.use {
                // Only Success is stored as the AccountWidgetDO JSON that readFrom parses back.
                // Other states leave the file empty, so readFrom falls back to the error default.
                if (uiState is UIState.Success) it.write(
                    uiState.accountWidget.toEntity().toJsonString().toByteArray()
                )
                else it.write(ByteArray(0))
            }
        }
    }
}
