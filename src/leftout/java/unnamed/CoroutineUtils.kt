// Members of unnamed.CoroutineUtils left out of the build: storyMessages reads a DAO query that no file
// holds (StoryEntityDaoImpl.storyMessages) through an obfuscated call (r0()), and nothing calls it. Moved verbatim.
class CoroutineUtils (val dao: StoryEntityDaoImpl) {
    /**
     * Returns the result of calling r0() on dao.storyMessages(id). id is passed through unchanged.
     */
    suspend fun storyMessages(id: Int) = dao.storyMessages(id).r0()
}
