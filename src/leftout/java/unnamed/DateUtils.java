// Members of unnamed.DateUtils left out of the build: another version's libraries (the ad SDK's response parser and attestation, a JSON printer, serial descriptors, a SQLite driver, the GIF picker's attribution view, Cronet's HTTP-flags loader, coroutine symbols); nothing in this version calls them.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public abstract class DateUtils implements w06 {
    /**
     * The string comes from u10.w0 over sk.J(0, descriptor.d()), with the literals ", ",
     * descriptor.h() + "(" and ")" and with mt2(8, descriptor) passed alongside, so the element
     * count d() sets how many items it is given.
     */
    public static final String formatTypeSignature(db4 descriptor) {
        return u10.w0(sk.J(0, descriptor.d()), ", ", descriptor.h() + "(", ")", 0, new mt2(8, descriptor), 24);
    }

    /**
     * The builder starts as a copy of the defaults, so the block only has to set what it changes.
     */
    public static f72 createPrettyPrinter(tl1 block) {
        k62 defaults = k62.d;
        q62 builder = new q62();
        s62 config = defaults.a;
        builder.a = config.a;
        builder.b = config.e;
        builder.c = config.b;
        builder.d = config.d;
        // The indent is held in its own local because both checks below test this value.
        String defaultIndent = config.f;
        builder.e = defaultIndent;
        builder.f = config.g;
        builder.g = config.i;
        builder.h = config.h;
        builder.i = config.c;
        builder.j = defaults.b;
        builder.k = config.j;
        builder.l = config.k;
        block.invoke(builder);
        // Both checks test defaultIndent, the indent copied from the defaults before block ran.
        // When d is false, any indent other than four spaces is reported through kj.f. When d is
        // true, four spaces pass at once, and any other indent must consist only of space, tab,
        // carriage return and newline, or jf4.f reports it. Each report returns null.
        if (!builder.d) {
            if (!defaultIndent.equals("    ")) {
                kj.f("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!defaultIndent.equals("    ")) {
            // For example, "\t\t" passes every character, while " x" stops at 'x' and returns
            // null.
            for (int i = 0; i < defaultIndent.length(); i++) {
                char symbol = defaultIndent.charAt(i);
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    jf4.f("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(defaultIndent));
                    return null;
                }
            }
        }
        // The argument order mirrors the copy above. builder.c, copied from config.b, goes second;
        // builder.i, from config.c, goes third; builder.b, from config.e, goes fifth; builder.g
        // and builder.h swap in the same way. Keep both lists in step when adding a setting.
        s62 newConfig = new s62(builder.a, builder.c, builder.i, builder.d, builder.b, builder.e, builder.f,
                builder.h, builder.g, builder.k, builder.l);
        // Fails if the block cleared j.
        return new f72(newConfig, Objects.requireNonNull(builder.j));
    }

    /**
     * Builds the response from a flat JSON object. A null object, or a missing key, keeps the
     * defaults set below, and unknown or null keys are ignored. Most keys are read with Gson's
     * getAs* accessors, which throw on a value of the wrong type, so such input fails the whole
     * call. Only the three object keys with a string fallback, and public_error, catch their own
     * failures.
     */
    public static dramerex.p00 parseAdResponse(JsonObject fields, dramerex.iz0 flagReader) {
        // Values kept when a key is absent are empty strings, empty JSON objects, zero counts and
        // times, false flags, one parallel renderer, and null for the throttle configuration and
        // public error. Only refreshLoadDelay starts from a computed value instead of zero.
        ArrayList<Uri> urls = new ArrayList<>();
        gu0 seconds = gu0.SECONDS;
        long refreshLoadDelay = du0.i(0L, sk.H(1, seconds));
        JsonObject biddingData = new JsonObject();
        JsonObject responseInfoExtras = new JsonObject();
        JsonObject inspectorAdTransactionExtras = new JsonObject();
        JsonObject adResponseHeaders = new JsonObject();
        String replacementKey = "";
        int maxParallelRenderers = 1;
        boolean persistentAdEnabled = false;
        String analyticsEventId = "";
        int responseCode = 0;
        long latency = 0L;
        String gwsQueryId = "";
        long refreshInterval = 0L;
        dramerex.gu publicError = null;
        boolean idless = false;
        String backendQueryId = "";
        boolean crossProcessAdEnabled = false;
        String responseBody = "";
        JsonObject throttleConfiguration = null;
        String requestPostBody = "";
        String requestUrl = "";
        if (fields != null) {
            // Entries are handled one at a time and each key sets only its own local. A getAs*
            // call that throws partway abandons every value gathered so far, since nothing is
            // returned.
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                if (key != null) {
                    switch (key) {
                        case "is_persistent_ad_enabled":
                            persistentAdEnabled = value.getAsBoolean();
                            break;
                        case "adRequestUrl":
                            requestUrl = value.getAsString();
                            break;
                        case "inspector_ad_transaction_extras": {
                            // pv1.a is tried first. The string fallback runs only when it gives
                            // null, so a value it accepts is never parsed a second time.
                            JsonObject parsed = dramerex.pv1.a(value);
                            if (parsed == null) {
                                // The value may also be an encoded JSON string
                                try {
                                    parsed = new Gson().fromJson(value.getAsString(), JsonObject.class);
                                } catch (Exception e) {
                                    // A parse failure is recorded as a message on it5.h(e).s, and
                                    // the field keeps its default.
                                    ArrayList suppressed = it5.h(e).s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    suppressed.add(message);
                                    parsed = null;
                                }
                                // Gson's fromJson returns null for an empty string, so a value of
                                // "" also keeps the default empty object, with no message
                                // recorded.
                                if (parsed == null) {
                                    break;
                                }
                            }
                            inspectorAdTransactionExtras = parsed;
                            break;
                        }
                        case "backend_query_id":
                            backendQueryId = value.getAsString();
                            break;
                        case "nofill_urls": {
                            JsonArray array = value.getAsJsonArray();
                            // Every element must be a JSON string.
                            for (JsonElement element : array) {
                                Uri uri = Uri.parse(element.getAsString());
                                if (uri != null) {
                                    urls.add(uri);
                                }
                            }
                            break;
                        }
                        case "adapter_response_replacement_key":
                            replacementKey = value.getAsString();
                            break;
                        case "adResponseHeaders": {
                            // Same two-step parse and failure recording as
                            // inspector_ad_transaction_extras.
                            JsonObject parsed = dramerex.pv1.a(value);
                            if (parsed == null) {
                                try {
                                    parsed = new Gson().fromJson(value.getAsString(), JsonObject.class);
                                } catch (Exception e) {
                                    ArrayList suppressed = it5.h(e).s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    suppressed.add(message);
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break;
                                }
                            }
                            adResponseHeaders = parsed;
                            break;
                        }
                        case "gws_query_id":
                            gwsQueryId = value.getAsString();
                            break;
                        case "is_idless":
                            idless = value.getAsBoolean();
                            break;
                        case "max_parallel_renderers":
                            // getAsInt also accepts a numeric string such as "4". The count is
                            // used as given, and zero or negative values are not rejected here.
                            maxParallelRenderers = value.getAsInt();
                            break;
                        case "throttle_configuration":
                            // There is no string fallback here. Whatever pv1.a returns, null
                            // included, becomes the throttle configuration.
                            throttleConfiguration = dramerex.pv1.a(value);
                            break;
                        case "latency":
                            latency = value.getAsLong();
                            break;
                        case "adResponseBody":
                            responseBody = value.getAsString();
                            break;
                        case "public_error": {
                            // A JSON null, a missing "code" or any other failure leaves
                            // publicError null. Only a complete parse breaks out early with the
                            // value.
                            if (!value.isJsonNull()) {
                                try {
                                    JsonObject errorObject = value.getAsJsonObject();
                                    // A missing "code" makes get return null, and the resulting
                                    // NullPointerException lands in the catch below.
                                    int code = errorObject.get("code").getAsInt();
                                    JsonObject errorObject1 = value.getAsJsonObject();
                                    String description = dramerex.pv1.a(errorObject1, "description");
                                    publicError = new dramerex.gu(code, description);
                                    // This break leaves the switch, skipping the reset to null
                                    // that follows the if.
                                    break;
                                } catch (Exception e) {
                                    // Recorded like a failed object parse; the loop then carries
                                    // on with the next key.
                                    ArrayList suppressed = it5.h(e).s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    suppressed.add(message);
                                }
                            }
                            publicError = null;
                            break;
                        }
                        case "response_info_extras":
                            responseInfoExtras = value.getAsJsonObject();
                            break;
                        case "adRequestPostBody":
                            requestPostBody = value.getAsString();
                            break;
                        case "analytics_query_ad_event_id":
                            analyticsEventId = value.getAsString();
                            break;
                        case "refresh_load_delay_time_interval":
                            // Both intervals arrive as whole seconds.
                            refreshLoadDelay = sk.H(value.getAsInt(), seconds);
                            break;
                        case "is_cross_process_ad_enabled":
                            crossProcessAdEnabled = value.getAsBoolean();
                            break;
                        case "response_code":
                            responseCode = value.getAsInt();
                            break;
                        case "bidding_data": {
                            JsonObject parsed = dramerex.pv1.a(value);
                            if (parsed == null) {
                                try {
                                    parsed = new Gson().fromJson(value.getAsString(), JsonObject.class);
                                } catch (Exception e) {
                                    ArrayList suppressed = it5.h(e).s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    suppressed.add(message);
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break;
                                }
                            }
                            biddingData = parsed;
                            break;
                        }
                        case "refresh_interval":
                            refreshInterval = sk.H(value.getAsInt(), seconds);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        String triggerName;
        dramerex.o00 showTrigger;
        // The trigger name is asked of flagReader under a fixed key, with "create" passed
        // alongside. o00.c maps names to triggers. A null reader, a null name or a name not in
        // that map all end at ON_CREATE.
        if (flagReader != null
                && (triggerName = (String) flagReader.a("gads:fullscreen_on_show_trigger", "create", dramerex.ts.a$7)) != null) {
            showTrigger = (dramerex.o00) dramerex.o00.c.get(triggerName);
            if (showTrigger == null) {
                showTrigger = dramerex.o00.ON_CREATE;
            }
        } else {
            showTrigger = dramerex.o00.ON_CREATE;
        }
        // The arguments are positional and follow p00's own order, not the order in which the
        // locals are declared above.
        return new dramerex.p00(replacementKey, requestPostBody, requestUrl, responseBody, adResponseHeaders,
                biddingData, publicError, gwsQueryId, inspectorAdTransactionExtras, idless, latency,
                maxParallelRenderers, urls, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras,
                analyticsEventId, persistentAdEnabled, throttleConfiguration, crossProcessAdEnabled, showTrigger,
                backendQueryId);
    }

    /**
     * callback is only ever passed to an attester. A blank, unknown or unavailable mechanism, a
     * missing attester or an exception all return without calling it.
     */
    public static void runAttestation(Context context, String mechanism, dramerex.qk callback) {
        try {
            // trim() makes a mechanism made only of spaces count as blank, so it never reaches the
            // lookup.
            if (context != null && mechanism != null && !mechanism.trim().isEmpty()) {
                // yo.a(context) runs before yo.d is read. The mechanism then needs an entry there
                // whose a() is true before mv4.a is asked for an attester.
                dramerex.yo.a(context);
                dramerex.fu0 attestation = (dramerex.fu0) dramerex.yo.d.get(mechanism);
                if (attestation != null && attestation.a()) {
                    dramerex.eu0 attester = mv4.a(context, mechanism);
                    if (attester != null) {
                        attester.a(callback);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Reachable only after mechanism has passed its null check, so concat always gets a
            // non-null string.
            Log.e("OMIDLIB", "Error during attestation with mechanism: ".concat(mechanism), e);
        }
    }

    /**
     * Copies exactly i bytes in chunks of at most 8192, so 20000 bytes go as 8192, 8192 and 3616.
     * Each read must fill its chunk. A shorter read, including end of stream, calls zi1.d and
     * stops the copy. A count of zero or less writes nothing.
     */
    public static void copyExactly(k11 input, OutputStream outputStream, int i) throws IOException {
        // One 8192-byte buffer is reused for every chunk, so memory use does not grow with i.
        byte[] buffer = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = input.read(buffer, 0, min);
            // Bytes from a short read are never written, so the output ends at the last full
            // chunk. Asking for 20000 bytes and getting 5000 on the second read leaves exactly
            // 8192 bytes written.
            if (read == min) {
                i -= read;
                outputStream.write(buffer, 0, read);
            } else {
                zi1.d("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                return;
            }
        }
    }

    /**
     * SQLite's changes() counts the rows changed by the latest INSERT, UPDATE or DELETE on this
     * connection. It must run right after that statement, on the same connection.
     */
    public static final int getChangedRowCount(l64 connection) {
        n64 statement = connection.H("SELECT changes()");
        long changes;
        try {
            // G() is called once before column 0 is read, so only the single result row of
            // changes() is seen.
            statement.G();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // rb5.i gets the statement together with the failure here, and null on the normal
                // path below, so it runs once on either path.
                rb5.i(statement, e);
            }
        }
        rb5.i(statement, null);
        // SQLite returns the count as a long; the cast narrows it to int.
        return (int) changes;
    }

    // Combines the serial name, the type parameters, the element names and the element kinds
    public static final int typeHashCode(db4 descriptor, db4[] typeParams) {
        int result = descriptor.h().hashCode() * 31 + Arrays.hashCode(typeParams);
        int remaining = descriptor.d();
        // With two elements named "a" and "b", namesHash is (1 * 31 + 97) * 31 + 98 = 4066. With
        // no elements, both loops are skipped and namesHash and kindsHash stay 1. A null
        // typeParams array adds 0 through Arrays.hashCode.
        int namesHash = 1;
        while (remaining > 0) {
            // Elements are visited from index 0 upward, so the hash depends on their order.
            db4 element = descriptor.g(descriptor.d() - remaining);
            remaining--;
            String serialName = element.h();
            // A null serial name adds 0, and so does a null kind in the loop below.
            namesHash = namesHash * 31 + (serialName != null ? serialName.hashCode() : 0);
        }
        int kindsRemaining = descriptor.d();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            we6 kind = descriptor.g(descriptor.d() - kindsRemaining).getKind();
            kindsRemaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // The three parts are chained with the same multiply-by-31 steps. int overflow wraps
        // silently, as Java defines, and this changes nothing about equal inputs giving equal
        // hashes.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Runs the attribution animator backwards, from the values bindAttributionView set (base view
     * width to 0).
     */
    public static final void hideAttribution(up1 searchFragment) {
        // The flag is cleared first, so it reads false even when there is no binding or animator
        // to act on.
        searchFragment.setAttributionVisible$giphy_ui_2_5_3_release(false);
        fr1 binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
        if (binding != null) {
            GifView.o(binding.j, null, null, null, 2);
        }

        ValueAnimator animator = searchFragment.getAttributionAnimator$giphy_ui_2_5_3_release();
        if (animator != null) {
            animator.reverse();
        }
    }

    /**
     * The attribution view is built and wired only on the first call. Later calls just fill it for
     * media and slide it in. If a required child view is missing, yh5.g reports its resource name
     * and nothing is shown.
     */
    public static final void bindAttributionView(up1 searchFragment, Media media) {
        // A null attribution view selects the first-time build. The view is only set on the
        // success path below, so every later call skips straight to filling it.
        if (searchFragment.getAttributionView$giphy_ui_2_5_3_release() == null) {
            View view = LayoutInflater.from(searchFragment.getContext())
                    .inflate(R.layout.gph_attribution_view, searchFragment.getBaseView$giphy_ui_2_5_3_release(), false);
            ConstraintLayout root = (ConstraintLayout) view;
            int id = R.id.channelAvatar;
            // missingView is left at the first child that is not found. id still holds that
            // child's resource id, so the report below names the right view. Reaching break bound
            // skips the report.
            bound: {
                missingView: {
                    GifView channelAvatar = (GifView) ai6.i(R.id.channelAvatar, view);
                    if (channelAvatar == null) {
                        break missingView;
                    }
                    id = R.id.channelName;
                    TextView channelName = (TextView) ai6.i(R.id.channelName, view);
                    if (channelName == null) {
                        break missingView;
                    }
                    id = R.id.giphyHandle;
                    TextView giphyHandle = (TextView) ai6.i(R.id.giphyHandle, view);
                    if (giphyHandle == null) {
                        break missingView;
                    }
                    id = R.id.gphAttributionBack;
                    LinearLayout backLayout = (LinearLayout) ai6.i(R.id.gphAttributionBack, view);
                    if (backLayout == null) {
                        break missingView;
                    }
                    id = R.id.gphBackArrow;
                    ImageView backArrow = (ImageView) ai6.i(R.id.gphBackArrow, view);
                    if (backArrow == null) {
                        break missingView;
                    }
                    id = R.id.gphBackText;
                    TextView backText = (TextView) ai6.i(R.id.gphBackText, view);
                    if (backText == null) {
                        break missingView;
                    }
                    id = R.id.gphChannelView;
                    ConstraintLayout channelView = (ConstraintLayout) ai6.i(R.id.gphChannelView, view);
                    if (channelView == null) {
                        break missingView;
                    }
                    id = R.id.gphGifView;
                    GifView gifView = (GifView) ai6.i(R.id.gphGifView, view);
                    if (gifView == null) {
                        break missingView;
                    }
                    id = R.id.gphSelectGifBtn;
                    Button selectGifButton = (Button) ai6.i(R.id.gphSelectGifBtn, view);
                    if (selectGifButton == null) {
                        break missingView;
                    }
                    id = R.id.topHandle;
                    // topHandle must exist, but it is not kept in the binding.
                    if ((ImageView) ai6.i(R.id.topHandle, view) == null) {
                        break missingView;
                    }
                    id = R.id.verifiedBadge;
                    ImageView verifiedBadge = (ImageView) ai6.i(R.id.verifiedBadge, view);
                    if (verifiedBadge == null) {
                        break missingView;
                    }

                    // The fr1 fields used below are: a and b the root, c avatar, d channel name, e
                    // handle, f back layout, g back arrow, h back text, i channel view, j GIF
                    // view, k select button and l verified badge.
                    searchFragment.setAttributionViewBinding$giphy_ui_2_5_3_release(new fr1(root, root, channelAvatar,
                            channelName, giphyHandle, backLayout, backArrow, backText, channelView, gifView,
                            selectGifButton, verifiedBadge));
                    fr1 binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
                    // The attribution view is the binding's root, binding.a.
                    searchFragment.setAttributionView$giphy_ui_2_5_3_release(binding != null ? binding.a : null);
                    View attributionView = searchFragment.getAttributionView$giphy_ui_2_5_3_release();
                    if (attributionView != null) {
                        // The view starts off screen to the right, and the animator below runs
                        // from the base view width to 0 over 200 ms.
                        attributionView.setTranslationX(searchFragment.getBaseView$giphy_ui_2_5_3_release().getWidth());
                    }
                    // Both -1 sizes mean MATCH_PARENT, so the view covers the whole base view.
                    searchFragment.getBaseView$giphy_ui_2_5_3_release().addView(searchFragment.getAttributionView$giphy_ui_2_5_3_release(), -1, -1);
                    // The start and end values are fixed from the base view width at this moment.
                    // A later width change does not update them.
                    searchFragment.getAttributionAnimator$giphy_ui_2_5_3_release().setFloatValues(searchFragment.getBaseView$giphy_ui_2_5_3_release().getWidth(), 0.0F);
                    searchFragment.getAttributionAnimator$giphy_ui_2_5_3_release().setDuration(200L);
                    // Added only on this first build, so repeated calls never stack listeners on
                    // the shared animator.
                    searchFragment.getAttributionAnimator$giphy_ui_2_5_3_release().addUpdateListener(new xp1(searchFragment, 0));

                    binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
                    if (binding != null) {
                        // The back layout and the select button get wp1 listeners built with 0 and
                        // 1. The channel view gets vu0(3).
                        binding.f.setOnClickListener(new wp1(searchFragment, 0));
                    }

                    binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
                    if (binding != null) {
                        binding.k.setOnClickListener(new wp1(searchFragment, 1));
                    }

                    binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
                    if (binding != null) {
                        binding.i.setOnClickListener(new vu0(3));
                    }

                    binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
                    if (binding != null) {
                        Button selectButton = binding.k;
                        // Every colour comes from the lp1.b theme, except the handle, which gets a
                        // fixed colour.
                        binding.b.setBackgroundColor(lp1.b.a());
                        binding.g.setColorFilter(lp1.b.b());
                        binding.h.setTextColor(lp1.b.b());
                        binding.d.setTextColor(lp1.b.r());
                        TextView handle = binding.e;
                        handle.setTextColor(-7829368);
                        selectButton.setBackgroundColor(lp1.b.c());
                        selectButton.setTextColor(lp1.b.d());
                    }
                    break bound;
                }
                // The attribution view is still null after this, so the next call tries the whole
                // build again.
                yh5.g("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return;
            }
        }

        // This part runs on every call and refills the same views for the media given.
        searchFragment.setAttributionVisible$giphy_ui_2_5_3_release(true);
        fr1 binding = searchFragment.getAttributionViewBinding$giphy_ui_2_5_3_release();
        if (binding != null) {
            TextView selectButton = binding.k;
            GifView gifView = binding.j;
            View channelView = binding.i;
            User user = media.getUser();
            // The channel row shows only when the media has a user.
            channelView.setVisibility(user != null ? 0 : 8);
            User channelUser = media.getUser();
            if (channelUser != null) {
                // The badge follows the user's verified flag with the same 0 and 8 pairing.
                binding.l.setVisibility(channelUser.getVerified() ? 0 : 8);
                GifView avatar = binding.c;
                String avatarUrl = channelUser.getAvatarUrl();
                String thumbnailUrl;
                // A null or empty avatar URL hands null to the avatar view instead of a thumbnail
                // address.
                if (avatarUrl != null && avatarUrl.length() != 0) {
                    // Insert "/80h" before the file extension to request a small avatar
                    int extensionStart = jp4.m0(avatarUrl, 6, ".");
                    thumbnailUrl = bt3.l("/80h", extensionStart >= 0 ? avatarUrl.substring(extensionStart) : "",
                            new StringBuilder(avatarUrl.substring(0, extensionStart < 0 ? avatarUrl.length() : extensionStart)));
                } else {
                    thumbnailUrl = null;
                }
                avatar.g(thumbnailUrl);
                binding.d.setText("@" + channelUser.getUsername());
            }
            // The emoji test runs first, so media that passes it gets the emoji label even if it
            // is also a sticker. Only stickers show the GIF view background.
            if (e42.e(vp1.u(media), Boolean.TRUE)) {
                selectButton.setText(R.string.gph_choose_emoji);
                gifView.setBackgroundVisible(false);
            } else if (media.isSticker()) {
                selectButton.setText(R.string.gph_choose_sticker);
                gifView.setBackgroundVisible(true);
            } else {
                selectButton.setText(R.string.gph_choose_gif);
                gifView.setBackgroundVisible(false);
            }
            RenditionType renditionType = searchFragment.getGiphySettings$giphy_ui_2_5_3_release().h;
            // An unset rendition type in the settings falls back to RenditionType.original.
            gifView.n(media, renditionType == null ? RenditionType.original : renditionType, null);
        }

        hq1 searchBar = searchFragment.getSearchBar$giphy_ui_2_5_3_release();
        if (searchBar != null) {
            searchBar.v();
        }
        // start() plays from the base view width to 0, as set on the first build, sliding the view
        // in.
        searchFragment.getAttributionAnimator$giphy_ui_2_5_3_release().start();
        searchFragment.getGifsRecyclerView$giphy_ui_2_5_3_release().getGifTrackingManager$giphy_ui_2_5_3_release().a();
    }

    public static final yn1 stateReg = new yn1("STATE_REG", 3);

    public static final yn1 stateCompleted = new yn1("STATE_COMPLETED", 3);

    public static final yn1 stateCancelled = new yn1("STATE_CANCELLED", 3);

    public static final yn1 noResult = new yn1("NO_RESULT", 3);

    public static final yn1 paramClause0 = new yn1("PARAM_CLAUSE_0", 3);

    public static final ps5 sizedCache = new ps5(15);

    /**
     * Loads the HTTP flags once per process under httpFlagsLock and caches them in httpFlags.
     * Later calls return the cached value and ignore context, isApi and canLoad.
     */
    public static ik4 loadHttpFlags(Context context, boolean isApi, boolean canLoad) {
        ik4 flags;
        // The whole load runs under the lock, so a second thread calling at the same time waits
        // and then receives the cached flags.
        synchronized (httpFlagsLock) {
            String version = httpFlagsVersion;
            // Only one version string may ever be recorded. A different one already stored throws
            // rather than returning flags loaded for it.
            if (version != null && !"155.0.8059.16".equals(version)) {
                throw new IllegalStateException("getHttpFlags() called multiple times with different versions");
            }

            flags = httpFlags;
            if (flags == null) {
                // httpFlags is set only after a full load. If a call throws, httpFlags stays null
                // and the next call loads again.
                httpFlagsVersion = "155.0.8059.16";
                // Each yg6.e call in this method is matched by a Trace.endSection in a finally
                // block. Keep that pairing when adding steps.
                yg6.e("HttpFlagsLoader#getHttpFlags loading flags");
                try {
                    gd6 pbFlags = null;
                    // A missing manifest entry counts as enabled. If it is false, nothing is read
                    // and the default flags below are used.
                    if (!bf6.I(context).getBoolean("android.net.http.ReadHttpFlags", true)) {
                        vp1.H("HttpFlagsLoader",
                                "Not loading HTTP flags because they are disabled in the manifest");
                    } else {
                        // Try to load the HTTP flags
                        try {
                            yg6.e("HttpFlagsLoader#getProviderApplicationInfo");
                            ApplicationInfo httpFlagProviderInfo;
                            try {
                                // A null ResolveInfo means no service handles the intent, and the
                                // default flags are used.
                                ResolveInfo resolveInfo = context.getPackageManager()
                                        .resolveService(new Intent("android.net.http.FLAGS_FILE_PROVIDER"), 1048576);
                                if (resolveInfo != null) {
                                    httpFlagProviderInfo = resolveInfo.serviceInfo.applicationInfo;
                                } else {
                                    Log.i("cn_HttpFlagsLoader",
                                            "Unable to resolve the HTTP flags file provider package. This is expected if the host system is not set up to provide HTTP flags.");
                                    httpFlagProviderInfo = null;
                                }
                            } finally {
                                Trace.endSection();
                            }

                            if (httpFlagProviderInfo != null) {
                                vp1.H(
                                        "HttpFlagsLoader", "Found application exporting HTTP flags: %s",
                                        httpFlagProviderInfo.packageName);

                                // The file looked for is app_httpflags/flags.binarypb under the
                                // provider's device-protected data directory.
                                String flagsDir = "app_"
                                        + "httpflags";
                                File flagsFile = new File(
                                        new File(new File(httpFlagProviderInfo.deviceProtectedDataDir), flagsDir), "flags.binarypb");
                                vp1.H("HttpFlagsLoader", "HTTP flags file path: %s",
                                        flagsFile.getAbsolutePath());

                                yg6.e("HttpFlagsLoader#loadFlagsFile");
                                gd6 loadedFlags;
                                // A missing file is expected and falls back to default flags. Any
                                // other read failure becomes a RuntimeException, which the outer
                                // catch logs, so a broken file also ends with default flags
                                // instead of an error.
                                try (FileInputStream stream = new FileInputStream(flagsFile)) {
                                    // try-with-resources closes the stream whether or not gd6.m
                                    // succeeds.
                                    loadedFlags = gd6.m(stream);
                                } catch (FileNotFoundException e) {
                                    Log.i("cn_HttpFlagsLoader",
                                            "HTTP flags file `"
                                                    + flagsFile.getPath()
                                                    + "` is missing. This is expected if HTTP flags "
                                                    + "functionality is currently disabled in the host system.");
                                    loadedFlags = null;
                                } catch (IOException e) {
                                    throw new RuntimeException("Unable to read HTTP flags file", e);
                                } finally {
                                    Trace.endSection();
                                }

                                // loadedFlags could be null if HTTP flags functionality is disabled
                                if (loadedFlags != null) {
                                    // The flags are only formatted into a log message when debug
                                    // logging is enabled for this tag.
                                    if (Log.isLoggable("HttpFlagsLoader", Log.DEBUG)) {
                                        vp1.H("HttpFlagsLoader", "Successfully loaded HTTP flags: %s",
                                                loadedFlags);
                                    }
                                    pbFlags = loadedFlags;
                                }
                            }
                        } catch (RuntimeException e) {
                            // Catching RuntimeException here also covers failures while resolving
                            // the provider, so every load error ends with the default flags.
                            Log.i("cn_HttpFlagsLoader", "Unable to load HTTP flags file", e);
                        }
                    }

                    // When no flags were loaded, a value built by gd6.l() stands in.
                    final ik4 result =
                            ik4.e(
                                    pbFlags != null
                                            ? pbFlags
                                            : (gd6) gd6.l().a(),
                                    context.getPackageName(),
                                    canLoad);

                    // Set it once
                    httpFlags = result;

                    // Cronet_log_me is looked up only on this first load. When present, its value
                    // is logged with API or Impl, chosen by isApi.
                    md6 flag = (md6) Collections.unmodifiableMap(result.a).get("Cronet_log_me");
                    if (flag != null) {
                        Log.i("cn_HttpFlagsLoader",
                                "HTTP flags log line (" + (isApi ? "API" : "Impl") + "): " + flag.b());
                    }
                    // Returning inside the try still runs the finally, which calls
                    // Trace.endSection before the method returns.
                    return httpFlags;
                } finally {
                    Trace.endSection();
                }
            }
        }
        // Reached only when cached flags were found; the lock has been released by then.
        return flags;
    }

    /**
     * Read and written only while holding httpFlagsLock, in loadHttpFlags.
     */
    public static String httpFlagsVersion = null;

    /**
     * Null until the first full load, and nothing in this method resets it afterwards.
     */
    public static ik4 httpFlags = null;

    /**
     * Held by loadHttpFlags around every read and write of httpFlags and httpFlagsVersion.
     */
    public static final Object httpFlagsLock = new Object();
}
