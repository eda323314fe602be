/*
 * One abstract type serves many callback interfaces: each instance holds a kind and a target, and
 * every callback casts target to the type it expects and forwards its event there. Invoking a
 * callback on an instance built for another kind of target therefore throws ClassCastException.
 * The constructor shown wraps a ResultBridge and installs itself as the bridge's writer, so
 * writeMessageField can prefix a nested message's tag and size and then have the schema write the
 * body back through this same handler. The other callbacks translate events: a waveform position
 * into SeekBar progress, a picked number into the profile view model, a WebView start-up result
 * into location lists, a loaded image into a sized ImageView, and a file descriptor into a
 * channel. runChecked is the blocking network step, feeding an upload when kind is 6 and reading a
 * connection's response otherwise.
 */
package unnamed

// Members of unnamed.MultiCallbackHandler left out of the build (README): the callbacks that no
// caller of this version registers — Cronet's upload/read steps (kinds 6 and 7, started only by
// DataWriter's Cronet copy), the WebView start-up callback (androidx.webkit internals), protobuf
// message writing, waveform and picker callbacks of other versions' screens. The program registers
// kind 4 only (TwitterMessageRow's text-layout listener).

import android.graphics.drawable.GradientDrawable
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.updateLayoutParams
import com.masoudss.lib.WaveformSeekBar
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface

abstract class MultiCallbackHandler : WebViewStartUpCallbackBoundaryInterface, SeekbarProgressListener, MessageContact, OnPickerResultListener, FontLoadListener, ItemBinding, ProgressCallback {
    /**
     * Read only by runChecked, where 6 selects the upload step and any other value the response
     * step.
     */
    val kind: Int
    /**
     * This is the one object every callback acts on, and each callback casts it without a check,
     * so its runtime type must match the callback used.
     */
    val target: Any?

