/*
 * Handles clicks from several editor popup menus, and the menuType given at construction decides
 * which menu a click belongs to. Each click maps the item id to a style value and writes it to the
 * fragment's view model state, the story data and, when present, the latest conversation,
 * persisting through coroutines. The same object also serves as the activity result callback for
 * font weight and as the window insets listener for the navigation bar placeholder. The font menu
 * opens nested menus that are served by new handlers of kinds 5 and 4, since menuType cannot
 * change after construction.
 */
package unnamed

import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.TweetFont
import kotlinx.coroutines.launch

class MenuItemHandler(val fragment: MessageStyleFragment, val menuType: Int) :
    MenuItemClickListener, ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener {
    override fun onActivityResult(value: Any?) {
        // The advanced font screen's answer (kind 6); a cancelled screen gives null and is ignored.
        val fontWeight = value as XFontResult?
        if (fontWeight != null) {
            val viewModel = fragment.viewModel
            // Launched in the view model's scope, so the update is not tied to the fragment's view
            // lifecycle.
            viewModel.viewModelScope.launch { viewModel.updateFontWeight(fontWeight) }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is the inset type mask applied to the view's height
        val bars = insets.getInsets(519)
        // The navigation bar placeholder is sized from the bottom of the returned insets, so it
        // tracks inset changes each time insets are dispatched.
        fragment.binding.navigationBarBackground.updateLayoutParams { height = bars.bottom }
        // The insets are returned unchanged, so views further along still receive them.
        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // menuType: 0 text style, 1 wallpaper, 2 status bar, 3 font, 4 tweet font, otherwise SF font
        when (menuType) {
            0 -> {
                // Any id not listed falls to BOLD.
                val textStyle = when (item.itemId) {
                    R.id.medium_item -> TextStyle.MEDIUM
                    R.id.normal_item -> TextStyle.NORMAL
                    R.id.semibold_item -> TextStyle.SEMIBOLD
                    else -> TextStyle.BOLD
                }
                val viewModel = fragment.viewModel
                // The new style goes to three places: the observable state, the story data and the
                // latest conversation if one exists.
                viewModel.styleState.value = textStyle
                viewModel.getStoryData().textStyle = textStyle
                val conversation = viewModel.latestStats
                conversation?.textStyle = textStyle
                // Nothing is persisted when latestStats is null, so the story data then changes
                // only in memory. Otherwise the conversation style is updated first and then the
                // whole story is stored.
                if (conversation != null) {
                    viewModel.launchCoroutine(null) {
                        viewModel.loader.updateStyle(conversation)
                        viewModel.repository.fetchAndStore(viewModel.getStoryData())
                    }
                }
            }

            1 -> {
                when (item.itemId) {
                    R.id.photo_item -> {
                        // With a saved wallpaper path, the user is asked to reuse it (listener
                        // code 0) or choose a new one (code 1). Without one, the picker opens at
                        // once.
                        if (fragment.viewModel.getStoryData().wallpaperPath != null) {
                            val context = fragment.context
                            if (context != null) {
                                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context)
                                builder.setTitle(R.string.wallpaper)
                                builder.setMessage(R.string.reuse_wallpaper)
                                builder.setPositiveButton(R.string.reuse, WallpaperDialogListener(fragment, 0))
                                builder.setNegativeButton(R.string.cancel, null)
                                builder.setNeutralButton(
                                    R.string.choose_new_wallpaper,
                                    WallpaperDialogListener(fragment, 1)
                                )
                                builder.show()
                            }
                        } else {
                            // The WALLPAPER target is recorded before the picker opens.
                            fragment.setDialogMode(ImageEditTarget.WALLPAPER)
                            val activity = fragment.activity
                            if (activity != null) {
                                (activity as EditorLauncher).launchImagePicker()
                            }
                        }
                    }

                    R.id.color_item -> {
                        // A stored background colour gets the same reuse dialog, with listener
                        // codes 2 (reuse) and 3 (choose new).
                        if (fragment.viewModel.getStoryData().backgroundColor != null) {
                            val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext())
                            builder.setTitle(R.string.wallpaper)
                            builder.setMessage(R.string.reuse_wallpaper)
                            builder.setPositiveButton(R.string.reuse, WallpaperDialogListener(fragment, 2))
                            builder.setNegativeButton(R.string.cancel, null)
                            builder.setNeutralButton(
                                R.string.choose_new_wallpaper,
                                WallpaperDialogListener(fragment, 3)
                            )
                            // show() returns the dialog, so the method returns here. The colour
                            // picker below opens directly only when no colour is stored.
                            if (builder.show() != null) {
                                return false
                            }
                        }
                        val pickerBuilder = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder()
                        pickerBuilder.setShowAlphaSlider(false)
                        val picker = pickerBuilder.create()
                        // The fragment receives the chosen colour as the picker's listener.
                        picker.setColorPickerDialogListener(fragment)
                        picker.show(fragment.parentFragmentManager, "color-picker")
                    }
                }
            }

            3 -> {
                when (item.itemId) {
                    R.id.google_fonts_item -> GoogleFontsDialogFragment()
                        .apply {
                            adapter = GoogleFontsAdapter(2, fragment)
                        }
                        .show(
                            fragment.parentFragmentManager,
                            "GoogleFontsDialogFragment"
                        )

                    R.id.default_item -> {
                        val messageApp = fragment.viewModel.getMessageApp()
                        when {
                            // iOS and Twitter styles open a second-level font menu handled by a
                            // new MenuItemHandler; other apps reset to the default font.
                            messageApp == MessageApp.MESSAGES -> fragment.context?.let {
                                it.showPopupMenu(
                                    fragment.fontTextView,
                                    R.menu.sf_fonts,
                                    onMenuItemClickListener = MenuItemHandler(fragment, 5)
                                )
                            }

                            messageApp == MessageApp.TWITTER || messageApp == MessageApp.X -> fragment.context?.let {
                                it.showPopupMenu(
                                    fragment.fontTextView,
                                    R.menu.tweet_font,
                                    onMenuItemClickListener = MenuItemHandler(
                                        fragment,
                                        4
                                    ),
                                    onDismissListener = { }
                                )
                            }

                            else -> fragment.lifecycleScope.launch { fragment.viewModel.updateFontType(FontType.DEFAULT) }
                        }
                    }

                    // Runs in the view lifecycle scope, so the reload is cancelled if the
                    // fragment's view is destroyed.
                    R.id.advanced_item -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                        reloadFontsOnIo(fragment)
                    }
                }
            }

            2 -> {
                val statusBar = when (item.itemId) {
                    R.id.none_item -> IOSStatusBar.NONE
                    R.id.old_item -> IOSStatusBar.OLD
                    R.id.rabbit_item -> IOSStatusBar.RABBIT
                    R.id.dynamic_island_item -> IOSStatusBar.DYNAMIC_ISLAND
                    R.id.dynamic_island_pro_max_item -> IOSStatusBar.DYNAMIC_ISLAND_PRO_MAX
                    else -> IOSStatusBar.NONE
                }
                val viewModel = fragment.viewModel
                val statusBarState = viewModel.statusBar
                // Picking the status bar already shown does nothing. Unlike the text style, a
                // change updates only the conversation and does not store the story data.
                if (statusBar != statusBarState.value) {
                    statusBarState.value = statusBar
                    val conversation = viewModel.latestStats
                    conversation?.statusBar = statusBar
                    if (conversation != null) {
                        viewModel.launchCoroutine(null) {
                            viewModel.loader.updateStyle(conversation)
                        }
                    }
                }
            }

            4 -> {
                val tweetFont = when (item.itemId) {
                    R.id.chirp_item -> TweetFont.CHIRP
                    R.id.sfui_item -> TweetFont.SFUI
                    R.id.helvetica_neue_item -> TweetFont.HELVETICA_NEUE
                    else -> null
                }
                if (tweetFont != null) {
                    // If preferences is null, the font choice is not saved, but the weight menu
                    // still opens.
                    val preferences = AbstractValueEncoder.preferences
                    if (preferences != null) {
                        val editor = preferences.edit()
                        // Stored by enum name; for example, chirp_item writes "CHIRP".
                        editor.putString("TWEET_FONT", tweetFont.name)
                        editor.apply()
                    }
                    fragment.context?.showPopupMenu(
                        fragment.fontTextView,
                        R.menu.tweet_font_weight,
                        onMenuItemClickListener = { false })
                }
            }

            else -> {
                val sfFont = when (item.itemId) {
                    R.id.sf_pro_item -> SfFont.SFPRO
                    R.id.sfpro_display_item -> SfFont.SFPRO_DISPLAY
                    else -> SfFont.SFUI
                }
                fragment.lifecycleScope.launch {
                    // sfFont is set in the story data before updateFontType runs, so the SF update
                    // sees the new choice.
                    fragment.viewModel.getStoryData().sfFont = sfFont
                    fragment.viewModel.updateFontType(FontType.SF)
                }
            }
        }
        // Every branch ends here or at the early return, so a click always reports false.
        return false
    }
}
