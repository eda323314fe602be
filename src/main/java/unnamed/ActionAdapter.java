/*
 * Launches detail screens from a deferred action: invoke switches on kind, casts the two stored
 * arguments to what that case expects, puts the post or status into a Bundle, starts an activity
 * and returns the Unit singleton. Kind 16 opens post details from a posts fragment; kind 21 opens
 * the status screen from a status list fragment.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.status.StatusActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Dns;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
  public final int kind;
  public final Object arg1;
  public final Object arg2;

  @Override
  public final Object invoke() {
    // Each kind fixes which argument is the fragment: arg1 for 16, arg2 for 21, so swapping them
    // at construction fails here with ClassCastException.
    switch (kind) {
      case 16: {
        Fragment fragment = (PostsFragment) arg1;
        TwitterPost post = (TwitterPost) arg2;
        Intent intent = new Intent(fragment.getContext(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        return UnitValue.INSTANCE;
      }
      case 21: {
        Message3 statusId = (Message3) arg1;
        Fragment fragment = (StatusListFragment) arg2;
        Bundle bundle = new Bundle();
        bundle.putParcelable("STATUS_ID_KEY", statusId);
        Context context = fragment.getContext();
        // A fragment not attached to a host has no context; the status screen is then not opened,
        // yet Unit is still returned.
        if (context != null) {
          Intent intent = new Intent(context, StatusActivity.class);
          intent.putExtras(bundle);
          context.startActivity(intent);
        }
        return UnitValue.INSTANCE;
      }
      default: {
          throw new IllegalArgumentException("ActionAdapter: unknown kind");
      }
    }
  }

  public ActionAdapter(int arg1, Object arg2, Object arg3) {
    this.kind = arg1;
    this.arg1 = arg2;
    this.arg2 = arg3;
  }
}
