// Members of unnamed.ChatLoader left out of the build: another version's preview state (PreviewState,
// fetchPreview), its MessageStyle2 with fontSize/lineSpacing/style, a SingleLiveEvent and its UiEvent
// handler; this version has none of those classes or fields.
package unnamed

    /**
     * Typed Unit, so whoever observes it learns only that an update happened and has no value to
     * read from it.
     */
    val pendingUpdates = SingleLiveEvent<Unit>()

    /**
     * Starts as null and holds the preview built by createPreview; collectors see null until the
     * first call, so they must handle the empty state.
     */
    val previewChannel = MutableStateFlow<PreviewState?>(null)

    /**
     * Assigned only by createPreview; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultState: PreviewState

    suspend fun createPreview(): PreviewState {
        // Uses the current value when there is one; otherwise suspends until the flow emits its
        // first non-null value, so the preview is never built from null data.
        val data = storyFlow.value ?: storyFlow.filterNotNull().first()
        val preview = PreviewState(
            id = data.id,
            updatedAt = data.updatedAt,
            displayName = data.displayName,
            groupName = data.groupName,
            isGroup = data.isGroup,
            isDimMode = data.isDimMode,
        )
        // Both fields are set before the launched fetch reads resultState, so the coroutine sees
        // this preview unless another call replaces it first.
        resultState = preview
        previewChannel.value = preview
        viewModelScope.launch {
            resolver.fetchPreview(resultState)
        }
        return preview
    }


    /**
     * When nothing is stored, default values are written back so the next load finds them.
     */
    suspend fun loadStats() {
        val stored = loader.loadStyle()
        // A stored style feeds all three state flows and latestStats from the same object, so they
        // agree after this call.
        if (stored != null) {
            fontSizeState.value = stored.fontSize
            lineSpacingState.value = stored.lineSpacing
            styleState.value = stored.style
            latestStats = stored
        } else {
            val defaultStats = MessageStyle2(0)
            loader.storeStyle(defaultStats)
            fontSizeState.value = defaultStats.fontSize
            lineSpacingState.value = defaultStats.lineSpacing
            styleState.value = defaultStats.style
            latestStats = defaultStats
        }
    }


    fun handleEvent(event: UiEvent) {
        viewModelScope.launch {
            event.runCatching {}
        }
    }
