// Members of unnamed.ItemBinding left out of the build: library code merged into the class (Fresco's
// pooled byte streams, network fetcher and image listener, media3 seeker, timestamp adjuster and
// loudness codec controller, OkHttp callbacks, Giphy pingback, the emoji library's recent emoji
// manager, ConstraintLayout's solver variable, WorkManager's PreferenceDao insert, a transform
// cache). This version's callers use the view bindings and the tag listener only.
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;

import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.network.response.PingbackResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.common.util.concurrent.MoreExecutors;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Lazy;

/**
 * One class plays many unrelated roles. The constructor sets kind, and each method casts primary
 * and secondary to the types its role needs. Calling a method on an instance built for another
 * role throws ClassCastException.
 */
public class ItemBinding implements TagListener, Releasable, ResultCallback3, Callback, TaskRequest, ImageListener, Attachable {
    /**
     * Kind 11. setTransform overwrites the fields of this TransformState, and getCachedValue hands
     * back the cache held in secondary.
     */
    public ItemBinding(CachedTransform transformCache) {
        kind = 11;
        // Each instance creates its own TransformState, so setTransform calls on separate
        // instances never share values.
        primary = new TransformState();
        secondary = transformCache;
    }

    /**
     * Kind 23. Primary stays null here, so toString prints "[ ] null" until primary is assigned.
     */
    public ItemBinding(PriorityGoal priorityGoal) {
        // Only toString acts on kind 23, and it reads primary, not the goal held in secondary.
        kind = 23;
        secondary = priorityGoal;
    }

    /**
     * Kind 25. The adjuster converts SCR values in seekToPosition. The byte array is one scratch
     * buffer, reused by every seek and by writeTrailer.
     */
    public ItemBinding(TimestampAdjuster timestampAdjuster) {
        kind = 25;
        primary = timestampAdjuster;
        // The scratch buffer is created once per instance and resized by reset on each use.
        secondary = new ParsableByteArray();
    }

    /**
     * Kind 15. When this instance is a FetchContext owner, readStream takes primary as its
     * SparseKeyedPool.
     */
    public ItemBinding(SparseKeyedPool sparseKeyedPool, StreamCopier streamCopier) {
        kind = 15;
        primary = sparseKeyedPool;
        secondary = streamCopier;
    }

    /**
     * Kind 14 stores a reference to the caller's array, not a copy, so later writes to the array
     * are seen through primary.
     */
    public ItemBinding(byte[] available) {
        kind = 14;
        primary = available;
    }

    /**
     * Kind 18. The callback argument is not stored. The fetcher receives both the stream and every
     * failure from onResponse and onFailure.
     */
    public ItemBinding(FetchState fetchState, NetworkFailures callback, ItemBinding fetcher) {
        kind = 18;
        primary = fetchState;
        // The fetcher ItemBinding goes into secondary, and onResponse and onFailure cast it back
        // to pass every result on.
        secondary = fetcher;
    }

    public ItemBinding(WorkDatabase_Impl __db) {
        // Kind 21 backs getLongValue and insertInTransaction, and both cast primary back to
        // WorkDatabase_Impl.
        kind = 21;
        this.primary = __db;
        // The inserter wraps the same database, so insertInTransaction and getLongValue act on one
        // instance.
        this.secondary = new PreferenceInserter(__db, 1);
    }

    public ItemBinding(int kind) {
        // Any kind can be passed here. Only kind 12 changes what primary holds, so kinds whose
        // methods expect other field types get a TransformState instead.
        this.kind = kind;
        // Kind 12 tracks codecs, and secondary stays null until resetLoudnessController runs.
        // Every other kind gets a fresh TransformState.
        switch (kind) {
            case 12:
                primary = new HashSet<MediaCodec>();
                break;
            default:
                primary = new TransformState();
                secondary = null;
                break;
        }
    }

    public ItemBinding(Context context) {
        this.kind = 27;
        // The store starts empty, so the first getRecentEmojis call loads from the
        // "emoji-recent-manager" preferences.
        this.primary = new RecentEmojiStore(new ArrayList<EmojiUsage>());
        // The preferences come from the application context, so any context of the app reaches the
        // same file.
        this.secondary = context.getApplicationContext().getSharedPreferences("emoji-recent-manager", Context.MODE_PRIVATE);
    }

