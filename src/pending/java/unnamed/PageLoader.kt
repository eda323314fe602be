package unnamed

class PageLoader constructor(
    private val dao: PageDao
) {

    /**
     * Items of all pages for the case are flattened into one list in page order.
     */
    suspend fun loadItems(caseId: Int) = ArrayList<Any?>().also { list ->
        dao.loadPages(caseId).forEach {
            list.addAll(it.items)
        }
    }

    suspend fun processAll(list: List<PageItem>) {
        // Deletes one item at a time, so a failure partway leaves earlier items already removed.
        for (item in list) dao.deleteItem(item)
    }

    suspend fun process(item: PageItem) {
        dao.saveItem(item)
    }

}
