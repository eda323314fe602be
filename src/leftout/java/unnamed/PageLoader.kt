// Members of unnamed.PageLoader left out of the build: loadItems reads pages (loadPages, .items) that
// no DAO of the tree has, and nothing in this version calls it (its only caller is the unused
// continuation copy LabelledContinuation).
package unnamed

class PageLoader constructor(
    private val dao: PageDao
) {

    /**
     * Items of all pages for the case are flattened into one list in page order.
     */
    suspend fun loadItems(caseId: Int) = ArrayList<Any?>().also { list ->
        dao.loadPages(caseId).forEach {
            // Each page's items are appended whole, so duplicates and nulls are kept, and a case
            // with no pages gives an empty list.
            list.addAll(it.items)
        }
    }

}
