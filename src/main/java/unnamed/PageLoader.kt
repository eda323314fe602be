/*
 * Deletes each listed item one at a time, or saves a single item, through the dao.
 */
package unnamed

class PageLoader constructor(
    private val dao: PageDao
) {

    suspend fun processAll(list: List<TextStyle2>) {
        for (item in list) dao.deleteItem(item)
    }

    suspend fun process(item: TextStyle2) {
        dao.saveItem(item)
    }

}
