/*
 * Describes a feed to load, made of a required alias, a maxStories value that defaults to -1, and
 * custom string parameters that default to an empty map. equals and hashCode include all three
 * values, and the map is compared by content through its own equals and hashCode.
 */
package com.telverio.androidsdk

class JOINStoriesInit(
    val alias: String,
    val maxStories: Int = -1,
    val customParameters: Map<String, String> = emptyMap()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JOINStoriesInit) return false

        if (alias != other.alias) return false
        if (maxStories != other.maxStories) return false
        if (customParameters != other.customParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alias.hashCode()
        result = 31 * result + maxStories
        result = 31 * result + customParameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "JOINStoriesInit(" +
                "alias=$alias, " +
                "maxStories=$maxStories, " +
                "customParameters=$customParameters)"
    }
}
