/*
 * Shows a lock-screen preview. onCreate reads the LockScreenEntity from the intent and finishes at
 * once if it is missing; otherwise it builds the list and the two texts, subscribes seven
 * view-model states and asks the model to load the lock screen. Each observer wraps a
 * PreviewUpdateCallback whose kind number selects the state it applies, and it writes through the
 * two text getters and updatePreview. Tapping a text stores it as the target in the view model and
 * opens PreviewBinding, the style sheet, seeded with that text's size. onResumed sets the clock
 * each time the screen comes back.
 */
package com.ixlefen.fakemessages.screens.preview_notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityViewModelProvider;
import unnamed.BaseActivity;
import unnamed.ClickRouter;
import unnamed.DateFormats;
import unnamed.DateUtils;
import unnamed.FunctionWrapper;
import unnamed.LineMessageBinding;
import unnamed.LockScreenEntity;
import unnamed.NotificationsAdapter;
import unnamed.PreviewActivityRef;
import unnamed.PreviewBinding;
import unnamed.PreviewTextTarget;
import unnamed.PreviewUpdateCallback;

import unnamed.PreviewViewModel;
import unnamed.UiUtils;
import unnamed.ViewModelInitializer;

/**
 * Preview of a lock screen with its notifications ("lock_screen", a LockScreenEntity). Its two texts
 * (the clock and the date line) start in the lock screen's stored fonts and take fonts, sizes and
 * colours from PreviewBinding's sheet; PreviewUpdateCallback's observers apply each change and fill
 * the list. The caller gets RESULT_OK once the preview was shown.
 */
public final class PreviewNotificationActivity extends BaseActivity implements PreviewActivityRef {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int CLASS_INIT = 0;
    public static final int stableFlags = 0;

    /** recyclerView: the notifications list (a NotificationsAdapter). */
    public LineMessageBinding binding;

