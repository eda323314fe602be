/*
 * Copies a font set onto the loaded story data and saves it through fetchAndStore. Light, medium
 * and semi-bold are looked up by weight, regular and bold come from getRegular and getBold, and
 * the font type becomes ADVANCED.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateFontWeights(repository: FakeStoryViewModel, theme: FontSet) {
    val repo = repository.loadStoryData()
    val fonts = theme.fonts
    // A weight missing from the set stores null for that id, which replaces any earlier value.
    repo.lightFontId = fonts.find { it.weight == FontWeight.LIGHT }?.font?.id
    repo.regularFontId = theme.getRegular()?.id
    repo.mediumFontId = fonts.find { it.weight == FontWeight.MEDIUM }?.font?.id
    repo.semiBoldFontId = fonts.find { it.weight == FontWeight.SEMIBOLD }?.font?.id
    repo.boldFontId = theme.getBold()?.id
    repo.fontType = FontType.ADVANCED
    repository.repository.fetchAndStore(repo)
}

// Background version
suspend fun updateFontWeightsInBackground(repository: FakeStoryViewModel, theme: FontSet) = withContext(Dispatchers.IO) {
    updateFontWeights(repository, theme)
}
