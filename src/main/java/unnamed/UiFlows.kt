/*
 * Asks manager for the id first, builds the row with it, saves that row and returns the same
 * object it saved.
 */
package unnamed

/** The font import step of XFontActivity (FontImportTask). */
object UiFlows {
    /**
     * Stores a font file that the user imported (its file name as family) under the next free
     * font id of [manager] and returns the stored row.
     */
    @JvmStatic
    suspend fun loadFont(manager: Fetcher, name: String, path: String): FontEntity {
        val entity = FontEntity(manager.nextId(), name, path, null, true, null)
        manager.save(entity)
        return entity
    }
}
