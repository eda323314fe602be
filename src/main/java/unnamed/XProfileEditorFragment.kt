/*
 * Edits one profile held by an activity-scoped XProfileViewModel. onViewCreated binds the layout,
 * makes the fragment the click listener for every clickable view, sizes the cover area, observes
 * three text LiveData fields and fills the editors from currentUser. onClick dispatches by view
 * id. Save copies every text field into the user, and the editor closes only in the save callback.
 * The image views first set dialogMode and then open the picker, so deliverAvatarResult can tell
 * whether the returned uri is for the avatar or the cover. Toggling the location colour saves the
 * profile at once.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import coil.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor
import com.ixlefen.fakemessages.util.views.WatermarkView

class XProfileEditorFragment : BaseFragment(R.layout.fragment_xprofile_editor), View.OnClickListener {
    
    /**
     * The screen counts as secondary only while an avatar is being picked; a cover pick or no pick
     * returns false.
     */
    override fun isSecondaryScreen(): Boolean {
        return dialogMode == ImageEditTarget.AVATAR
    }
    
    /**
     * Returns true only when the base class has already consumed the uri. Otherwise the uri is
     * applied according to dialogMode, and the method still returns false after applying it.
     */
    override fun deliverAvatarResult(uri: Uri): Boolean {
        if (super.deliverAvatarResult(uri)) {
            return true
        }

        when (dialogMode) {
            // Shows the picked image at once, stores the uri string as the avatar path and
            // persists the profile.
            ImageEditTarget.AVATAR -> {
                binding!!.avatarImageView.load(uri)
                viewModel.currentUser.setAvatarPath(uri.toString())
                viewModel.saveProfile()
            }
            ImageEditTarget.COVER -> {
                binding!!.coverImageView.load(uri)
                // The old path is read before it is overwritten. If the same uri is picked again,
                // the two strings are equal, so the file still in use is kept.
                val prevImageUrl = viewModel.currentUser.getCoverImagePath()
                val newImageUrl = uri.toString()
                // The replaced cover image is no longer referenced
                if (prevImageUrl != null && !prevImageUrl.equals(newImageUrl)) {
                    TextUtils2.deleteImage(prevImageUrl, null)
                }
                viewModel.currentUser.coverImagePath = newImageUrl
                viewModel.saveProfile()
            }
            else -> {}
        }
        return false
    }
    
    override fun getWatermarkView(): WatermarkView {
        return binding!!.watermarkView
    }
    
    /**
     * Non-null only from onViewCreated until onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    private var binding: XProfileEditorBinding? = null
    /**
     * activityViewModels gives this fragment the same instance as its host activity, so
     * currentUser edits are visible to other screens of that activity.
     */
    private val viewModel by activityViewModels<XProfileViewModel>()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save_button -> {
                // The counters (following, followers, tweets) are stored exactly as typed text,
                // with no number parsing.
                val user = viewModel.currentUser
                val binding = binding!!
                user.name = binding.profileNameEditText.text.toString()
                user.bio = binding.bioEditText.text.toString()
                user.username = binding.usernameEditText.text.toString()
                user.category = binding.categoryEditText.text.toString()
                user.location = binding.locationEditText.text.toString()
                user.website = binding.websiteEditText.text.toString()
                user.following = binding.followingEditText.text.toString()
                user.followers = binding.followersEditText.text.toString()
                user.tweets = binding.tweetsEditText.text.toString()
                viewModel.saveProfile(onSaved = { closeEditor() })
            }

            R.id.cancel_button -> {
                closeEditor()
            }

            R.id.cover_image_view -> {
                // With no cover yet, the picker opens directly. Once a cover exists, the
                // edit/delete menu opens, anchored on the cover image.
                if (viewModel.currentUser.coverImagePath == null) {
                    setDialogMode(ImageEditTarget.COVER)
                    openEditorPicker(null)
                } else {
                    // context is null when the fragment is detached; the click is then ignored.
                    val context = context ?: return
                    context.showPopupMenu(getCoverImageView(),
                        menuRes = R.menu.edit_delete,
                        onMenuItemClick = {
                            return@showPopupMenu false
                        })
                }
            }
            R.id.edit_avatar_button -> {
                setDialogMode(ImageEditTarget.AVATAR)
                openEditorPicker(null)
            }

            R.id.joined_date_clickable_view -> {
                DatePickerDialog(requireContext()).apply {
                    setOnDateSetListener { datePicker, year, month, dayOfMonth ->

                    }
                }.show()
            }

            R.id.following_state_clickable_view -> {
                val context = context ?: return
                context.showPopupMenu(binding!!.followingStateEditText,
                    menuRes = R.menu.following_state,
                    gravity = Gravity.END,
                    binder = { menu, _->
                        for (i in 0 until menu.size()) {
                            val item = menu.getItem(i)
                            if (item.title.toString() == binding!!.followingStateEditText.text.toString()) {
                                item.isChecked = true
                            }
                        }
                    }, onMenuItemClick = {
                        binding!!.followingStateEditText.setText(it.title)
                        return@showPopupMenu false
                    })
            }

            R.id.account_type_clickable_view -> {
                val context = context ?: return
                context.showPopupMenu(binding!!.accountTypeEditText,
                    menuRes = R.menu.account_types,
                    gravity = Gravity.END,
                    onMenuItemClick = {
                        binding!!.accountTypeEditText.setText(it.title)
                        return@showPopupMenu false
                    })
            }

            R.id.location_color_button -> {
                var selectedColor = viewModel.currentUser.twitterProfileLocationColor
                // Two-way toggle: BLUE becomes GRAY, and any other value, including GRAY, becomes
                // BLUE.
                val newColor = when (selectedColor) {
                    TwitterProfileLocationColor.BLUE -> TwitterProfileLocationColor.GRAY
                    else -> TwitterProfileLocationColor.BLUE
                }
                viewModel.currentUser.twitterProfileLocationColor = newColor
                binding!!.locationColorButton.imageTintList = ColorStateList.valueOf(resolveColor(newColor.color))
                // Unlike the text fields, which wait for Save, the colour change is persisted
                // immediately.
                viewModel.saveProfile()
            }
        }
    }

    fun getCoverImageView(): ImageView {
        return binding!!.coverImageView
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = XProfileEditorBinding.bind(view)
        this.binding = binding
        binding.cancelButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        // The cover view is reached through getCoverImageView, which reads the same binding just
        // assigned above.
        getCoverImageView().setOnClickListener(this)
        binding.editAvatarButton.setOnClickListener(this)
        binding.joinedDateClickableView.setOnClickListener(this)
        binding.followingStateClickableView.setOnClickListener(this)
        binding.accountTypeClickableView.setOnClickListener(this)
        binding.locationColorButton.setOnClickListener(this)
        
        // The cover area takes two fifths of the screen height
        run {
            val p = binding.topLayout
            val params = p.layoutParams
            // For example, a screen height of 2000 gives a top area of 800. Without an activity,
            // the height becomes 0.
            params.height = ((activity?.screenHeight() ?: 0f) * 2f / 5f).roundedInt
            p.layoutParams = params
        }

        // Writes straight to currentUser without saving; the value is persisted by the next
        // saveProfile call.
        binding.yourProfileCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.currentUser.yourProfileUi = isChecked
        }

        // These observers are tied to viewLifecycleOwner, so they stop once the view is destroyed
        // and binding is cleared.
        viewModel.followingStateText.observe(viewLifecycleOwner) {
            updateEditText(binding.followingStateEditText, it, false)
        }
        viewModel.accountTypeText.observe(viewLifecycleOwner) {
            updateEditText(binding.accountTypeEditText, it, false)
        }
        viewModel.joinedDateText.observe(viewLifecycleOwner) {
            updateEditText(binding.joinedDateEditText, it, false)
        }

        val user = viewModel.currentUser
        val avatarBitmap = user.getAvatarBitmap()
        if (avatarBitmap != null) {
            binding.avatarImageView.setImageBitmap(avatarBitmap)
        } else {
            // Fallback avatar drawable: it uses the first character of the name, or 'Y' when the
            // name is empty, with a colour derived from the user id.
            binding.avatarImageView.setImageDrawable(AvatarDrawable((user.name.firstOrNull() ?: 'Y').toString(), null, user.id.avatarColor(), requireContext()))
        }
        // The stored cover path is passed to load as-is, even when it is null.
        binding.coverImageView.load(user.getCoverImagePath())
        binding.yourProfileCheckbox.isChecked = user.yourProfileUi
        updateEditText(binding.profileNameEditText, user.name, false)
        updateEditText(binding.bioEditText, user.bio, false)

        updateEditText(binding.usernameEditText, user.username, false)
        updateEditText(binding.categoryEditText, user.category, false)
        updateEditText(binding.locationEditText, user.location, false)
        // Restores the tint from the saved location colour, the same way the toggle in onClick
        // sets it.
        binding.locationColorButton.imageTintList = ColorStateList.valueOf(resolveColor(user.twitterProfileLocationColor.color))
        updateEditText(binding.websiteEditText, user.website, false)
        updateEditText(binding.followingEditText, user.following, false)
        updateEditText(binding.followersEditText, user.followers, false)
        updateEditText(binding.tweetsEditText, user.tweets, false)
    }

}
