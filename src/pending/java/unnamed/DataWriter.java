/*
 * Serves several unrelated roles, chosen through the constructor by the kind code and the object
 * stored as target, with the closed flag reused by each role. Depending on the role, it does one
 * of the following: prunes files under a ScalerOwner, collects keys into KeyFlags, detects
 * right-to-left text, writes numbers and quoted escaped strings into a CharArrayBuilder, relays
 * toolbar menu events, or sends billing log events. In its upload role it drives data from an
 * upload provider into an HTTP connection, one buffered chunk per onReadyToWrite call.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

import org.chromium.net.UploadDataProvider;

/**
 * Each method casts target to the type its role needs, so it must only be called on an instance
 * built with a matching target, or a ClassCastException follows.
 */
public class DataWriter implements FileChangeListener, MenuCloseDelegate, IoRunnable {
    /**
     * onReadyToWrite runs the upload setup for kind 8 and the chunk write for every other value;
     * the constructors set 0, 3, 5 and 6 for their roles.
     */
    public int kind;
    public Object target;
    /**
     * The meaning differs by role: the finished state for the key builder, the fallback answer for
     * the direction check, the last-chunk or ready-to-read flag for uploads, a re-entry guard for
     * menus, and logging disabled for billing.
     */
    public boolean closed;

    public DataWriter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DataWriter(int kind) {
        this.kind = kind;
    }

    public DataWriter() {
        this.kind = 5;
        this.target = new SparseBooleanArray();
    }

    public DataWriter(Context context, ViewConfig viewConfig) {
        this.kind = 0;
        ContextDelegate appCompatDelegate = new ContextDelegate(context, viewConfig);
        this.target = appCompatDelegate;
    }

    public DataWriter(CharArrayBuilder builder) {
        this.kind = 3;
        this.target = builder;
        this.closed = true;
    }

    public DataWriter(UploadSink sink, boolean closed, int kind) {
        this.kind = kind;
        this.target = sink;
        this.closed = closed;
    }

    public DataWriter(ColorGenerator colorGenerator, boolean closed) {
        this(6, colorGenerator);
        this.closed = closed;
    }

    @Override
    public void onFileUpdated(File file) {
        // While closed, a file whose name parses is kept if its key is the .tmp constant and it
        // changed within the last 1,800,000 ms (30 minutes), or if its key passes the .cnt check;
        // older .tmp files and unparsed names fall through to delete. When not closed, every file
        // is deleted.
        if (closed) {
            final ScalerOwner scaler = (ScalerOwner) target;
            ParseValue fileName = scaler.parseFileName(file);
            if (fileName != null) {
                if (fileName.key == ".tmp") {
                    long lastModifiedTime = file.lastModified();
                    if (lastModifiedTime > System.currentTimeMillis() - 1800000) return;
                } else {
                    SingleListFactory.checkState(fileName.key == ".cnt");
                    return;
                }
            }
        }
        file.delete();
    }

    @Override
    public void onFileDeleted(File file) {
        final ScalerOwner scaler = (ScalerOwner) target;
        // Reaching the current directory while open sets the flag, and onFileCreated clears it
        // again on that same directory.
        if (!closed && FileChecks.isSameFile(file, (File) scaler.currentDirectory)) {
            closed = true;
        }
    }

    @Override
    public void onFileCreated(File file) {
        final ScalerOwner scaler = (ScalerOwner) target;
        // While open, any file other than the base directory is deleted, and only then is the
        // current directory checked to clear the flag.
        if (!((File) scaler.baseDirectory).equals(file)
                && !closed) {
            file.delete();
        }
        if (closed) {
            if (FileChecks.isSameFile(file, (File) scaler.currentDirectory)) {
                closed = false;
            }
        }
    }

