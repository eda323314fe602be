/*
 * Builds the intent for picking images or videos from a PickVisualMediaRequest, trying three
 * pickers in order of preference: the platform photo picker, an activity that answers the androidx
 * PICK_IMAGES action, and the document picker. Every branch derives the MIME type from the
 * request's media type, and the first two also add a launch tab extra. The switch on the constant
 * 2 always enters case 2, which returns from inside.
 */
package unnamed;

// Members of unnamed.MultiTypeResultContract left out of the build (README): case 2 of MultiTypeResultContract.createIntent, a copy of
// androidx.activity's PickVisualMedia.createIntent (photo picker, Play services picker, document
// picker). The case now hands its request to the served
// androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.activity.result.PickVisualMediaRequest;

final class MultiTypeResultContractLibraryCopies {
    /**
     * obj must be a PickVisualMediaRequest, or the cast throws ClassCastException.
     */
    static Intent createIntent(Context context, Object obj) {
        Intent intent = null;
        switch (2) {
            case 2: {
                PickVisualMediaRequest input = (PickVisualMediaRequest) obj;
                // Example: on API 31 with R extension version 1 the first test fails, so the
                // androidx action is resolved next. On API 29 the extension version is never
                // queried, because the API check short-circuits first.
                int sdkInt = Build.VERSION.SDK_INT;
                // The platform picker is used on API 33 and up, or on API 30 to 32 once the R
                // extension is at version 2 or higher. Otherwise the Play services picker is
                // tried, and the plain document picker is the last resort.
                if (sdkInt >= 33 || sdkInt >= 30 && ExtensionVersionHelper.getRVersion() >= 2) {
                    // System photo picker is available
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(VisualMediaTypes.toMimeType(input.getMediaType()));
                    // This throws a NullPointerException if defaultTab is null. The launch tab
                    // extra below is always 1, whatever defaultTab holds.
                    input.defaultTab.getClass();
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (context.getPackageManager()
                        .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                        1114112) != null) {
                    // Fall back to a picker provided through Google Play services
                    ResolveInfo resolveInfo = context.getPackageManager()
                            .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                            1114112);
                    // The activity is resolved a second time here. If that gives null,
                    // Errors.illegalArgument is called, and should it return, intent is still null
                    // when returned.
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // setClassName makes the intent explicit, naming exactly the resolved
                        // activity and its package.
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(VisualMediaTypes.toMimeType(input.getMediaType()));
                        input.defaultTab.getClass();
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        Errors.illegalArgument("Required value was null.");
                    }
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType(VisualMediaTypes.toMimeType(input.getMediaType()));
                    if (intent.getType() == null) {
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return intent;
            }
        }
        return intent;
    }
}
