/*
 * Builds the preview screen by hand. onCreateView finds the views and adds a hidden suggestion
 * keyboard. onViewCreated wires the buttons and live-data observers to numbered PreviewCallback
 * steps and starts startPreview in the view's lifecycle scope. Each update method empties one
 * container and rebuilds its child from the view model, so calling it again replaces the view
 * rather than stacking another. Screenshots are drawn from parentLayout into a bitmap, and
 * exportPreview writes the cached one to MediaStore as a PNG.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.StatusBarModel;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One story's chat as the chosen app draws it, hosted by PreviewActivity: the app's status bar,
 * header and footer around the message list, over the story's background. The view model
 * (StoryChatViewModel) reads the activity's extras (KEY_STORY_ID, KEY_APP, KEY_STATUS_BAR,
 * KEY_CUSTOM_THEME) from this fragment's arguments; PreviewCallback's observers redraw the parts
 * when the story, its messages or the chosen ratio change.
 */
public final class PreviewFragment extends FontColorFragment implements ChatScreenListener, SuggestionBarListener {
    /**
     * Filled by the first getViewModel call and reused afterwards. It outlives onDestroyView,
     * unlike the view fields cleared there.
     */
    private StoryChatViewModel viewModel;
    /**
     * Rebuilt by updateMessageList and nulled in onDestroyView, so it is null before the list is
     * first drawn and after the view goes.
     */
    public MessageListAdapter messageAdapter;
    private WatermarkView watermarkView;

    public View parentLayout;
    public RecyclerView recyclerView;
    public FrameLayout statusBarContainer;
    public FrameLayout headerContainer;
    public FrameLayout footerContainer;
    /** The app's header view, or null for an app without one. */
    public View headerView;
    /** The app's footer view, or null for an app without one. */
    public View footerView;
    public KeyboardSuggestionBar keyboardView;
    public ImageView themeBackgroundImageView;
    public PinnedMessageView pinnedMessageView;
    public View topBlurView;
    public View bottomBlurView;
    public View controlLayout;
    public ImageButton playButton;
    public Button deviceButton;
    public FloatingActionButton takeScreenshotFAB;
    /** The screenshot waiting for the storage permission before it is saved. */
    public Bitmap cachedBitmap;
    /** Asks for the storage permission below API 29; a grant saves the waiting screenshot. */
    public final ActivityResultLauncher<String> pickerLauncher;

