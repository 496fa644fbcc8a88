/*
 * Keeps the SDK's local state in two stores: stories and aliases go through the DAO, while viewed
 * flags, interaction answers, the mute setting and the team id live in a Preferences DataStore.
 * Each read takes only the first value of the DataStore flow, so a call returns one snapshot and
 * does not follow later changes. Each write goes through edit, which applies the change
 * atomically. A missing key reads as false, an empty string or -1.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.strings.NativeHelper
import com.telverio.androidsdk.internal.data.local.dao.StoriesDao
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The repository adds no caching; every call goes straight to the DAO or the DataStore that is
 * passed in.
 */
internal class JOINLocalRepository(private val dao: StoriesDao, private val dataStore: DataStore<Preferences>) {

    suspend fun getStoriesByAlias(alias: String) = dao.getStoriesByAlias(alias)

    suspend fun saveStories(stories: List<StoryEntity>) {
        dao.insertStories(stories)
    }

    suspend fun saveAlias(alias: String) {
        dao.insertAlias(AliasEntity(alias))
    }

    suspend fun saveStoryWithAlias(storyWithAlias: StoryWithAlias) {
        dao.insertStoryWithAlias(storyWithAlias)
    }

    /**
     * Returns true only when the DAO reports exactly zero stories.
     */
    suspend fun isEmpty(): Boolean {
        return dao.getStoryCount() == 0
    }

    suspend fun clearStories() {
        dao.deleteAll()
    }

    /**
     * The tag is appended to a fixed prefix, so each tag gets its own boolean key.
     */
    suspend fun saveContentViewed(tag: String) {
        dataStore.edit { it[contentViewedKey(tag)] = true }
    }

    suspend fun isContentViewed(tag: String) =
        dataStore.data.map { it[contentViewedKey(tag)] ?: false }.first()

    suspend fun interactionAnswered(interactionId: String) {
        // The key prefix comes from NativeHelper when the call runs, and the interaction id is
        // appended to it.
        dataStore.edit { it[booleanPreferencesKey(NativeHelper.a(8949) + interactionId)] = true }
    }

    suspend fun isAnsweredInteraction(id: String) =
        dataStore.data.map { it[booleanPreferencesKey("join_interaction_answered_$id")] ?: false }.first()

    suspend fun storeResponse(interactionId: String, responseId: String) {
        dataStore.edit { it[stringPreferencesKey(interactionId)] = responseId }
    }

    /**
     * The bare interaction id names an int key here; getMyAnswerIndex returns -1 when none has
     * been stored.
     */
    suspend fun storeIndexResponse(interactionId: String, index: Int) {
        dataStore.edit { it[intPreferencesKey(interactionId)] = index }
    }

    /**
     * Returns an empty string when no response id was stored for this interaction.
     */
    suspend fun getMyAnswer(interactionId: String) =
        dataStore.data.map { it[stringPreferencesKey(interactionId)] ?: "" }.first()

    suspend fun getMyAnswerIndex(interactionId: String) =
        dataStore.data.map { it[intPreferencesKey(interactionId)] ?: -1 }.first()

    suspend fun setVideoMuted(muted: Boolean) {
        dataStore.edit { it[videoMutedKey] = muted }
    }

    suspend fun getVideoMuted() =
        dataStore.data.map { it[videoMutedKey] ?: false }.first()

    /**
     * An empty string means no team id has been set yet.
     */
    suspend fun getTeamId() = dataStore.data.map { it[teamIdKey] ?: "" }.first()

    suspend fun setTeamId(id: String) {
        dataStore.edit { it[teamIdKey] = id }
    }

    private val videoMutedKey = booleanPreferencesKey("join_video_muted")
    private fun contentViewedKey(tag: String) = booleanPreferencesKey("join_content_viewed_$tag")
    private val teamIdKey = stringPreferencesKey("join_team_id")

}
