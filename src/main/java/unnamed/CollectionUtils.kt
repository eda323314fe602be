/*
 * Static helpers hang off the companion of an abstract class whose only instance member is
 * refresh(). The log helpers all lock one shared monitor and pass the text through
 * formatLogMessage, which may append an indented cause chain. createRoundedRectPath builds a box
 * outline with a separate radius for each corner. The ViewModel lookups use an owner's defaults
 * when it has them. The dialog helpers build Material alert dialogs, and an integer named pressed
 * acts as a bitmask: some bits drop an argument and others replace it with a fixed string
 * resource.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Path
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Preconditions
import com.google.common.io.ByteStreams
import com.ixlefen.fakemessages.R
import com.vanniktech.emoji.EmojiEditText
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Subclasses supply refresh(); every helper below is static and needs no instance.
 */
abstract class CollectionUtils {
    abstract fun refresh()

    companion object {
        // Monitor shared by every log wrapper and by formatLogMessage; @JvmField exposes it to
        // Java as a plain static field rather than through a getter.
        @JvmField
        val lock = Any()

        // Each wrapper holds lock while it both formats the text and writes it to Logcat, so calls
        // from different threads run one at a time.
        @JvmStatic
        fun logDebug(s: String, s2: String) {
            synchronized(lock) {
                Log.d(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logInfo(s: String, s2: String) {
            synchronized(lock) {
                Log.i(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logWarning(s: String, s2: String) {
            synchronized(lock) {
                Log.w(s, formatLogMessage(s2, null))
            }
        }

        // The Throwable overloads differ only in passing e, whose cause chain formatLogMessage
        // appends below the message.
        @JvmStatic
        fun logWarning(s: String, s2: String, e: Throwable?) {
            synchronized(lock) {
                Log.w(s, formatLogMessage(s2, e))
            }
        }

        @JvmStatic
        fun logError(s: String, s2: String) {
            synchronized(lock) {
                Log.e(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logError(s: String, s2: String, e: Throwable?) {
            synchronized(lock) {
                Log.e(s, formatLogMessage(s2, e))
            }
        }

        // Returns s unchanged when e is null. Otherwise it appends a chain on new lines, each
        // indented two spaces: e.g. s = "fetch failed" with a cause chain containing
        // UnknownHostException gives "fetch failed\n  UnknownHostException (no network)\n".
        @JvmStatic
        fun formatLogMessage(s: String, e: Throwable?): String {
            var causalChain = ""
            if (e != null) {
                // Re-entering lock is allowed because JVM monitors are reentrant, and the log
                // wrappers already hold it when they call this.
                synchronized(lock) {
                    var cause: Throwable? = e
                    while (cause != null) {
                        // Any UnknownHostException anywhere in the chain replaces the whole stack
                        // trace with a one-line label.
                        if (cause is UnknownHostException) {
                            causalChain = "UnknownHostException (no network)"
                            break
                        }
                        cause = cause.cause
                    }
                    if (causalChain.isEmpty()) {
                        // Full trace fallback: characters up to and including space are trimmed
                        // from both ends, and tabs become four spaces so the two-space indent
                        // below lines up.
                        causalChain = Log.getStackTraceString(e).trim { it <= ' ' }.replace("\t", "    ")
                    }
                }
            }
            if (!TextUtils.isEmpty(causalChain)) {
                return s + "\n  " + causalChain.replace("\n", "\n  ") + '\n'
            }
            return s
        }

        // f and f2 are the left and top edges, f3 and f4 the right and bottom. The radii run f5
        // top-left, f6 top-right, f7 bottom-right and f8 bottom-left, as traced by the moves
        // below.
        @JvmStatic
        fun createRoundedRectPath(
            f: Float,
            f2: Float,
            f3: Float,
            f4: Float,
            f5: Float,
            f6: Float,
            f7: Float,
            f8: Float
        ): Path {
            val path = Path()
            // Negative radii are raised to 0 before the cap below is applied.
            var f9 = if (f5 < 0.0f) 0.0f else f5
            var f10 = if (f6 < 0.0f) 0.0f else f6
            var f11 = if (f7 < 0.0f) 0.0f else f7
            var f12 = if (f8 < 0.0f) 0.0f else f8
            val f13 = f3 - f
            val f14 = f4 - f2
            // Each radius is capped at half the shorter side: for a box from (0,0) to (100,60),
            // min is 30, so a requested radius of 40 becomes 30.
            val min = min(f13, f14) / 2.0f
            if (f9 > min) {
                f9 = min
            }
            if (f10 > min) {
                f10 = min
            }
            if (f11 > min) {
                f11 = min
            }
            if (f12 > min) {
                f12 = min
            }
            // When the box is square and all four radii equal that cap, one circle of radius min
            // is drawn, centred min in from the left and top edges.
            if (f9 == f10 && f10 == f11 && f11 == f12 && f9 == min && f13 == f14) {
                path.addCircle(f + min, f2 + min, min, Path.Direction.CW)
            } else {
                // Starts on the right edge just below the top-right corner and runs along the top,
                // down the left, along the bottom and up the right. Each rQuadTo uses the corner
                // itself as its control point, which gives a quadratic curve rather than an exact
                // circular arc.
                path.moveTo(f3, f2 + f10)
                if (f10 > 0.0f) {
                    path.rQuadTo(0.0f, -f10, -f10, -f10)
                } else {
                    val f16 = -f10
                    path.rLineTo(0.0f, f16)
                    path.rLineTo(f16, 0.0f)
                }
                // The top edge is the width minus both top radii. With width 100, top-right 20 and
                // top-left 10, this moves 70 to the left.
                path.rLineTo(-((f13 - f10) - f9), 0.0f)
                if (f9 > 0.0f) {
                    val f17 = -f9
                    path.rQuadTo(f17, 0.0f, f17, f9)
                } else {
                    path.rLineTo(-f9, 0.0f)
                    path.rLineTo(0.0f, f9)
                }
                // The left edge is the height minus the top-left and bottom-left radii.
                path.rLineTo(0.0f, (f14 - f9) - f12)
                if (f12 > 0.0f) {
                    path.rQuadTo(0.0f, f12, f12, f12)
                } else {
                    path.rLineTo(0.0f, f12)
                    path.rLineTo(f12, 0.0f)
                }
                // The bottom edge is the width minus the bottom-left and bottom-right radii.
                path.rLineTo((f13 - f12) - f11, 0.0f)
                if (f11 > 0.0f) {
                    path.rQuadTo(f11, 0.0f, f11, -f11)
                } else {
                    val f18 = -f11
                    path.rLineTo(f11, 0.0f)
                    path.rLineTo(0.0f, f18)
                }
                // Climbs the right edge back to the start point; close() then seals the outline.
                path.rLineTo(0.0f, -((f14 - f11) - f10))
                path.close()
            }
            return path
        }
        // Owners without default-factory support get CreationExtras.Empty.
        @JvmStatic
        fun getViewModelCreationExtras(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras {
            return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        }

        // The fallback NewInstanceFactory creates ViewModels through their no-argument
        // constructor.
        @JvmStatic
        fun getViewModelProviderFactory(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.ViewModelProvider.Factory {
            return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory.instance
        }
        // str is the title and n is the preselected index. The positive button is always the ok
        // string with onClickListener. onSelect receives the dialog and the tapped index.
        @JvmStatic
        fun showSingleChoiceDialog(
            context: Context,
            str: String?,
            array: Array<String?>,
            onSelect: Function2<Any?, Any?, Any?>?,
            n: Int,
            onClickListener: DialogInterface.OnClickListener?,
            str2: String?,
            onClickListener2: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var n2 = -1
            // With bit 8 set, n2 stays -1 and no item starts checked.
            if ((pressed and 0b00001000) == 0) {
                n2 = n
            }
            val string = context.getString(R.string.ok)
            // Bit 64 drops the negative label and bit 128 drops its listener. The negative button
            // is added only when both survive.
            val str3 = if ((pressed and 64) != 0) null else str2
            val onClickListener3 = if ((pressed and 128) != 0) null else onClickListener2
            val positiveButton = MaterialAlertDialogBuilder(context).setTitle(str as CharSequence?)
                .setSingleChoiceItems(array, n2) { dialog, which -> onSelect?.invoke(dialog, which) }.setPositiveButton(
                    string, onClickListener
                )
            var create: Dialog
            if (str3 == null || onClickListener3 == null) {
                create = positiveButton.create()
            } else {
                create = positiveButton.setNegativeButton(str3, onClickListener3)
                    .create()
            }
            // Touch-outside cancelling is turned off after show(). setCancelable is never called
            // here, so the dialog stays cancelable by other means.
            create.show()
            create.setCanceledOnTouchOutside(false)
        }
        // n is the title resource, num an optional message resource, n2 the positive label and
        // boolean the cancelable flag. The builder's show() both creates and displays the dialog.
        @JvmStatic
        fun showCancelableDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            boolean: Boolean
        ) {
            val title2 = MaterialAlertDialogBuilder(context).setTitle(n)
            title2.setPositiveButton(n2, onClickListener).setCancelable(boolean)
            if (num != null) {
                title2.setMessage(num as Int)
            }
            title2.show()
        }

        // Always cancelable. Bit 8 drops the listener, so the positive button only dismisses.
        @JvmStatic
        fun showDefaultDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var lambda: DialogInterface.OnClickListener? = onClickListener
            if ((pressed and 8) != 0) {
                lambda = null
            }
            showCancelableDialog(context, n, num, n2, lambda, true)
        }

        // Bit 16 replaces the negative label with R.string.cancel, bit 32 drops the negative
        // listener, bit 64 drops the neutral label and bit 128 drops the neutral listener. A
        // button is added only when its label is non-null, so a listener without a label is
        // ignored.
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            num2: Int?,
            onClickListener2: DialogInterface.OnClickListener?,
            num3: Int?,
            onClickListener3: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var intS: Int? = num2
            if ((pressed and 16) != 0) {
                intS = R.string.cancel
            }
            var negativeListener: DialogInterface.OnClickListener? = onClickListener2
            if ((pressed and 32) != 0) {
                negativeListener = null
            }
            var intS1: Int? = num3
            if ((pressed and 64) != 0) {
                intS1 = null
            }
            var neutralListener: DialogInterface.OnClickListener? = onClickListener3
            if ((pressed and 128) != 0) {
                neutralListener = null
            }
            val title = MaterialAlertDialogBuilder(context).setTitle(n)
            title.setPositiveButton(n2, onClickListener).setCancelable(true)
            if (intS != null) {
                title.setNegativeButton(intS as Int, negativeListener)
            }
            if (intS1 != null) {
                title.setNeutralButton(intS1 as Int, neutralListener)
            }
            if (num != null) {
                title.setMessage(num as Int)
            }
            title.show()
        }

        // str fills the field, str2 is its hint, str3 the title and str4 the message. onConfirm
        // receives the field's text as a String. Bit 128 drops onCancel and bit 256 drops
        // onDismiss.
        @JvmStatic
        fun showEditTextDialog(
            context: Context,
            str: String?,
            str2: String,
            str3: String,
            str4: String?,
            onConfirm: Function1<Any?, Any?>?,
            onCancel: Function0<Any?>?,
            onDismiss: Function0<Any?>?,
            pressed: Int
        ) {
            val string2 = context.getString(R.string.ok)
            val string3 = context.getString(R.string.cancel)
            val cancelAction = if ((pressed and 128) != 0) null else onCancel
            val dismissAction = if ((pressed and 256) != 0) null else onDismiss
            val emojiEditText = EmojiEditText(context, null)
            // Adds 16 raw pixels to the left and right padding; the value is not scaled by screen
            // density.
            emojiEditText.setPadding(
                emojiEditText.paddingLeft + 16,
                emojiEditText.paddingTop,
                emojiEditText.paddingRight + 16,
                emojiEditText.paddingBottom
            )
            UiUtils.setTextAndVisibility(emojiEditText, str, false)
            emojiEditText.setHint(str2 as CharSequence?)
            val builder = MaterialAlertDialogBuilder(context).setTitle(str3 as CharSequence?)
                .setMessage(str4 as CharSequence?).setView(emojiEditText).setPositiveButton(
                    string2,
                    { _, _ -> onConfirm?.invoke(emojiEditText.text.toString()) }
                )
                .setNegativeButton(string3) { _, _ -> cancelAction?.invoke() }.setOnDismissListener(
                    { dismissAction?.invoke() }
                )
            val create = builder.create()
            create.show()
            // The window calls come after create() and show(); window is nullable, hence the safe
            // calls.
            emojiEditText.requestFocus()
            val window = create.window
            window?.clearFlags(131080)
            val window1 = create.window
            window1?.setSoftInputMode(4)
        }
        // str is the title, str2 the message, and str3, str4 and str5 the positive, negative and
        // neutral labels. The neutral button gets no listener and no dismiss listener is set,
        // because both are given the same null onDismissListener.
        @JvmStatic
        fun showThreeButtonDialog(
            context: Context,
            str: String?,
            str2: String?,
            str3: String,
            onClickListener: DialogInterface.OnClickListener?,
            str4: String?,
            onClickListener2: DialogInterface.OnClickListener?,
            str5: String?,
            boolean: Boolean
        ) {
            val onDismissListener = null
            MaterialAlertDialogBuilder(context).setTitle(str as CharSequence?)
                .setMessage(str2 as CharSequence?).setPositiveButton(
                    str3,
                    onClickListener
                ).setNegativeButton(str4, onClickListener2).setNeutralButton(
                    str5 as CharSequence?,
                    onDismissListener
                ).setCancelable(boolean)
                .setOnDismissListener(onDismissListener).show()
        }

        // Resolves each resource id to a string and delegates with no neutral label. Bit 1 swaps
        // the title for R.string.please_confirm. The dialog is not cancelable unless bit 512 is
        // set.
        @JvmStatic
        fun showConfirmDialog(
            activity: Activity,
            n: Int,
            n2: Int,
            n3: Int,
            onClickListener: DialogInterface.OnClickListener?,
            n4: Int,
            onClickListener2: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var n5: Int = n
            var isCancel: Boolean = false
            if ((pressed and 1) != 0) {
                n5 = R.string.please_confirm
            }
            if ((pressed and 512) != 0) {
                isCancel = true
            }
            val i: String = activity.getString(n5)
            val i2: String = activity.getString(n2)
            val i3: String = activity.getString(n3)
            val i4: String = activity.getString(n4)
            showThreeButtonDialog(
                activity,
                i,
                i2,
                i3,
                onClickListener,
                i4,
                onClickListener2,
                null as String?,
                isCancel
            )
        }
        /**
         * Resource-id form with a neutral button: title, message, positive, optional negative and
         * neutral labels with their listeners. As above, bit 512 of pressed makes it cancelable.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            n: Int,
            n2: Int,
            n3: Int,
            onClickListener: DialogInterface.OnClickListener?,
            n4: Int?,
            onClickListener2: DialogInterface.OnClickListener?,
            n5: Int,
            onClickListener3: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            // A null n4 skips getString and gives the negative button a null label; the neutral
            // label n5 is always passed.
            MaterialAlertDialogBuilder(context).setTitle(n).setMessage(n2)
                .setPositiveButton(n3, onClickListener)
                .setNegativeButton(n4?.let { context.getString(it) }, onClickListener2)
                .setNeutralButton(n5, onClickListener3)
                .setCancelable((pressed and 512) != 0).show()
        }

        /** Title, optional message and one button, all resource ids. */
        @JvmStatic
        fun showMessageDialog(
            context: Context,
            n: Int,
            n2: Int?,
            n3: Int,
            onConfirm: DialogInterface.OnClickListener? = null,
            pressed: Int = 0
        ) {
            // A null n2 sets a null message. With the default null onConfirm, the single button
            // only dismisses.
            MaterialAlertDialogBuilder(context).setTitle(n).setMessage(n2?.let { context.getString(it) })
                .setPositiveButton(n3, onConfirm).show()
        }

        /** Replaces the contents of [target] with [items]. */
        @JvmStatic
        fun replaceAll(target: MutableList<Any?>, items: List<Any?>) {
            // target and items must be different lists; if they were the same object, clear()
            // would empty items too and nothing would be added back.
            target.clear()
            target.addAll(items)
        }

    }
}
