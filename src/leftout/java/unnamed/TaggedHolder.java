// Members of unnamed.TaggedHolder left out of the build: a copy of Play Billing's internal event logger (its protos zzjl, zzkg, zzld … are the library's own, obfuscated differently in the served 7.1.1) that the shrinker had merged in; nothing in this version calls it.
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzka;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzkg;
import com.google.android.gms.internal.play_billing.zzko;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.android.gms.internal.play_billing.zzld;
import com.google.android.gms.internal.play_billing.zzlg;
import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.models.Tag;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public final class TaggedHolder implements TagListener, ValueListener, PayloadReader, PropertyDelegate, VariantStore, WriteListener, ChannelListener {
  /**
   * Billing logging never throws. Any failure is only logged.
   */
  public void logEvent(zzjl zzjl) {
    try {
      this.logEventInternal(zzjl, (zzkg)this.target);
    } catch (Throwable e) {
      zzc.zzo("BillingLogger", "Unable to log.", e);
    }

  }

  /**
   * The response code is stored into target and stays for later events. The zzg value is applied
   * only to this one event, and only when it is non-zero.
   */
  public void logEventWithCode(zzjl zzjl, int responseCode, long zzg) {
    try {
      zzke builder = (zzke)((zzkg)this.target).zzq();
      builder.zzc(responseCode);
      this.target = (zzkg)builder.zzi();
      zzkg metadata = (zzkg)this.target;
      if (zzg != 0L) {
        zzke builder2 = (zzke)metadata.zzq();
        builder2.zze(zzg);
        metadata = (zzkg)builder2.zzi();
      }

      this.logEventInternal(zzjl, metadata);
    } catch (Throwable e) {
      zzc.zzo("BillingLogger", "Unable to log.", e);
    }

  }

  /**
   * If the event cannot be rebuilt with the flag, nothing is logged.
   */
  public void logEventWithFlag(zzjl zzjl, long zzg, boolean zzh) {
    zzjl zzjl3;
    try {
      zzjj zzjl2 = (zzjj)zzjl.zzq();
      zzko eventFlag = (zzko)zzjl.zze().zzq();
      eventFlag.zza(zzh);
      zzjl2.zzd(eventFlag);
      zzjl3 = (zzjl)zzjl2.zzi();
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
      return;
    }

    zzkg metadata = (zzkg)this.target;
    try {
      if (zzg != 0L) {
        zzke builder = (zzke)metadata.zzq();
        builder.zze(zzg);
        metadata = (zzkg)builder.zzi();
      }

      this.logEventInternal(zzjl3, metadata);
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
    }

  }

  public void logEventFull(zzjl zzjl, int responseCode, long zzg, boolean zzh) {
    zzjl zzjl3;
    try {
      zzke builder = (zzke)((zzkg)this.target).zzq();
      builder.zzc(responseCode);
      this.target = (zzkg)builder.zzi();
      zzjj zzjl2 = (zzjj)zzjl.zzq();
      zzko eventFlag = (zzko)zzjl.zze().zzq();
      eventFlag.zza(zzh);
      zzjl2.zzd(eventFlag);
      zzjl3 = (zzjl)zzjl2.zzi();
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
      return;
    }

    zzkg metadata = (zzkg)this.target;
    try {
      if (zzg != 0L) {
        zzke builder2 = (zzke)metadata.zzq();
        builder2.zze(zzg);
        metadata = (zzkg)builder2.zzi();
      }

      this.logEventInternal(zzjl3, metadata);
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
    }

  }

  public void logPurchaseUpdate(PurchaseInfo purchaseInfo, long zzg) {
    zzka trigger;
    zzku logEvent;
    try {
      trigger = zzkd.zza();
      trigger.zze(4);
      trigger.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION);
      if (purchaseInfo != null) {
        zzjq purchase = zzju.zza();
        purchase.zzp(purchaseInfo.responseCode);
        purchase.zzb(purchaseInfo.debugMessage);
        trigger.zzb(purchase);
      }

      logEvent = zzkw.zza();
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
      return;
    }

    zzkg metadata = (zzkg)this.target;
    try {
      if (zzg != 0L) {
        zzke builder = (zzke)metadata.zzq();
        builder.zze(zzg);
        metadata = (zzkg)builder.zzi();
      }

      logEvent.zzp(metadata);
      logEvent.zzd(trigger);
      zzkw event = (zzkw)logEvent.zzi();
      ((DataWriter)this.state).logEvent(event);
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
    }

  }

  public void logBroadcast(zzld broadcast) {
    try {
      zzku logEvent = zzkw.zza();
      logEvent.zzp((zzkg)this.target);
      zzka trigger = zzkd.zza();
      trigger.zzc("ProxyBillingBroadcastReceiver");
      trigger.zze(2);
      trigger.zzd(broadcast);
      logEvent.zzd(trigger);
      zzkw newLogEvent = (zzkw)logEvent.zzi();
      ((DataWriter)this.state).logEvent(newLogEvent);
    } catch (Throwable e) {
      zzc.zzo("BillingLogger", "Unable to log.", e);
    }

  }

  public void logRequest(zzlg value) {
    try {
      DataWriter logger = (DataWriter)this.state;
      zzku logEvent = zzkw.zza();
      logEvent.zzp((zzkg)this.target);
      logEvent.zzq(value);
      logger.logEvent((zzkw)logEvent.zzi());
    } catch (Throwable e) {
      zzc.zzo("BillingLogger", "Unable to log.", e);
    }

  }

  public void logEventInternal(zzjl e, zzkg metadata) {
    if (e != null) {
      try {
        zzku logEvent = zzkw.zza();
        logEvent.zzp(metadata);
        logEvent.zza(e);
        zzkw newLogEvent = (zzkw)logEvent.zzi();
        ((DataWriter)this.state).logEvent(newLogEvent);
      } catch (Throwable t) {
        zzc.zzo("BillingLogger", "Unable to log.", t);
      }

    }
  }

  public void logItem(zzjp item, zzkg metadata) {
    if (item != null) {
      try {
        zzku logEvent = zzkw.zza();
        logEvent.zzp(metadata);
        logEvent.zzb(item);
        ((DataWriter)this.state).logEvent((zzkw)logEvent.zzi());
      } catch (Throwable e) {
        zzc.zzo("BillingLogger", "Unable to log.", e);
      }

    }
  }

  /**
   * Kind 21. If transport setup fails, the writer is marked closed instead of failing
   * construction.
   */
  public TaggedHolder(Context context, zzkg metadata) {
    this.kind = 21;
    DataWriter logger = new DataWriter(10);

    try {
      TransportRuntime.initialize(context);
      logger.target = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzkw.class, Encoding.of("proto"), new EnumConverters());
    } catch (Throwable e) {
      logger.closed = true;
    }

    this.state = logger;
    this.target = metadata;
  }
}
