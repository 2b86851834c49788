// A stand-in for the Supabase backend, for the tests and the start command: GoTrue password and
// refresh-token login under /auth/v1, PostgREST tables under /rest/v1 (eq/neq/like/ilike/is filters,
// select with embeds, order, limit, offset, insert, update) kept in memory from stubs/seed.json, the
// update JSON with an APK under /update, and Storage's public objects (the files under stubs/storage)
// under /storage/v1/object/public, all on one MockWebServer that serves https.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.URLConnection
import java.time.Instant
import java.util.UUID
import javax.net.ssl.SSLSocketFactory

class StubBackend(val apiKey: String, private val seedFile: File = File("stubs/seed.json")) : Dispatcher() {
    val server = MockWebServer()

    /** The versionCode that the update JSON offers; reset() sets it from the seed. */
    @Volatile var updateVersionCode = 0

    private lateinit var seed: JsonObject
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private val accessTokens = HashMap<String, Pair<JsonObject, Long>>() // token to user and expiry
    private val refreshTokens = HashMap<String, JsonObject>()

    val baseUrl: String get() = server.url("/").toString()
    val updateUrl: String get() = server.url(UPDATE_JSON).toString()

    fun start(sslSocketFactory: SSLSocketFactory): StubBackend {
        server.dispatcher = this
        server.useHttps(sslSocketFactory)
        server.start()
        reset()
        return this
    }

    /** Reloads the seed: tables, users and the update offered. Issued tokens stay valid. */
    @Synchronized fun reset() {
        seed = Json.parseToJsonElement(seedFile.readText().replace("{base}", baseUrl.trimEnd('/'))).jsonObject
        tables.clear()
        for ((name, rows) in seed.getValue("tables").jsonObject) tables[name] = rows.jsonArray.mapTo(ArrayList()) { it.jsonObject }
        updateVersionCode = seed.getValue("update").jsonObject.getValue("versionCode").jsonPrimitive.content.toInt()
    }

    /** The table's rows now, with JSON values as String, Int, Long, Double, Boolean, null, Map or List. */
    @Synchronized fun rows(table: String): List<Map<String, Any?>> =
        tables[table].orEmpty().map { row -> row.mapValues { plain(it.value) } }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        try {
            route(request)
        } catch (e: Exception) {
            json(400, message("PGRST100", e.toString()))
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath
        return when {
            path == UPDATE_JSON -> json(200, JsonObject(seed.getValue("update").jsonObject + mapOf(
                "versionCode" to JsonPrimitive(updateVersionCode), "apkUrl" to JsonPrimitive(server.url(UPDATE_APK).toString()))))
            path == UPDATE_APK -> MockResponse.Builder().setHeader("Content-Type", "application/vnd.android.package-archive")
                .body(Buffer().write(ByteArray(64 * 1024))).build()
            request.method == "GET" && path.startsWith(STORAGE_PUBLIC) -> publicObject(request.url.pathSegments.drop(4))
            request.headers["apikey"] != apiKey -> json(401, message("401", "Invalid API key"))
            path == "/auth/v1/token" -> token(request)
            !path.startsWith("/rest/v1/") -> json(404, message("404", "Not found: $path"))
            // Unlike Supabase, which runs a request that carries only the anon key as the anon
            // role, a request here needs a bearer token that was issued by token(); the anon key
            // sent as a bearer token gets 401.
            request.headers["Authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                ?.takeIf { it.second > System.currentTimeMillis() } == null ->
                json(401, message("PGRST301", "JWT expired or invalid"))
            else -> rest(request, path.removePrefix("/rest/v1/"))
        }
    }

    private fun token(request: RecordedRequest): MockResponse {
        val body = parseBody(request).jsonObject
        val user = when (request.url.queryParameter("grant_type")) {
            "password" -> seed.getValue("users").jsonArray.map { it.jsonObject }.find {
                text(it["email"]).equals(text(body["email"]), ignoreCase = true) && text(it["password"]) == text(body["password"])
            }
            "refresh_token" -> refreshTokens.remove(text(body["refresh_token"]))
            else -> null
        } ?: return json(400, buildJsonObject {
            put("error", "invalid_grant")
            put("error_description", if (request.url.queryParameter("grant_type") == "password") "Invalid login credentials" else "Invalid Refresh Token")
        })
        // The access token is a random UUID, not the signed JWT that GoTrue issues, so any code
        // that decodes the token's claims finds none here.
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user to System.currentTimeMillis() + TOKEN_SECONDS * 1000
        refreshTokens[refresh] = user
        return json(200, buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
            put("expires_in", TOKEN_SECONDS)
            put("token_type", "bearer")
            put("user", JsonObject(user - "password"))
        })
    }

