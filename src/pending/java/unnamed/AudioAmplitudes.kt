package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File
import java.util.UUID

import linc.com.amplituda.Amplituda
import linc.com.amplituda.AmplitudaProcessingOutput

/**
 * Analyses the amplitudes of an audio file.
 * @param filePath - path to the file to analyse.
 * @param amplitudesTaskListeners - receives the amplitudes.
 */
fun Context.analyzeFile(filePath: String, amplitudesTaskListeners: AmplitudesTaskListener) {
    // Processing errors go to the handler inside extractAmplitudes instead of being thrown here.
    val result = Amplituda(this).processAudio(filePath)
    return result.extractAmplitudes(amplitudesTaskListeners)
}

/**
 * Copies the content behind [uri] to a cache file and analyses its amplitudes.
 */
fun Context.analyzeUri(uri: Uri, amplitudesTaskListeners: AmplitudesTaskListener) {
    var file: File? = null
    val amplituda = Amplituda(this)
    // A null stream leaves the file null, and that null is still handed to the processor.
    val byteArray = contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }
    if (byteArray != null) {
        // The content type is looked up as if it were an extension, and the result becomes the
        // file suffix.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(contentResolver.getType(uri))
        // A random name keeps copies from overwriting each other in the cache directory; the
        // copies are never deleted here.
        file = File(cacheDir.path, UUID.randomUUID().toString() + "." + mime)
        file.outputStream().use { it.write(byteArray) }
    }
    val result = amplituda.processAudio(file)
    return result.extractAmplitudes(amplitudesTaskListeners)
}

/**
 * Analyses the amplitudes of a file in the R.raw folder.
 * @param rawRes - reference to the file inside the R.raw folder.
 * @param amplitudesTaskListeners - receives the amplitudes.
 */
fun Context.analyzeResource(rawRes: Int, amplitudesTaskListeners: AmplitudesTaskListener) {
    val result = Amplituda(this).processAudio(rawRes)
    return result.extractAmplitudes(amplitudesTaskListeners)
}

fun AmplitudaProcessingOutput<*>.extractAmplitudes(amplitudesTaskListeners: (IntArray) -> Unit) {
    // The listener is called with the amplitudes as an int array once the output has been read.
    return get(AmplitudaErrorHandler()).amplitudesAsList().toTypedArray().let {
        amplitudesTaskListeners(it.toIntArray())
    }
}
