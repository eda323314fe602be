/*
 * Serves four callback interfaces from one object: each method casts target to the type it needs,
 * and where a method has several uses, kind picks the branch. Bundle extras become profile save,
 * delete, cancel or recents calls. Activity results either reload a profile list or load a picked
 * author into the feed editor, and a menu click refills a link preview URL field. A navigation
 * drawer selection switches the main screen or starts an outside intent, then closes the drawers.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.UserPickerOutputData
import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity
import com.ixlefen.fakemessages.screens.main.MainActivity
import java.util.Objects

/**
 * The app's callbacks that R8 merged into one class (the libraries' lambdas merged with them wait
 * in src/leftout/java/unnamed/LoadErrorPolicyProvider.kt, left out). Each kind and target pair serves one
 * callback interface. Kind picks the branch where an
 * interface has several uses, and target is cast on every call, so a mismatched pair throws
 * ClassCastException.
 */
class LoadErrorPolicyProvider(
    val kind: Int,
    val target: Any?,
) : ActivityResultCallback<Any?>, MenuItemClickListener,
    NavigationView.OnNavigationItemSelectedListener, ExtrasListener {
    /**
     * Branches on the action entry; save and delete notify target only when their parcelable is
     * present, and a missing parcelable or any other action does nothing.
     */
    override fun onExtras(bundle: Bundle, s: String) {
        target as ProfileActions
        when (bundle.getString("action")) {
            "save" -> {
                val result = UiUtils.getParcelableCompat(bundle, "data_result", ProfileResult::class.java) as ProfileResult?
                if (result != null) {
                    target.onUserSaved(result)
                    return
                }
            }

            "delete" -> {
                val user = UiUtils.getParcelableCompat(bundle, "user", TwitterUser::class.java) as TwitterUser?
                if (user != null) {
                    target.onUserDeleted(user)
                    return
                }
            }

            "cancelled" -> {
                target.onCancelled()
            }

            "recents" -> {
                target.onRecents()
            }
        }
    }

    /**
     * Kind 1 serves the profile list and any other kind serves the feed editor; a null result or
     * an empty int array returns before anything happens.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            1 -> {
                target as ProfileListFragment
                val data = o as UserPickerOutputData?
                val index = data?.intArray?.firstOrNull() ?: return
                // The request code is checked only after the index is read, and results with any
                // code other than 1 are dropped.
                if (data.requestCode != 1) return
                target.loadProfiles(index)
            }

            else -> {
                target as FeedEditorActivity
                val data = o as UserPickerOutputData?
                val index = data?.intArray?.firstOrNull() ?: return
                // The editor is prepared before the job that takes the picked index is launched.
                target.prepareEditor()
                val viewModel = target.viewModel
                // Once stored, the picked author shows (FeedEditorCallback kind 0).
                viewModel.launchJob({ viewModel.loadAuthor(FeedEditorCallback(target, 0)) }, UserIndexUpdate(viewModel, index, null, 1))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The when has only an else branch, so every kind casts target to LinkMessageFragment.
        when (kind) {
            else -> {
                target as LinkMessageFragment
                val action = item.itemId
                if (action == R.id.choose_new_item) {
                    target.openEditorPicker("LinkMessageFragment")
                } else if (action == R.id.default_item) {
                    val vm = target.getViewModel()
                    // The dialog mode picks which input is reset to the preview's own path; with
                    // no preview the input becomes null, and other modes change nothing.
                    when (target.dialogMode) {
                        ImageEditTarget.TOUCH_ICON -> {
                            vm.touchIconUrlInput.value = vm.linkPreview?.iconPath
                        }

                        ImageEditTarget.IMAGE -> {
                            vm.imageUrlInput.value = vm.linkPreview?.imagePath
                        }

                        else -> {}
                    }
                }
                // False is returned after either action and for unmatched items alike.
                return false
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        target as MainActivity
        val id = item.itemId
        // Each id maps to one action; ids with no branch still fall through to the drawer close
        // below.
        if (id == R.id.privacy_item) {
            // The privacy text is a bundled HTML asset shown in a WebView inside a dialog whose OK
            // button has no listener, so it only dismisses the dialog.
            val web = WebView(target)
            web.loadUrl("file:///android_asset/iFake.html")
            val ad = AlertDialog.Builder(target)
            ad.setTitle(R.string.privacy)
            ad.setView(web).setNegativeButton(R.string.ok, null).show()
        } else if (id == R.id.unlock_pro_item) {
            target.screen = MainScreen.SUBS
        } else if (id == R.id.version_item) {
            target.screen = MainScreen.CHANGELOG
        } else if (id == R.id.language_item) {
            target.screen = MainScreen.LANGUAGE
        } else if (id == R.id.settings_item) {
            target.screen = MainScreen.SETTINGS
        } else if (id == R.id.feedback_item) {
            CollectionUtils.showEditTextDialog(
                target,
                null,
                target.getString(R.string.feedback_hint),
                target.getString(R.string.feedback),
                null,
                FeedbackAction(
                    activity = target,
                    selectedId = 1
                ),
                null,
                null,
                0
            )
        } else if (id == R.id.passcode_item) {
            target.screen = MainScreen.PASSCODE
        } else if (id == R.id.ads_item) {
            target.screen = MainScreen.ADS
        } else if (id == R.id.rate_us_item) {
            val uri = Uri.parse("market://details?id=com.example.app")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // If no app handles the market link, a toast appears instead of the exception
            // propagating.
            try {
                target.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    target, "Impossible to find an application for the market",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (id == R.id.dark_mode_item) {
            // Restarts the main activity in a cleared task without the default animation, then
            // applies a slide transition chosen by API level.
            target.startActivity(
                Intent(target, MainActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                target.overrideSlideTransition()
            } else {
                target.overridePendingTransition(
                    R.anim.slide_pending_enter,
                    R.anim.slide_pending_exit
                )
            }
            // Toggles the stored theme: a missing preference store or key counts as 1, which maps
            // to mode 2 (night), and anything else maps to mode 1 (day); the mode is written back,
            // so successive taps alternate between 1 and 2.
            val themeId = AbstractValueEncoder.preferences?.getInt(
                "theme_id",
                1
            ) ?: 1
            val mode = if (themeId == 1) {
                2
            } else {
                1
            }
            AppCompatDelegate.setDefaultNightMode(mode)
            // If preferences is null, the mode is applied but nothing is saved, so the next tap
            // again reads 1.
            AbstractValueEncoder.preferences?.edit {
                putInt("theme_id", mode)
            }
        } else if (id == R.id.share_us_item) {
            val shareUsBody = target.resources.getString(R.string.share_us_content)
            // A plain-text send intent wrapped in a chooser, so the user picks the sharing app.
            val shareUsIntent = Intent()
            shareUsIntent.action = Intent.ACTION_SEND
            shareUsIntent.type = "text/plain"
            shareUsIntent.putExtra(Intent.EXTRA_TEXT, shareUsBody)
            target.startActivity(
                Intent.createChooser(
                    shareUsIntent,
                    target.resources.getString(R.string.share_us_title)
                )
            )
        } else if (id == R.id.twitter_item) {
            // Unlike the rate-us branch, nothing catches a missing handler for this link.
            target.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Objects.requireNonNull(Uri.parse("https://twitter.com/example_account"))
                )
            )
        } else if (id == R.id.reset_settings_item) {
            target.screen = MainScreen.RESET_ALL_SETTINGS
        }

        val binding = target.binding
        // The drawers close after every selection, whether an id matched or not.
        val drawer = binding.drawerLayout as DrawerLayout
        drawer.closeDrawers()
        return false
    }

}
