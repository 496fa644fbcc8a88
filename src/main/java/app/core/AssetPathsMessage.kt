package app.core

import org.json.JSONException
import org.json.JSONObject

abstract class AssetPathsMessage @Throws(JSONException::class) constructor(messageJson: JSONObject) : RemoteMessage2(messageJson) {
    /**
     * Maps each remote asset to the path of its locally-cached copy.
     */
    private var localAssetPaths = mutableMapOf<String, String>()

    override fun setLocalAssetPaths(remoteAssetToLocalAssetPaths: MutableMap<String,String>) {
        // Copied, so later changes to the caller's map do not reach this message.
        localAssetPaths = HashMap(remoteAssetToLocalAssetPaths)
    }

    /**
     * Returns a new map, so callers cannot change the stored paths.
     */
    open fun getLocalAssetPaths(): Map<String, String> = localAssetPaths.toMap()
}
