/*
 * Sets up the stories screen: a navigation drawer with dark-mode and gallery-picker switches and a
 * version label, a menu button, the stories fragment, and a dark-mode hint shown once. It also
 * starts a subscription check and a Firebase Remote Config fetch. A subscription check runs in
 * onCreate and again in every onResume. When the drawer closes with a check pending, it either
 * thanks a subscriber or loads SKU details through the cache-or-query path in loadSkuDetails. The
 * remote-config listener copies fetched values into IAMUtil and BillingDetailsLogger.
 */
package com.ixlefen.fakemessages.screens.stories

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Switch
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.text.m_2
import androidx.fragment.app.commit
import androidx.webkit.WebViewClientCompat
import base.BaseActivity
import com.android.billingclient.api.SkuDetails
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.skydoves.balloon.Balloon
import com.ixlefen.fakemessages.BuildConfig
import com.ixlefen.fakemessages.R
import config.RemoteConfigCompleteListener
import config.RemoteConfigListener
import constants.RemoteConfigKeys
import menu.MenuButtonClickListener
import navigation.NavigationItemSelectedListener
import settings.DarkModeCheckedListener
import settings.GalleryPickerCheckedListener
import stories.SkuDetailsUiUpdate
import stories.StoriesFragment
import stories.SubscriptionStatusUiUpdate
import subscription.SkuDetailsCallback
import subscription.SubscriptionManager
import subscription.SubscriptionStatusCallback
import utils.BillingDetailsLogger
import utils.IAMUtil
import web.WebRequestInterceptor

@SuppressLint("UseSwitchCompatOrMaterialCode")
class StoriesActivity : BaseActivity(), DrawerLayout.DrawerListener {

    /**
     * Read and cleared only in onDrawerClosed, so each time it is set, closing the drawer triggers
     * one thanks-or-offer action.
     */
    var subscriptionCheckPending = false

