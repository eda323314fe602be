/*
 * Shows the device's images in a paged three-column grid. When the user picks one, the picked
 * string goes back to the caller as a "result" extra with result code -1, and the activity
 * finishes. Read access to external storage controls loading. onResume checks it, resets paging
 * and loads from the start when it is granted, and otherwise asks for it under request code 36 or
 * shows the no-permission layout. onRequestPermissionsResult loads once the grant arrives. A
 * scroll listener pulls further pages from the view model, but only while permissionRequested is
 * false. Two static helpers store and read a boolean flag in shared preferences.
 */
package com.ixlefen.fakemessages.screens.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.MenuButtonClickListener;

import base.BaseActivity;
import base.GridSpanSizeLookup;
import base.LoadMoreAdapter;
import base.LoadMoreScrollListener;

import com.ixlefen.fakemessages.R;

import gallery.GalleryAdapter;
import gallery.GalleryViewModel;
import gallery.ItemRemovalPredicate;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.AllowPermissionClickListener;

import observers.ObserverWrapper;

public final class GalleryActivity extends BaseActivity {

    /**
     * Value written to the view model's offset when paging restarts in onResume.
     */
    public static final int ZERO_VALUE = 0;

    public GalleryViewModel viewModel;
    public GalleryAdapter adapter;

    public RecyclerView recyclerView;
    public RelativeLayout noPermissionLayout;

    /**
     * Set on the first pass through the guarded block in onResume. After that, the block runs
     * again only when permissionRequested is true and access has since been granted.
     */
    public boolean permissionChecked;
    /**
     * Marks that access was refused, either by a denied request result or by the rationale case in
     * onResume. While it is true, scroll paging does nothing and a denied onResume asks again. It
     * is cleared when onResume loads after a grant.
     */
    public boolean permissionRequested;

    /**
     * Reads from a preferences file whose name matches the key, in private mode. It returns false
     * until setDefaultGalleryPicker has written a value.
     */
    public static final boolean isDefaultGalleryPicker(Activity activity) {
        return activity.getSharedPreferences("USE_DEFAULT_GALLERY_PICKER", 0).getBoolean("USE_DEFAULT_GALLERY_PICKER", false);
    }

