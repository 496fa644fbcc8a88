/*
 * Mediates between a remote story and analytics service and a local store. Story lists are fetched
 * remotely, mapped into entities keyed per alias and cached locally; cached data is served when a
 * refresh isn't forced or when the network fails. Poll and quiz answers are recorded locally so
 * that repeat submissions are blocked, and are also forwarded to the remote side. Feed and trigger
 * analytics events combine device details captured here, the stored team id and caller values;
 * each event is sent remotely and then handed to a caller callback. Story loads and events all
 * read the team id that setTeamId stores.
 */
package com.telverio.androidsdk.internal.data

import android.content.res.Resources
import android.os.Build
import com.telverio.androidsdk.JOINAnalyticsPlayer
import com.telverio.androidsdk.JOINAnalyticsTrigger
import com.telverio.androidsdk.internal.data.local.JOINLocalRepository
import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue
import com.telverio.androidsdk.internal.data.model.DeviceConfig
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryValue
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import com.telverio.androidsdk.internal.data.remote.JOINRemoteRepository
import com.telverio.androidsdk.internal.ui.feed.model.FeedAnalyticsValue
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale

internal class JOINRepository(
  private val remoteRepository: JOINRemoteRepository,
  private val localRepository: JOINLocalRepository,
  private val deviceConfig: DeviceConfig,
) {
  /**
   * Both dimensions are read once, at construction, from the system display metrics. A later
   * rotation is therefore not reflected in the resolution strings built below.
   */
  private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
  private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

  suspend fun isRegistered(): Boolean = localRepository.getVideoMuted()

  suspend fun fetchPollOptions(pollId: String): OptionsResponse? = remoteRepository.fetchPollResponse(pollId)

  /**
   * Fetches without clearing or writing the cache and without a cover size. On an IO or HTTP
   * failure it returns an error that carries the stories already cached for this alias. Any other
   * exception type propagates to the caller.
   */
  suspend fun fetchStories(
    alias: String,
    customParameters: Map<String, String>
  ): Resource<List<StoryEntity>> = try {

    val teamId = localRepository.getTeamId()
    val storyResponse = remoteRepository.fetchStories(teamId, alias, customParameters.toMutableMap())
    val storyEntities = storyResponse.toStoryEntities(alias)
    Resource.Success(storyEntities)

  } catch (ioException: IOException) {
    ioException.printStackTrace()
    Resource.Error(
      "Error: ${ioException.message}",
      data = localRepository.getStoriesByAlias(alias)
    )
  } catch (httpException: HttpException) {
    httpException.printStackTrace()
    Resource.Error(
      "Network issue: ${httpException.message}",
      data = localRepository.getStoriesByAlias(alias)
    )
  }

  /**
   * The entity id joins the story id and the alias, so story 42 under alias "home" becomes
   * "42-home". This lets one story be stored once per alias, while analyticsId keeps the bare 42.
   * Missing text fields become empty strings, and a chapter without timing becomes the pair 0f to
   * 0f.
   */
  private fun List<StoryValue>.toStoryEntities(alias: String) = map {
    StoryEntity(
      id = "${it.id}-$alias",
      analyticsId = it.id,
      lastPublishDate = it.lastPublishDate,
      url = it.url ?: "",
      label = it.containersLabel ?: "",
      thumbnail = it.coverObjects?.thumbnail ?: "",
      poster = it.postersPath?.path ?: "",
      coverType = it.coverObjects?.type?.firstOrNull() ?: "",
      chapters = it.chapters?.map { chapter -> (chapter.timing?.start ?: 0f) to (chapter.timing?.end ?: 0f) } ?: emptyList(),
      interactions = it.interactions ?: emptyList(),
    )
  }

  suspend fun loadStories(
    alias: String,
    force: Boolean,
    customParameters: Map<String, String> = mapOf(),
    coverSize: Pair<Int, Int> = Pair(0, 0)
  ): Resource<List<StoryEntity>> {

    // A cache hit needs both a non-forced call and a non-empty store. Only in this branch is any
    // Exception caught, and the error it returns carries no data.
    if (!force && !localRepository.isEmpty()) try {
      return Resource.Success(localRepository.getStoriesByAlias(alias))
    } catch (exception: Exception) {
      exception.printStackTrace()
      return Resource.Error("Database issue: ${exception.message}")
    }

    return try {
      // Refresh order: clear the cache, fetch, save the entities, record the alias, then link each
      // entity to the alias. For example, three fetched stories produce three StoryWithAlias rows.
      // Only IO and HTTP failures are caught here.
      localRepository.clearStories()
      val teamId = localRepository.getTeamId()
      val storyResponse = remoteRepository.fetchStories(
        teamId,
        alias,
        customParameters.toMutableMap(),
        coverSize
      )
      val storyEntities = storyResponse.toStoryEntities(alias)
      localRepository.saveStories(storyEntities)
      localRepository.saveAlias(alias)
      storyEntities.forEach {
        val storyWithAlias = StoryWithAlias(it.id, alias)
        localRepository.saveStoryWithAlias(storyWithAlias)
      }
      Resource.Success(storyEntities)
    } catch (ioException: IOException) {
      ioException.printStackTrace()
      Resource.Error(
        "Error: ${ioException.message}",
        data = localRepository.getStoriesByAlias(alias)
      )
    } catch (httpException: HttpException) {
      httpException.printStackTrace()
      Resource.Error(
        "Network issue: ${httpException.message}",
        data = localRepository.getStoriesByAlias(alias)
      )
    }
  }

  suspend fun getInteractionData(interactionId: String) = localRepository.getMyAnswer(interactionId)

  suspend fun getInteractionIndex(interactionId: String) = localRepository.getMyAnswerIndex(interactionId)

  suspend fun hasResponded(id: String) = localRepository.isAnsweredInteraction(id)

  suspend fun hasTag(tag: String) = localRepository.isContentViewed(tag)

  suspend fun clearTag(tag: String) {
    localRepository.saveContentViewed(tag)
  }

  suspend fun sendFeedEvent(
    eventName: String,
    value: FeedAnalyticsValue,
    eventOwner: String?,
    errorMessage: String? = null,
    onEventCreated: (JOINAnalyticsPlayer) -> Unit
  ) {
    val androidVersion = Build.VERSION.RELEASE
    // This millisecond timestamp is sent as the event date and also passed to the callback, so
    // both carry the same value.
    val date = System.currentTimeMillis()
    // Only the "additionalClickOnWidget" event gets the "redirect" CTA type; every other event
    // sends null.
    val action = if (eventName == "additionalClickOnWidget")
      "redirect" else null

    val dtLc = Locale.getDefault().toString()
    val resolution = "${screenWidth}x${screenHeight}"
    // Yields a string such as "android-<deviceType>-<release>", which is sent as the user agent.
    val deviceModel = "android-${deviceConfig.deviceType}-$androidVersion"
    val teamId = localRepository.getTeamId()
    // Without an explicit owner, the event belongs to the team.
    val owner = eventOwner ?: teamId
    val data = AnalyticsFeedValue(
      storyPageCount = value.chapterCount,
      storyPageEngagementCount = value.interactionCount,
      eventOwner = owner,
      storyId = value.id,
      storySlug = value.id,
      eventWidgetWorkspaces = teamId,
      date = date,
      eventCategory = "story",
      cpIndex = value.chapterIndex,
      cpTitle = value.title,
      eventUrl = deviceConfig.packageName,
      cpDocumentReferrer = deviceConfig.packageName,
      cpScreenResolution = resolution,
      cpScreenColor = deviceConfig.screenColor,
      cpBrowserLanguage = dtLc,
      cpUserAgent = deviceModel,
      hit = true,
      eventType = eventName,
      ctaType = action,
      cpErrorMessage = errorMessage,
    )
    // The callback runs only after the remote send returns. If the send throws, no
    // JOINAnalyticsPlayer is produced.
    remoteRepository.sendFeedEvent(data)
    onEventCreated.invoke(
      JOINAnalyticsPlayer(
        storyPageCount = value.chapterCount,
        eventOwner = owner,
        storyId = value.id,
        date = date,
        cpIndex = value.chapterIndex,
        cpTitle = value.title,
        eventType = eventName
      )
    )
  }

  suspend fun sendPollResponse(interactionId: String, indexSelected: Int) {
    // For polls the interaction is marked answered and its index stored before the remote send. As
    // a result, a send that throws still leaves the poll recorded locally.
    if (localRepository.isAnsweredInteraction(interactionId))
      return
    localRepository.interactionAnswered(interactionId)
    localRepository.storeIndexResponse(interactionId, indexSelected)
    remoteRepository.sendInteractionResponse(interactionId, indexSelected)
  }

  /**
   * The answered check, the answered mark and the stored response are keyed by quizId, while the
   * remote send uses id. Because the send happens first, a send that throws leaves the quiz
   * unmarked, so it can be submitted again.
   */
  suspend fun sendQuizResponse(id: String, indexSelected: Int, quizId: String) {
    if (localRepository.isAnsweredInteraction(quizId))
      return
    remoteRepository.sendInteractionResponse(id, indexSelected)
    localRepository.interactionAnswered(quizId)
    localRepository.storeResponse(quizId, id)
  }

  suspend fun sendTriggerEvent(
    eventName: String,
    alias: String,
    eventOwner: String?,
    storyId: String? = null,
    onEventCreated: (JOINAnalyticsTrigger) -> Unit
  ) {
    val androidVersion = Build.VERSION.RELEASE
    val date = System.currentTimeMillis()
    val dtLc = Locale.getDefault().toString()
    val resolution = "${screenWidth}x${screenHeight}"
    val deviceModel = "android-${deviceConfig.deviceType}-$androidVersion"
    val teamId = localRepository.getTeamId()
    val owner = eventOwner ?: teamId
    // The workspace field here is a one-element list holding the team id, unlike the plain string
    // in feed events. storyId is not sent remotely and reaches only the callback.
    remoteRepository.sendTriggerEvent(
      AnalyticsTriggerValue(
        eventOwner = owner,
        cpWidgetAlias = alias,
        cpWidgetType = "sdk",
        cpWidgetVersion = "3.1.1",
        eventWidgetWorkspaces = listOf(teamId),
        date = date,
        eventCategory = "widget",
        cpTitle = "app-widget-title",
        eventUrl = deviceConfig.packageName,
        cpBaseUrl = deviceConfig.packageName,
        cpScreenResolution = resolution,
        cpScreenColor = deviceConfig.screenColor,
        cpBrowserLanguage = dtLc,
        cpUserAgent = deviceModel,
        hit = true,
        eventType = eventName,
      )
    )
    // As with feed events, the callback is reached only if the remote send returns, and it reuses
    // the same timestamp and owner.
    onEventCreated.invoke(
      JOINAnalyticsTrigger(
        eventOwner = owner,
        cpWidgetAlias = alias,
        cpWidgetVersion = "3.1.1",
        date = date,
        eventType = eventName,
        storyClicked = storyId
      )
    )
  }

  suspend fun setMuted(muted: Boolean) {
    localRepository.setVideoMuted(muted)
  }

  suspend fun setTeamId(teamId: String) {
    localRepository.setTeamId(teamId)
  }
}