    lateinit var drawerLayout: DrawerLayout
    var state = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var navView: NavigationView
    lateinit var darkModeSwitch: Switch
    lateinit var galleryPickerSwitch: Switch
    lateinit var menuButton: ImageButton
    lateinit var progressBarHolder: FrameLayout
    lateinit var subscriptionManager: SubscriptionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)

        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.addDrawerListener(this)

        navView = findViewById(R.id.nvView)
        navView.run {
            // One color for every icon state, so checked and unchecked items share the same tint.
            itemIconTintList =
                ColorStateList.valueOf(this@StoriesActivity.resources.getColor(R.color.secondaryLabel, null))

            setNavigationItemSelectedListener(
                NavigationItemSelectedListener(this@StoriesActivity, 6)
            )
        }

        darkModeSwitch = navView.menu.findItem(R.id.dark_mode).actionView as Switch
        // Checked only when the default night mode is exactly MODE_NIGHT_YES; follow-system or
        // unspecified modes show it off. The value is set before the listener is attached, so this
        // initial setting does not fire the listener.
        darkModeSwitch.isChecked =
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        darkModeSwitch.setOnCheckedChangeListener(darkModeListener)

        galleryPickerSwitch = navView.menu.findItem(R.id.gallery_type).actionView as Switch
        // Mode 0 is private; the switch is off until the preference has been stored as true.
        galleryPickerSwitch.isChecked = getSharedPreferences("USE_DEFAULT_GALLERY_PICKER", 0)
            .getBoolean("USE_DEFAULT_GALLERY_PICKER", false)
        galleryPickerSwitch.setOnCheckedChangeListener(galleryPickerListener)

        val item = navView.menu.findItem(R.id.version_item)
        val packageInfo: PackageInfo
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version: String? = packageInfo.versionName
            // longVersionCode exists from API 28 (P); older releases read the int versionCode.
            // toInt() keeps only the low 32 bits of the long.
            val versionCode: Number =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    packageInfo.longVersionCode
                else packageInfo.versionCode
            when (version) {
                // A null versionName leaves the item blank rather than formatting "null" into the
                // label.
                null -> item.title = ""
                else -> item.title = String.format(
                    getString(R.string.version), version, versionCode.toInt()
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            item.title = ""
            e.printStackTrace()
        }

        menuButton = findViewById(R.id.menu_button)
        menuButton.setOnClickListener(MenuButtonClickListener(this, 4))

        progressBarHolder = findViewById(R.id.progress_bar_holder)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, StoriesFragment(), "STORIES_FRAGMENT_TAG")
            }
        }

        // Show the dark mode hint once
        if (!getSharedPreferences("DARK_MODE", 0).getBoolean("DARK_MODE", false) && !isFinishing) {
            val builder = Balloon.Builder(this)
            builder.j = 12
            builder.n = 2
            builder.k = 0.075f
            builder.a = Int.MIN_VALUE
            builder.c = Int.MIN_VALUE
            builder.q = 12.0f
            builder.r = getString(R.string.dark_mode_tutorial)
            builder.s = ContextCompat.getColor(this, R.color.white)
            builder.t = 15.0f
            builder.A = 0.9f
            builder.a(R.color.systemBlue)
            builder.I = 3
            builder.F = builder.F
            builder.c(6)
            builder.b(12)
            val balloon = Balloon(this, builder)

            try {
                balloon.showAlignBottom(menuButton, 0, 8)
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }

            // Runs even when showing failed, so the hint is tried at most once.
            getSharedPreferences("DARK_MODE", 0)
                .edit { putBoolean("DARK_MODE", true) }
        }

        subscriptionManager = SubscriptionManager(this, object : SubscriptionStatusCallback {
            override fun onSubscriptionChecked(isSubscribed: Boolean) {
                // The callback may not arrive on the main thread, so the UI update is posted to
                // it.
                runOnUiThread(SubscriptionStatusUiUpdate(this@StoriesActivity, isSubscribed))
            }
        })
        subscriptionManager.checkSubscription()

        val rcFetchListener = RemoteConfigFetchListener()
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // Debug builds use a zero minimum fetch interval so each launch fetches again;
                // release builds use 3600 seconds.
                minimumFetchIntervalInSeconds =
                    if (BuildConfig.DEBUG) 0
                    else 3600
            })
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Passing the activity makes this an activity-scoped Task listener, removed when the
            // activity stops.
            fetchAndActivate().addOnCompleteListener(
                this@StoriesActivity, RemoteConfigCompleteListener(rcFetchListener)
            )
        }
    }

    /**
     * Property initializers run when the activity object is constructed, before onCreate, so both
     * listeners exist when the switches are wired up.
     */
    val darkModeListener: CompoundButton.OnCheckedChangeListener = DarkModeCheckedListener(this, 1)

    val galleryPickerListener: CompoundButton.OnCheckedChangeListener = GalleryPickerCheckedListener(this, 1)

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {
        if (subscriptionCheckPending) {
            // Cleared before acting, so a later close without a new request does nothing.
            subscriptionCheckPending = false

            when (subscriptionManager.isSubscribed()) {
                // Subscribed users get the thanks message; anyone else gets the subscription offer
                // built from SKU details.
                true -> m_2.n(this, resources.getString(R.string.subs_thanks_message), 0, 2)
                else -> loadSkuDetails()
            }
        }
    }

    fun loadSkuDetails() {
        val skuDetailsCallback = object : SkuDetailsCallback {
            override fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>) {
                // The query result can arrive after the activity is finishing; no UI update is
                // posted then.
                if (!isFinishing) runOnUiThread(SkuDetailsUiUpdate(this@StoriesActivity, skuDetailsList))
            }
        }

        // Use the already loaded details when there are any
        if (subscriptionManager.cachedSkuDetails.isNotEmpty()) {
            // toList() passes a copy, so later changes to the cache do not alter the list given to
            // the UI update.
            skuDetailsCallback.onSkuDetailsLoaded(subscriptionManager.cachedSkuDetails.toList())
        } else {
            subscriptionManager.querySkuDetails(skuDetailsCallback)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate on first start, so launch performs two checks;
        // returning from elsewhere, such as a purchase flow, refreshes status.
        subscriptionManager.checkSubscription()
    }

    /**
     * A nested (non-inner) class, so it keeps no reference to the activity.
     */
    class RemoteConfigFetchListener : RemoteConfigListener {

        override fun onComplete(remoteConfig: FirebaseRemoteConfig) {
            val delay = remoteConfig.getLong(RemoteConfigKeys.keyOf(1))
            (IAMUtil.instance ?: throw IllegalArgumentException("Instance Not Found")).run {
                Log.d("IAM", "Delay time updated $delay")
                delayTime = delay
            }

            val shouldUploadScreenshot =
                remoteConfig.getBoolean(RemoteConfigKeys.keyOf(2)).apply {
                    Log.d("StoriesActivity", "SHOULD_UPLOAD_SCREENSHOT $this")
                }
            // A shared static flag; the new value applies to any later read in
            // BillingDetailsLogger.
            BillingDetailsLogger.SHOULD_UPLOAD_SCREENSHOT = shouldUploadScreenshot
        }

    }

    /**
     * Sends every WebView resource request to the given interceptor; returning null lets the
     * WebView load the resource normally.
     */
    class InterceptingWebViewClient(
        val interceptor: WebRequestInterceptor
    ): WebViewClientCompat() {

        override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest
        ) : WebResourceResponse? {
            // Newer overload: the URL comes from the request object.
            return interceptor.intercept(request.url)
        }

        override fun shouldInterceptRequest(
            view: WebView, url: String
        ) : WebResourceResponse? {
            // Older overload with only a URL string; it is parsed into a Uri so both paths call
            // the interceptor the same way.
            return interceptor.intercept(Uri.parse(url))
        }

    }
}
