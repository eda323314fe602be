/*
 * Implements twelve library callback interfaces in one class, and the constructor's kind number
 * picks which behaviour each callback runs. The Tink callbacks parse and serialize JWT RSA-SSA-PSS
 * keys and parameters, build MAC and streaming PRF primitives, and serialize ML-DSA parameters.
 * The Android callbacks store preferences from menu clicks, apply window insets as margins or
 * padding, and set tab icons. Every method switches on the same kind, so one instance only does
 * useful work in the roles that have a branch for its kind. For example, kind 3 serializes private
 * keys, while kind 2 parses public keys.
 */
package unnamed

import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.ProtoKeySerialization
import com.google.crypto.tink.ProtoParametersSerialization
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.aead.KmsAeadKeyManager
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager
import com.google.crypto.tink.aead.LegacyKmsAeadKey
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization
import com.google.crypto.tink.keyderivation.internal.KeyDerivationConfig2026
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.MacConfig2026
import com.google.crypto.tink.mac.internal.LegacyFullMac
import com.google.crypto.tink.mac.subtle.HmacChunkedMac
import com.google.crypto.tink.mac.subtle.HmacMac
import com.google.crypto.tink.prf.HkdfPrfKey
import com.google.crypto.tink.signature.MlDsaParameters
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf
import com.google.crypto.tink.subtle.prf.StreamingPrf
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.TweetFontWeight
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.screens.message_style.MessageStyleActivity

import java.security.GeneralSecurityException
import java.util.concurrent.ExecutorService

/**
 * kind is fixed at construction. Branches name kinds 0 to 4, 6 to 10, 15 to 19 and 21, and any
 * other kind takes each method's else branch.
 */
