// Members of unnamed.SaveImageContinuation left out of the build: its mode 0 (write a downloaded font
// file, then post the font to FontViewModel) — nothing constructs mode 0, and its case reads members that no
// file holds (FontViewModel.loadError, FontCategoryItem.id, FontGroupModel). Moved verbatim.
public final class SaveImageContinuation extends SuspendLambda implements Function2 {

// from the constructors:
    public SaveImageContinuation(Response response, File target, FontViewModel viewModel, FontItem fontItem, Continuation completion) {
        // Arity 2 matches Function2: the lambda takes one argument plus the completion
        // continuation.
        super(2, completion);
        // Mode 0 selects the font-saving branch in both create() and invokeSuspend(). The four
        // generic fields hold its inputs in a fixed order: response, target file, view model, font
        // item.
        this.mode = 0;
        this.payload = response;
        this.target = target;
        this.source = viewModel;
        this.extra = fontItem;
    }


// from create(), switch (this.mode):
            case 0:
                /**
                 * create() builds a fresh mode 0 instance from the same four fields, so each run
                 * starts at label 0 with the same response and file.
                 */
                return new SaveImageContinuation(
                        (Response) this.payload,
                        (File) this.target,
                        (FontViewModel) this.source,
                        (FontItem) this.extra,
                        completion
                );

// from invokeSuspend(), switch (this.mode):
                case 0:
                    // Rethrows if the resumed value is a failure result, before any work starts.
                    ResultUtils.throwOnFailure(object);
                    /**
                     * The generic fields are cast back to the types the constructor stored. A
                     * mismatch throws ClassCastException here, before any I/O.
                     */
                    Response response = (Response) this.payload;
                    File file = (File) this.target;
                    FontViewModel viewModel = (FontViewModel) this.source;
                    FontItem fontItem = (FontItem) this.extra;
                    ResponseBody body = response.body();
                    // A missing body or stream ends quietly with no file written and no error
                    // raised.
                    if (body == null) {
                        return UnitValue.INSTANCE;
                    }
                    InputStream inputStream = body.byteStream();
                    if (inputStream == null) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        // Opening the stream creates or truncates the target file before any bytes
                        // are read, so a read that fails afterwards can leave an empty file
                        // behind.
                        FileOutputStream outputStream = new FileOutputStream(file);
                        // Reads the whole body into memory before writing, so file size is bounded
                        // by heap.
                        byte[] data = ImageSizeFactory.readBytes(inputStream);
                        outputStream.write(data);
                        outputStream.close();
                        // getClass() only forces a null check, so a null view model throws
                        // NullPointerException before its catalog is read.
                        viewModel.getClass();
                        FontGroupModel fontGroupModel = fontItem.model;
                        FontCategoryItem category = viewModel.catalog;
                        // Only posts the item when its group id equals the current catalog id; a
                        // null catalog compares against null.
                        boolean matchesGroup = Intrinsics.areEqual(fontGroupModel.id, category != null ? category.id : null);
                        if (matchesGroup) {
                            viewModel.loadError.setValue(fontItem);
                        }
                    } catch (IOException exception) {
                        // I/O errors are printed and swallowed, so the caller still sees success.
                        exception.printStackTrace();
                    }
                    /**
                     * Every path ends with Unit, including a caught IOException and a group id
                     * that does not match.
                     */
                    return UnitValue.INSTANCE;

}
