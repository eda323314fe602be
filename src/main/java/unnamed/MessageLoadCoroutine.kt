package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Block that runs the image upload for the request on the IO dispatcher
fun MessageSource.messageLoadCoroutine(request: ChatEntity): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        // The upload runs on the IO dispatcher so it does not block the caller's thread.
        imageUploader.uploadImage(request)
    }
}
