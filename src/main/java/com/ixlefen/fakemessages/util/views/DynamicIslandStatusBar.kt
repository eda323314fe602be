/*
 * Draws an iPhone-style status bar with a dynamic island: a clock, a signal icon, a network
 * indicator and one of three battery views. Construction inflates the layout, binds every child
 * into a binding object, wires the tap handlers and then calls setStatusBarType, so visibility
 * already matches the stored preferences. After that, updateModel sets the clock text, and
 * applyLightContent or applyDarkContent recolour the icons and text. Each of those three calls
 * ends in applyStyle, which reloads the device battery level and restyles all three battery views.
 */
package com.ixlefen.fakemessages.util.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BatteryStyle
import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.Network
import com.ixlefen.fakemessages.models.StatusBarModel
import com.ixlefen.fakemessages.models.StatusBarStyle

import java.util.Locale

import unnamed.AbstractValueEncoder
import unnamed.BatteryIcon
import unnamed.DynamicIslandStatusBarBinding
import unnamed.TextStyleable
import unnamed.DateFormats
import unnamed.DateUtils
import unnamed.UiUtils
import unnamed.RabbitStatusListener
import unnamed.StatusBarClickListener
import unnamed.StatusBarContract
import unnamed.NoOpClickListener
import unnamed.ViewFinder

class DynamicIslandStatusBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs), StatusBarContract, TextStyleable {

    /**
     * Each of these getters reads through views on every access, so none of them works until
     * bindViews has assigned the binding.
     */
    private val batteryImageView: ImageView
        get() = views.batteryImageView as ImageView
    private val batteryiOS17: BatteryiOS17
        get() = views.batteryiOS17View as BatteryiOS17
    private val batteryiOS18: BatteryiOS18
        get() = views.batteryiOS18View as BatteryiOS18
    private val cellularTextView: TextView
        get() = views.cellularTextView as TextView
    private val wifiImageView: ImageView
        get() = views.wifiImageView as ImageView
    private val signalImageView: ImageView
        get() = views.signalImageView as ImageView

    private val leadingImageView: ImageView
        get() = views.leadingImageView as ImageView
    private val trailingImageView: ImageView
        get() = views.trailingImageView as ImageView
    private val timeTextView: TextView
        get() = views.timeTextView

    /**
     * Assigned only in bindViews, which init calls right after inflation; any child accessor used
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var views: DynamicIslandStatusBarBinding

    override var listener: RabbitStatusListener? = null

    /**
     * All three levels return empty lists, so TextStyleable callers get no text views from this
     * bar.
     */
    override fun getListTextViewLv1(): List<TextView> =
        emptyList()

    override fun getListTextViewLv2(): List<TextView> =
        emptyList()

    override fun getListTextViewLv3(): List<TextView> =
        emptyList()

    init {
        inflate(context, R.layout.layout_dynamic_island_status_bar, this)
        bindViews()
    }

    private fun bindViews() {
        views = DynamicIslandStatusBarBinding(
            findRequiredView(R.id.battery_image_view) as ImageView,
            findRequiredView(R.id.battery_ios17_view) as BatteryiOS17,
            findRequiredView(R.id.battery_ios18_view) as BatteryiOS18,
            findRequiredView(R.id.cellular_text_view) as TextView,
            findRequiredView(R.id.dynamic_island_layout) as LinearLayout,
            findRequiredView(R.id.leading_image_view) as ImageView,
            findRequiredView(R.id.signal_image_view) as ImageView,
            findRequiredView(R.id.time_text_view) as TextView,
            findRequiredView(R.id.trailing_image_view) as ImageView,
            findRequiredView(R.id.trailing_layout) as LinearLayout,
            findRequiredView(R.id.wifi_image_view) as ImageView,
        )

        // Adds a 5dp end margin to the signal, cellular and wifi views so they sit apart in the
        // trailing row.
        listOf(
            signalImageView,
            cellularTextView,
            wifiImageView,
        ).forEach { view ->
            view.updateLayoutParams<MarginLayoutParams> {
                marginEnd = UiUtils.dpToPx(5.0f)
            }
        }

        // The time text and the island share one listener type, and the second argument (0 or 1)
        // is what tells the two taps apart.
        timeTextView.setOnClickListener(StatusBarClickListener(this, 0))
        (views.dynamicIslandLayout as LinearLayout).setOnClickListener(StatusBarClickListener(this, 1))
        (views.trailingLayout as LinearLayout).setOnClickListener(NoOpClickListener(0))

        // Both side images start hidden, and nothing else in this class shows them again.
        leadingImageView.visibility = View.GONE
        trailingImageView.visibility = View.GONE

        // Runs during construction so the network and battery views match the saved preferences
        // before first layout.
        setStatusBarType(IOSStatusBar.DYNAMIC_ISLAND)
        batteryiOS18.initialize()
    }

