/*
 * Bridges the message style screen's names to this code's story and font types through type
 * aliases and thin extension members. Each extension forwards to one existing member without
 * adding logic of its own.
 */
package unnamed

import com.ixlefen.fakemessages.models.MessengerTheme

// The message style screen's view model (ChatLoader) names this version's story and font classes
// under other names; these join them.

/** The chat (story) row. */
typealias ItemRecord = Story

/** One font per weight (the "advanced" font type). */
typealias MessageStyle2Result = CustomFontSpec

/** A single downloaded font (the Google font type). */
typealias GoogleFontStyle = FileFontSpec

/** An SF family with a text style (the SF font type). */
typealias SfFontStyle = BuiltInFontSpec

/** The app's own font with a text style. */
typealias DefaultFontStyle = AppFontSpec

/** One row per theme, only [theme] selected. */
@Suppress("UNCHECKED_CAST")
fun themeItemsFor(theme: MessengerTheme): List<ThemeItem> =
    AbstractValueEncoder.buildThemeOptions(theme) as List<ThemeItem>

/**
 * Read-only aliases of existing properties that compute nothing.
 */
val ThemeItem.selected: Boolean
    get() = isSelected

/** The lightest weight's font, the first of the per-weight fonts. */
val Story.fontSizeId: Int?
    get() = lightFontId

/** A copy that keeps every field (all mask bits set). */
fun Story.copy(): Story =
    Story.copyWith(this, null, null, false, null, null, false, null, null, false, false, null, null, -1, -1)

/** The stored font with this id, or null. */
suspend fun Fetcher.fetchStyle(id: Int): FontEntity? = getById(id) as FontEntity?

suspend fun MessageRepository.fetchAndStore(story: Story) = updateStory(story)

/** The application holds the repositories that the view model factories hand on. */
typealias AppContainerOwner = com.ixlefen.fakemessages.MyApplication

/**
 * Returns the application itself, since the application is also the container that holds the
 * repositories.
 */
val AppContainerOwner.appContainer: AppContainerOwner
    get() = this

/** The fonts (fake_entity_font). */
val AppContainerOwner.fetcher: Fetcher
    get() = fontRepository
