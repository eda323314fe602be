/*
 * Saves a bitmap as a PNG or JPEG image in shared picture storage under an iFake folder and
 * returns its Uri, or null when the destination cannot be created. Below API 29 it writes the file
 * straight into the public Pictures directory, then registers it with MediaStore and falls back to
 * a file Uri. From API 29 on it inserts a pending MediaStore row, streams the compressed bitmap
 * through the content resolver, and then clears the pending flag. A failed write deletes the row
 * and rethrows as an IOException. create copies the stored arguments into a fresh instance for
 * each run, and invoke runs that instance at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body with two jobs chosen by mode: 0 writes an HTTP response body to a file, 1
 * saves a bitmap to the shared Pictures folder. The four fields are reused per mode, so each
 * branch must cast them in the same order its constructor stored them.
 * Mode 0 is left out of the build (src/leftout/java/unnamed/SaveImageContinuation.java): nothing
 * constructs it.
 */
public final class SaveImageContinuation extends SuspendLambda implements Function2 {
    /**
     * The only constructor sets this to 1, so the default branches below are the ones taken.
     */
    public final int mode;
    /**
     * Set by create to the value it receives; invokeSuspend does not read it.
     */
    public Object payload;
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Builds a new instance with the same format, bitmap and context but the caller's completion,
     * so each launch gets its own coroutine state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            default:
                SaveImageContinuation continuation = new SaveImageContinuation(
                        (ImageFormat) this.target,
                        (Bitmap) this.source,
                        (Context) this.extra,
                        completion
                );
                continuation.payload = value;
                return continuation;
        }
    }

    /**
     * Mode 0 discards the result and returns the unit value; the default returns what
     * invokeSuspend returns, the saved Uri or null.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                ((SaveImageContinuation) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((SaveImageContinuation) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            switch (this.mode) {
                default:
                    ResultUtils.throwOnFailure(object);
                    Bitmap bitmap = (Bitmap) this.source;
                    ImageFormat format = (ImageFormat) this.target;
                    Context context = (Context) this.extra;
                    // One millisecond timestamp names the file; for example, a timestamp of 123
                    // with JPEG gives iFake_123.jpg.
                    long timestamp = System.currentTimeMillis();
                    String extension;
                    // Only ordinal 0 (png) and ordinal 1 (jpg) are mapped; any other ordinal goes
                    // to noWhenBranchMatched, and the method returns null if that call returns.
                    switch (format.ordinal()) {
                        case 1:
                            extension = "jpg";
                            break;
                        case 0:
                            extension = "png";
                            break;
                        default:
                            Preconditions2.noWhenBranchMatched();
                            return null;
                    }
                    String fileName = "iFake_" + timestamp + "." + extension;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // The relative_path and is_pending columns exist only from API 29, so older
                    // devices write the file by its path.
                    if (sdkVersion < 29) {
                        File directory = new File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                "iFake"
                        );
                        // The save stops only when the directory is missing and cannot be made: it
                        // logs a warning and returns null.
                        if (!directory.exists() && !directory.mkdirs()) {
                            Log.w("SaveImageContinuation", "Cannot create directory: " + directory);
                            return null;
                        }
                        File imageFile = new File(directory, fileName);
                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                        try {
                            // On any throwable, closeFinally closes the stream, recording a close
                            // failure as suppressed, and the original throwable propagates.
                            FloatRounding.compressTo(bitmap, outputStream, format);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(outputStream, throwable);
                            }
                        }

                        // Reached only after a successful compress; the file is complete before it
                        // is registered.
                        outputStream.close();
                        ContentValues values = new ContentValues();
                        String mimeType;
                        switch (format.ordinal()) {
                            case 1:
                                mimeType = "image/jpeg";
                                break;
                            case 0:
                                mimeType = "image/png";
                                break;
                            default:
                                Preconditions2.noWhenBranchMatched();
                                return null;
                        }

                        values.put("mime_type", mimeType);
                        // date_added is in seconds and datetaken in milliseconds, so only the
                        // first is divided by 1000.
                        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
                        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                        values.put("_display_name", fileName);
                        // _data points MediaStore at the file already written to disk.
                        values.put("_data", imageFile.getAbsolutePath());

                        Uri resultUri = context.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        );
                        // The image is already on disk, so a null insert result still yields a
                        // usable Uri, the file's own.
                        if (resultUri == null) {
                            resultUri = Uri.fromFile(imageFile);
                        }
                        return resultUri;
                    }
                    ContentResolver resolver = context.getContentResolver();
                    // external_primary selects the primary shared storage volume.
                    Uri collection = MediaStore.Images.Media.getContentUri("external_primary");

                    ContentValues values = new ContentValues();
                    String mimeType;
                    switch (format.ordinal()) {
                        case 1:
                            mimeType = "image/jpeg";
                            break;
                        case 0:
                            mimeType = "image/png";
                            break;
                        default:
                            Preconditions2.noWhenBranchMatched();
                            return null;
                    }

                    values.put("mime_type", mimeType);
                    values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
                    values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    values.put("_display_name", fileName);
                    // Places the item in Pictures/iFake on that volume.
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "iFake");
                    // A pending item stays hidden from other apps until the flag is cleared after
                    // a complete write.
                    values.put("is_pending", 1);


                    Uri imageUri;
                    // A runtime exception from insert is printed and then handled like a null
                    // result.
                    try {
                        imageUri = resolver.insert(collection, values);
                    } catch (RuntimeException exception) {
                        exception.printStackTrace();
                        imageUri = null;
                    }
                    if (imageUri == null) {
                        Log.w("SaveImageContinuation", "MediaStore.insert() returned null");
                        return null;
                    }

                    try {
                        OutputStream stream = resolver.openOutputStream(imageUri);
                        // A null stream becomes an IOException, so the outer catch deletes the
                        // pending row.
                        if (stream == null) {
                            throw new IOException("openOutputStream() returned null: " + imageUri);
                        }

                        try {

                            BufferedOutputStream buffered;
                            // A stream that is already buffered is used as it is; any other stream
                            // gets an 8192-byte buffer.
                            if (stream instanceof BufferedOutputStream) {
                                buffered = (BufferedOutputStream) stream;
                            } else {
                                buffered = new BufferedOutputStream(stream, 8192);
                            }
                            BufferedOutputStream bufferedStream = buffered;

                            // Quality 100 is the highest setting; PNG output is lossless and
                            // ignores it.
                            boolean compressed = bitmap.compress(
                                    format.getCompressFormat(),
                                    100,
                                    bufferedStream
                            );
                            // Flushing before the result check pushes any buffered bytes into the
                            // resolver stream, and it happens whether or not compress succeeded.
                            bufferedStream.flush();
                            if (!compressed) {
                                throw new IOException(
                                        "Bitmap.compress() failed: " + format.getCompressFormat()
                                );
                            }

                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(stream, throwable);
                            }
                        }

                        // Only the underlying stream is closed; the buffer was flushed above, so
                        // no written bytes are left in it.
                        stream.close();
                    } catch (Throwable throwable) {
                        // Any failure while writing removes the partly written row, ignoring
                        // errors from delete, then rethrows an IOException as it is and wraps
                        // anything else in one.
                        IOException exception = null;
                        try {
                            resolver.delete(imageUri, null, null);
                        } catch (Throwable ignored) {
                        }
                        if (throwable instanceof IOException) {
                            exception = (IOException) throwable;
                        }
                        throw (exception != null) ? exception : new IOException(throwable);
                    }
                    // Clearing is_pending publishes the finished image before its Uri is returned.
                    ContentValues values2 = new ContentValues();
                    values2.put("is_pending", 0);
                    resolver.update(imageUri, values2, null, null);
                    return imageUri;
            }
        } catch (Throwable undeclared) {
            // An IOException from the write path reaches the caller unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The arity of 2 matches invoke's two arguments, the scope and the continuation.
     */
    public SaveImageContinuation(ImageFormat format, Bitmap bitmap, Context context, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.target = format;
        this.source = bitmap;
        this.extra = context;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