    public static final void setDefaultGalleryPicker(Activity activity, boolean z) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read sees the new value.
        SharedPreferences.Editor edit = activity.getSharedPreferences("USE_DEFAULT_GALLERY_PICKER", 0).edit();
        edit.putBoolean("USE_DEFAULT_GALLERY_PICKER", z);
        edit.apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_gallery);
        baseFeatureEnabled = false;
        if (!GalleryViewModel.class.isAssignableFrom(GalleryViewModel.class)) {
            throw rethrow(new IllegalAccessException("Unknown ViewModel class"));
        }
        this.viewModel = new GalleryViewModel();
        ((ImageButton) findViewById(R.id.back_button)).setOnClickListener(new MenuButtonClickListener(this, 1));

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.no_permission_layout);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "findViewById(R.id.no_permission_layout)");
        this.noPermissionLayout = relativeLayout;
        // 4 is View.INVISIBLE. The layout stays hidden until onResume finds that access is denied.
        relativeLayout.setVisibility(4);

        ((Button) findViewById(R.id.allow_permission_button)).setOnClickListener(
                new AllowPermissionClickListener(this, 2));

        View findViewById = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;

        GalleryViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            viewModel3.images.observe(this, new ObserverWrapper(this, 6));

            this.adapter = new GalleryAdapter(this, 1);

            // Three columns. The same manager is later given the span lookup and the scroll
            // listener, so all three share one layout state.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(gridLayoutManager);

                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(this.adapter);

                    GalleryAdapter galleryAdapter = this.adapter;
                    if (galleryAdapter != null) {
                        // Packs the selected string into a "result" extra. It sets result code -1,
                        // which is Activity.RESULT_OK, and then closes this screen.
                        galleryAdapter.onImageSelectedListener = new GalleryAdapter.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(String result) {
                                Intrinsics.checkNotNullParameter(result, "result");
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("result", result);
                                intent.putExtras(bundle);
                                setResult(-1, intent);
                                finish();
                            }
                        };
                    }

                    if (galleryAdapter != null) {
                        RecyclerView recyclerView4 = this.recyclerView;
                        if (recyclerView4 != null) {
                            // Load-more callback called by the scroll listener. When access has
                            // not been refused, it asks the view model for more images with true,
                            // whereas the two post-grant loads pass false. In every case it
                            // returns Unit.
                            class LoadMoreCallback extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    if (!permissionRequested) {
                                        GalleryViewModel viewModel2 = viewModel;
                                        if (viewModel2 != null) {
                                            viewModel2.loadImages(GalleryActivity.this, true);
                                            return Unit.INSTANCE;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    return Unit.INSTANCE;
                                }

                                LoadMoreCallback() {
                                    super(0);
                                }
                            }
                            LoadMoreCallback loadMoreCallback = new LoadMoreCallback();
                            // Paging is switched on and the loading flag cleared before the span
                            // lookup and scroll listener are attached, since both receive this
                            // adapter.
                            galleryAdapter.loadMoreEnabled = true;
                            galleryAdapter.loading = false;
                            gridLayoutManager.setSpanSizeLookup(
                                    new GridSpanSizeLookup((LoadMoreAdapter) galleryAdapter, gridLayoutManager));
                            recyclerView4.addOnScrollListener(
                                    new LoadMoreScrollListener(gridLayoutManager, (LoadMoreAdapter) galleryAdapter, loadMoreCallback));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    }
                    GalleryAdapter galleryAdapter2 = this.adapter;
                    if (galleryAdapter2 != null) {
                        // Appends a null entry to the adapter's items. Its last row is the one
                        // that onResume later redraws after setting the loading flag.
                        galleryAdapter2.items.add(null);
                        galleryAdapter2.notifyItemInserted(galleryAdapter2.getItemCount());
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Reacts only to request code 36 when the storage permission was among those asked. It
        // checks the current grant state rather than reading grantResults. If access is now
        // granted it loads images; if not, it marks access as refused so that the next denied
        // onResume asks again.
        if (i == 36 && ArraysKt.contains(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                GalleryViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.loadImages(this, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                this.permissionRequested = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume, and again on a later resume once access refused earlier has
        // been granted.
        if (!this.permissionChecked || (this.permissionRequested && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            // Set before anything else, so a denial or an early return below still counts as the
            // first check having been done.
            this.permissionChecked = true;
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            String str = "viewModel";
            // Granted. The paging state is reset and images are loaded from the start.
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                GalleryViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The paging state is reset: the cursor is moved to its first row and then
                    // dropped, and the offset returns to 0, so the next load starts from the first
                    // image.
                    Cursor cursor = viewModel2.cursor;
                    if (cursor != null) {
                        cursor.moveToFirst();
                    }
                    viewModel2.cursor = null;
                    viewModel2.offset = ZERO_VALUE;
                    GalleryAdapter galleryAdapter = this.adapter;
                    if (galleryAdapter != null) {
                        // Drops every item that ItemRemovalPredicate matches. One
                        // notifyDataSetChanged then redraws the whole grid.
                        CollectionsKt.removeAll(galleryAdapter.items, ItemRemovalPredicate.INSTANCE);
                        galleryAdapter.notifyDataSetChanged();
                    }
                    GalleryAdapter galleryAdapter2 = this.adapter;
                    if (galleryAdapter2 != null) {
                        // Turns on the loading flag and redraws only the last position, where the
                        // appended null entry sits when it is last in the list.
                        galleryAdapter2.loading = true;
                        galleryAdapter2.notifyItemChanged(galleryAdapter2.getItemCount() - 1);
                    }
                    RelativeLayout relativeLayout = this.noPermissionLayout;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.INVISIBLE);
                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            // Clearing the refusal flag here re-enables the load-more callback for
                            // later scrolling.
                            this.permissionRequested = false;
                            GalleryViewModel viewModel3 = this.viewModel;
                            if (viewModel3 != null) {
                                viewModel3.loadImages(this, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else {
                            // When the system says a rationale should be shown, no request is
                            // made. Access is only marked as refused, so a later resume can retry.
                            if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                                this.permissionRequested = true;
                                return;
                            }
                            String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE"};
                            int i = 36;
                            ActivityCompat.requestPermissions(this, strArr, i);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noPermissionLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else if (checkSelfPermission != 0) {
                if (this.permissionRequested) {
                    String[] strArr2 = {"android.permission.READ_EXTERNAL_STORAGE"};
                    Activity activity = this;
                    int i2 = 36;
                    ActivityCompat.requestPermissions(activity, strArr2, i2);
                    return;
                }
                RelativeLayout relativeLayout2 = this.noPermissionLayout;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noPermissionLayout");
                    throw null;
                }
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type lets a caller write "throw rethrow(...)" so
        // the compiler sees the statement as terminating.
        throw (T) thrown;
    }
}
