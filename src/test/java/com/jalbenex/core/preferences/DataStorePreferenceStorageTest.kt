/*
 * Checks DataStorePreferenceStorageImpl against a real preferences DataStore kept in a temporary
 * folder, and against a stub store whose reads fail. Each test instance builds its own folder, IO
 * scope and storage as fields. tearDown cancels the scope before deleting the folder, so the store
 * stops its work before its file goes.
 */
package com.jalbenex.core.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's preference store: a stored value reads back, a missing or removed one reads as the default, and so
 * does one that the store fails to read.
 */
class DataStorePreferenceStorageTest {

    private val folder: File = Files.createTempDirectory("prefs").toFile()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope the DataStore works in, and
     * cancelling this scope in tearDown ends that work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val storage = DataStorePreferenceStorageImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(folder, "app.preferences_pb") },
    )
    private val done = booleanPreferencesKey("checkpoint_customisation_done")
    private val name = stringPreferencesKey("name")

    @After
    fun tearDown() {
        scope.cancel()
        folder.deleteRecursively()
    }

    @Test
    fun valuesReadBackUntilRemovedOrCleared() = runBlocking {
        // Before any write the key is absent, so the default passed in, false, comes back.
        assertEquals(false, storage.getValue(done, false))

        storage.putValue(done, true)
        storage.putValue(name, "Ada")
        assertEquals(true, storage.getValue(done, false))

        // Removing one key leaves the others, so the name still reads back after done is gone.
        storage.removeKey(done)
        assertEquals(false, storage.getValue(done, false))
        assertEquals("Ada", storage.getValue(name, ""))

        storage.clear()
        assertEquals("", storage.getValue(name, ""))
    }

    @Test
    fun aFailedReadGivesTheDefault() = runBlocking {
        val failing = DataStorePreferenceStorageImpl(object : DataStore<Preferences> {
            // Collecting data throws at once, so getValue meets a failing read; updateData is not
            // expected to run in this test.
            override val data: Flow<Preferences> = flow { throw IllegalStateException("unreadable") }
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
                throw UnsupportedOperationException()
        })
        val seen = mutableListOf<String?>()

        // The third argument is a callback that receives the caught exception: the default comes
        // back, and the callback records the message exactly once.
        assertEquals("Ada", failing.getValue(name, "Ada") { seen += it.message })
        assertEquals(listOf("unreadable"), seen)
    }
}