    /** The view model; it reads "lock_screen" from the intent extras. */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreviewViewModel.class),
            new ActivityViewModelProvider(this, 0), new ViewModelInitializer(4), new ActivityViewModelProvider(this, 1));

    /**
     * Set in onCreate; the callbacks reach both texts through getPrimaryTextView and
     * getSecondaryTextView.
     */
    private TextView primaryTextView;
    private TextView secondaryTextView;
    /**
     * Read once in onCreate and never replaced; the clock and the date line both take their values
     * from it.
     */
    private LockScreenEntity lockScreen;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before any view is built, so a missing extra ends the screen without inflating
        // anything.
        lockScreen = (LockScreenEntity) UiUtils.getParcelableExtraCompat(getIntent(), "lock_screen", LockScreenEntity.class);
        if (lockScreen == null) {
            // 0 is RESULT_CANCELED, so the caller can tell this case apart from a preview that was
            // shown, which sets -1 (RESULT_OK) at the end of onCreate.
            setResult(0);
            finish();
            return;
        }
        // Inflating with a null parent and then calling setContentView(root) lets
        // LineMessageBinding.bind work on the same root view.
        View root = getLayoutInflater().inflate(R.layout.activity_preview_notification, null);
        setContentView(root);
        binding = LineMessageBinding.bind(root);
        primaryTextView = findViewById(R.id.primary_text_view);
        secondaryTextView = findViewById(R.id.secondary_text_view);
        // The date line shows the lock screen's date (now when it has none); the clock is set in onResumed.
        secondaryTextView.setText(DateUtils.formatDate("EEEE, dd MMMM", lockScreen.date != null ? lockScreen.date : DateUtils.now()));
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the notifications observer fills it once the load posts data.
        list.setAdapter(new NotificationsAdapter());
        PreviewViewModel model = getViewModel();
        // LiveData delivers its latest value to each new observer once the activity is started, so
        // each state reaches its callback whether it was posted before or after this line.
        model.notifications.observe(this, new FunctionWrapper(0, new PreviewUpdateCallback(this, 0)));
        model.primaryFontState.observe(this, new FunctionWrapper(1, new PreviewUpdateCallback(this, 1)));
        model.primaryColorState.observe(this, new FunctionWrapper(2, new PreviewUpdateCallback(this, 2)));
        model.secondaryFontState.observe(this, new FunctionWrapper(3, new PreviewUpdateCallback(this, 3)));
        model.secondaryColorState.observe(this, new FunctionWrapper(4, new PreviewUpdateCallback(this, 4)));
        model.primarySizeState.observe(this, new FunctionWrapper(5, new PreviewUpdateCallback(this, 5)));
        model.secondarySizeState.observe(this, new FunctionWrapper(6, new PreviewUpdateCallback(this, 6)));
        // Called on every creation, including after recreation, so the model loads again even when
        // the store kept it.
        model.load(lockScreen.lockScreenId);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // The toolbar's settings control opens SettingsActivity.
        findViewById(R.id.settings_button).setOnClickListener(new ClickRouter(11, this));
        // A tap on the clock or the date line opens the style sheet for that text.
        primaryTextView.setOnClickListener(v -> {
            // The target has to be set before onItemSelected, which reads it to choose the text
            // whose size seeds the sheet.
            getViewModel().textTarget = PreviewTextTarget.PRIMARY;
            // onItemSelected ignores both of its arguments, so null is passed.
            onItemSelected(null, null);
        });
        secondaryTextView.setOnClickListener(v -> {
            getViewModel().textTarget = PreviewTextTarget.SECONDARY;
            onItemSelected(null, null);
        });
        // -1 is RESULT_OK; it is set only after the whole preview is built, so the caller sees
        // success only when the screen got this far.
        setResult(-1);
    }

    /**
     * The clock shows the lock screen's time (now when it has none) in the time settings, also back
     * from Settings; a preview closed in onCreate has none.
     */
    @Override
    public void onResumed() {
        if (lockScreen == null) {
            return;
        }
        // Without a stored time, the clock shows the moment of each resume, so it moves forward
        // between visits.
        primaryTextView.setText(DateUtils.formatDate(DateFormats.timePattern(true), lockScreen.time != null ? lockScreen.time : DateUtils.now()));
    }

    public final PreviewViewModel getViewModel() {
        // The cast is needed because the lazy is raw; the first call creates the model with
        // ViewModelInitializer(4) as its factory, and later calls return the cached one.
        return (PreviewViewModel) viewModelLazy.getValue();
    }

    /** The large text of the preview (the clock). */
    public final TextView getPrimaryTextView() {
        return primaryTextView;
    }

    /** The small text of the preview (the date line). */
    public final TextView getSecondaryTextView() {
        return secondaryTextView;
    }

    /** Lays the preview out again after a text or the list changed. */
    public final void updatePreview() {
        // The whole preview container is laid out again, not just one text, so its other children
        // are measured again around a text whose size changed.
        findViewById(R.id.preview_layout).requestLayout();
    }

    /**
     * Opens the text-style sheet for the text being edited (the view model's textTarget: 0 the
     * primary text, 1 the secondary), starting from that text's size in dp.
     */
    public final void onItemSelected(Object itemType, Object value) {
        // Ordinal 0 picks the clock; any other target picks the date line.
        TextView target = getViewModel().textTarget.ordinal() == 0 ? primaryTextView : secondaryTextView;
        Bundle arguments = new Bundle();
        // getTextSize is in pixels, so dividing by density gives dp: 96 px at density 3.0 becomes
        // 32.
        arguments.putFloat("TEXT_SIZE", target.getTextSize() / getResources().getDisplayMetrics().density);
        PreviewBinding sheet = new PreviewBinding();
        sheet.setArguments(arguments);
        // Each tap shows a new sheet under the same tag.
        sheet.show(getSupportFragmentManager(), "PreviewBinding");
    }
}
