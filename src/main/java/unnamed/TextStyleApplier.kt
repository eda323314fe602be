/*
 * Applies size settings from EntityFlowItem rows to views. Implementers supply findViews, which
 * maps an EntityItem to its views, and applySpecial; applyStyles walks the list in order, picks a
 * category from each item's ordinal and changes every found view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

interface TextStyleApplier {
    fun applySpecial(item: EntityFlowItem)

    fun applyStyles(style: MutableList<EntityFlowItem>) {
        for (item in style) {
            // Items with no views are skipped; an empty list changes nothing.
            val views = findViews(item.item) ?: continue

            // Kind of change each EntityItem applies, by its position in the enum
            val category = when (item.item.ordinal) {
                // For example ordinal 5 sets top padding, 18 goes to applySpecial and an unlisted
                // ordinal such as 0 sets text size.
                1, 9, 13 -> StyleCategory.DIMENSION
                5 -> StyleCategory.PADDING_TOP
                18 -> StyleCategory.SPECIAL
                else -> StyleCategory.TEXT_SIZE
            }

            when (category) {
                StyleCategory.DIMENSION -> {
                    // Width and height get the same converted value, making the view square.
                    val size = UiUtils.dpToPx(item.value)
                    views.forEach { view ->
                        view.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = size
                            height = size
                        }
                    }
                }

                StyleCategory.TEXT_SIZE -> {
                    // Views that are not TextViews are left unchanged; the size is read in the
                    // item's own unit.
                    views.forEach { view ->
                        (view as? TextView)?.run {
                            setTextSize(item.unit, item.value)
                        }
                    }
                }

                StyleCategory.PADDING_TOP -> {
                    views.forEach { view ->
                        if (view is DisabledEmojiEditText) {
                            // DisabledEmojiEditText takes its padding through applyPadding instead
                            // of setPadding; only the top changes.
                            view.applyPadding(view.paddingLeft, UiUtils.dpToPx(item.value), view.paddingRight, view.paddingBottom)
                        } else {
                            view.setPadding(view.paddingLeft, UiUtils.dpToPx(item.value), view.paddingRight, view.paddingBottom)
                        }
                    }
                }

                StyleCategory.SPECIAL -> applySpecial(item)
            }
        }
    }

    fun findViews(entityItem: EntityItem): List<View>?
}

// A size row's size (fake_entity_size_config.size), in the unit of the row.
private val EntityFlowItem.value: Float get() = size
