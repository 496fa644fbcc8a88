/*
 * Makes Gson keep nulls only for fields marked with SerializeNull and drop nulls of the other
 * declared fields. create scans the raw type's declared fields once and splits their JSON names
 * into marked and other lists. The adapter it returns reads through the next adapter unchanged. On
 * write it builds a JSON tree with that adapter, strips JsonNull members named in the other list,
 * and then writes the tree with the writer's serializeNulls turned on.
 */
package com.jalbenex.core.json.custom

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

class SerializableAsNullConverter : TypeAdapterFactory {

    companion object {
        /**
         * Uses the value of the first SerializedName annotation, else the field name; a field x
         * annotated SerializedName("y") resolves to "y", and alternate names are ignored.
         */
        fun resolveSerializedName(field: Field): String {
            val annotations = field.declaredAnnotations
            val annotation = annotations.filterIsInstance<SerializedName>().firstOrNull()
            return annotation?.value ?: field.name
        }
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // declaredFields excludes superclass fields, so inherited fields are in neither list and
        // keep whatever the delegate writes for them.
        val declaredFields = type.rawType.declaredFields

        // any stops at the first SerializeNull match, so each field is added at most once.
        val serializeNullFieldNames = mutableListOf<Field>().apply {
            declaredFields.forEach { annotatedField ->
                annotatedField.declaredAnnotations.any { annotation ->
                    if (annotation is SerializeNull) {
                        add(annotatedField)
                        true
                    } else false
                }
            }
        }.map { resolveSerializedName(it) }

        // List subtraction by JSON name, so a name present in both lists is treated as marked.
        val otherFieldNames = declaredFields.map { resolveSerializedName(it) } - serializeNullFieldNames
        // Returning null lets Gson fall through to the next factory for types with no marked
        // field.
        if (serializeNullFieldNames.isEmpty()) {
            return null
        }
        return object : TypeAdapter<T>() {
            /**
             * getDelegateAdapter skips this factory, so the delegate cannot return this adapter
             * again and recurse.
             */
            private val delegateAdapter = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
            private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

            @Suppress("UNCHECKED_CAST")
            override fun read(`in`: JsonReader): T? {
                return delegateAdapter.read(`in`)
            }

            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // asJsonObject throws if the delegate produces anything other than a JSON object.
                val json = delegateAdapter.toJsonTree(value).asJsonObject
                otherFieldNames
                    .filter { json.get(it) is JsonNull }
                    .forEach { json.remove(it) }
                // Only the nulls of @SerializeNull fields are left, write them out
                val serializeNulls = out.serializeNulls
                out.serializeNulls = true
                jsonElementAdapter.write(out, json)
                // Restores the caller's setting so later values on the same writer are unaffected.
                out.serializeNulls = serializeNulls
            }
        }
    }
}
