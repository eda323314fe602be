/*
 * Shows a changelog in a bottom sheet: the view is inflated and bound, then a bundled HTML asset
 * is read, themed with colors from the current theme and resources, and loaded into a WebView.
 * Afterwards the installed version is stored as the last changelog version, whether or not the
 * page loaded. The binding field links the steps: set in onCreateView, read in onViewCreated,
 * cleared in onDestroyView.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.color.MaterialColors;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.LollipopFixedWebView;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class WhatsNewDialogFragment extends BottomSheetDialogFragment {
    public WhatsNewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_whats_new, container, false);
        // i tracks which ID is being checked, so the failure message names the first missing
        // required view: container first, then webView.
        int i = R.id.container;
        if (((FixFocusErrorNestedScrollView) ViewBinder.find(R.id.container, inflate)) != null) {
            i = R.id.webView;
            LollipopFixedWebView findViewById = (LollipopFixedWebView) ViewBinder.find(R.id.webView, inflate);
            if (findViewById != null) {
                FrameLayout root = (FrameLayout) inflate;
                binding = new WhatsNewBinding(root, findViewById, 27);
                return root;
            }
        }
        // Reached only when a required view is missing; the null return follows the failure call.
        Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Carregar HTML
        try {
            StringBuilder content = new StringBuilder();
            // Lines are appended without separators, so line breaks in the asset are lost; the
            // reader uses an 8192-char buffer.
            BufferedReader reader = new BufferedReader(new InputStreamReader(requireContext().getAssets().open("changelog.html"), StandardCharsets.UTF_8), 8192);
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    content.append(line);
                }
            } catch (Throwable e) {
                // On a read error the reader is closed with the error attached, then the error is
                // rethrown to the outer catch, which shows the error page.
                CloseUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();

            // Obter cor de fundo do tema
            Context context = requireContext();
            int[] attrs = new int[]{android.R.attr.windowBackground};
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
            // Stays opaque black only if getColor throws; when the attribute holds no color,
            // getColor returns 0, which also counts as dark below.
            int backgroundColor = 0xFF000000;
            try {
                backgroundColor = ta.getColor(0, 0);
            } catch (Exception e) {
                // Use default if extraction fails
            }

            // Calcular luminância manualmente
            double luminance = (0.299 * Color.red(backgroundColor) +
                    0.587 * Color.green(backgroundColor) +
                    0.114 * Color.blue(backgroundColor)) / 255;
            // Weighted luminance runs 0 to 1 and counts as dark when at most 0.6. White gives 1.0,
            // so 1 − 1.0 = 0 < 0.4, light; black gives 0, so 1.0 ≥ 0.4, dark.
            boolean isDarkMode = 1.0 - luminance >= 0.4;

            int colorPrimary = MaterialColors.getColor(requireContext(), R.attr.colorPrimary, null);

            // Configurar WebView
            WhatsNewBinding binding = this.binding;
            ((LollipopFixedWebView) binding.webView).setBackgroundColor(Color.TRANSPARENT);

            // Cores baseadas no tema
            String textColor = InteractionListConverter.colorToHex(Color.parseColor(isDarkMode ? "#ffffff" : "#000000"));
            // List and heading text uses a translucent form of the body color: alpha 0x60 on white
            // in dark mode, 0x80 on black in light mode.
            String textColorList = InteractionListConverter.colorToHex(Color.parseColor(isDarkMode ? "#60FFFFFF" : "#80000000"));
            String tagBackgroundColor = InteractionListConverter.colorToHex(colorPrimary);
            String tagColor = InteractionListConverter.colorToHex(getResources().getColor(R.color.label, null));
            String backgroundColorHex = isDarkMode ? "#353535" : "#ffffff";

            // Processar HTML
            String html = content.toString();
            // Placeholders are replaced with CSS built from the chosen colors; false keeps
            // matching case-sensitive, and a placeholder absent from the asset leaves the page
            // unchanged.
            html = StringsKt.replace(html, "{style-placeholder}", "body { color: " + textColor + "; } " +
                            "li {color: " + textColorList + ";} " +
                            "h5 {color: " + textColorList + ";} " +
                            "h2 {color: " + textColorList + ";} " +
                            ".tag {background-color: " + tagBackgroundColor + "; color: " + tagColor + "; } " +
                            "div{background-color: " + InteractionListConverter.colorToHex(Color.parseColor(backgroundColorHex)) + ";}", false);

            // Link colors come straight from color resources and ignore the dark-mode test.
            html = StringsKt.replace(html, "{link-color}", InteractionListConverter.colorToHex(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.systemCyan)), false);
            html = StringsKt.replace(html, "{link-color-active}", InteractionListConverter.colorToHex(getResources().getColor(R.color.systemRed, null)), false);

            // Carregar HTML
            ((LollipopFixedWebView) binding.webView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            ((LollipopFixedWebView) binding.webView).setWebViewClient(new WhatsNewWebViewClient(0, this));

        } catch (Throwable e) {
            // Any failure above, a missing asset included, shows a short error page with the
            // exception's message.
            WhatsNewBinding binding = this.binding;
            ((LollipopFixedWebView) binding.webView).loadData(
                    "<h1>Unable to load</h1>" +
                            "<p>" + e.getLocalizedMessage() + "</p>",
                    "text/html", "UTF-8");
        }

        // Salvar versão atual
        Context context = requireContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // Reads this app's own package info and converts it to the long version that gets
            // stored.
            long version = SizeUtils.toLong(UiUtils.getPackageInfoCompat(packageName, packageManager));

            SharedPreferences preferences = AbstractValueEncoder.preferences;
            // While the shared preferences object is still null, the version is quietly not saved.
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("last_changelog_version", version);
                editor.apply();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