    /**
     * Scans the first {@code end} characters for the first strong direction:
     * 0 means right-to-left, 1 left-to-right and 2 that none was found.
     */
    private static int firstStrongDirection(CharSequence charSequence, int end) {
        int next;
        int state = 2;
        // The loop stops as soon as state leaves 2, so the first strong character decides; e.g.
        // "12a" skips the two digits and returns 1 at index 2.
        for (int index = 0; index < end && state == 2; state = next) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            // Codes follow Character directionality: 0 is LEFT_TO_RIGHT, 14 and 15 the
            // left-to-right embedding and override, 1 and 2 RIGHT_TO_LEFT and its Arabic form, 16
            // and 17 the right-to-left embedding and override.
            switch (directionality) {
                case 0:
                    next = 1;
                    break;
                case 14:
                case 15:
                    next = 1;
                    break;
                case 16:
                case 17:
                    next = 0;
                    break;
                case 1:
                case 2:
                    next = 0;
                    break;
                default:
                    next = 2;
                    break;
            }
            index++;
        }
        return state;
    }

    /**
     * Keys can only be added before build.
     */
    public void appendKey(int i) {
        Preconditions.checkState(!closed);
        ((SparseBooleanArray) target).append(i, true);
    }

    public KeyFlags build() {
        // build works once; afterwards both appendKey and build fail their state check.
        Preconditions.checkState(!closed);
        closed = true;
        return new KeyFlags((SparseBooleanArray) target);
    }

    public boolean isClosed() {
        return closed;
    }


    public void markClosed() {
        closed = true;
    }

    public void clearClosed() {
        closed = false;
    }

    public void resetClosed() {
        closed = false;
    }

    public boolean isRtlText(int count, CharSequence charSequence) {
        // Rejects a null sequence, a negative count, or a count past the length; e.g. count 4 on
        // "abc" goes to fail.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            SignatureKeyFunctions.fail();
            return false;
        }
        // The target is only null-checked; a null target makes the closed flag the answer without
        // scanning.
        ColorGenerator out = (ColorGenerator) target;
        if (out == null) {
            return this.isClosed();
        }
        // A right-to-left first strong character gives true, a left-to-right one false, and no
        // strong character falls back to closed.
        int state = firstStrongDirection(charSequence, count);
        if (state == 0) {
            return true;
        }
        if (state == 1) {
            return false;
        }
        return this.isClosed();
    }

    /**
     * Numeric writes append decimal text without quotes, e.g. byte -5 becomes "-5".
     */
    public void writeByte(byte b) {
        ((CharArrayBuilder) target).append(String.valueOf((int) b));
    }

    /**
     * Appends the character as is, with no quoting or escaping.
     */
    public void writeChar(char c) {
        CharArrayBuilder castTarget = (CharArrayBuilder) target;
        castTarget.ensureCapacity(castTarget.size, 1);
        char[] cArr = (char[]) castTarget.array;
        cArr[castTarget.size++] = c;
    }

    public void writeShort(short s) {
        ((CharArrayBuilder) target).append(String.valueOf((int) s));
    }

    public void writeInt(int i) {
        ((CharArrayBuilder) target).append(String.valueOf(i));
    }

    public void writeLong(long j) {
        ((CharArrayBuilder) target).append(String.valueOf(j));
    }

    /**
     * Writes the string wrapped in double quotes. The fast path copies everything after the
     * opening quote and only scans it; e.g. size 10 and "ab" place quotes at 10 and 13 and leave
     * size 14.
     */
    public void writeString(String string) {
        CharArrayBuilder castTarget = (CharArrayBuilder) target;
        int length = string.length() + 2;
        castTarget.ensureCapacity(castTarget.size, length);
        char[] buffer = (char[]) castTarget.array;
        int index = castTarget.size;
        int linter = index + 1;
        buffer[index] = '\"';
        // Index just past the copied text, where the closing quote goes on the fast path.
        int concatLength = linter + string.length();

        string.getChars(0, string.length(), buffer, linter);

        for (int pos = linter; pos < concatLength; pos++) {
            int c = buffer[pos];
            // a control character, quote or backslash switches to the escaping path
            if (c <= 31 || c == 34 || c == 92) {
                int startPos = pos;
                // Rewrites from the first special character's index in the string; the characters
                // before it are already in place.
                for (int i = startPos - linter; i < string.length(); i++) {
                    castTarget.ensureCapacity(startPos, 2);
                    char currChar = string.charAt(i);
                    byte[] escapeCodes = JsonEscapes.escapeCodes;
                    // Characters past the escape table and those with code 0 are copied; code 1
                    // writes the replacement string, and any other code is written after a
                    // backslash.
                    if (currChar < escapeCodes.length) {
                        byte b = escapeCodes[currChar];
                        if (b != 0) {
                            if (b == 1) {
                                String replacement = JsonEscapes.replacements[currChar];
                                castTarget.ensureCapacity(startPos, replacement.length());
                                replacement.getChars(0, replacement.length(), (char[]) castTarget.array, startPos);
                                startPos += replacement.length();
                                castTarget.size = startPos;
                            } else {
                                char[] array = (char[]) castTarget.array;
                                array[startPos] = '\\';
                                array[startPos + 1] = (char) b;
                                startPos += 2;
                                castTarget.size = startPos;
                            }
                        } else {
                            char[] buffer1 = (char[]) castTarget.array;
                            buffer1[startPos] = currChar;
                            startPos++;
                        }
                    } else {
                        char[] buffer1 = (char[]) castTarget.array;
                        buffer1[startPos] = currChar;
                        startPos++;
                    }
                }
                castTarget.ensureCapacity(startPos, 1);
                ((char[]) castTarget.array)[startPos] = '\"';
                // The closing quote follows the escaped text, and size covers it.
                castTarget.size = startPos + 1;
                return;
            }
        }
        buffer[concatLength] = '\"';
        castTarget.size = concatLength + 1;
    }

    public void onStart() {

    }

    public void onStop() {
    }

    @Override
    public void onCloseMenu(MenuItemHolder decorToolbar, boolean toggleMenuMode) {
        ToolbarActionBar castTarget = (ToolbarActionBar) target;
        // The flag guards re-entry: it stays true while popups close and the callback runs, so a
        // nested close returns at once.
        if (closed) return;
        closed = true;
        castTarget.toolbarWrapper.toolbar.dismissPopupMenus();
        // Uses the same feature id, 108, as onOpenSubMenu.
        castTarget.windowCallback.onPanelClosed(
                108,
                decorToolbar);
        closed = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuItemHolder decorToolbar) {
        ToolbarActionBar castTarget = (ToolbarActionBar) target;
        castTarget.windowCallback.onMenuOpened(
                108,
                decorToolbar);
        return true;
    }

    public void logEvent(zzkw event) {
        // Here the flag marks failed initialization, and events are dropped with a log line.
        if (closed) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((Transport) target).send(Event.ofData(event));
        } catch (Throwable t) {
            zzc.zzn("BillingLogger", "logging failed.");
        }
    }

    @Override
    public void onReadyToWrite() throws IOException {
        int i = this.kind;
        switch (i) {
            default:
                var x = (UploadSink) this.target;
                boolean isClosed = this.closed;
                ((Buffer) x.buffer).flip();
                // Fails if this chunk would pass the known length; e.g. total 100, 90 written and
                // 20 pending report 110 against 100.
                if (x.totalLength != -1 && (x.totalLength - x.bytesWritten) < (long) x.buffer.remaining()) {
                    IllegalArgumentException e =
                            new IllegalArgumentException(
                                    String.format(
                                            Locale.getDefault(),
                                            "Read upload data length %d exceeds expected length %d",
                                            x.bytesWritten + (long) x.buffer.remaining(), x.totalLength)
                            );
                    x.fail(e);
                    return;
                }
                // An empty chunk is allowed only when the flag marks it as the last.
                if (x.buffer.remaining() == 0 && !isClosed) {
                    IllegalStateException e =
                            new IllegalStateException("Bytes read can't be zero except for last chunk!");
                    x.fail(e);
                    return;
                }
                long previous = x.bytesWritten;
                ByteBuffer data = x.buffer;
                ConnectionUploadSink connection = (ConnectionUploadSink) x;
                int written = 0;
                // The channel may take only part of the buffer per write, so the loop runs until
                // it is drained.
                while (data.hasRemaining()) {
                    written += connection.channel.write(data);
                }
                connection.outputStream.flush();
                x.bytesWritten = previous + written;
                // with an unknown length the upload ends on the last chunk, otherwise once the expected length is reached
                if (x.totalLength == -1 ? isClosed : x.bytesWritten >= x.totalLength) {
                    // Reaching or passing the known length only succeeds on an exact match.
                    if (x.totalLength != -1 && x.totalLength != x.bytesWritten) {
                        IllegalArgumentException e =
                                new IllegalArgumentException(
                                        String.format(
                                                Locale.getDefault(),
                                                "Read upload data length %d exceeds expected length %d",
                                                x.bytesWritten, x.totalLength)
                                );
                        x.fail(e);
                    } else {
                        // compareAndSet closes the channel only once, even if this path and the
                        // zero-length setup both reach it.
                        if (connection.channel != null && connection.outputClosed.compareAndSet(false, true)) {
                            connection.channel.close();
                        }
                        HttpRequestTask resp = connection.request;
                        resp.state = 13;
                        MultiCallbackHandler callback = new MultiCallbackHandler(7, resp);
                        resp.execute("fireGetHeaders", new GuardedRunnable(resp, callback, 0));
                    }
                } else {
                    ((Buffer) x.buffer).clear();
                    x.state.set(0);
                    x.runStep(new ChatBubbleHelper(3, x),
                            "readFromProvider");
                }
                break;
            case 8:
                var y = (ConnectionUploadSink) this.target;
                boolean closed = this.closed;
                UploadProviderWrapper provider = y.dataProvider;
                // A length of zero skips reading entirely and goes straight to closing the channel
                // and fetching headers.
                y.totalLength = ((UploadDataProvider) provider.provider).getLength();
                if (y.totalLength != 0L) {
                    // A known length under 8192 gets a buffer one byte larger, e.g. 100 gives 101
                    // bytes; larger or unknown (negative) lengths use 8192.
                    if (y.totalLength > 0 && y.totalLength < 8192) {
                        y.buffer = ByteBuffer.allocateDirect((int) y.totalLength + 1);
                    } else {
                        y.buffer = ByteBuffer.allocateDirect(8192);
                    }
                    // Known lengths stream in fixed-length mode; unknown ones use chunked mode
                    // with 8192-byte chunks.
                    if (y.totalLength > 0) {
                        y.connection.setFixedLengthStreamingMode(y.totalLength);
                    } else {
                        y.connection.setChunkedStreamingMode(8192);
                    }
                    // When set, reading starts at once; otherwise state becomes 1 and the provider
                    // is rewound first.
                    if (closed) {
                        MultiCallbackHandler readCallback = new MultiCallbackHandler(6, y);
                        y.runCallback(new GuardedRunnable(y.request, readCallback, 0), "startRead");
                    } else {
                        y.state.set(1);
                        provider.rewind(y);
                    }
                } else {
                    if (y.channel != null && y.outputClosed.compareAndSet(false, true)) {
                        y.channel.close();
                    }
                    HttpRequestTask resp = y.request;
                    resp.state = 13;
                    MultiCallbackHandler callback = new MultiCallbackHandler(7, resp);
                    resp.execute("fireGetHeaders", new GuardedRunnable(resp, callback, 0));
                }
                break;
        }
    }

}
