// Members of ChatHolder.kt left out of the build: the holder's roles that name types this version does
// not have (ResponseCallback, Cancelable, AdaptiveTrafficConfig, Socket sources and sinks, Format/Timeline,
// the audio-routing listener, LoadController, the weighted candidate filter and pick, and the API caches of
// set(context, ApiConfig)). The compiled class keeps the slot holder roles: its view constructors and the
// row and story-user layouts' inflate methods.
package unnamed

class ChatHolder : ResponseCallback, Cancelable {
    constructor(config: AdaptiveTrafficConfig) {
        kind = 8
        val state = AdaptiveTrafficRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_UNKNOWN
        slotB = AtomicReference(state)
        slotC = AtomicReference(state)
        slotD = AtomicReference(AdaptiveTrafficWinner.CRONET_ADAPTIVE_TRAFFIC_WINNER_UNKNOWN)
        slotE = config
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 10
        slotB = socket
        slotC = AtomicInteger()
        // The source and sink take this holder, so slotB and slotC must be set before them.
        slotD = SocketSource(this)
        slotE = SocketSink(this)
    }

    constructor(format: Format) {
        kind = 3
        slotB = format
        slotC = null
        slotD = Timeline.DEFAULT
        slotE = null
    }

    constructor(audioManager: AudioTrack, callback: WhatsNewBinding) {
        kind = 4
        slotB = audioManager
        slotC = callback
        val handler: Handler = HandlerFactory.create(null)
        slotD = handler
        val listener = RoutingListener(this)
        slotE = listener
        // The listener is registered on the handler created above, so routing callbacks arrive on
        // that handler's thread.
        audioManager.addOnRoutingChangedListener(listener, handler)
    }

    constructor(controller: LoadController, list: List<*>) {
        kind = 9
        slotE = controller
        slotB = SuspendLock()
        slotC = Completion()
        slotD = ListUtils.copyOf(list)
    }

    /** Returns the candidates whose key and priority are not currently excluded. */
    fun filter(candidates: List<*>): ArrayList<Candidate> {
        val now = SystemClock.elapsedRealtime()
        val excludedKeys = slotB as HashMap<Any?, Any?>
        // Expired exclusions are pruned before the lookups, so an entry whose expiry time is at or
        // before now no longer hides its candidates.
        prune(now, excludedKeys)
        val excludedPriorities = slotC as HashMap<Any?, Any?>
        prune(now, excludedPriorities)
        val result = ArrayList<Candidate>()
        for (i in 0 until candidates.size) {
            val candidate = candidates[i] as Candidate
            // A candidate is dropped if either its key or its priority is still excluded.
            if (!excludedKeys.containsKey(candidate.key) && !excludedPriorities.containsKey(candidate.priority)) {
                result.add(candidate)
            }
        }
        return result
    }

    override fun invoke(result: Any?, error: Throwable?) {
        when (kind) {
            17 -> {
                val response = result as ChannelsSearchResponse?
                val data = response?.data
                val usernames: List<String> = if (data != null) {
                    data.map { channel ->
                        val user: User? = channel.user
                        "@" + (user?.username ?: "")
                    }
                } else {
                    emptyList()
                }
                if (error == null) {
                    val cache = (slotB as SearchSource).cache
                    val key = slotC as String
                    // The cache is trimmed before the new entry is stored, and the entry is stored
                    // only on success, so a failed search never replaces a cached result.
                    cache.trim()
                    (cache.timestamps as HashMap<Any?, Any?>)[key] = System.nanoTime()
                    (cache.results as HashMap<Any?, Any?>)[key] = usernames
                }
                val callback = slotD as SuggestionsCallback
                val provider = slotE as SuggestionProvider
                // The callback always runs, even on error; on a null response the list is empty.
                callback.invoke(usernames.map { Suggestion(provider, it) }, error)
            }
            else -> {
                val response = result as MediaResponse?
                if (response != null) {
                    val gifView: GifView = slotC as FakeGifView
                    val rendition = slotD as RenditionType
                    val options = slotE as RenditionOptions
                    val data: Media? = response.data
                    // Only apply the response if the view still shows the requested media.
                    if (data?.id == gifView.mediaId) {
                        gifView.n(response.data, rendition, options)
                    }
                }
                // The error is still passed on to the callback after it is printed, together with
                // the response, which may be null.
                error?.printStackTrace()
                (slotB as MediaCallback).invoke(response, error)
            }
        }
    }

