// Statements of unnamed.PostEditorFragment.onClick (done button, before the save) left out of the build: they dismiss a
// LoadingDialog that no file of this version holds, shows or names elsewhere (getLoadingDialog exists in no class).
package unnamed;

final class PostEditorFragment {
    void onClick() {
            // dismiss runs only when getLoadingDialog returns a dialog; a null result skips it.
            LoadingDialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) loadingDialog.dismiss();
    }
}
