/*
 * Keeps its own theme list and selected theme, both rebuilt whole on each submitItems call.
 * Binding draws each swatch and sets or clears the ring background by comparing the theme with the
 * selected one. A click looks up the theme at the holder's current position, posts its name to the
 * sheet's parent fragment manager and dismisses the sheet.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.models.MessengerTheme

/**
 * The theme grid of MessengerThemeBottomSheet: one round swatch per Messenger theme (the theme's
 * preview resource, or its solid colour resource), the selected one ringed. The sheet's theme observer
 * (DispatchLambda case 2) hands it ChatLoader's theme items ([ThemeItem]: theme and selection) or
 * plain themes. A tap reports the theme to the sheet's host as the fragment result
 * [RESULT_KEY] (bundle entry "theme" = the theme's name) and closes the sheet.
 */
class ThemeAdapter(private val sheet: MessengerThemeBottomSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val themes = ArrayList<MessengerTheme>()
    private var selected: MessengerTheme? = null

    /**
     * Items that are neither a ThemeItem nor a theme are skipped. If several ThemeItems are marked
     * selected, the last one wins; plain themes never become selected.
     */
    fun submitItems(items: List<*>) {
        themes.clear()
        selected = null
        for (item in items) {
            when (item) {
                is ThemeItem -> {
                    themes.add(item.theme)
                    if (item.isSelected) selected = item.theme
                }
                is MessengerTheme -> themes.add(item)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = UiUtils.dpToPx(48f)
        val view = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The padding insets the swatch, leaving a 3 dp band in which the 2 dp selection ring
            // drawn in the background shows.
            val padding = UiUtils.dpToPx(3f)
            setPadding(padding, padding, padding, padding)
        }
        val holder = object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener {
            // getOrNull turns a NO_POSITION (-1) click made during a list change into null, so the
            // tap is ignored.
            val theme = themes.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            sheet.parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply { putString("theme", theme.name) })
            sheet.dismiss()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = themes[position]
        val view = holder.itemView as ImageView
        // 0 means the theme has no preview resource, so a filled oval in its colour resource is
        // drawn instead.
        if (theme.previewDrawable != 0) {
            view.setImageResource(theme.previewDrawable)
        } else {
            view.setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(androidx.core.content.ContextCompat.getColor(view.context, theme.solidColor))
            })
        }
        view.background = if (theme == selected) {
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(UiUtils.dpToPx(2f), 0xFF0A7CFF.toInt())
            }
        } else {
            // Cleared for unselected themes so that a recycled view does not keep the previous
            // theme's ring.
            null
        }
        view.contentDescription = theme.name
    }

    companion object {
        const val RESULT_KEY = "MessengerThemeBottomSheet"
    }
}
