/*
 * Callable that turns a request into a Base64 string, taking one of two paths by the task type set
 * at construction. Type 0 builds a message with a fresh 24-byte random nonce and encodes the
 * output of the request's b for it and the input string. Any other type runs inside an event
 * reporter tagged with the encryption event id and first uses the request's e; on
 * IllegalArgumentException it falls back to the nonce path with 22 random bytes.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptingTask implements Callable {
	public final int taskType;
	public final dramerex.rp3 request;

	public EncryptingTask(dramerex.rp3 encryptionRequest, int i) {
		this.taskType = i;
		this.request = encryptionRequest;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		String encoded;
		int type = this.taskType;
		dramerex.rp3 encryptionRequest = this.request;
		switch (type) {
			case 0:
				dramerex.a encryptor = encryptionRequest.b;
				String input = encryptionRequest.d;
				encryptor.getClass();
				MessageBuilder builder = dramerex.ci.D();
				builder.setNonce(com.google.crypto.tink.subtle.Random.randBytes(24));
				// Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the output has no '+', '/', '='
				// or line breaks.
				return Base64.encodeToString(encryptor.a(((dramerex.ci) builder.build()).c(), input, true), 11);
			default:
				dramerex.b34 eventData = encryptionRequest.g;
				dramerex.y14 eventReporter = new dramerex.y14(dramerex.is0.EVENT_ID_ENCRYPTION, eventData.b, eventData.a);
				try {
					eventReporter.b();
					encryptor = encryptionRequest.b;
					dramerex.f encryptionKey = (dramerex.ci) encryptionRequest.e.b();
					input = encryptionRequest.d;
					encryptor.getClass();
					try {
						encoded = Base64.encodeToString(((dramerex.yi) encryptor.a(input, encryptionKey.c()).b()).c(), 11);
					} catch (IllegalArgumentException e) {
						MessageBuilder fallbackBuilder = dramerex.ci.D();
						fallbackBuilder.setNonce(com.google.crypto.tink.subtle.Random.randBytes(22));
						encoded = Base64.encodeToString(encryptor.a(((dramerex.ci) fallbackBuilder.build()).c(), input, true), 11);
					}
				} catch (Throwable throwable) {
					// A failure is passed to the reporter and rethrown; the finally block still
					// makes the no-argument a() call that the success path makes after the try.
					try {
						eventReporter.a(throwable);
						throw throwable;
					} finally {
						eventReporter.a();
					}
				}
				eventReporter.a();
				return encoded;
		}
	}
}