    /**
     * Drops one reference to the slot. At zero, and if the slot is not already released, its map
     * entry is removed. The pending release, notifyReleased and trim all run after the pool's
     * monitor is given up.
     */
    @Override
    public void release(Object obj) {
        ResourcePool pool = (ResourcePool)this.secondary;
        ResourceSlot slot = (ResourceSlot)this.primary;
        PendingRelease pendingRelease;

        // Java monitors are reentrant, so the nested synchronized blocks on the same pool add no
        // waiting. The whole update happens under one monitor.
        synchronized (pool) {
            synchronized (pool) {
                // Releasing more often than acquiring fails here, before the count can go
                // negative.
                Checks.checkState(slot.refCount > 0);
                slot.refCount--;
            }

            synchronized (pool) {
                // Example: a refCount of 2 drops to 1 and the entry stays. A refCount of 1 drops
                // to 0, and the entry for slot.key is removed unless released is already set.
                if (!slot.released && slot.refCount == 0) {
                    ((ResourceMap) pool.map).removeEntry(slot.key, slot);
                }
            }

            // This is built under the same lock as the removal check, so it sees the same count
            // and released flag.
            pendingRelease = pool.createPending(slot);
        }

        PendingRelease.runPending(pendingRelease);
        pool.notifyReleased();
        // trim runs last, after listeners have been told of the release.
        pool.trim();
    }