    suspend fun load() {
        val controller = slotE as LoadController
        val pending = slotD as List<*>?
        val loaded: LoadResult = if (pending != null && !pending.isEmpty()) {
            controller.runner().run(PendingLoadTask(controller, this, null)) as LoadResult
        } else {
            controller.fetch(false) as LoadResult
        }
        (slotE as LoadController).state.update(loaded)
    }

    /** Runs [load] at most once, even when called concurrently. */
    suspend fun loadOnce() {
        // This check runs without the lock, so later callers return without waiting; the check is
        // repeated under the lock because another caller may have finished load in between.
        if ((slotC as Completion).isDone()) {
            return
        }
        val lock = slotB as SuspendLock
        lock.lock()
        try {
            if (!(slotC as Completion).isDone()) {
                load()
                (slotC as Completion).complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Picks a candidate from the highest-priority group, weighted by each candidate's weight.
     * The pick for a given group is remembered.
     */
    fun select(candidates: List<*>): Candidate? {
        // The remembered pick is keyed by the list of (key, weight) pairs of the top group, so a
        // change in membership or in any weight gives a new key and a fresh random pick.
        val selections = slotD as HashMap<Any?, Any?>
        val filtered = filter(candidates)
        // With zero or one candidate left there is nothing to weigh; the result is null or that
        // one candidate.
        if (filtered.size < 2) {
            return Iterables.getFirst(filtered, null)
        }
        // Sorting must happen before grouping, because the loop below stops at the first candidate
        // whose priority differs from the first one.
        Collections.sort(filtered, CandidateComparator(2))
        val group = ArrayList<Pair<*, *>>()
        var i = 0
        val priority = filtered[0].priority
        var index = 0
        while (index < filtered.size) {
            val candidate = filtered[index]
            if (priority == candidate.priority) {
                group.add(Pair(candidate.key, candidate.weight))
                index++
                continue
            }
            // A top group of one candidate is returned at once, without storing it in the
            // remembered picks.
            if (group.size == 1) {
                return filtered[0]
            }
            break
        }
        val remembered = selections[group] as Candidate?
        if (remembered == null) {
            // The list is sorted by priority, so the first group.size entries are exactly the
            // candidates of the top group.
            val sameGroup = filtered.subList(0, group.size)
            var totalWeight = 0
            for (j in 0 until sameGroup.size) {
                totalWeight += sameGroup[j].weight
            }
            // Weights are assumed positive; a total of zero makes nextInt throw. Example: weights
            // 1 and 3 give a target in 0..3, so target 0 picks the first and targets 1 to 3 pick
            // the second.
            val target = (slotE as Random).nextInt(totalWeight)
            var sum = 0
            var last: Candidate
            while (true) {
                // Reached only if the running sum never passes the target, for example with
                // negative weights; the last candidate of the group is then used.
                if (i >= sameGroup.size) {
                    last = Iterables.getLast(sameGroup)
                    break
                }
                last = sameGroup[i]
                sum += last.weight
                if (target < sum) {
                    break
                }
                i++
            }
            selections[group] = last
            return last
        }
        return remembered
    }

        @JvmStatic
        @Synchronized
        fun set(applicationContext: Context, apiConfig: ApiConfig): ChatHolder {
            // Synchronized so that concurrent first calls build only one instance; later calls
            // return it and ignore the given config.
            var chatHolder: ChatHolder? = instance
            if (chatHolder == null) {
                chatHolder = ChatHolder(0)
                // Only the application context is kept, so the shared instance does not hold an
                // activity.
                val applicationContext2 = applicationContext.applicationContext
                chatHolder.slotB = ChannelCache(applicationContext2, apiConfig)
                chatHolder.slotC = MediaCache(applicationContext2, apiConfig)
                chatHolder.slotD = ImageCache(applicationContext2, apiConfig)
                chatHolder.slotE = SearchRouter(applicationContext2, apiConfig)
                instance = chatHolder
                return chatHolder
            }
            return chatHolder
        }
    /**
     * Closing the socket is how this holder is cancelled; it applies only to kind 10, since other
     * kinds hold something else in slotB.
     */
    override fun cancel() {
        (slotB as Socket).close()
    }

    override fun getSink(): ByteSink {
        return slotE as SocketSink
    }

    override fun getSource(): ByteSource {
        return slotD as SocketSource
    }

    override fun toString(): String {
        // Only the socket kind prints its socket; every other kind uses the default form.
        return if (kind != 10) {
            super.toString()
        }
        else {
            (slotB as Socket).toString()
        }
    }

// constructor(context) keeps StateDefaults.INITIAL, a type this version does not have
    constructor(context: Context) {
        kind = 5
        slotB = context.applicationContext
        slotD = StateDefaults.INITIAL
    }

