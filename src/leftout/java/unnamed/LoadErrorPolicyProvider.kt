// Members of unnamed.LoadErrorPolicyProvider left out of the build: the libraries' lambdas (Tink key derivation and wrappers, Material shape and canvas callbacks, Firebase, the ads SDK's H5 events, media3 extractor callbacks, AndroidX core's IME content commit, the GIPHY dialog's insets) that R8 merged into the app's class; nothing in the program builds them, the served libraries and the stand-ins in stubs/java hold their own.
package unnamed

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.crypto.tink.Key
import com.google.crypto.tink.KeysetHandleInterface
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.hybrid.HybridDecryptWrapper
import com.google.crypto.tink.hybrid.HybridEncryptWrapper
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder
import com.google.crypto.tink.keyderivation.internal.KeysetDeriverWrapper
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver
import com.google.crypto.tink.signature.PublicKeySignWrapper
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.InputStream

/**
 * Left out of the build (README): the lambdas of libraries (Tink's key-derivation and wrapper
 * configs, Material's shape and canvas callbacks, Firebase, the ads SDK's H5 events, media3
 * extractor callbacks, AndroidX core's IME content commit, the GIPHY dialog's insets) that R8
 * merged into the app's LoadErrorPolicyProvider. Nothing in the program builds them: the served
 * libraries and the stand-ins in stubs/java hold their own.
 */
