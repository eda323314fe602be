/*
 * Shared JSON settings and the JSON media type, exposed as static fields so Java code reads them
 * directly.
 */
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * How the app reads the web fonts service's JSON: the service sends more fields than the app's
 * font models hold, so unknown keys are skipped.
 */
object JsonConfig {
    /**
     * Skipping unknown keys lets a payload with extra fields decode, while a missing required
     * field still fails.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    @JvmField
    val mediaType: MediaType = "application/json".toMediaType()
}