    /**
     * Scans for pack start codes from the current position and converts each pack's SCR to
     * microseconds. Type 0 means a pack within 100000 us before the target. Type -1 means the
     * first SCR is already past the target. Type -2 means every SCR found is earlier.
     */
    @Override
    public SeekResult seekToPosition(ExtractorInput input, long targetTimeUs)  {
        // Every position in the result is absolute: an offset into the peeked buffer is added to
        // this starting position.
        long initialPosition = input.getPosition();
        // Looks at no more than 20000 bytes. With 5000 bytes left it reads 5000; with 1000000 left
        // it reads 20000.
        int netType = (int) Math.min(20000L, input.getLength() - initialPosition);
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        buffer.reset(netType);
        // peekFully fills the buffer without advancing the input, so the caller's read position is
        // left unchanged by the scan.
        input.peekFully(buffer.data, 0, netType);

        // Both are buffer offsets. lastPackStart is the position right after a pack's timestamp is
        // parsed, and lastPackEnd is the position after the pack's trailing packets.
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Long.MIN_VALUE + 1 marks "no SCR seen yet", the same value parseTimestamp gives for an
        // unset SCR.
        long lastScrTimeUs = -9223372036854775807L;

        // A start code needs 4 bytes. Advancing one byte on a mismatch finds codes at any
        // alignment.
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // 442 is the pack start code.
            if (StartCodes.readStartCode(buffer.position, data) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            // Skip the start code.
            buffer.skipBytes(4);

            // The SCR may be unset.
            long scr = ProgramTimestampReader.parseTimestamp(buffer);
            if (scr != -9223372036854775807L) {
                long scrTimeUs = ((TimestampAdjuster) this.primary).b(scr);
                if (scrTimeUs > targetTimeUs) {
                    // When even the first SCR is past the target, the result carries that SCR time
                    // with type -1 and the position where the scan started.
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return new SeekResult(scrTimeUs, -1, initialPosition);
                    }
                    // A previous pack was at or before the target, so the search resumes at the
                    // offset recorded for that pack.
                    return new SeekResult(-9223372036854775807L, 0, initialPosition + lastPackStart);
                }

                lastPackStart = buffer.position;
                // Example with a target of 1000000 us: a pack at 950000 is close enough and is
                // returned; a pack at 850000 is recorded and the scan goes on.
                if (scrTimeUs + 100000L > targetTimeUs) {
                    return new SeekResult(-9223372036854775807L, 0, initialPosition + lastPackStart);
                }
                lastScrTimeUs = scrTimeUs;
            }

            // Skip the rest of the pack; on incomplete data jump to the end of the buffer.
            int posAfterPesPacket = buffer.limit;
            // The labeled block lets a truncated system header leave the pack without running the
            // packet loop.
            skipPack:
            {
                // 10 bytes covers the 9 skipped bytes plus the byte whose low 3 bits give a
                // stuffing length of 0 to 7.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(posAfterPesPacket);
                } else {
                    buffer.skipBytes(9);
                    // Example: a byte of 0xFD has low bits 101, giving 5 stuffing bytes.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(posAfterPesPacket);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] data1 = buffer.data;
                            // 443 is the system header start code.
                            if (StartCodes.readStartCode(buffer.position, data1) == 443) {
                                buffer.skipBytes(4);
                                int systemHeaderLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < systemHeaderLength) {
                                    buffer.setPosition(posAfterPesPacket);
                                    break skipPack;
                                }
                                buffer.skipBytes(systemHeaderLength);
                            }

                            // Skip the following packets until the next pack, the end code or a non-start-code.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] data2 = buffer.data;
                                int nextStartCode = StartCodes.readStartCode(buffer.position, data2);
                                // 441 is the end code. The shift keeps the upper 24 bits, which
                                // equal 1 only for a start code with the 00 00 01 prefix.
                                if (nextStartCode == 442
                                        || nextStartCode == 441
                                        || nextStartCode >>> 8 != 1) {
                                    break;
                                }

                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(posAfterPesPacket);
                                    break;
                                }
                                // Example: with the position at 102 after the two length bytes, a
                                // length of 300 moves to 402, or to the limit if that is smaller.
                                int nextHdrLen = buffer.readUnsignedShort();
                                // Clamped to the limit, so a length running past the peeked data
                                // ends the scan instead of overshooting.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + nextHdrLen));
                            }
                        } else {
                            buffer.setPosition(posAfterPesPacket);
                        }
                    }
                }
            }

            // This is recorded for every pack, including one whose SCR was unset.
            lastPackEnd = buffer.position;
        }

        // Every SCR was at least 100000 us before the target. The result points past the last pack
        // scanned.
        if (lastScrTimeUs != -9223372036854775807L) {
            return new SeekResult(lastScrTimeUs, -2, initialPosition + lastPackEnd);
        }
        // NOT_FOUND covers a scan that found no pack with a set SCR, including input shorter than
        // 4 bytes.
        return SeekResult.NOT_FOUND;
    }

    /**
     * On failure the session is queued again, the queue is trimmed to 10 entries, and a retry is
     * rescheduled. Success resets the retry count to 0.
     */
    @Override
    public void onPingbackResult(Object o, Throwable throwable) {
        // Success or failure is decided by throwable alone.
        PingbackResponse result = (PingbackResponse) o;
        TaskTarget state = ((TaskTarget) this.primary);
        LinkedList queue = (LinkedList) state.queue;
        if (throwable != null) {
            LogConfig logConfig = DebugLog.config;
            // The session held in secondary goes to the back of the shared queue, and the oldest
            // entries are removed from the front. With 10 queued, adding one makes 11 and the
            // first entry is removed.
            queue.addLast((Session) this.secondary);
            while (queue.size() > 10) {
                LogConfig loopLogConfig = DebugLog.config;
                queue.remove(ListUtils2.firstOf(queue));
            }
            // A scheduled retry that is still live is cancelled before a new one may be scheduled,
            // so at most one retry stays pending.
            Future pending = (ScheduledFuture) state.future;
            if (pending != null && !pending.isCancelled()) {
                Future future = (ScheduledFuture) state.future;
                // Passing false lets a retry that is already running finish.
                future.cancel(false);
            }
            int retryCount = state.retryCount;
            // Comparing the int count with 3L widens it to long. Counts 0, 1 and 2 schedule a
            // retry.
            if (retryCount < 3L) {
                // Backoff is 5000 * 3^retryCount ms: 5 s, 15 s and 45 s for counts 0, 1 and 2.
                state.future = ((ScheduledExecutorService) state.executor).schedule(
                        (RetryTask) state.task,
                        5000L * (long) Math.pow(3.0, retryCount),
                        TimeUnit.MILLISECONDS);
                state.retryCount = retryCount + 1;
                return;
            }
            // From 3 onward no retry is scheduled, and the count keeps growing with each failure
            // until a success sets it back to 0.
            retryCount++;
            state.retryCount = retryCount;
            return;
        }
        state.retryCount = 0;
        LogConfig logConfig = DebugLog.config;
    }

    @Override
    public void writeTrailer() {
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        byte[] trailer = Dispatcher.TRAILER;
        // Replaces the buffer contents with the shared trailer bytes. No new buffer is allocated.
        buffer.reset(trailer.length, trailer);
    }

    /**
     * Returns null both when no row matches the key and when long_value is NULL. Callers cannot
     * tell the two apart.
     */
    public Long getLongValue(String key) {
        WorkDatabase_Impl _db = (WorkDatabase_Impl) this.primary;
        // The first argument gives the number of bind arguments, 1, which matches the single
        // placeholder in the query.
        QueryStatement _statement = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        // SQL bind indexes start at 1.
        int _argIndex = 1;
        _statement.bindString(_argIndex, key);
        _db.b();
        Cursor _cursor = DbQueries.query(_db, _statement);
        try {
            Long _result;
            // Only the first row is read; any further rows for the key are ignored.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and statement are released even when reading the row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * attach uses the binder in primary to bind the holder in secondary to the given reactions.
     * detach later unbinds that same holder.
     */
    @Override
    public void attach(ReactionSet source) {
        ((ItemBinder) this.primary).bindItem((ItemHolder) this.secondary, source);
    }

    @Override
    public void detach() {
        ((ItemBinder) this.primary).unbindItem((ItemHolder) this.secondary);
    }

    /**
     * Image load errors and start events are ignored; only onSuccess does work.
     */
    @Override
    public void onError(SizedDrawable throwable) {

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures go to the fetcher in secondary, the same path onResponse uses for
        // HTTP errors.
        NetworkFailures.notifyFailure(call, e, (ItemBinding) this.secondary);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ItemBinding _this_ = (ItemBinding)secondary;

        FetchState fetchState = (FetchState)primary;
        // The start time is stamped before the body is read, including for error responses.
        fetchState.startTimeMs = SystemClock.elapsedRealtime();
        ResponseBody body = response.body();

        // A null body skips straight to the failure report at the end, and the response is
        // included in the message.
        if (body != null) {
            try {
                try {
                    // Example: a 404 reports Unexpected HTTP code together with the response, and
                    // nothing is read from the body.
                    if (!response.isSuccessful()) {
                        NetworkFailures.notifyFailure(call, NetworkFailures.createFailure("Unexpected HTTP code " + response, response), _this_);
                    } else {
                        Lazy rangeDefaults = ContentRange.DEFAULT;

                        ContentRange contentRange = SizeUtils.parseContentRange(response.header("Content-Range"));
                        // Any range other than start 0 with end Integer.MAX_VALUE is kept, and the
                        // status becomes 8.
                        if (contentRange != null && (contentRange.start != 0 || contentRange.end != Integer.MAX_VALUE)) {
                            fetchState.contentRange = contentRange;
                            fetchState.status = 8;
                        }

                        // An unknown length (negative) becomes 0. readStream then uses the pool's
                        // default size and the asymptotic progress.
                        int contentLen = body.contentLength() < 0L ? 0 : (int)body.contentLength();
                        InputStream stream = body.byteStream();

                        // readStream reads until the end of the stream, so onResponse returns only
                        // after the whole body has been consumed.
                        _this_.readStream(stream, contentLen);
                    }
                } catch (Exception fetchError) {
                    // Fetch errors are reported, not thrown, and the body is still closed below.
                    NetworkFailures.notifyFailure(call, fetchError, _this_);
                }
            } catch (Throwable error) {
                // A Throwable escaping the reporting path closes the body and keeps the close
                // error as suppressed before rethrowing.
                CloseUtils.closeWithSuppressed(body, error);
                throw error;
            }
            // The body is closed here on the normal path, including after an HTTP error was
            // reported above.
            body.close();
            return;
        }

        NetworkFailures.notifyFailure(call, NetworkFailures.createFailure("Response body null: " + response, response), _this_);
    }

    @Override
    public void onStart(SizedDrawable throwable) {

    }

    @Override
    public void onSuccess(SizedDrawable grid) {
        final ChatFragment chatFragment = (ChatFragment) secondary;
        final Context context = (Context)primary;
        // The image is dropped if the context is no longer valid.
        if (!ViewUtils.isContextValid(context)) {
            return;
        }

        // The drawable's own size is used. For example, a 200 x 100 drawable backed by a 400 x 200
        // bitmap is redrawn into a new 200 x 100 bitmap.
        int width = grid.getWidth();
        int height = grid.getHeight();
        boolean isBitmapSource = grid instanceof BitmapSource;
        Bitmap.Config config = null;
        if (isBitmapSource) {
            config = ((BitmapSource)grid).bitmap.getConfig();
        }
        // ARGB_8888 is used when the source is not a BitmapSource or when its bitmap reports no
        // config.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap bitmap;
        // The source bitmap is reused only when its size and config already match. Otherwise the
        // drawable is redrawn into a new bitmap.
        if (!isBitmapSource
                || (bitmap = ((BitmapSource)grid).bitmap).getWidth() != width
                || bitmap.getHeight() != height
                || bitmap.getConfig() != config) {
            bitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(bitmap);
            grid.draw(canvas);
        }

        SimpleDateFormat fileDate = DateFormats.fileDate;
        Long now = System.currentTimeMillis();
        // Gives "CONTENT_" followed by the formatted current time, then ".png".
        String fileName = ("CONTENT_" + DateFormats.fileDate.format(now)).concat(".png");

        // requireContext throws IllegalStateException when the fragment is not attached, even
        // though the context in primary passed the check above.
        Context con = chatFragment.requireContext();
        // This map is static and shared, so each directory is looked up once per process and then
        // reused.
        HashMap directories = MediaDirectories.paths;
        // Key 1 holds the pictures directory, and the map is filled only while that key is
        // missing.
        String path = (String) directories.get(1);
        if (path == null) {
            // Fill the picture (1), movie (2) and music (3) directories, falling back to the cache dir.
            if (ViewUtils.isContextValid(con)) {
                if (directories.get(1) == null) {
                    File externalFilesDir = con.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // A pictures directory that is null or absent on disk falls back to the cache
                    // directory; the movie and music entries below follow the same rule.
                    directories.put(1,
                            externalFilesDir != null && externalFilesDir.exists() ? externalFilesDir.getPath()
                            : con.getCacheDir().getPath());
                }
                if (directories.get(2) == null) {
                    File externalFilesDir = con.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                    directories.put(2,
                            externalFilesDir != null && externalFilesDir.exists() ? externalFilesDir.getPath()
                            : con.getCacheDir().getPath());
                }
                if (directories.get(3) == null) {
                    File externalFilesDir = con.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                    directories.put(3,
                            externalFilesDir != null && externalFilesDir.exists() ? externalFilesDir.getPath()
                            : con.getCacheDir().getPath());
                }
            }
            path = (String) directories.get(1);
        }
        File pictureFile = new File(path);
        String absPiPath = pictureFile.getAbsolutePath();
        File actPiPath = new File(absPiPath, fileName);
        Uri uri = Uri.fromFile(actPiPath);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(actPiPath);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                // Runs even when opening the file failed. It is skipped only if close throws.
                chatFragment.onImageSaved(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeMediaCodec(MediaCodec mediaCodec) {
        // Only codecs still tracked in the set are removed from the controller. Before the first
        // reset there is no controller to update.
        if (((HashSet) this.primary).remove(mediaCodec)) {
            LoudnessCodecController codecController = (LoudnessCodecController) this.secondary;
            if (codecController != null) {
                codecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    public void resetLoudnessController(int sessionId) {
        LoudnessCodecController codecController = (LoudnessCodecController)this.secondary;
        if (codecController != null) {
            // The old controller is closed before a new one is created for sessionId.
            codecController.close();
            this.secondary = null;
        }

        // With the direct executor, updates from the controller run on whichever thread delivers
        // them, with no extra thread hop.
        codecController = LoudnessCodecController.create(sessionId, MoreExecutors.directExecutor(), new LoudnessUpdateListener());
        this.secondary = codecController;

        // Every tracked codec is offered to the new controller in turn.
        Iterator<MediaCodec> loudnessIterator = ((HashSet)primary).iterator();

        MediaCodec mediaCodec;
        while(loudnessIterator.hasNext()) {
            mediaCodec = loudnessIterator.next();
            // Codecs the new controller refuses are dropped, so the set matches what the
            // controller holds.
            if (!codecController.addMediaCodec(mediaCodec)) {
                loudnessIterator.remove();
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 23 prints solver values; every other kind falls back to Object.toString.
        switch (kind) {
            case 23:
                break;
            default:
                return super.toString();
        }
        String ret = "[ ";

        if (((SolverVariable)this.primary) != null) {
            // Prints the first 9 values, then the object itself.
            for (int i = 0; i < 9; i++) {
                // values must hold at least 9 entries, or this loop throws
                // ArrayIndexOutOfBoundsException.
                ret += ((SolverVariable)this.primary).values[i] + " ";
            }
        }

        ret += "] ";
        ret += ((SolverVariable)this.primary);
        return ret;
    }

    public ArrayList getRecentEmojis() {
        // Preferences are read only while the store is empty. An empty stored string keeps it
        // empty, so later calls read again.
        if (((RecentEmojiStore)primary).items.size() == 0) {
            // A missing key yields the default empty string.
            String recentString = ((SharedPreferences)secondary).getString("recent-emojis", "");

            // getString can still return null when null was stored as the value.
            if (recentString == null) {
                recentString = "";
            }

            if (recentString.length() > 0) {
                String[] names = new String[] { "~" };

                // Entries look like "code;count" and are joined by "~". For example, "X;3~Y;1"
                // yields two usages with counts 3 and 1.
                List emojis = StringsKt.split(recentString, names, false, 0);

                ArrayList items = new ArrayList();

                Iterator itemsIt = emojis.iterator();
                while (itemsIt.hasNext()) {
                    String emojiItem = (String)itemsIt.next();
                    String[] values = new String[] { ";" };

                    List valuesList = StringsKt.split(emojiItem, values, false, 0);

                    String[] valuesArray = new String[0];
                    valuesArray = (String[]) valuesList.toArray(valuesArray);

                    EmojiUsage emojiUsage = null;
                    // Entries without exactly two fields, or with an unknown emoji code, are
                    // skipped.
                    if ((valuesArray).length == 2) {
                        String emojiCode = valuesArray[0];
                        LinkedHashMap emojiMap = EmojiRepository.emojiMap;
                        DrawableSource emoji = EmojiRepository.findEmoji(emojiCode);
                        if (emoji != null) {
                            // A count that is not numeric throws NumberFormatException here.
                            long count = Long.parseLong(valuesArray[1]);
                            emojiUsage = new EmojiUsage(emoji, count);
                        }
                    }

                    if (emojiUsage != null) {
                        items.add(emojiUsage);
                    }
                }

                // The parsed items are sorted once with SwitchComparator(16) before being stored.
                // Each call then sorts the stored items again with SwitchComparator(15).
                List sortedItems = ListUtils.sortedWith(items, new SwitchComparator(16));
                ArrayList<EmojiUsage> emojis_new = new ArrayList<EmojiUsage>(sortedItems);

                // If every entry fails to parse, the store is replaced by an empty one, so the
                // next call reads the preferences again.
                primary = new RecentEmojiStore(emojis_new);
            }
        }

        List list = ListUtils.sortedWith((((RecentEmojiStore)primary).items), new SwitchComparator(15));

        // Only the emoji of each usage is returned; the counts stay in the store.
        ArrayList collection = new ArrayList<Object>(CollectionUtil.capacityOf(list, 10));
        for (Object item : list) {
            collection.add(((EmojiUsage)item).emoji);
        }
        return collection;
    }

    public Object getCachedValue(TransformState state) {
        // The state argument is ignored; the same cached object is always returned.
        return (CachedTransform)this.secondary;
    }

    /**
     * Arguments go in order to x, y, first, second, angle, scale and alpha of one shared state.
     * Each call overwrites the previous values.
     */
    public Object setTransform(float dontTransform, float wrapContentWidth, Object dontTransformXDim, Object wrapContentHeight, float parentFrame, float contentX, float contentY) {
        ((TransformState)this.primary).x = dontTransform;
        ((TransformState)this.primary).y = wrapContentWidth;
        ((TransformState)this.primary).first = dontTransformXDim;
        ((TransformState)this.primary).second = wrapContentHeight;
        ((TransformState)this.primary).angle = parentFrame;
        ((TransformState)this.primary).scale = contentX;
        ((TransformState)this.primary).alpha = contentY;
        // Returns the cached object from secondary, not the state that was just written.
        return getCachedValue((TransformState)this.primary);
    }

    public void insertInTransaction(final PreferenceRecord info) {
        WorkDatabase_Impl _db = (WorkDatabase_Impl) this.primary;
        // r is reached only when insert returns without throwing, while o in the finally block
        // runs in every case.
        _db.b();
        _db.c();
        try {
            ((PreferenceInserter) this.secondary).insert(info);
            _db.r();
        } finally {
            // This runs even if the insert throws.
            _db.o();
        }
    }

    public void onFetchFailure(Exception error) {
        BaseRequestState baseRequestState = (BaseRequestState)this.primary;
        ScrollEvent event = baseRequestState.dispatcher;
        // Failure and then finished(false) are reported to the listener before the store sees the
        // error.
        event.listener.onFailure(event, "NetworkFetchProducer", error, null);
        event = baseRequestState.dispatcher;
        event.listener.onFinished(event, "NetworkFetchProducer", false);
        // The network extra is put only after both listener calls, so those callbacks do not see
        // it.
        event.putExtra("network", "default");
        baseRequestState.store.onFailure(error);
    }

    public void readStream(InputStream stream, int length) throws IOException {
        PooledBuffer pooledBuffer;
        ViewClickUtils.ensureInstance();

        FetchContext context = (FetchContext)this.secondary;
        BaseRequestState baseRequestState = (BaseRequestState)this.primary;

        SparseSizeAllocator sparseSizeAllocator = (SparseSizeAllocator)context.pool;
        // The pool comes from the kind 15 ItemBinding held as the context's owner, whose primary
        // is a SparseKeyedPool.
        SparseKeyedPool keyedPool = (SparseKeyedPool) ((ItemBinding) context.owner).primary;

        // A known length sizes the buffer exactly. Otherwise the pool's first key size is used.
        if (length > 0) {
            pooledBuffer = new PooledBuffer(keyedPool, length);
        } else {
            pooledBuffer = new PooledBuffer(keyedPool, keyedPool.keys[0]);
        }

        // One 16384-byte chunk is reused for every read and returned to the allocator in finally.
        byte[] byteArrays = (byte[])sparseSizeAllocator.get(16384);

        try {
            while (true) {
                // read may return 0 without the stream ending; such rounds write nothing and
                // report no progress.
                int readBytes = stream.read(byteArrays);

                if (readBytes < 0) {
                    break;
                } else {
                    if (readBytes > 0) {
                        pooledBuffer.write(byteArrays, 0, readBytes);
                        // onProgress sees the buffer after each chunk is appended, before the
                        // store's progress is updated.
                        context.onProgress(pooledBuffer, baseRequestState);
                        int bufferSize = pooledBuffer.size;
                        // Without a known length the progress approaches 1 asymptotically.
                        float progress = length > 0
                                ? (float) bufferSize / length
                                : 1.0F - (float) Math.exp(-bufferSize / 50000.0);

                        baseRequestState.store.setProgress(progress);
                    }
                }
            }

            // onFinished and then onComplete run only after the end of the stream; an exception
            // from read skips both.
            LazyFactory lazyFactory = (LazyFactory)context.lazyFactory;
            lazyFactory.onFinished(baseRequestState);
            context.onComplete(pooledBuffer, baseRequestState);
        } finally {
            sparseSizeAllocator.release(byteArrays);
            // The pooled buffer is closed even after onComplete has used it, and also when reading
            // throws.
            pooledBuffer.close();
        }

        ViewClickUtils.ensureInstance();
    }
}