    // Looks up a child of the inflated layout and fails when the layout lacks it
    private fun findRequiredView(id: Int): View =
        ViewFinder.findChildViewById(id, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Styles both iOS battery views whether or not they are visible, so switching the battery
     * style later shows a view that is already up to date.
     */
    fun applyStyle(style: StatusBarStyle) {
        val batteryPercentage = UiUtils.getBatteryPercentage(context)
        val batteryDrawableRes = BatteryIcon.resourceFor(UiUtils.getBatteryPercentage(context))

        // If the drawable is missing, the stack trace is printed and the image view keeps its
        // previous image rather than crashing the bar.
        try {
            batteryImageView.setImageResource(batteryDrawableRes)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        batteryiOS17.applyStyling(
            batteryPercentage = batteryPercentage,
            style = style,
            statusBarType = IOSStatusBar.DYNAMIC_ISLAND
        )

        batteryiOS18.applyStyling(
            batteryPercentage = batteryPercentage,
            style = style,
            statusBarType = IOSStatusBar.DYNAMIC_ISLAND
        )
    }

    override fun updateModel(model: StatusBarModel) {
        val date = model.date
        // shouldCheckTimeFormat picks the system pattern via systemTimePattern(false); otherwise
        // the fixed timePattern(true) is used.
        val format = if (model.shouldCheckTimeFormat) {
            DateFormats.systemTimePattern(false)
        } else {
            DateFormats.timePattern(true)
        }
        timeTextView.text = DateUtils.formatDate(format, date)
        // Every model update also reloads the battery level and restyles the battery views with
        // the Default style.
        applyStyle(StatusBarStyle.Default)
    }

    override fun setStatusBarListener(listener: RabbitStatusListener) {
        this.listener = listener
    }

    override fun setStatusBarType(type: IOSStatusBar) {
        // Both network views are hidden first, so only the branch below decides which one shows,
        // and OFF leaves both hidden.
        wifiImageView.visibility = View.GONE
        cellularTextView.visibility = View.GONE
        // The stored string is uppercased and must match a Network constant name, or valueOf
        // throws IllegalArgumentException; a null preferences object falls back to "WIFI".
        val network = Network.valueOf(
            AbstractValueEncoder.preferences?.getString("status_bar_network", "WIFI")
                ?.uppercase(Locale.ROOT) ?: "WIFI"
        )
        when (network) {
            Network.WIFI -> {
                wifiImageView.visibility = View.VISIBLE
            }
            Network.G4 -> {
                cellularTextView.visibility = View.VISIBLE
                cellularTextView.text = context.getString(R.string._4g)
            }
            Network.G5 -> {
                cellularTextView.visibility = View.VISIBLE
                cellularTextView.text = context.getString(R.string._5g)
            }
            Network.LTE -> {
                cellularTextView.visibility = View.VISIBLE
                cellularTextView.text = context.getString(R.string.lte).uppercase(Locale.ROOT)
            }
            Network.OFF -> { }
        }

        // battery
        val batteryStyle = BatteryStyle.valueOf(
            AbstractValueEncoder.preferences?.getString("battery", "DEFAULT")
                ?.uppercase(Locale.ROOT) ?: "DEFAULT"
        )
        // Exactly one of the three battery views is made visible; for example, "with_percentage"
        // is uppercased to WITH_PERCENTAGE and shows only the iOS 17 view.
        when (batteryStyle) {
            BatteryStyle.DEFAULT -> {
                batteryImageView.visibility = View.VISIBLE
                batteryiOS17.visibility = View.GONE
                batteryiOS18.visibility = View.GONE
            }
            BatteryStyle.WITH_PERCENTAGE -> {
                batteryImageView.visibility = View.GONE
                batteryiOS17.visibility = View.VISIBLE
                batteryiOS18.visibility = View.GONE
            }
            BatteryStyle.IOS_18 -> {
                batteryImageView.visibility = View.GONE
                batteryiOS17.visibility = View.GONE
                batteryiOS18.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Light content restyles the battery views and then tints the icons and text black; the iOS 17
     * and 18 battery views are coloured only through applyStyle.
     */
    override fun applyLightContent() {
        applyStyle(StatusBarStyle.LightContent)
        val tint = ContextCompat.getColorStateList(context, R.color.black)
        val color = context.getColor(R.color.black)
        signalImageView.imageTintList = tint
        wifiImageView.imageTintList = tint
        timeTextView.setTextColor(color)
        cellularTextView.setTextColor(color)
        batteryImageView.imageTintList = tint
    }

    /**
     * Mirrors applyLightContent but uses the labelNight colour for the tint list and for the text
     * colour.
     */
    override fun applyDarkContent() {
        applyStyle(StatusBarStyle.DarkContent)
        val tint = ContextCompat.getColorStateList(context, R.color.labelNight)
        // Like applyLightContent, this also recolours the cellular text.
        val color = context.resources.getColor(R.color.labelNight, null)
        signalImageView.imageTintList = tint
        wifiImageView.imageTintList = tint
        timeTextView.setTextColor(color)
        cellularTextView.setTextColor(color)
        batteryImageView.imageTintList = tint
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