    constructor(b: ResultBridge) : super() {
        kind = 5
        target = b
        // Registers itself as the bridge's writer, so nested messages are written back through
        // this handler.
        b.writer = this
    }
    /**
     * Example: field 3 holding a message whose getSerializedSize is 10 writes the tag for field 3
     * with wire type 2, then 10, then the body, which ag writes through this handler.
     */
    fun writeMessageField(i: Int, obj: Any?, ag: MessageSchema) {
        val b = target as ResultBridge
        val message = obj as SerializableMessage
        // Wire type 2 is length-delimited. The size is written before the body, so
        // getSerializedSize must equal what writeTo emits.
        b.writeTag(i, 2)
        b.writeUInt32(message.getSerializedSize(ag))
        ag.writeTo(message, this)
    }
    /**
     * toInt truncates toward zero, so 42.9 becomes progress 42; target must be an
     * AudioPlaybackView whose binding holds the SeekBar.
     */
    override fun onProgressChanged(seekbar: WaveformSeekBar, progressPercentage: Float) {
        ((target as AudioPlaybackView).binding.seekBar as SeekBar).setProgress(progressPercentage.toInt())
    }
    override fun onPicked(param: Any?) {
        // A null param is ignored, and a non-null value that is not an Int throws
        // ClassCastException.
        val value = param as Int?
        if (value != null) {
            val activity = target as XProfileActivity
            activity.profileViewModel().onValuePicked(value)
        }
    }
    /**
     * Load start and failure change nothing, so after a failed load the image view keeps whatever
     * it showed before.
     */
    override fun onError(drawable: SizedDrawable) {}
    override fun onStart(drawable: SizedDrawable) {}
    /**
     * The raw result arrives behind an InvocationHandler and is cast to the boundary interface;
     * the receiver gets the converted lists together with that raw result.
     */
    override fun onSuccess(wrappedObject: InvocationHandler) {
        val startUpResult = ReflectionUtils.castTo(WebViewStartUpResultBoundaryInterface::class.java, wrappedObject)
        // Fails at once rather than passing a null result to the receiver.
        Objects.requireNonNull(startUpResult)
        val blockingStartUpLocations = startUpResult.blockingStartUpLocations
        val blockingLocations = ArrayList<StartUpLocation>()
        blockingStartUpLocations.forEach { blockingLocations.add(StartUpLocation(it)) }
        // Async locations are only queried when the feature is supported; otherwise the receiver
        // gets null, not an empty list.
        val asyncLocations = if (WebViewFeatures.ASYNC_STARTUP.isSupported()) {
            val asyncStartUpLocations = startUpResult.asyncStartUpLocations
            ArrayList<StartUpLocation>().apply {
                asyncStartUpLocations.forEach { add(StartUpLocation(it)) }
            }
        } else {
            null
        }
        (target as StartUpResultReceiver).onStartUpResult(StartUpResult(blockingLocations, asyncLocations, startUpResult))
    }
    /**
     * Only the height is recomputed here; the layout width is left as it was.
     */
    override fun onSuccess(drawable: SizedDrawable) {
        val holder = target as ImageMessageViewHolder
        val imageView = holder.binding.imageView as ImageView
        imageView.setImageDrawable(ImageUtils.toDrawable(drawable, holder.itemView.resources))
        imageView.updateLayoutParams<ViewGroup.LayoutParams> {
            // Keeps the image's aspect ratio at a fixed 255dp width. For example, an 800×600 image
            // gets a height of 0.75 × 255dp in pixels.
            height = (UiUtils.dpToPx(255.0f).toFloat() * drawable.height / drawable.width).toInt()
        }
    }
    /**
     * The channel comes from an AutoCloseInputStream, which closes the descriptor when the stream
     * is closed. For a descriptor that is not a file, null is returned only if IoErrors.fail
     * returns instead of throwing.
     */
    @Throws(IOException::class)
    override fun openChannel(): FileChannel? {
        // A statSize of -1 means the descriptor is not a regular file. It is closed before failing
        // so it does not leak.
        return (target as ParcelFileDescriptor).takeIf { it.statSize != -1L }?.let {
            ParcelFileDescriptor.AutoCloseInputStream(it).channel
        } ?: run {
            (target as ParcelFileDescriptor).close()
            IoErrors.fail("Not a file: ".plus(target as ParcelFileDescriptor))
            null
        }
    }
    /**
     * Any IOException from connecting, reading headers or opening streams propagates out, because
     * nothing here catches it.
     */
    @Throws(IOException::class)
    override fun runChecked() {
        // Kind 6 drives the upload side; any other kind reads the response.
        if (this.kind != 6) {
            val request = this.target as HttpRequest
            val callback = request.callback
            // With no connection the response step does nothing: no response info is stored and no
            // callback is posted.
            if (request.connection != null) {
                val headers = ArrayList<Map.Entry<String, String>>()
                // This stays http/1.1 unless the selected-transport header appears; if that header
                // appears more than once, the last value wins.
                var transport: String? = "http/1.1"
                var headerKey: String?
                var i = 0
                while (true) {
                    // Header indices are walked until the first null key.
                    headerKey = request.connection.getHeaderFieldKey(i)
                    if (headerKey == null) {
                        break
                    }
                    // The selected transport is taken from this header, which is itself kept out
                    // of the public header list.
                    if ("X-Android-Selected-Transport".equals(headerKey, ignoreCase = true)) {
                        transport = request.connection.getHeaderField(i)
                    }
                    // All X-Android headers are hidden from the caller.
                    if (!headerKey.startsWith("X-Android")) {
                        headers.add(AbstractMap.SimpleEntry(headerKey, request.connection.getHeaderField(i)))
                    }
                    i++
                }
                val responseCode = request.connection.responseCode
                // The URL chain is copied into a new list and the headers are wrapped read-only,
                // so this info does not change with later edits to the request.
                val responseInfo = ResponseInfo(ArrayList(request.urlChain), responseCode, request.connection.responseMessage, Collections.unmodifiableList(headers), transport)
                // A 3xx response with a Location header is redirected to its first value. It
                // returns before responseInfo is set, so onResponseInfoReady is not called for the
                // redirect. A 3xx response without Location falls through as a normal response.
                if (responseCode >= 300 && responseCode < 400) {
                    // Example: a 302 whose location values are /a and /b hands only /a to the
                    // redirect task.
                    val locations = responseInfo.headers.asMap["location"] as List<*>?
                    if (locations != null) {
                        val location = locations[0] as String
                        request.transitionState(1, 2, TaskRunnable(15, request, location, responseInfo))
                        return
                    }
                }
                // The info is stored before onResponseInfoReady is called, so it is already in
                // place during that call.
                request.responseInfo = responseInfo
                request.onResponseInfoReady()
                val connection = request.connection
                // For 4xx and 5xx responses the body comes from errorStream. That may be null,
                // leaving no response channel.
                if (responseCode >= 400) {
                    val errorStream = connection.errorStream
                    request.responseChannel = if (errorStream == null) {
                        null
                    } else {
                        // A FileInputStream exposes its own channel; any other stream is wrapped.
                        if (errorStream is FileInputStream) errorStream.channel else StreamChannel(errorStream)
                    }
                    callback.post(CallbackRunnable(6, callback), "onResponseStarted")
                    return
                }
                // This is reached for statuses below 300 and for 3xx responses without Location;
                // the body channel uses the same FileInputStream test as the error path.
                val inputStream = connection.inputStream
                request.responseChannel = if (inputStream is FileInputStream) inputStream.channel else StreamChannel(inputStream)
                callback.post(CallbackRunnable(6, callback), "onResponseStarted")
            }
        } else {
            // Both casts refer to one object, so target must be a ConnectionUploadTask.
            val uploadTask = this.target as UploadDataTask
            val connectionTask = uploadTask as ConnectionUploadTask
            // The connection is opened only on the first call. Later calls reuse the stored output
            // channel.
            if (connectionTask.outputChannel == null) {
                val request = connectionTask.request
                // The state is set to 10 before connecting and to 12 once connect returns.
                request.state = 10
                val connection = connectionTask.connection
                connection.doOutput = true
                connection.connect()
                request.state = 12
                val outputStream = connection.outputStream
                connectionTask.outputStream = outputStream
                connectionTask.outputChannel = Channels.newChannel(outputStream)
            }
            // The read count is reset before every read from the provider.
            uploadTask.readCount.set(0)
            uploadTask.runTask(UploadRunnable(3, uploadTask), "readFromProvider")
        }
    }
}
