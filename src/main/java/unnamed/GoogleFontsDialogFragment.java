/*
 * Shows a bottom-sheet font picker whose list, search field and category, filter and sort controls
 * are driven by an activity-scoped FontViewModel. onCreate starts the font fetch, onViewCreated
 * binds the layout's views into an AvatarBinding and wires the tappable controls to onClick, and
 * onResume attaches LiveData observers whose FontsStateCallback instances handle each field's
 * changes. Clicks open popup menus whose choices go to MenuItemClickHandler3, or post
 * SearchFieldAction tasks to the search field. The binding is shared state that exists only from
 * onViewCreated to onDestroyView, so the getters, onStart, onResume and onClick all rely on that
 * window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;

import java.util.List;

/**
 * Implements View.OnClickListener itself so a single onClick dispatches by view ID for all five
 * tappable controls.
 */
public final class GoogleFontsDialogFragment extends
		BottomSheetDialogFragment implements View.OnClickListener {

	/**
	 * Holds the views found in onViewCreated; null before that and again after onDestroyView.
	 */
	public AvatarBinding binding;
	/**
	 * Obtained through the activity's ViewModelProvider, so it is the activity-scoped instance and
	 * outlives this fragment's views.
	 */
	public FontViewModel viewModel;
	public FontLoadListener adapter;

	/**
	 * Passing the layout ID lets the base fragment inflate fragment_google_fonts itself in
	 * onCreateView.
	 */
	public GoogleFontsDialogFragment() {
		super(R.layout.fragment_google_fonts);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(
				requireActivity()).get(FontViewModel.class);
		// Fetching starts on each fragment creation, before any view exists; results reach the
		// views only through the observers added in onResume.
		viewModel.fetchFonts();
	}

	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		var dialog = super.onCreateDialog(savedInstanceState);
		var window = dialog.getWindow();
		if (window != null) {
			// Stays 0 if any metrics lookup returns null, which leaves the background layer with
			// no top inset.
			var displayHeight = 0;
			// API 30 and later read the window's current bounds; older versions fall back to the
			// deprecated Display metrics.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				var windowManager = window.getWindowManager();
				if (windowManager != null) {
					var windowMetrics = windowManager.getCurrentWindowMetrics();
					if (windowMetrics != null) {
						var maximumWindowSize = windowMetrics.getBounds();
						if (maximumWindowSize != null) {
							displayHeight = maximumWindowSize.height();
						}
					}
				}
			} else {
				@SuppressWarnings("deprecation")
				var displayMetrics = new DisplayMetrics();
				window.getWindowManager().getDefaultDisplay()
						.getMetrics(displayMetrics);
				displayHeight = displayMetrics.heightPixels;
			}

			// Layer 0 is a GradientDrawable with no shape or color set; layer 1 is the solid
			// system-background rectangle.
			var strokeDrawable = new GradientDrawable();
			var backgroundDrawable = new GradientDrawable();
			backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
			backgroundDrawable.setColor(
					requireContext().getColor(R.color.gf_systemBackground));

			var layerDrawable = new LayerDrawable(
					new Drawable[]{strokeDrawable, backgroundDrawable}
			);
			// Layer 1 starts displayHeight pixels below the window's top: with a 2400 px display
			// the colored rectangle begins at y = 2400, so the window area above it shows only
			// layer 0.
			layerDrawable.setLayerInsetTop(1, displayHeight);
			window.setBackgroundDrawable(layerDrawable);
		}

		return dialog;
	}

	@Override
	public void onViewCreated(@NonNull View view,
							  @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Look up the layout's views; the first missing one is reported
		var missingId = R.id.cancel_button;
		// Each lookup runs only if the previous one succeeded, and missingId is updated just
		// before it, so when a lookup returns null the fall-through to ErrorHelper.fail names that
		// ID.
		var cancelButton = (Button) ViewFinder.findChildViewById(R.id.cancel_button, view);
		if (cancelButton != null) {
			missingId = R.id.category_layout;
			var categoryLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.category_layout, view);
			if (categoryLayout != null) {
				missingId = R.id.category_text_view;
				var categoryTextView = (TextView) ViewFinder.findChildViewById(R.id.category_text_view, view);
				if (categoryTextView != null) {
					missingId = R.id.clear_button;
					var clearButton = (ImageButton) ViewFinder.findChildViewById(R.id.clear_button, view);
					if (clearButton != null) {
						missingId = R.id.filter_button;
						var filterButton = (Button) ViewFinder.findChildViewById(R.id.filter_button, view);
						if (filterButton != null) {
							missingId = R.id.progress_bar;
							var progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, view);
							if (progressBar != null) {
								missingId = R.id.recycler_view;
								var recyclerViewFound = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
								if (recyclerViewFound != null) {
									missingId = R.id.search_edit_text;
									var searchEditText = (EditText) ViewFinder.findChildViewById(R.id.search_edit_text, view);
									if (searchEditText != null) {
										missingId = R.id.sort_button;
										var sortButton = (Button) ViewFinder.findChildViewById(R.id.sort_button, view);
										if (sortButton != null) {
											var newBinding = new AvatarBinding();
											// The root of fragment_google_fonts must be a
											// LinearLayout, or this cast throws
											// ClassCastException.
											newBinding.rootLayout = (LinearLayout) view;
											newBinding.cancelButton = cancelButton;
											newBinding.categoryLayout = categoryLayout;
											newBinding.categoryTextView = categoryTextView;
											newBinding.clearButton = clearButton;
											newBinding.filterButton = filterButton;
											newBinding.progressBar = progressBar;
											newBinding.recyclerView = recyclerViewFound;
											newBinding.searchEditText = searchEditText;
											newBinding.sortButton = sortButton;
											binding = newBinding;

											// All five tappable controls share this fragment as
											// listener; onClick tells them apart by view ID.
											categoryTextView.setOnClickListener(this);
											// The clear button below is made INVISIBLE rather than
											// GONE, so it keeps its layout space until shown.
											getFilterButton().setOnClickListener(this);
											((Button) binding.sortButton).setOnClickListener(this);
											((Button) binding.cancelButton).setVisibility(View.GONE);
											((Button) binding.cancelButton).setOnClickListener(this);
											((ImageButton) binding.clearButton).setVisibility(View.INVISIBLE);
											((ImageButton) binding.clearButton).setOnClickListener(this);
											// The cancel button starts GONE and is visible only
											// while the search field has focus.
											getSearchEditText().setOnFocusChangeListener((v, hasFocus) -> {
												if (hasFocus) {
													((Button) binding.cancelButton).setVisibility(View.VISIBLE);
												} else {
													((Button) binding.cancelButton).setVisibility(View.GONE);
												}
											});
											getSearchEditText().addTextChangedListener(new SearchTextWatcher(0, this));

											// Recycler view
											var recyclerView = (RecyclerView) binding.recyclerView;
											var layoutManager = new LinearLayoutManager(recyclerView.getContext());
											recyclerView.setLayoutManager(layoutManager);

											// If gf_divider can't be loaded, the decoration keeps
											// its default divider; otherwise the divider is inset
											// on the left by gf_large_margin pixels.
											var insetDivider =
													new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
											var divider = ResourcesCompat.getDrawable(recyclerView.getResources(),
													R.drawable.gf_divider, null);
											if (divider != null) {
												var margin = recyclerView.getResources().getDimensionPixelOffset(
														R.dimen.gf_large_margin);
												insetDivider.setDrawable(new InsetDrawable(divider, margin, 0, 0, 0));
											}

											recyclerView.addItemDecoration(insetDivider);
											recyclerView.setAdapter(new FontsAdapter(this));
											// Dragging the list drops the search field's focus, as BaseActivity does for list views.
											recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
												@Override
												public void onScrollStateChanged(@NonNull RecyclerView list, int newState) {
													if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
														getSearchEditText().clearFocus();
													}
												}
											});
											// Returning here skips the failure report below, so it
											// runs only when a lookup failed.
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric ID into its package:type/name form, such as
		// package:id/sort_button.
		ErrorHelper.fail("Missing required view with ID: "
				.concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding releases the destroyed view tree; the ViewModel and its data
		// survive for the next view.
		binding = null;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Set the bottom sheet's minimum height
		var displayFrame = new Rect();
		// Uses the visible frame of the activity's decor view and sets the root's minimum height
		// to 72% of it: a 2000 px frame gives (int) 1440.0 = 1440 px.
		requireActivity().getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(displayFrame);
		var displayHeight = displayFrame.height();
		((LinearLayout) binding.rootLayout).setMinimumHeight((int) (displayHeight * 0.72f));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Observers are added in onResume with the view lifecycle owner, replacing the set from
		// any earlier resume of the same view; each callback is picked by the index passed to
		// FontsStateCallback (0 to 5).
		viewModel.familyName.removeObservers(getViewLifecycleOwner());
		viewModel.familyFonts.removeObservers(getViewLifecycleOwner());
		viewModel.loadError.removeObservers(getViewLifecycleOwner());
		viewModel.loading.removeObservers(getViewLifecycleOwner());
		viewModel.selectedCategory.removeObservers(getViewLifecycleOwner());
		viewModel.selectedSort.removeObservers(getViewLifecycleOwner());
		// Each LiveData gets its own ObserverAdapter wrapping a FontsStateCallback, so a change to
		// one field triggers only that callback.
		viewModel.familyName.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 0)));
		viewModel.familyFonts.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 1)));
		viewModel.loadError.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 2)));
		viewModel.loading.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 3)));
		viewModel.selectedCategory.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 4)));
		viewModel.selectedSort.observe(getViewLifecycleOwner(),
				new ObserverAdapter(8, new FontsStateCallback(this, 5)));
	}

	/**
	 * Valid only while a view exists; if assertions are off, a null binding surfaces as a
	 * NullPointerException on the field access.
	 */
	public final Button getFilterButton() {
		assert binding != null;
		return (Button) binding.filterButton;
	}

	public final EditText getSearchEditText() {
		assert binding != null;
		return (EditText) binding.searchEditText;
	}

	@Override
	public void onClick(View v) {
		// Boxed so a null view yields a null ID; each comparison below checks for null before
		// unboxing.
		var id = v != null ? v.getId() : null;

		// Dispatch order: IDs other than the category and cancel controls are matched against
		// clear, filter and sort; cancel is handled by the middle else and the category control by
		// the outer else.
		if (id == null || id != R.id.category_text_view) {
			if (id == null || id != R.id.cancel_button) {
				if (id != null && id == R.id.clear_button) {
					// Clearing is posted to the search field's message queue as SearchFieldAction
					// 0 rather than done inline.
					getSearchEditText().post(new SearchFieldAction(this, 0));
				} else if (id != null && id == R.id.filter_button) {
					var context = requireContext();
					var filterButton = getFilterButton();
					var popupMenu = new PopupMenu(context, filterButton, 0);

					// Each item ID equals its category's index in FontCategory.categories.
					var index = 0;
					for (var c : FontCategory.categories) {
						popupMenu.getMenu().add(0, index, 0, c.getTitle());
						index++;
					}

					// The current category, if one is set, is looked up by index and that menu
					// item is colored with gf_systemRed.
					var filterSelection = viewModel.selectedCategory
							.getValue();
					if (filterSelection != null) {
						var selectedCategoryIndex = FontCategory.categories
								.indexOf(filterSelection);
						MediaViewHelper.setItemColor(popupMenu.getMenu(),
								selectedCategoryIndex,
								getResources().getColor(R.color.gf_systemRed,
										null));
					}

					popupMenu.show();
					// Handler 0 receives filter choices; the sort and category menus use 1 and 2.
					popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler3(this, 0));
				} else if (id != null && id == R.id.sort_button) {
					var context = requireContext();
					var sortButton = (Button) binding.sortButton;
					var popupMenu = new PopupMenu(context, sortButton, 0);
					// Sort items come from the gf_menu_sort resource rather than being built in
					// code.
					popupMenu.inflate(R.menu.gf_menu_sort);

					// Set selected sort item
					var sortSelection = (SortOption2) viewModel.selectedSort.getValue();
					if (sortSelection != null) {
						// The sort option's position field is passed as the item index to color,
						// so it follows the order of items in gf_menu_sort.
						var selectedCategoryIndex = sortSelection.position;
						MediaViewHelper.setItemColor(popupMenu.getMenu(),
								selectedCategoryIndex,
								getResources().getColor(R.color.gf_systemRed,
										null));

						popupMenu.show();
						popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler3(this, 1));
					}
				}
			} else {
				// Cancel posts SearchFieldAction 1 to the field, then hides the keyboard using the
				// field's window token; if the activity is gone or the service is not an
				// InputMethodManager, the keyboard is left as is.
				getSearchEditText().post(new SearchFieldAction(this, 1));

				// Hide keyboard
				var activity = getActivity();
				var systemService = activity != null ?
						activity.getSystemService(
								Context.INPUT_METHOD_SERVICE) : null;
				if (systemService instanceof InputMethodManager)
					((InputMethodManager) systemService).hideSoftInputFromWindow(
							getSearchEditText().getWindowToken(), 0);
			}
		} else {
			var context = requireContext();
			var categoryTextView = (TextView) binding.categoryTextView;
			var popupMenu = new PopupMenu(context, categoryTextView, 0);
			var index = 0;
			// Lists the viewModel.allFonts entries by name, each item ID being its list index; an
			// empty list gives an empty popup.
			for (var c : (List<FontCategoryItem>) viewModel.allFonts) {
				popupMenu.getMenu().add(0, index, 0, c.name);
				index++;
			}

			popupMenu.show();
			// Handler 2 receives choices from this menu.
			popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler3(this, 2));
		}
	}
}
