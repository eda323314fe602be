/*
 * Packs six unrelated suspend blocks into one class, with taskId choosing the body: 0 and 1
 * deliver a crop or load result to a CropImageView, 2 stores comments' linked items and forwards
 * the comments, 3 and 4 set a message's text with its link made an anchor, and 5 writes a
 * downloaded response to a file. create clones the block with its captured values for a new
 * continuation, invoke runs that clone at once, and invokeSuspend does the work without
 * suspending. receiver, sourceRef and callbackRef hold different types per task, so every cast
 * must match taskId.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ImageTaskCoroutine extends SuspendLambda implements Function2 {
	/**
	 * 0 to 4 pick a named case; any other value runs the file download.
	 */
	public final int taskId;
	/**
	 * Not final: for tasks 0 and 1 it is filled with the coroutine scope after construction.
	 */
	public Object receiver;
	public final Object sourceRef;
	public final Object callbackRef;

	@Override public final Continuation create(Object value, Continuation continuation) {
		switch (this.taskId) {
			case 0: {
				// Tasks 0 and 1 carry the job and result in sourceRef and callbackRef and take the
				// scope from create's value; later tasks reuse this.receiver and ignore value.
				ImageTaskCoroutine cropTask = new ImageTaskCoroutine((CroppingJob)this.sourceRef, (CroppingResult)this.callbackRef, (Continuation)continuation, 0);
				cropTask.receiver = value;
				return (Continuation)cropTask;
			}
			case 1: {
				ImageTaskCoroutine loadTask = new ImageTaskCoroutine((LoadingJob)this.sourceRef, (LoadingResult)this.callbackRef, (Continuation)continuation, 1);
				loadTask.receiver = value;
				return (Continuation)loadTask;
			}
			case 2: {
				return (Continuation)new ImageTaskCoroutine((MessageRepository3)this.receiver, (List)this.sourceRef, (ConsumerDispatcher)this.callbackRef, (Continuation)continuation, 2);
			}
			case 3: {
				return (Continuation)new ImageTaskCoroutine((MessageViewHolder10)this.receiver, (Message2)this.sourceRef, (String)this.callbackRef, (Continuation)continuation, 3);
			}
			case 4: {
				return (Continuation)new ImageTaskCoroutine((TinderMessageHolder)this.receiver, (Message2)this.sourceRef, (String)this.callbackRef, (Continuation)continuation, 4);
			}
		}
		return (Continuation)new ImageTaskCoroutine((Response)this.receiver, (FileDownloader)this.sourceRef, (Call)this.callbackRef, (Continuation)continuation, 5);
	}

	/**
	 * Every task id runs the same way: a fresh copy from create is run with Unit, and Unit is
	 * returned, so the work finishes before invoke returns.
	 */
	@Override public final Object invoke(Object scope, Object continuation) {
		switch (this.taskId) {
			case 0: {
				((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
				return UnitValue.instance;
			}
			case 1: {
				((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
				return UnitValue.instance;
			}
			case 2: {
				((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
				return UnitValue.instance;
			}
			case 3: {
				((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
				return UnitValue.instance;
			}
			case 4: {
				((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
				return UnitValue.instance;
			}
		}
		((ImageTaskCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend((UnitValue)UnitValue.instance);
		return UnitValue.instance;
	}

	@Override public final Object invokeSuspend(Object result) {
		Object source = this.sourceRef;
		Object callback = this.callbackRef;
		UnitValue unitValue = UnitValue.instance;
		switch (this.taskId) {
			case 0: {
				// Rethrows if the resume value holds a failure.
				ResultUtils.throwOnFailure(result);
				CroppingJob croppingJob = (CroppingJob)source;
				CroppingResult cropResult = (CroppingResult)callback;
				// Delivery needs an active scope and a view still held by the job's reference;
				// otherwise control falls through and the result's bitmap is recycled.
				if (kotlinx.coroutines.CoroutineScopeKt.isActive((CoroutineScope)this.receiver)) {
					CropImageView cropImageView = (CropImageView)croppingJob.viewRef.get();
					if (cropImageView != null) {
						cropImageView.L = null;
						cropImageView.i();
						// The listener is optional, and when present it must be a
						// CropImageActivity for the cast below.
						CropCompleteListener cropListener = cropImageView.B;
						if (cropListener != null) {
							Uri uri = cropResult.uri;
							Exception error = cropResult.error;
							cropImageView.getCropPoints();
							cropImageView.getCropRect();
							cropImageView.getWholeImageRect();
							cropImageView.getRotatedDegrees();
							int sampleSize = cropResult.sampleSize;
							((CropImageActivity)cropListener).T(uri, error, sampleSize);
						}
						return unitValue;
					}
				}
				Bitmap bitmap = cropResult.bitmap;
				if (bitmap != null) {
					bitmap.recycle();
				}
				return unitValue;
			}
			case 1: {
				ResultUtils.throwOnFailure(result);
				LoadingJob loadingJob = (LoadingJob)source;
				LoadingResult loadResult = (LoadingResult)callback;
				if (kotlinx.coroutines.CoroutineScopeKt.isActive((CoroutineScope)this.receiver)) {
					CropImageView cropImageView = (CropImageView)loadingJob.viewRef.get();
					if (cropImageView != null) {
						cropImageView.K = null;
						cropImageView.i();
						Exception error = loadResult.error;
						// On success the rotation and flip values are stored on the view before
						// the bitmap is set; on error the view is left as it was.
						if (error == null) {
							cropImageView.j = loadResult.degreesRotated;
							cropImageView.l = loadResult.flipHorizontally;
							cropImageView.m = loadResult.flipVertically;
							cropImageView.g(loadResult.bitmap, 0, loadResult.uri, loadResult.loadSampleSize, loadResult.degreesRotated);
						}
						ImageLoadListener loadListener = cropImageView.A;
						if (loadListener != null) {
							CropImageActivity cropImageActivity = (CropImageActivity)loadListener;
							// On success the activity's options apply an initial crop rect if set,
							// then an initial rotation if above 0, then call S when skipEditing is
							// true.
							if (error == null) {
								CropImageOptions options = cropImageActivity.c;
								if (options != null) {
									Rect initialCropRect = options.initialCropRect;
									if (initialCropRect != null) {
										CropImageView activityCropView = cropImageActivity.d;
										if (activityCropView != null) {
											activityCropView.setCropRect(initialCropRect);
										}
									}
									CropImageOptions rotationOptions = cropImageActivity.c;
									if (rotationOptions != null) {
										int initialRotation = rotationOptions.initialRotation;
										if (initialRotation > 0) {
											CropImageView activityCropView = cropImageActivity.d;
											if (activityCropView != null) {
												activityCropView.setRotatedDegrees(initialRotation);
											}
										}
										CropImageOptions editingOptions = cropImageActivity.c;
										if (editingOptions != null) {
											if (editingOptions.skipEditing) {
												cropImageActivity.S();
											}
											return unitValue;
										}
										// Reaching here means cropImageOptions was null, which
										// throws an uninitialized-property exception.
										Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
										throw null;
									}
									Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
									throw null;
								}
								Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
								throw null;
							}
							// A load error is reported with a null uri and 1 as the third
							// argument.
							cropImageActivity.T(null, error, 1);
						}
						return unitValue;
					}
				}
				Bitmap bitmap = loadResult.bitmap;
				if (bitmap != null) {
					bitmap.recycle();
				}
				return unitValue;
			}
			case 2: {
				ResultUtils.throwOnFailure(result);
				// receiver carries the repository for this task, not a scope.
				MessageRepository3 repository = (MessageRepository3)this.receiver;
				List comments = (List)source;
				ArrayList linkedItems = new ArrayList();
				for (Object item: comments) {
					CommentEntity comment = (CommentEntity)item;
					// Comments without a linked item are skipped, so the new list can be shorter
					// than the input; the repository's items are replaced, not added to.
					if (comment.linkedItem != null) {
						linkedItems.add(comment.linkedItem);
					}
				}
				repository.items = linkedItems;
				((ConsumerDispatcher)this.callbackRef).accept(comments);
				return unitValue;
			}
			case 3: {
				ResultUtils.throwOnFailure(result);
				DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText)((MessageViewHolder10)this.receiver).binding.messageText;
				Message2 message = (Message2)this.sourceRef;
				String text = (String)this.callbackRef;
				String link = message.link;
				if (link != null) {
					// Case-sensitive search; every occurrence of the link becomes an anchor, e.g.
					// text "go abc" with link "abc" becomes go <a href="abc">abc</a>.
					if (StringsKt.contains(text, link, false)) {
						String linkedText = StringsKt.replace(text, link, MixedUtils.joinFiveStrings("<a href=\"", link, "\">", link, "</a>"), false);
						// The text is posted to the view rather than set here, so the view applies
						// it from its own message queue.
						disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, linkedText, 6));
						return unitValue;
					}
					disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, text, 6));
				} else {
					// With no link, the plain text goes out with 7 as the third argument instead
					// of 6.
					disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, text, 7));
				}
				return unitValue;
			}
			case 4: {
				ResultUtils.throwOnFailure(result);
				DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText)((TinderMessageHolder)this.receiver).binding.messageText;
				Message2 message = (Message2)this.sourceRef;
				String text = (String)this.callbackRef;
				String link = message.link;
				if (link != null) {
					// Same steps as task 3 for this holder type, with 8 and 9 as the third
					// argument.
					if (StringsKt.contains(text, link, false)) {
						String linkedText = StringsKt.replace(text, link, MixedUtils.joinFiveStrings("<a href=\"", link, "\">", link, "</a>"), false);
						disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, linkedText, 8));
						return unitValue;
					}
					disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, text, 8));
					return unitValue;
				}
				disabledEmojiEditText.post(new TextPostRunnable(disabledEmojiEditText, text, 9));
				return unitValue;
			}
		}
		FileDownloader downloader = (FileDownloader)source;
		LinkedHashMap pendingFiles = downloader.pendingFiles;
		Call call = (Call)this.callbackRef;
		// Rethrows a failed resume value before the body is read.
		ResultUtils.throwOnFailure(result);
		ResponseBody responseBody = ((Response)this.receiver).body();
		InputStream inputStream = responseBody == null ? null : responseBody.byteStream();
		// The call maps to the file name it was queued with; a missing name or body means nothing
		// is written.
		String fileName = (String)pendingFiles.get(call);
		if (inputStream != null && fileName != null) {
			try {
				Application application = downloader.application;
				OkHttpClient httpClient = FileStorage.httpClient;
				File file = FileStorage.getFile(downloader.getDirectoryName(), application, fileName);
				FileOutputStream outputStream = new FileOutputStream(file);
				// The whole body is read into memory and written in one go.
				outputStream.write(ImageSizeFactory.readAllBytes(inputStream));
				outputStream.close();
				// Only a successful write removes the call; when the map empties, completed is set
				// to TRUE. An IOException leaves the call pending.
				pendingFiles.remove(call);
				if (pendingFiles.isEmpty()) {
					downloader.completed.update(Boolean.TRUE);
				}
			}
			catch(IOException e) {
				e.printStackTrace();
			}
		}
		return unitValue;
	}

	/**
	 * Used for tasks 0 and 1: the job sits in sourceRef and receiver stays unset until create
	 * assigns it.
	 */
	public ImageTaskCoroutine(CoroutineScope coroutineScope, Object callback, Continuation continuation, int taskId) {
		super(2, continuation);
		this.taskId = taskId;
		this.sourceRef = coroutineScope;
		this.callbackRef = callback;
	}

	/**
	 * Used for tasks 2 to 5, where receiver is known up front.
	 */
	public ImageTaskCoroutine(Object receiver, Object source, Object callback, Continuation continuation, int taskId) {
		super(2, continuation);
		this.taskId = taskId;
		this.receiver = receiver;
		this.sourceRef = source;
		this.callbackRef = callback;
	}
}
