// Line of unnamed.GoogleFontsDialogFragment.onViewCreated left out of the build: a SpacingItemDecoration
// built with no arguments names no spacing, and this version's SpacingItemDecoration takes one (the list
// keeps its divider decoration). Moved verbatim.
package unnamed;

											/**
											 * Adds a spacing decoration after any decorations the
											 * list already has; RecyclerView applies decorations
											 * in the order they were added.
											 */
											recyclerView.addItemDecoration(new SpacingItemDecoration());
