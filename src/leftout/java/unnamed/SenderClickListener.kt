// Members of unnamed.SenderClickListener left out of the build: its companion, a copy of WorkManager's generated schema code (the served work-runtime holds the real one); nothing calls it. Also: the StatusBottomSheet option handler, the XProfileActivity user observer and the WhatsAppMessageViewHolder3 link-image callback; nothing in this version builds this listener for those targets.
package unnamed

/**
 * Each instance plays one role, picked by the interface method that is called and, inside run, by
 * kind. The target is cast to the type that role needs, so a target of the wrong type fails with
 * ClassCastException at the first cast in that method.
 */
class SenderClickListener(val kind: Int, val target: Any?) : MessageContact,
    OnPickerResultListener, ImageRequestCallback, IoRunnable {
    /**
     * The two functions work as a pair: createTables lays down the schema and validateTables reads
     * it back and compares it table by table. They share no state and touch the database only
     * through the SqliteDatabase they are given.
     */
    companion object {
        @JvmStatic
        fun createTables(sqliteDatabase: SqliteDatabase) {
            // All statements go through this one handle in a fixed order. A failing execSQL throws
            // out of the method and skips the statements after it.
            val database = sqliteDatabase.database
            // Dependency is created before WorkSpec even though it references it. SQLite accepts a
            // foreign key that names a table not yet created, because the reference is only
            // checked when rows change.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Two separate single-column indices are created, one per side of the composite key.
            // Each name must match an IndexSpec in validateTables.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            // Nullable columns here are input_merger_class_name, required_network_type and
            // content_uri_triggers. Every other column is NOT NULL, so an insert must give each of
            // them a value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            // Rows in the tables that reference WorkSpec cascade on update and delete. Deleting a
            // WorkSpec row removes its dependencies, tags, names, system id and progress, but only
            // while SQLite foreign key enforcement is on.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // WorkTag and WorkName each get an index on work_spec_id. The lookup column in their
            // composite keys comes second, so the key alone does not cover that column.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            // SystemIdInfo has work_spec_id as its whole primary key, so each WorkSpec row has at
            // most one system id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            // WorkProgress uses the same one-row-per-WorkSpec key as SystemIdInfo.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Preference has no foreign key. Its rows are never removed by a WorkSpec cascade, and
            // long_value may be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            // Room compares the stored identity hash when it opens the database. The value must
            // change together with any schema change in this method and in validateTables.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps a single row under id 42, even when this runs more than
            // once.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        /**
         * Returns CursorResult(message, false) for the first table whose expected spec differs
         * from the one read from the database, and CursorResult(null, true) when all seven match.
         * Tables are checked in the order Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
         * WorkProgress, Preference. After the first mismatch, no later table is read.
         */
        @JvmStatic
        fun validateTables(sqliteDatabase: SqliteDatabase): CursorResult {
            // The first ColumnSpec argument follows the column's place in the primary key, as 1
            // and 2 here for the composite key and 0 elsewhere. The last argument follows NOT
            // NULL. Both must agree with the CREATE statements in createTables.
            val _columnsDependency: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(2)
            // The map key must equal the column name inside ColumnSpec, since the spec lists
            // columns by that name.
            _columnsDependency.put(
                "work_spec_id",
                ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true)
            )
            _columnsDependency.put(
                "prerequisite_id",
                ColumnSpec(2, 1, "prerequisite_id", "TEXT", null, true)
            )
            // Both foreign keys point at WorkSpec.id and differ only in their source column, so
            // the set holds two separate entries.
            val _foreignKeysDependency: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(2)
            // Both action strings are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in
            // createTables, so their order among the arguments makes no difference here.
            _foreignKeysDependency.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            _foreignKeysDependency.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("prerequisite_id"),
                    listOf("id")
                )
            )
            // Index names here must be spelled exactly as in the CREATE INDEX statements. A
            // renamed index on either side makes the comparison fail.
            val _indicesDependency: MutableSet<IndexSpec> = HashSet<IndexSpec>(2)
            _indicesDependency.add(
                IndexSpec(
                    "index_Dependency_work_spec_id",
                    listOf("work_spec_id")
                )
            )
            _indicesDependency.add(
                IndexSpec(
                    "index_Dependency_prerequisite_id",
                    listOf("prerequisite_id")
                )
            )
            // The expected spec is assembled only from the literals above. Nothing in it is read
            // from the database.
            val _infoDependency =
                TableSpec("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency)
            // TableSpec.read builds the spec of the table as it stands in the database, for
            // comparison with the expected one.
            val _existingDependency: TableSpec =
                TableSpec.read(sqliteDatabase, "Dependency")
            // On a mismatch the message joins the table name, the expected spec and the found spec
            // by string concatenation, so both sides show up in the failure text.
            if (!_infoDependency.equals(_existingDependency)) {
                return CursorResult(
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency + "\n" + " Found:\n" + _existingDependency,
                    false
                )
            }
            // WorkSpec has 25 columns, and this map must list each of them. A missing or extra
            // column makes the comparison fail.
            val _columnsWorkSpec: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(25)
            // id is the sole primary key column of WorkSpec, and every foreign key in the other
            // tables refers to it.
            _columnsWorkSpec.put("id", ColumnSpec(1, 1, "id", "TEXT", null, true))
            _columnsWorkSpec.put("state", ColumnSpec(0, 1, "state", "INTEGER", null, true))
            _columnsWorkSpec.put(
                "worker_class_name",
                ColumnSpec(0, 1, "worker_class_name", "TEXT", null, true)
            )
            // This column is nullable in createTables, so the spec marks it not-required. The same
            // holds for required_network_type, content_uri_triggers and long_value.
            _columnsWorkSpec.put(
                "input_merger_class_name",
                ColumnSpec(0, 1, "input_merger_class_name", "TEXT", null, false)
            )
            // input and output are BLOB NOT NULL, so the spec marks them required with type BLOB.
            _columnsWorkSpec.put("input", ColumnSpec(0, 1, "input", "BLOB", null, true))
            _columnsWorkSpec.put("output", ColumnSpec(0, 1, "output", "BLOB", null, true))
            _columnsWorkSpec.put(
                "initial_delay",
                ColumnSpec(0, 1, "initial_delay", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "interval_duration",
                ColumnSpec(0, 1, "interval_duration", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "flex_duration",
                ColumnSpec(0, 1, "flex_duration", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "run_attempt_count",
                ColumnSpec(0, 1, "run_attempt_count", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "backoff_policy",
                ColumnSpec(0, 1, "backoff_policy", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "backoff_delay_duration",
                ColumnSpec(0, 1, "backoff_delay_duration", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "period_start_time",
                ColumnSpec(0, 1, "period_start_time", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "minimum_retention_duration",
                ColumnSpec(0, 1, "minimum_retention_duration", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "schedule_requested_at",
                ColumnSpec(0, 1, "schedule_requested_at", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "run_in_foreground",
                ColumnSpec(0, 1, "run_in_foreground", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "out_of_quota_policy",
                ColumnSpec(0, 1, "out_of_quota_policy", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "required_network_type",
                ColumnSpec(0, 1, "required_network_type", "INTEGER", null, false)
            )
            _columnsWorkSpec.put(
                "requires_charging",
                ColumnSpec(0, 1, "requires_charging", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "requires_device_idle",
                ColumnSpec(0, 1, "requires_device_idle", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "requires_battery_not_low",
                ColumnSpec(0, 1, "requires_battery_not_low", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "requires_storage_not_low",
                ColumnSpec(0, 1, "requires_storage_not_low", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "trigger_content_update_delay",
                ColumnSpec(0, 1, "trigger_content_update_delay", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "trigger_max_content_delay",
                ColumnSpec(0, 1, "trigger_max_content_delay", "INTEGER", null, true)
            )
            _columnsWorkSpec.put(
                "content_uri_triggers",
                ColumnSpec(0, 1, "content_uri_triggers", "BLOB", null, false)
            )
            // WorkSpec is only referenced by other tables. Its own foreign key set stays empty,
            // and any key added to the CREATE statement must also be added here.
            val _foreignKeysWorkSpec: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(0)
            // These two IndexSpecs mirror the two CREATE INDEX statements on WorkSpec.
            val _indicesWorkSpec: MutableSet<IndexSpec> = HashSet<IndexSpec>(2)
            _indicesWorkSpec.add(
                IndexSpec(
                    "index_WorkSpec_schedule_requested_at",
                    listOf("schedule_requested_at")
                )
            )
            _indicesWorkSpec.add(
                IndexSpec(
                    "index_WorkSpec_period_start_time",
                    listOf("period_start_time")
                )
            )
            // The HashMap and HashSet sizes passed above are only capacity hints and do not limit
            // how many entries the collections hold.
            val _infoWorkSpec = TableSpec(
                "WorkSpec",
                _columnsWorkSpec,
                _foreignKeysWorkSpec,
                _indicesWorkSpec
            )
            val _existingWorkSpec: TableSpec =
                TableSpec.read(sqliteDatabase, "WorkSpec")
            // Reached only when Dependency matched, because a Dependency mismatch already
            // returned.
            if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                return CursorResult(
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec + "\n" + " Found:\n" + _existingWorkSpec,
                    false
                )
            }
            val _columnsWorkTag: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(2)
            // tag comes first in the composite key (tag, work_spec_id), so it is spec position 1
            // and work_spec_id is 2.
            _columnsWorkTag.put("tag", ColumnSpec(1, 1, "tag", "TEXT", null, true))
            _columnsWorkTag.put(
                "work_spec_id",
                ColumnSpec(2, 1, "work_spec_id", "TEXT", null, true)
            )
            val _foreignKeysWorkTag: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(1)
            _foreignKeysWorkTag.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            val _indicesWorkTag: MutableSet<IndexSpec> = HashSet<IndexSpec>(1)
            _indicesWorkTag.add(
                IndexSpec(
                    "index_WorkTag_work_spec_id",
                    listOf("work_spec_id")
                )
            )
            val _infoWorkTag = TableSpec(
                "WorkTag",
                _columnsWorkTag,
                _foreignKeysWorkTag,
                _indicesWorkTag
            )
            val _existingWorkTag: TableSpec =
                TableSpec.read(sqliteDatabase, "WorkTag")
            if (!_infoWorkTag.equals(_existingWorkTag)) {
                return CursorResult(
                    "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag + "\n" + " Found:\n" + _existingWorkTag,
                    false
                )
            }
            // SystemIdInfo's key column is work_spec_id alone, so it has position 1 and system_id
            // has 0.
            val _columnsSystemIdInfo: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(2)
            _columnsSystemIdInfo.put(
                "work_spec_id",
                ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true)
            )
            _columnsSystemIdInfo.put(
                "system_id",
                ColumnSpec(0, 1, "system_id", "INTEGER", null, true)
            )
            val _foreignKeysSystemIdInfo: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(1)
            _foreignKeysSystemIdInfo.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            // SystemIdInfo, WorkProgress and Preference declare no indices, so their expected
            // index sets are empty. An index created on them outside createTables would fail
            // validation.
            val _indicesSystemIdInfo: MutableSet<IndexSpec> = HashSet<IndexSpec>(0)
            val _infoSystemIdInfo = TableSpec(
                "SystemIdInfo", _columnsSystemIdInfo,
                _foreignKeysSystemIdInfo, _indicesSystemIdInfo
            )
            val _existingSystemIdInfo: TableSpec =
                TableSpec.read(sqliteDatabase, "SystemIdInfo")
            if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                return CursorResult(
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n" + " Expected:\n" + _infoSystemIdInfo + "\n" + " Found:\n" + _existingSystemIdInfo,
                    false
                )
            }
            val _columnsWorkName: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(2)
            // WorkName mirrors WorkTag: name is key position 1 and work_spec_id is 2, with an
            // index on work_spec_id.
            _columnsWorkName.put("name", ColumnSpec(1, 1, "name", "TEXT", null, true))
            _columnsWorkName.put(
                "work_spec_id",
                ColumnSpec(2, 1, "work_spec_id", "TEXT", null, true)
            )
            val _foreignKeysWorkName: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(1)
            _foreignKeysWorkName.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            val _indicesWorkName: MutableSet<IndexSpec> = HashSet<IndexSpec>(1)
            _indicesWorkName.add(
                IndexSpec(
                    "index_WorkName_work_spec_id",
                    listOf("work_spec_id")
                )
            )
            val _infoWorkName = TableSpec(
                "WorkName",
                _columnsWorkName,
                _foreignKeysWorkName,
                _indicesWorkName
            )
            val _existingWorkName: TableSpec =
                TableSpec.read(sqliteDatabase, "WorkName")
            if (!_infoWorkName.equals(_existingWorkName)) {
                return CursorResult(
                    "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName + "\n" + " Found:\n" + _existingWorkName,
                    false
                )
            }
            // work_spec_id is the whole primary key here, as in SystemIdInfo.
            val _columnsWorkProgress: MutableMap<String, ColumnSpec> =
                HashMap<String, ColumnSpec>(2)
            _columnsWorkProgress.put(
                "work_spec_id",
                ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true)
            )
            _columnsWorkProgress.put(
                "progress",
                ColumnSpec(0, 1, "progress", "BLOB", null, true)
            )
            val _foreignKeysWorkProgress: MutableSet<ForeignKeySpec> =
                HashSet<ForeignKeySpec>(1)
            _foreignKeysWorkProgress.add(
                ForeignKeySpec(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            val _indicesWorkProgress: MutableSet<IndexSpec> = HashSet<IndexSpec>(0)
            val _infoWorkProgress = TableSpec(
                "WorkProgress", _columnsWorkProgress,
                _foreignKeysWorkProgress, _indicesWorkProgress
            )
            val _existingWorkProgress: TableSpec =
                TableSpec.read(sqliteDatabase, "WorkProgress")
            if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                return CursorResult(
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n" + " Expected:\n" + _infoWorkProgress + "\n" + " Found:\n" + _existingWorkProgress,
                    false
                )
            }
            // key is the only primary key column. long_value is nullable and therefore not
            // required.
            val _columnsPreference: MutableMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(2)
            _columnsPreference.put("key", ColumnSpec(1, 1, "key", "TEXT", null, true))
            _columnsPreference.put(
                "long_value",
                ColumnSpec(0, 1, "long_value", "INTEGER", null, false)
            )
            // Preference expects no foreign keys and no indices, so both sets are empty.
            val _foreignKeysPreference: MutableSet<ForeignKeySpec> = HashSet<ForeignKeySpec>(0)
            val _indicesPreference: MutableSet<IndexSpec> = HashSet<IndexSpec>(0)
            val _infoPreference = TableSpec(
                "Preference", _columnsPreference,
                _foreignKeysPreference, _indicesPreference
            )
            val _existingPreference: TableSpec =
                TableSpec.read(sqliteDatabase, "Preference")
            if (!_infoPreference.equals(_existingPreference)) {
                return CursorResult(
                    "Preference(androidx.work.impl.model.Preference).\n" + " Expected:\n" + _infoPreference + "\n" + " Found:\n" + _existingPreference,
                    false
                )
            }
            // Reached only when all seven comparisons passed. The null message goes with the true
            // flag.
            return CursorResult(null, true)
        }
    }

    // Also left out: run() (the IoRunnable role), Cronet's Java URL-request fallback (open the connection, headers, upload start, response-started callback); nothing in this version builds a SenderClickListener of kind 5 or a response handler one (the served org.chromium.net does this work).
    @Throws(IOException::class)
    override fun run() {
        // Any kind other than 5 takes the else branch, which casts target to ResponseHandler.
        when (kind) {
            5 -> {
                // The task supplies everything this branch reads: status, url, connection, network
                // handle, headers, method, upload provider and the callback plumbing.
                val task = target as HttpRequestTask
                // When status is 8, this branch opens nothing and returns without touching the
                // current connection.
                if (task.status.get() != 8) {
                    // The URL is built before any earlier connection is dropped. A malformed url
                    // throws MalformedURLException, an IOException as @Throws declares, and the
                    // old connection is left untouched.
                    val url = URL(task.url)
                    // Stays null unless a network with the requested handle is found in the loop
                    // below.
                    var network: Network? = null
                    // A connection left from an earlier run is disconnected and cleared first, so
                    // the task never holds two connections at once.
                    if (task.connection != null) {
                        task.connection!!.disconnect()
                        task.connection = null
                    }
                    // The handle is compared with Network.networkHandle values reported by
                    // ConnectivityManager.
                    val networkHandle = task.networkHandle
                    val connection: HttpURLConnection
                    // A handle of -1 means no specific network. The default route is then used,
                    // wrapped by Firebase Performance for monitoring.
                    if (networkHandle != -1L) {
                        // The string "connectivity" is the connectivity service name, and the
                        // result is cast to ConnectivityManager.
                        val cm =
                            task.owner.context.getSystemService("connectivity") as ConnectivityManager
                        // Open the connection on the network with the requested handle
                        for (nw in cm.allNetworks) {
                            // The first network whose handle matches is used, and the loop stops
                            // there.
                            if (nw.networkHandle == networkHandle) {
                                network = nw
                                break
                            }
                        }

                        // If the requested network is gone, this throws NoNetworkException rather
                        // than sending the request over some other network.
                        if (network == null) {
                            throw NoNetworkException()
                        }

                        // Network.openConnection binds the connection to that network. The cast
                        // assumes an HTTP or HTTPS URL.
                        connection = network.openConnection(url) as HttpURLConnection
                        // The new connection is stored on the task right away, because the header,
                        // method and connect steps below reach it through task.connection.
                        task.connection = connection
                    } else {
                        // The wrapped connection is cast to HttpURLConnection, so a non-HTTP URL
                        // fails here with ClassCastException.
                        connection =
                            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                        task.connection = connection
                    }

                    // Redirects are not followed automatically, so a 3xx response comes back to
                    // this task as is.
                    connection.setInstanceFollowRedirects(false)
                    // The User-Agent put below writes into the map the task returned. No copy is
                    // made here.
                    val headers = task.headers
                    // The default user agent is added only when the caller supplied none, so a
                    // caller's own User-Agent is kept.
                    if (!headers.containsKey("User-Agent")) {
                        headers.put("User-Agent", task.userAgent)
                    }

                    // Request properties and the method must be set before the connection
                    // connects. HttpURLConnection rejects them afterwards, so this order has to
                    // stay ahead of connect() and the uploader.
                    for (header in headers.entries) {
                        // Keys and values are cast to String, so a non-String entry throws
                        // ClassCastException partway through, after earlier headers were already
                        // set.
                        task.connection!!.setRequestProperty(
                            header.key as String,
                            header.value as String
                        )
                    }

                    // An unsupported method name makes setRequestMethod throw ProtocolException,
                    // an IOException, before any upload or connect starts.
                    task.connection!!.setRequestMethod(task.method)
                    val uploadProvider = task.uploadProvider
                    // With an upload provider, connect() is not called here, and the upload work
                    // is queued under the name "start".
                    if (uploadProvider != null) {
                        // The uploader gets the task, its executor, callbacks and the already
                        // configured connection, along with the upload provider.
                        val uploader = ChunkedUploader(
                            task,
                            task.executor,
                            task.callbacks,
                            task.connection,
                            uploadProvider
                        )
                        // The uploader is kept on the task so that later steps can reach it
                        // through task.uploader.
                        task.uploader = uploader
                        // The value passed on only records whether exactly one listener is
                        // registered.
                        val singleListener = task.listeners.size == 1
                        // The number 8 is passed through to DataWriter unchanged.
                        uploader.submit(DataWriter(uploader, singleListener, 8), "start")
                    } else {
                        // State is 10 while connect() blocks and becomes 13 only after it returns.
                        // If connect() throws, the state stays at 10 and no header callback is
                        // posted.
                        task.state = 10
                        task.connection!!.connect()
                        task.state = 13
                        // The handler is built with the number 7 and the task, and it is handed to
                        // the header callback below.
                        val headersCallback = MultiCallbackHandler(7, task)
                        // Header delivery is posted as a separate task after the connection is
                        // established, not called inline.
                        task.postTask(
                            "fireGetHeaders",
                            HeaderCallback(task, headersCallback, 0)
                        )
                    }
                }
                // Both the status-8 path and the normal path end here. Nothing is returned to the
                // caller, since results go out through the task's callbacks.
                return
            }

            else -> {
                // The handler carries both the request and the listener to notify.
                val handler = target as ResponseHandler
                val task = handler.request
                // The compare-and-set moves status from 1 to 4 atomically. onResponseStarted
                // therefore fires at most once, and only from status 1, even when run is called
                // again or from several threads.
                if (task.status.compareAndSet(1, 4)) {
                    // The time passed is the start time stored on the task, not a time read at
                    // this call.
                    handler.listener.onResponseStarted(
                        task,
                        task.responseStartTime
                    )
                }
                return
            }
        }
    }

    // Also left out: the StatusBottomSheet option handler (its target, a WhatsAppStatusFragment with storyViewModel, binding eye/more views, setImageEditTarget and setBackgroundPath, is not this version's status fragment, and nothing shows the sheet), the XProfileActivity user observer (OnPickerResultListener; XProfileActivity has no contentHolder and nothing builds this listener for it) and the WhatsAppMessageViewHolder3 link-image callback (ResultCallback3; the holder loads its image itself). Header of this version: TextLayoutListener, OnPickerResultListener, ResultCallback3.
    /**
     * The sheet is dismissed before any option runs. An option number outside 1 to 7 only
     * dismisses it.
     */
    fun onDialogOption(vl: StatusBottomSheet, option: Int) {
        // The cast comes before dismiss, so a target of the wrong type throws and leaves the sheet
        // showing.
        val wa = target as WhatsAppStatusFragment
        vl.dismiss()
        when (option) {
            // Option 1 hands the fragment to launchInLifecycleScope and does nothing else here.
            1 -> launchInLifecycleScope(wa)
            2 -> {
                // The edit target is set before the background path is cleared, so the clear
                // applies with the new target in place.
                wa.setImageEditTarget(ImageEditTarget.BACKGROUND)
                // A null path clears the background for the target just selected.
                wa.setBackgroundPath(null)
            }

            3 -> {
                // FIT_CENTER and, in option 4, CENTER_CROP are the only two scale types these
                // options can set.
                val scaleType = ImageView.ScaleType.FIT_CENTER
                // The scale type goes to both the view and the view model: the view updates now,
                // and the stored status keeps the choice.
                wa.backgroundImageView.scaleType = scaleType
                // The scale type is written to the view model on every choice, even when it equals
                // the current one.
                wa.storyViewModel.setScaleType(scaleType)
            }

            4 -> {
                val scaleType = ImageView.ScaleType.CENTER_CROP
                wa.backgroundImageView.scaleType = scaleType
                wa.storyViewModel.setScaleType(scaleType)
            }

            5 -> {
                val viewModel = wa.storyViewModel
                // The flag is flipped in place, published, and then read back, so the visibility
                // always follows the stored value. GONE also removes the icon from layout.
                viewModel.status.showEyeIcon = !viewModel.status.showEyeIcon
                // The same status object is published after it was changed in place.
                viewModel.publishStatus(viewModel.status)
                val showEyeIcon = viewModel.status.showEyeIcon
                val binding = wa.binding
                if (showEyeIcon) {
                    binding.eyeIconView.visibility = View.VISIBLE
                } else {
                    binding.eyeIconView.visibility = View.GONE
                }
            }

            6 -> {
                val viewModel = wa.storyViewModel
                // Same toggle pattern as the eye icon, applied to the more button.
                viewModel.status.showMoreButton = !viewModel.status.showMoreButton
                viewModel.publishStatus(viewModel.status)
                val showMoreButton = viewModel.status.showMoreButton
                val binding = wa.binding
                if (showMoreButton) {
                    binding.moreButtonView.visibility = View.VISIBLE
                } else {
                    binding.moreButtonView.visibility = View.GONE
                }
            }

            7 -> {
                // Option 7 repeats option 2 with the VIDEO_BACKGROUND target.
                wa.setImageEditTarget(ImageEditTarget.VIDEO_BACKGROUND)
                wa.setBackgroundPath(null)
            }
        }
    }

    /**
     * The argument must be a TwitterUser, or the cast throws. Each change launches a new profile
     * request through the activity's content holder.
     */
    override fun accept(o: Any?) {
        // The cast result is discarded, so the user object serves only as a type check. Its fields
        // do not reach the request.
        o as TwitterUser
        // The activity's contentHolder both launches the request and receives the save action.
        val a = target as XProfileActivity
        val holder = a.contentHolder
        // The request is built with the activity and the value 1, and the action with the holder,
        // null and 7. Each call to accept launches one request pair.
        holder.launchRequest(ProfileRequest(a, 1), SaveProfileAction(holder, null, 7))
    }

    /**
     * On failure the image view keeps whatever drawable it already shows.
     */
    override fun onError(hz: SizedDrawable?) {
    }

    /**
     * Starting a load changes nothing on screen, so no placeholder is set here.
     */
    override fun onStart(hz: SizedDrawable?) {
    }

    /**
     * The drawable is set first and the view is resized afterwards. Both run on whichever thread
     * calls onSuccess.
     */
    override fun onSuccess(hz: SizedDrawable) {
        val holder = target as WhatsAppMessageViewHolder3
        val imageView = holder.binding.imageView
        // Holder resources are used so that the drawable is built for the item view's display.
        imageView.setImageDrawable(hz.toDrawable(holder.itemView.resources))
        // Only the height is recomputed. The width keeps whatever the existing layout params hold.
        val params = imageView.layoutParams as ViewGroup.LayoutParams
        // Keep the image's aspect ratio at a fixed width
        params.height = (dpToPx(256f).toFloat() * hz.height / hz.width).toInt()
        // For example, an 800x600 image with dpToPx(256f) returning 512 gets a height of 512 * 600
        // / 800 = 384.
        imageView.setLayoutParams(params)
    }
}