class LoadErrorPolicyProviderLibraryLambdas(
    val kind: Int,
    val target: Any?,
) : Continuation<Any?, Any?>,
    TimestampMapper, BytesListener, ProgressCallback, ScaleListener,
    OnH5AdsEventListener, ProtoBasedConfigurationBuilder.WrapFunction, PrfBasedKeyDeriver.KeyFromRandomness,
    CanvasCompat.CanvasOperation,
    MaterialShapeDrawable.OnCornerSizeChangeListener,
    OnApplyWindowInsetsListener, Deferred.DeferredHandler<Any?> {
    /**
     * target must be a ControllerHolder whose delegate is a ByteSink, and o must be a ByteArray.
     * Any other type throws ClassCastException before anything is written.
     */
    override fun deliverBytes(o: Any?) {
        target as ControllerHolder
        o as ByteArray
        (target.delegate as ByteSink).write(o)
    }

    override fun map(l: Long): Long {
        // The cast also smart-casts target, so timescale and duration below are read from the
        // TrackTiming.
        target as TrackTiming
        // Multiplying before dividing keeps sub-second precision: 1500 µs at timescale 90000 gives
        // 1500 * 90000 / 1000000 = 135. The result is clamped to [0, duration - 1] so it always
        // points inside the track.
        return Dispatcher.clamp(
            l * target.timescale / 1000000L,
            0L,
            target.duration - 1L,
        )
    }

    override fun applyScale(f: Float) {
        // target must be a VideoFrameSink, and its renderer's textureView carries the scale that
        // is compared against f.
        target as VideoFrameSink
        val textureView = target.renderer.textureView
        // Only a changed scale triggers invalidate, but the pending frame is reapplied either way.
        if (textureView.scale != f) {
            textureView.scale = f
            textureView.invalidate(false)
        }
        target.applyFrame(target.pendingFrame)
    }

    override fun createKeyFromRandomness(
        parameters: Parameters,
        stream: InputStream,
        integer: Int?,
        access: SecretKeyAccess,
    ): Key {
        // All four arguments go to the registry unchanged, so the registry alone decides which key
        // is built for these parameters.
        return (target as MutableKeyDerivationRegistry).createKeyFromRandomness(
            parameters, stream, integer, access
        )
    }

    override fun onProgress(l: Long, ih: androidx.media3.common.util.ParsableByteArray) {
        // Kind 7 reports into the work item's job progress. Every other kind reports into the
        // sampler outputs.
        when (kind) {
            7 -> {
                // CeaUtil.consume reads caption data from the buffer ih, stamped with time l, and
                // writes it to each output it is given. Only the destination differs between the
                // kinds.
                androidx.media3.extractor.CeaUtil.consume(l, ih, (target as WorkItem).jobProgress)
            }

            else -> {
                androidx.media3.extractor.CeaUtil.consume(l, ih, (target as Sampler).outputs)
            }
        }
    }

    /**
     * Builds a content payload from content an input method commits and hands it to target. Below
     * API 25, or with bit 1 of i clear, no permission is requested, and the extras are the
     * caller's bundle as passed, which can be null. For example, i = 1 on API 30 requests
     * permission, copies the bundle, adds the content info, and builds through
     * ContentInfoCompatBuilderImpl because 30 is below 31.
     */
    fun commitContentFromIme(
        s: ControllerHolder,
        i: Int,
        bundle: Bundle?,
    ): Boolean {
        target as ContentReceiver
        var opts = bundle
        // On API 25+ with flag bit 1 set, permission must be granted before content is committed.
        // A failure returns false and nothing is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (i and 1) != 0) {
            try {
                (s.delegate as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false // Return early without attempting to insert content if the API fails.
            }

            // The content info is read only after the permission request has succeeded, and it is
            // stored in the copied bundle under the extra key below.
            val inputContentInfoObj = (s.delegate as InputContentSource).inputContentInfo as Parcelable?

            if (opts == null) {
                opts = Bundle()
            } else {
                // The caller's bundle is copied so adding the content info never changes it.
                opts = Bundle(opts)
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObj)
        }

        // The same delegate is read again outside the permission branch, so the description,
        // content uri and link uri are used on every API level.
        val inputContentInfoCompat = s.delegate as InputContentSource

        val clip = ClipData(
            inputContentInfoCompat.description,
            ClipData.Item(inputContentInfoCompat.contentUri),
        )
        // Both builders get the same clip and source 2. Only the implementation differs by API
        // level.
        val inputContentInfoCompatBuilder = if (Build.VERSION.SDK_INT >= 31) {
            // From API 31, clip and source are given in the builder's constructor. Below that,
            // they are set as fields on the compat builder one at a time.
            CacheCallbackHandler(clip, 2)
        } else {
            val builder = ContentInfoCompatBuilderImpl()
            builder.clip = clip
            builder.source = 2
            builder
        }
        // Here opts is either the caller's bundle, untouched, or the copy that carries the content
        // info. Both builders take the link uri and the extras the same way.
        inputContentInfoCompatBuilder.setLinkUri(inputContentInfoCompat.linkUri)
        inputContentInfoCompatBuilder.setExtras(opts)
        // This returns true only when commitContent returns null. Any non-null result counts as
        // failure.
        return ViewTagStore.commitContent(
            target,
            inputContentInfoCompatBuilder.build()
        ) == null
    }

    override fun handle(provider: Provider<Any?>) {
        // target must be a CrashlyticsRemoteConfigListener, and it goes to
        // RemoteConfigDeferredProxy.a together with the provider, both unchanged.
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Moves the insets into margins and padding so that the bottom inset is applied in only one
     * place. For example, with a bottom inset of 48, edge to edge gives a bottom margin of 0 and a
     * contentBottom of 48, which goes to the spacer when a footer shows. Without edge to edge, the
     * margin is 48 and contentBottom is 0, so the spacer or list gets no extra space.
     * skipBottomPadding matters only when the dialog view has a container.
     */
    override fun onApplyWindowInsets(view: View, wn: WindowInsetsCompat): WindowInsetsCompat {
        target as ProgressSlider
        // One Insets value feeds both the margins and the content bottom, so left, top, right and
        // bottom always come from the same value.
        val innerPadding = wn.getInsets(519)

        var bottomPadding = innerPadding.bottom

        // Drawing edge to edge drops the bottom margin so the view extends under the bottom inset.
        // The content then takes that inset as padding instead.
        if (target.giphySettings.enableEdgeToEdge) {
            bottomPadding = 0
        }

        // The left, top and right margins always take the insets. Only the bottom margin depends
        // on edge to edge.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = innerPadding.left
            topMargin = innerPadding.top
            rightMargin = innerPadding.right
            bottomMargin = bottomPadding
        }

        val dialogView = target.dialogView
        // The content only takes the bottom inset when drawing edge to edge
        var contentBottom = innerPadding.bottom
        if (!target.giphySettings.enableEdgeToEdge) {
            contentBottom = 0
        }
        val skipBottomPadding = target.skipBottomPadding
        // With no container, only the margins above change, and the base view, spacer and list
        // keep their padding.
        if (dialogView.container != null) {
            // skipBottomPadding forces the content bottom to 0 even when edge to edge.
            if (skipBottomPadding) {
                contentBottom = 0
            }
            // The base view's bottom padding is cleared so the bottom inset is never applied
            // twice.
            dialogView.`getBaseView$giphy_ui_2_5_3_release`().setPadding(
                dialogView.`getBaseView$giphy_ui_2_5_3_release`().paddingLeft,
                dialogView.`getBaseView$giphy_ui_2_5_3_release`().paddingTop,
                dialogView.`getBaseView$giphy_ui_2_5_3_release`().paddingRight,
                0,
            )
            // With a visible footer, the bottom inset goes to the spacer height and the list gets
            // no bottom padding. With only a secondary footer, the list itself takes the inset.
            if (dialogView.footerHeight > 0 && dialogView.footer != null) {
                val spacer = dialogView.bottomSpacer
                // A missing spacer skips the height change, but the list's bottom padding below is
                // still set to 0.
                if (spacer != null) {
                    val spacerParams = spacer.layoutParams
                    if (spacerParams != null) {
                        spacerParams.height = contentBottom
                    }
                    // The params are reassigned so the spacer is laid out again with the new
                    // height.
                    spacer.layoutParams = spacerParams
                }
                dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().setPadding(
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingLeft,
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingTop,
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingRight,
                    0,
                )
            } else if (dialogView.secondaryFooter != null) {
                // If a footer exists but has height 0 and there is no secondary footer, neither
                // branch runs, and the list keeps its current bottom padding.
                dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().setPadding(
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingLeft,
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingTop,
                    dialogView.`getGifsRecyclerView$giphy_ui_2_5_3_release`().paddingRight,
                    contentBottom,
                )
            }
        }

        // The insets are consumed, so child views do not apply them again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCornerSizeChange(f: Float) {
        // target must be a MaterialButton, and it goes to MaterialButton.f together with the new
        // corner size, both unchanged.
        MaterialButton.f(target as MaterialButton, f)
    }

    override fun onH5AdsEvent(s: String) {
        // target must be an H5AdsWebViewClient, and it goes to H5AdsWebViewClient.b together with
        // the event string, both unchanged.
        H5AdsWebViewClient.b(target as H5AdsWebViewClient, s)
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            // Kind 18 draws for MaskableFrameLayout. Every other kind draws for NavigationView.
            18 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * The received task is passed on together with target, and the chosen call's return value
     * becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 4 continues the remote config task. Every other kind goes to the session
            // reporting coordinator.
            4 -> FirebaseRemoteConfig.e(target as Task<*>, task)
            else -> SessionReportingCoordinator.d(target as SessionReportingCoordinator, task)
        }
    }
    override fun wrap(
        keysetHandle: KeysetHandleInterface,
        factory: PrimitiveWrapper.PrimitiveFactory,
    ): Any? {
        // Kinds 10, 11 and 13 select the hybrid decrypt, hybrid encrypt and keyset deriver
        // wrappers. Any other kind uses the public key sign wrapper.
        return when (kind) {
            // Each branch casts target to its own wrapper type, so a kind paired with a different
            // target throws ClassCastException instead of reaching another wrapper.
            10 -> (target as HybridDecryptWrapper).wrap(keysetHandle, factory)
            11 -> (target as HybridEncryptWrapper).wrap(keysetHandle, factory)
            13 -> (target as KeysetDeriverWrapper).wrap(keysetHandle, factory)
            else -> (target as PublicKeySignWrapper).wrap(keysetHandle, factory)
        }
    }
}

// onMenuItemClick kind 3: the delete menu of MenuItemViewHolder, a row holder that nothing creates
// (it stays out, README); nothing else builds kind 3.
            3 -> {
                // target must be a MenuItemViewHolder, and its listener receives at most one
                // action per click.
                val menuHolder = target as MenuItemViewHolder
                val position = menuHolder.absoluteAdapterPosition
                val listener = menuHolder.listener
                // A position of -1 means the holder is no longer bound, and the click is ignored.
                // The position is read again when each action is built.
                if (position != -1) {
                    // Each menu id wraps the position in its own type: DeleteIndex, NoteAction or
                    // IndexedWrapper. Any other id sends nothing to the listener.
                    val action = item.itemId
                    if (action == R.id.delete_item) {
                        listener.accept(DeleteIndex(menuHolder.absoluteAdapterPosition))
                    } else if (action == R.id.note_item) {
                        listener.accept(NoteAction(menuHolder.absoluteAdapterPosition))
                    } else if (action == R.id.add_tag_item) {
                        listener.accept(IndexedWrapper(menuHolder.absoluteAdapterPosition))
                    }
                }

                // Returning false leaves the click unconsumed, whatever action ran.
                return false
            }