class FunctionDispatcher(val kind: Int) : ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction<Key>, KeyParser.KeyParsingFunction, PrfBasedKeyDeriver.PrfGetter, MenuItemClickListener, PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any>, ParametersSerializer.ParametersSerializationFunction<Parameters>, ActivityResultCallback<Any?>, Consumer2, TabLayoutMediator.TabConfigurationStrategy, ShapeAppearanceModel.CornerSizeUnaryOperator, OnApplyWindowInsetsListener {
    companion object {
        /**
         * Always throws, with the subfield index and the source's string form in the message.
         */
        @JvmStatic
        fun failNullSubfield(index: Int, source: Any?) {
            throw IllegalStateException("Source subfield $index is present but null: $source")
        }
    }
    /**
     * Ranks a MediaCodecInfo by name: 1 for names starting with OMX.google or c2.android, -1 for
     * the raw MTK audio decoder below API 26, and 0 otherwise. For example, c2.android.aac.decoder
     * gives 1, and OMX.MTK.AUDIO.DECODER.RAW gives -1 on API 25 but 0 on API 26. An argument that
     * is not a MediaCodecInfo fails the cast with ClassCastException.
     */
    fun getCodecPriority(o: Any?): Int {
        val name = (o as MediaCodecInfo).name
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return if (Build.VERSION.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        }
        return 1
    }
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(p: ProtoParametersSerialization): Parameters {
        // Only kind 0 uses the JWT RSA-SSA-PSS parameters parser, and every other kind reaches the
        // else branch.
        when (this.kind) {
            0 -> return JwtRsaSsaPssProtoSerialization.parseParameters(p)
            else -> return LibraryInternal.unavailable("LegacyKmsEnvelopeAeadProtoSerialization.parseParameters")
        }
    }
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(o: Key, secretKeyAccess: SecretKeyAccess?): ProtoKeySerialization {
        // Kind 1 expects a public key and kind 3 a private key. Passing the other key type fails
        // the cast with ClassCastException, not GeneralSecurityException.
        when (this.kind) {
            1 -> return JwtRsaSsaPssProtoSerialization.serializePublicKey(o as JwtRsaSsaPssPublicKey, secretKeyAccess)
            3 -> return JwtRsaSsaPssProtoSerialization.serializePrivateKey(o as JwtRsaSsaPssPrivateKey, secretKeyAccess)
            else -> return LibraryInternal.unavailable("LegacyKmsEnvelopeAeadProtoSerialization.serializeKey")
         }
    }
    @Throws(GeneralSecurityException::class)
    override fun parseKey(p: ProtoKeySerialization, secretKeyAccess: SecretKeyAccess?): Key {
        // Mirrors serializeKey with the even kinds: 2 parses a public key and 4 a private key, so
        // serializing and parsing one key type need two instances.
        when (this.kind) {
            2 -> return JwtRsaSsaPssProtoSerialization.parsePublicKey(p, secretKeyAccess)
            4 -> return JwtRsaSsaPssProtoSerialization.parsePrivateKey(p, secretKeyAccess)
            else -> return LibraryInternal.unavailable("LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
        }
    }
    /**
     * Ignores both kind and the key and always delegates to LibraryInternal.unavailable.
     */
    override fun get(k: Key): StreamingPrf {
        return LibraryInternal.unavailable("KeyDerivationConfig2026.p")
    }
    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(obj: Key): Any {
        // Kinds 16 and 17 both take an HmacKey and give a one-shot MAC or a chunked MAC, while
        // kind 7 needs an HkdfPrfKey. Any unlisted kind, including 0, casts the key to
        // LegacyProtoKey for LegacyFullMac, so a wrong kind shows up as ClassCastException.
        when (this.kind) {
            7 -> return HkdfStreamingPrf.create(obj as HkdfPrfKey)
            8 -> return LibraryInternal.unavailable("KmsAeadKeyManager.a")
            9 -> return LibraryInternal.unavailable("KmsEnvelopeAeadKeyManager.b")
            16 -> return HmacMac.create(obj as HmacKey)
            17 -> return HmacChunkedMac.create(obj as HmacKey)
            18 -> return LibraryInternal.unavailable("MacConfig2026.createAesCmac")
            19 -> return LibraryInternal.unavailable("MacConfig2026.createChunkedAesCmac")
            else -> return LegacyFullMac.create(obj as LegacyProtoKey)
        }
    }
    /**
     * The result is only cast and then dropped: kind 15 expects Unit and every other kind a
     * Boolean. A result of another type throws ClassCastException, and otherwise nothing happens.
     */
    override fun onActivityResult(o: Any?) {
        when (this.kind) {
            15 -> o as Unit
            else -> o as Boolean
        }
    }
    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(o: Parameters): ProtoParametersSerialization {
        // Here the else branch is the working path: every kind except 10 casts the parameters to
        // MlDsaParameters.
        when (this.kind) {
            10 -> return LibraryInternal.unavailable("LegacyKmsEnvelopeAeadProtoSerialization.serializeParameters")
            else -> return MlDsaProtoSerialization.serializeParameters(o as MlDsaParameters)
         }
    }
    override fun apply(cornerSize: CornerSize): CornerSize {
        return LibraryInternal.unavailable("MaskableFrameLayout.a")
    }
    /**
     * shutdown stops the executor from accepting new tasks but lets tasks already submitted run. A
     * non-ExecutorService argument fails the cast.
     */
    override fun accept(o: Any?) {
        (o as ExecutorService).shutdown()
    }
    /**
     * Returns false in every path, including clicks that change a preference.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (this.kind) {
            6 -> {
                // Flips show_autocomplete_suggestion. A missing key counts as true, so the first
                // click stores false. When preferences is null, nothing is read or written.
                if (item?.getItemId() == R.id.autocomplete_suggestion_item) {
                    val sharedPreferences = AbstractValueEncoder.preferences
                    val flag = sharedPreferences?.getBoolean("show_autocomplete_suggestion", true) ?: true
                    AbstractValueEncoder.preferences?.let { HashUtils.putBoolean(it, "show_autocomplete_suggestion", !flag) }
                }
                return false
            }
            else -> {
                // Maps the four weight items to TweetFontWeight. Any other item id gives null and
                // returns before preferences are touched.
                val tweetFontWeight = if (item?.getItemId() == R.id.regular_item) {
                    TweetFontWeight.REGULAR
                } else {
                    if (item?.getItemId() == R.id.medium_item) {
                        TweetFontWeight.MEDIUM
                    } else {
                        if (item?.getItemId() == R.id.semibold_item) {
                            TweetFontWeight.SEMIBOLD
                        } else {
                            if (item?.getItemId() == R.id.bold_item) {
                                TweetFontWeight.BOLD
                            } else {
                                null
                            }
                        }
                    }
                }
                if (tweetFontWeight == null) return false
                // Stores the enum's name rather than its ordinal. The edit block from core-ktx
                // applies the change without committing synchronously.
                AbstractValueEncoder.preferences?.let { sharedPreferences ->
                    sharedPreferences.edit {
                        putString("TWEET_FONT_WEIGHT", tweetFontWeight.name)
                    }
                }
                return false
            }
        }
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            // Kind 21 turns the insets into margins on the view itself and returns CONSUMED
            // instead of the incoming insets.
            21 -> {
                val x = MainActivity.stable
                // 519 is the mask of inset types to apply
                val h = insets.getInsets(519)
                val layoutParams = v.getLayoutParams()
                // A view without layout params throws here. Params that are not MarginLayoutParams
                // throw ClassCastException on the next line.
                if (layoutParams == null) {
                    throw NullPointerException ( "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = h.top
                layoutParams.leftMargin = h.left
                layoutParams.rightMargin = h.right
                layoutParams.bottomMargin = h.bottom
                // Setting the params back requests a new layout. Changing the margin fields alone
                // would not re-lay out the view.
                v.setLayoutParams(layoutParams)
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                // Other kinds replace only the top padding with the top inset, keep the other
                // three paddings, and pass the insets on unchanged.
                val x = MessageStyleActivity.stable
                val h2 = insets.getInsets(519)
                v.setPadding(v.getPaddingLeft(), h2.top, v.getPaddingRight(), v.getPaddingBottom())
                return insets
            }
        }
    }
    /**
     * Clears the text and shows one icon per position, so the tab count must not exceed six.
     * Position 6 or higher calls Preconditions2.noWhenBranchMatched and then throws
     * NullPointerException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(null)
        when (i) {
            0 -> tab.setIcon(R.drawable.ic_message_badge)
            1 -> tab.setIcon(R.drawable.ic_lock_iphone)
            2 -> tab.setIcon(R.drawable.ic_circle_dashed_inset_filled)
            3 -> tab.setIcon(R.drawable.ic_xmark)
            4 -> tab.setIcon(R.drawable.ic_instagram_line)
            5 -> tab.setIcon(R.drawable.ic_facebook_lite)
            else -> {
                Preconditions2.noWhenBranchMatched()
                throw NullPointerException()
            }
        }
    }
}