    /** A public bucket's object: the file stubs/storage/<bucket>/<path>, with no key or token needed. */
    private fun publicObject(bucketAndPath: List<String>): MockResponse {
        val file = File(seedFile.parentFile, "storage/" + bucketAndPath.joinToString("/"))
        if (!file.isFile) return json(404, message("404", "Object not found"))
        return MockResponse.Builder()
            .setHeader("Content-Type", URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
            .body(Buffer().write(file.readBytes())).build()
    }

    /**
     * No row-level security policies are applied here: any valid token reads and changes every row
     * of the table.
     */
    private fun rest(request: RecordedRequest, table: String): MockResponse {
        val rows = tables[table] ?: return json(404, message("42P01", "relation \"public.$table\" does not exist"))
        val url = request.url
        val select = url.queryParameter("select")
        val filters = (url.queryParameterNames - setOf("select", "order", "limit", "offset"))
            .flatMap { column -> url.queryParameterValues(column).map { column to it.orEmpty() } }
        val matches = { row: JsonObject -> filters.all { (column, condition) -> test(row[column], condition) } }
        val representation = request.headers["Prefer"]?.contains("return=representation") == true
        // Only GET, POST and PATCH are handled; DELETE, which PostgREST supports, gets 405 here.
        when (request.method) {
            "GET" -> {
                var result = rows.filter(matches)
                url.queryParameter("order")?.let { result = result.sortedWith(ordering(it)) }
                result = result.drop(url.queryParameter("offset")?.toInt() ?: 0)
                url.queryParameter("limit")?.let { result = result.take(it.toInt()) }
                // A GET always returns a JSON array; the single-object Accept type that PostgREST
                // supports is ignored.
                return json(200, JsonArray(result.map { project(it, select) }))
            }
            "POST" -> {
                val body = parseBody(request)
                val now = JsonPrimitive(Instant.now().toString())
                val defaults = seed["defaults"]?.jsonObject?.get(table)?.jsonObject.orEmpty()
                val created = (if (body is JsonArray) body.map { it.jsonObject } else listOf(body.jsonObject)).map {
                    // The id, created_at and updated_at are filled in here, and other defaults
                    // come from the seed, whereas Supabase takes them from the table's column
                    // defaults.
                    JsonObject(mapOf("id" to JsonPrimitive(UUID.randomUUID().toString()), "created_at" to now, "updated_at" to now) + defaults + it)
                }
                val unique = seed["unique"]?.jsonObject?.get(table)?.jsonArray?.map { it.jsonPrimitive.content }
                created.forEachIndexed { i, row ->
                    if (unique != null && (rows + created.take(i)).any { other -> unique.all { other[it] == row[it] } }) {
                        return json(409, message("23505", "duplicate key value violates unique constraint \"${table}_${unique.joinToString("_")}_key\""))
                    }
                }
                rows += created
                return if (representation) json(201, JsonArray(created.map { project(it, select) })) else MockResponse.Builder().code(201).build()
            }
            "PATCH" -> {
                val changes = parseBody(request).jsonObject
                val now = JsonPrimitive(Instant.now().toString())
                val updated = ArrayList<JsonObject>()
                // updated_at is refreshed on each matched row that has it, which PostgreSQL does
                // only if the table has a trigger for it.
                rows.replaceAll { row ->
                    if (!matches(row)) row
                    else JsonObject(row + (if ("updated_at" in row) mapOf("updated_at" to now) else emptyMap()) + changes).also { updated += it }
                }
                return if (representation) json(200, JsonArray(updated.map { project(it, select) })) else MockResponse.Builder().code(204).build()
            }
            else -> return json(405, message("405", "Method ${request.method} not allowed"))
        }
    }

    /** PostgREST's operators as the app sends them: eq, neq, like, ilike (with * or % as wildcard), is. */
    private fun test(value: JsonElement?, condition: String): Boolean {
        val operator = condition.substringBefore('.')
        val argument = condition.substringAfter('.')
        // Values are compared as text, so eq.1.0 does not match a stored 1, which PostgreSQL would
        // match by type.
        val actual = if (value is JsonPrimitive && value !is JsonNull) value.content else null
        // Operators that PostgREST supports but this stub does not, such as gt, lt and in, throw
        // and become a 400 response.
        return when (operator) {
            "eq" -> actual == argument
            "neq" -> actual != null && actual != argument
            "like", "ilike" -> actual != null && Regex(
                argument.split('*', '%').joinToString(".*") { Regex.escape(it) },
                if (operator == "ilike") setOf(RegexOption.IGNORE_CASE) else emptySet(),
            ).matches(actual)
            "is" -> actual == (if (argument == "null") null else argument)
            else -> throw IllegalArgumentException("unsupported operator: $condition")
        }
    }

    /** order=col.asc|desc[,...]; nulls sort last ascending and first descending, as in PostgreSQL. */
    private fun ordering(order: String): Comparator<JsonObject> = order.split(',').map { term ->
        val column = term.substringBefore('.')
        val descending = term.split('.').contains("desc")
        Comparator<JsonObject> { a, b -> compare(a[column], b[column]).let { if (descending) -it else it } }
    }.reduce { first, next -> first.then(next) }

    private fun compare(a: JsonElement?, b: JsonElement?): Int {
        val x = (a as? JsonPrimitive)?.takeUnless { it is JsonNull }
        val y = (b as? JsonPrimitive)?.takeUnless { it is JsonNull }
        if (x == null || y == null) return (x == null).compareTo(y == null)
        val numbers = if (x.isString || y.isString) null else x.doubleOrNull?.let { dx -> y.doubleOrNull?.let { dx.compareTo(it) } }
        return numbers ?: x.content.compareTo(y.content)
    }

    /** select=a,b,*,[alias:]table[!fk_column](cols): embeds the row of table whose id is this row's fk column. */
    private fun project(row: JsonObject, select: String?): JsonObject {
        if (select == null) return row
        val out = LinkedHashMap<String, JsonElement>()
        for (item in splitTopLevel(select)) {
            val open = item.indexOf('(')
            when {
                item == "*" -> out += row
                open < 0 -> out[item] = row[item] ?: JsonNull
                else -> {
                    val head = item.substring(0, open)
                    val target = head.substringAfter(':').substringBefore('!')
                    // The join column is guessed from names, so a target of "stores" gives
                    // "store_id", and only a many-to-one embed is made. PostgREST instead finds
                    // the join from foreign-key constraints and also embeds one-to-many relations
                    // as arrays.
                    val foreignKey = head.substringAfter('!', target.removeSuffix("s") + "_id")
                    val embedded = tables[target]?.find { it["id"] != null && it["id"] == row[foreignKey] }
                    out[head.substringBefore(':', target).substringBefore('!')] =
                        embedded?.let { project(it, item.substring(open + 1, item.lastIndexOf(')'))) } ?: JsonNull
                }
            }
        }
        return JsonObject(out)
    }

    private fun splitTopLevel(select: String): List<String> {
        val parts = ArrayList<String>()
        var depth = 0
        var start = 0
        select.forEachIndexed { i, c ->
            when (c) {
                '(' -> depth++
                ')' -> depth--
                ',' -> if (depth == 0) { parts += select.substring(start, i).trim(); start = i + 1 }
            }
        }
        parts += select.substring(start).trim()
        return parts
    }

    private fun parseBody(request: RecordedRequest): JsonElement = Json.parseToJsonElement(request.body?.utf8()?.ifEmpty { null } ?: "{}")

    private fun text(element: JsonElement?): String? = (element as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    private fun plain(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content
            else element.booleanOrNull ?: element.intOrNull ?: element.longOrNull ?: element.doubleOrNull
        is JsonObject -> element.mapValues { plain(it.value) }
        is JsonArray -> element.map { plain(it) }
    }

    private fun message(code: String, text: String) = buildJsonObject { put("code", code); put("message", text) }

    private fun json(code: Int, body: JsonElement) =
        MockResponse.Builder().code(code).setHeader("Content-Type", "application/json").body(body.toString()).build()

    companion object {
        const val UPDATE_JSON = "/update/update.json"
        const val UPDATE_APK = "/update/app-release.apk"
        const val STORAGE_PUBLIC = "/storage/v1/object/public/"
        const val TOKEN_SECONDS = 3600
    }
}