    public PreviewFragment() {
        super(R.layout.fragment_preview);
        // Registered in the constructor because a launcher must be registered before the fragment
        // is created. A grant saves through exportPreview, which does nothing when cachedBitmap is
        // null.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                exportPreview();
            } else {
                showToast(R.string.write_photos_access_required);
            }
        });
    }

    /** The same view model; the dialog listeners (DialogClickListener2) reach it under this name. */
    public StoryChatViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public StoryChatViewModel getViewModel() {
        // Using the fragment's own store scopes the model to this fragment, not to the activity.
        // The provider returns the stored instance when one exists, and the null check limits the
        // lookup to once per fragment object.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getViewModelStore(), StoryChatViewModel.FACTORY,
                    getDefaultViewModelCreationExtras()).get(StoryChatViewModel.class);
        }
        return viewModel;
    }

    @Override
    public WatermarkView getWatermarkView() {
        return watermarkView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This override inflates the layout itself and does not call super.onCreateView, so the
        // view returned here is the fragment's view.
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        parentLayout = view.findViewById(R.id.parent_layout);
        themeBackgroundImageView = view.findViewById(R.id.theme_background_image_view);
        statusBarContainer = view.findViewById(R.id.status_bar_container);
        headerContainer = view.findViewById(R.id.header_container);
        footerContainer = view.findViewById(R.id.footer_container);
        recyclerView = view.findViewById(R.id.recycler_view);
        topBlurView = view.findViewById(R.id.top_blur_view);
        bottomBlurView = view.findViewById(R.id.bottom_blur_view);
        pinnedMessageView = view.findViewById(R.id.pinned_message_view);
        watermarkView = view.findViewById(R.id.watermark_view);
        controlLayout = view.findViewById(R.id.control_layout);
        playButton = view.findViewById(R.id.play_button);
        deviceButton = view.findViewById(R.id.device_button);
        takeScreenshotFAB = view.findViewById(R.id.take_screenshot_fab);
        // The keyboard is built in code, not in the layout. It stays hidden until
        // updateKeyboardView reads the preference, and it gets this fragment as its listener
        // before it is added to keyboard_container.
        keyboardView = new KeyboardSuggestionBar(inflater.getContext());
        keyboardView.setListener(this);
        keyboardView.setVisibility(View.GONE);
        ((ViewGroup) view.findViewById(R.id.keyboard_container)).addView(keyboardView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The tap takes the screenshot right away and hands PreviewCallback step 0 the bitmap,
        // which is null when the layout has no size yet.
        takeScreenshotFAB.setOnClickListener(v -> new PreviewCallback(this, 0).invoke(takeScreenshot()));
        // Each emission builds a new PreviewCallback with a fixed step: 13 for the ratio, 7 for
        // the messages, 12 for playback and 9 for the played index. These observers are tied to
        // the view lifecycle, so they stop with the view.
        getViewModel().ratioState.observe(getViewLifecycleOwner(), value -> new PreviewCallback(this, 13).invoke(value));
        getViewModel().storiesState.observe(getViewLifecycleOwner(), value -> new PreviewCallback(this, 7).invoke(value));
        // The play button starts and stops the playback, which shows the messages one by one.
        playButton.setOnClickListener(v -> getViewModel().isPlaying.setValue(!Boolean.TRUE.equals(getViewModel().isPlaying.getValue())));
        getViewModel().isPlaying.observe(getViewLifecycleOwner(), value -> new PreviewCallback(this, 12).invoke(value));
        getViewModel().getPlayingIndex().observe(getViewLifecycleOwner(), value -> new PreviewCallback(this, 9).invoke(value));
        // The parts are drawn once the story has loaded; then its state, messages, blur and error
        // states are observed each time the view starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) ->
                        PreviewStartKt.startPreview(this, (Continuation) continuation));
    }

    @Override
    public void onDestroyView() {
        // Only the adapter and the two views built here are nulled. The fields from onCreateView
        // keep the old views until the next onCreateView replaces them, and getExtraTopPadding
        // returns 0 from now on.
        super.onDestroyView();
        messageAdapter = null;
        headerView = null;
        footerView = null;
    }

    public void showToast(int messageRes) {
        // requireContext throws once the fragment is detached, so this may be called only while it
        // is attached.
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show();
    }

    /** The scene as it is drawn now, or null before it is laid out. */
    public Bitmap takeScreenshot() {
        // createBitmap throws for a zero size, hence the early null for an unmeasured layout. For
        // example, a 1080 by 2340 layout gives an ARGB_8888 bitmap of about 10 MB (1080 × 2340 × 4
        // bytes).
        if (parentLayout.getWidth() == 0 || parentLayout.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(parentLayout.getWidth(), parentLayout.getHeight(), Bitmap.Config.ARGB_8888);
        parentLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the screenshot taken last to the shared pictures as a PNG. */
    public void exportPreview() {
        // Reads and clears cachedBitmap first, so each screenshot is saved at most once and a
        // second call does nothing.
        Bitmap bitmap = cachedBitmap;
        if (bitmap == null) {
            return;
        }
        cachedBitmap = null;
        ContentResolver resolver = requireContext().getContentResolver();
        ContentValues values = new ContentValues();
        // The name is preview_ followed by the millisecond clock and .png, so two saves within the
        // same second still get different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "preview_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns null when MediaStore gives no row. In that case nothing is written and
        // the failure toast shows.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            // try-with-resources closes the stream on every path. A null stream counts as a
            // failure, and compress reports success (its quality of 100 has no effect for PNG).
            try (OutputStream out = resolver.openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        showToast(saved ? R.string.saved : R.string.something_went_wrong);
    }

    // The parts of the screen, redrawn from the story.

    public void updateStatusBar() {
        IOSStatusBar type = getViewModel().statusBar;
        // The container is emptied before the type is checked, so switching to NONE removes the
        // old bar as well as hiding the container.
        statusBarContainer.removeAllViews();
        if (type == IOSStatusBar.NONE) {
            statusBarContainer.setVisibility(View.GONE);
            return;
        }
        // A new bar is built on every call instead of reusing the old one, with null attributes
        // because it is made in code.
        DynamicIslandStatusBar statusBar = new DynamicIslandStatusBar(requireContext(), null);
        statusBar.setStatusBarType(type);
        // The time and battery come from the user's settings, as on the other screens' status bars.
        statusBar.updateModel(new StatusBarModel(requireContext()));
        statusBarContainer.addView(statusBar);
        statusBarContainer.setVisibility(View.VISIBLE);
    }

    public void updateHeaderView() {
        StoryChatViewModel model = getViewModel();
        MessageApp app = model.app;
        // Title, avatar and subtitle are read once and passed to whichever header the app gets.
        // The avatar is null when there is no other member or that member has no avatar path.
        String title = model.getMemberNames();
        TwitterUser other = model.findOtherMember();
        String avatar = other != null ? other.avatarPath : null;
        String subtitle = model.getSubtitle(requireContext());
        View header;
        // An app with no case leaves header null, so the container ends up empty. A null app makes
        // the enum switch throw NullPointerException.
        switch (app) {
            case WHATSAPP: {
                WhatsAppHeaderView view = new WhatsAppHeaderView(requireContext());
                view.bindChat(title, avatar, subtitle, this);
                header = view;
                break;
            }
            case MESSENGER: {
                HeaderView2 view = new HeaderView2(requireContext());
                view.bind(title, subtitle, avatar, this);
                header = view;
                break;
            }
            case INSTAGRAM: {
                InstagramHeaderView view = new InstagramHeaderView(requireContext());
                // This header also shows whether the other member has stories; a missing member
                // counts as having none.
                view.bind(title, other != null && other.hasStories, subtitle, avatar, this);
                header = view;
                break;
            }
            case X: {
                HeaderView view = new HeaderView(requireContext());
                // This header takes a list of avatars: one entry when the other member has an
                // avatar, and an empty list otherwise.
                List<String> avatars = new ArrayList<>();
                if (avatar != null) {
                    avatars.add(avatar);
                }
                view.setHeader(this, title, avatars, other != null && other.deprecatedIsVerified);
                header = view;
                break;
            }
            case TWITTER: {
                TwitterHeaderView view = new TwitterHeaderView(requireContext());
                view.bind(title, other != null && other.deprecatedIsVerified, avatar, this);
                header = view;
                break;
            }
            case MESSAGES: {
                MessagesHeaderView view = new MessagesHeaderView(requireContext());
                // This header gets a copy of getStories() plus false, so its changes stay off the
                // view model's list.
                view.bind(this, title, new ArrayList<>(model.getStories()), false);
                header = view;
                break;
            }
            case KAKAOTALK: {
                KakaoHeaderView view = new KakaoHeaderView(requireContext());
                view.setHeaderData(title, model.getStories().size(), this);
                header = view;
                break;
            }
            case LINE: {
                LineHeaderView view = new LineHeaderView(requireContext());
                view.bind(title, this);
                header = view;
                break;
            }
            case TINDER: {
                TinderHeaderView view = new TinderHeaderView(requireContext());
                // This header has no bind call here. The title is set on its view directly, and
                // the listener is held through a WeakReference, so that reference alone does not
                // keep the fragment alive.
                view.titleView.setText(title);
                view.weakListener = new WeakReference<>(this);
                header = view;
                break;
            }
            default:
                header = null;
                break;
        }
        // The old header is removed even when the new one is null. headerView is set before the
        // add, so getExtraTopPadding reads the new header, which has height 0 until it is laid
        // out.
        headerContainer.removeAllViews();
        headerView = header;
        if (header != null) {
            headerContainer.addView(header);
        }
    }

    public void updateFooterView() {
        MessageApp app = getViewModel().app;
        View footer;
        // Unlike the headers, each footer needs only a context. Apps without a case get no footer.
        switch (app) {
            case WHATSAPP:
                footer = new WhatsAppFooterView(requireContext());
                break;
            case MESSENGER:
                footer = new MessengerFooterView(requireContext());
                break;
            case INSTAGRAM:
                footer = new InstagramFooterView(requireContext());
                break;
            case X:
                footer = new XFooterView(requireContext());
                break;
            case TWITTER:
                footer = new TwitterFooterView(requireContext());
                break;
            case MESSAGES:
                footer = new MessagesFooterView(requireContext());
                break;
            case KAKAOTALK:
                footer = new KakaoFooterView(requireContext());
                break;
            case LINE:
                footer = new LineFooterView(requireContext());
                break;
            case TINDER:
                footer = new TinderFooterView(requireContext());
                break;
            default:
                footer = null;
                break;
        }
        // Only footers that implement FooterableView get this fragment as their listener.
        // instanceof is false for null, so a missing footer skips this.
        if (footer instanceof FooterableView) {
            ((FooterableView) footer).setListener(this);
        }
        footerContainer.removeAllViews();
        footerView = footer;
        if (footer != null) {
            footerContainer.addView(footer);
        }
    }

    /** The story's theme background (a custom theme of an app that has themes), else the app's default wallpaper. */
    public void updateBackgroundView() {
        StoryChatViewModel model = getViewModel();
        // Both conditions must hold: a custom theme on an app without theme support still gets the
        // app's default wallpaper.
        boolean themed = model.customTheme && model.app.supportChangeTheme();
        if (themed) {
            updateTheme();
        } else {
            themeBackgroundImageView.setImageDrawable(model.app.getDefaultWallpaper(requireContext()));
            themeBackgroundImageView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the theme background once the list is laid out (PreviewCallback waits for that). */
    public void updateTheme() {
        themeBackgroundImageView.setVisibility(View.VISIBLE);
    }

    public void updateMessageList() {
        StoryChatViewModel model = getViewModel();
        // The bubbles use no size offsets until the common settings are read (MessageStyle2).
        MessageStyle2 style = new MessageStyle2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, model.statusBar, TextStyle.NORMAL);
        // A new adapter is built on every call, with copies of the stories, an empty second list
        // and this fragment in both listener positions. The old adapter is replaced, not updated.
        messageAdapter = new MessageListAdapter(requireContext(), model.app, model.getStoryEntity(), false,
                new ArrayList<>(model.getStories()), new ArrayList<>(), style, this, this, false);
        recyclerView.setAdapter(messageAdapter);
        // The current messages are submitted at once so the list is not blank until the next
        // storiesState emission. A null value leaves it empty.
        List<Message2> messages = model.storiesState.getValue();
        if (messages != null) {
            messageAdapter.submitList(messages);
        }
    }

    /** The suggestion keyboard shows when the "show_keyboard_view" preference is on. */
    public void updateKeyboardView() {
        // A null preferences object counts as off, as does a missing key, so in both cases the
        // keyboard stays hidden.
        boolean show = AbstractValueEncoder.preferences != null
                && AbstractValueEncoder.preferences.getBoolean("show_keyboard_view", false);
        keyboardView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateTitleBar() {
        updateHeaderView();
    }

    public void updatePinnedMessage() {
        pinnedMessageView.bringToFront();
    }

    public void updateTopBlurView(boolean visible) {
        topBlurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateBottomBlurView(boolean visible) {
        bottomBlurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ChatScreenListener

    @Override
    public void handleHeaderAction(HeaderAction action) {
        // Only BACK is handled, and it finishes the hosting activity. Other actions, or a fragment
        // with no activity, do nothing.
        if (action == HeaderAction.BACK) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public Integer getAccentColor() {
        TwitterUser me = getViewModel().findSelectedMember();
        return me != null ? me.id : null;
    }

    @Override
    public FontSpec getReactionState() {
        return null;
    }

    @Override
    public int getExtraTopPadding() {
        // Returns the header's laid-out height, for example 56 px gives 56. It returns 0 with no
        // header or before layout.
        return headerView != null ? headerView.getHeight() : 0;
    }

    @Override
    public void updateScreenBlurView(boolean visible) {
        // One flag drives both blur views, so they are always shown or hidden together.
        updateTopBlurView(visible);
        updateBottomBlurView(visible);
    }

    @Override
    public void onFooterActionClick(FooterAction action, View view) {
    }

    @Override
    public void updateViews(View bubbleView, View avatarView) {
    }

    @Override
    public void layoutViews(View bubbleView, View avatarView) {
    }
}
