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

/**
 * The meaning of target and state depends on the role chosen by the constructor. Each method casts
 * both fields to the types its own constructor stored, so a method is only meant for an instance
 * built by that role's constructor. The billing methods, for example, need state to be a
 * DataWriter and target to be the zzkg metadata.
 */
public final class TaggedHolder implements TagListener, ValueListener, PayloadReader, PropertyDelegate, VariantStore, WriteListener, ChannelListener {
  /**
   * Only the constructors set this. For example, 21 is the billing logger, 10 the PAT reader, 11
   * the URL normalizer, 14 the pager insets listener, 1 the soft pool, 8 the executor queue and 7
   * the plan cards. No method shown here reads it.
   */
  public int kind;
  /**
   * Holds the per-role subject: billing metadata, a URL, a Context, preferences, an int slot
   * array, a binding, a thread-local pool, a WorkDatabase or a ChannelReader.
   */
  public Object target;
  /**
   * Holds the per-role working data: the DataWriter, a pooled StringBuilder, a WakeLock, a list of
   * segments or variants, the PAT payload state, or the supplier.
   */
  public Object state;
  /**
   * Billing logging never throws. Any failure is only logged.
   */
  public void logEvent(zzjl zzjl) {
    try {
      // The stored metadata is used as it is. Nothing is added for this event, and target is not
      // changed.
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
      // Setting a field works by copying the stored metadata into a builder, changing the copy and
      // building a new message. The original message is not edited.
      zzke builder = (zzke)((zzkg)this.target).zzq();
      builder.zzc(responseCode);
      // The rebuilt metadata replaces target, so every later event from any log method also
      // carries this response code.
      this.target = (zzkg)builder.zzi();
      // From here on only the local copy is changed. The zzg value below therefore never reaches
      // target.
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
      // The event is rebuilt the same way. Its nested zze() message is copied, the flag is set on
      // that copy, and the copy is put back into a copy of the event. The zzjl passed in stays
      // unchanged.
      zzjj zzjl2 = (zzjj)zzjl.zzq();
      zzko eventFlag = (zzko)zzjl.zze().zzq();
      eventFlag.zza(zzh);
      zzjl2.zzd(eventFlag);
      zzjl3 = (zzjl)zzjl2.zzi();
    } catch (Throwable e) {
      // The first try covers only the rebuild. If it fails, the method returns before the metadata
      // is read and nothing is logged.
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
      return;
    }

    // The metadata is read from target without storing anything back. Only this event gets the zzg
    // value.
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

  /**
   * Combines logEventWithCode and logEventWithFlag. The response code is stored into target, the
   * flag is set on a copy of the event, and zzg goes only into this event's metadata. If the flag
   * rebuild fails after target was updated, the new code stays stored but nothing is logged.
   */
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

    // This read happens after target was updated above, so this event already carries the new
    // response code.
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

  /**
   * Builds an event whose trigger has type 4 and the IN_APP_BILLING_RESULT_UPDATE_ACTION action.
   * When purchaseInfo is null, the trigger is logged without the response code and debug message.
   */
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

      // The event builder is created inside the first try. A failure here returns before the
      // metadata is touched.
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

      // The metadata and the trigger are set on the builder first. The built event is then passed
      // to the DataWriter held in state.
      logEvent.zzp(metadata);
      logEvent.zzd(trigger);
      zzkw event = (zzkw)logEvent.zzi();
      ((DataWriter)this.state).logEvent(event);
    } catch (Throwable e) {
      Throwable t = e;
      zzc.zzo("BillingLogger", "Unable to log.", t);
    }

  }

  /**
   * Logs a broadcast under the "ProxyBillingBroadcastReceiver" trigger with type 2. It uses the
   * stored metadata as it is, and there is no zzg value to add.
   */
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

  /**
   * Attaches value to an event that carries the stored metadata unchanged. Unlike the methods
   * above, it has no zzg parameter.
   */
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
    // A null event is dropped silently. Because this method catches its own failures, a caller's
    // catch block only sees failures that happen before the call.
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

  /**
   * Uses the metadata passed in rather than target, so the stored response code is included only
   * if the caller passes it. A null item is ignored.
   */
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
    // The writer is created before the try, so state always holds a DataWriter, even when
    // transport setup fails.
    DataWriter logger = new DataWriter(10);

    try {
      TransportRuntime.initialize(context);
      // Sets up a transport for zzkw events named "PLAY_BILLING_LIBRARY", with proto encoding and
      // an EnumConverters instance as the transformer. The transport is stored in the writer's
      // target.
      logger.target = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzkw.class, Encoding.of("proto"), new EnumConverters());
    } catch (Throwable e) {
      // Any Throwable from initialize, getInstance or getTransport ends up here, including an
      // Error, not only an Exception.
      logger.closed = true;
    }

    this.state = logger;
    // This message is the base that the logEvent methods copy and extend. Only logEventWithCode
    // and logEventFull replace it.
    this.target = metadata;
  }

  // Also left out: other libraries' roles merged into TaggedHolder by the shrinker, none built by this version's program: Media3's WakeLockManager and TS PAT reader, a URL normalizer and percent-encoder, jsoup's token text builder (kind 9, only CommentToken, a jsoup copy), Vanniktech emoji's variant store ("variant-emoji-manager"), a span/segment interval list, ViewPager's insets listener, WorkManager's tag query, Cronet's upload channel, pooled soft thread-locals, an executor queue; and the subscriptions screen's plan-card binding (kind 7: PlanCard and those binding fields are in no file, nothing constructs it).
  public TaggedHolder(MessageItemBinding4 b) {
    this.kind = 7;
    this.target = b;
    // Builds a fixed map from billing period to its card views. Only the yearly card gets a badge
    // text view; the monthly and lifetime cards pass null for it.
    this.state = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(BillingPeriod.MONTHLY, new PlanCard((MaterialCardView)b.monthlyCard, (TextView)b.monthlyTitleText, (TextView)b.monthlySubtitleText, null)), new kotlin.Pair(BillingPeriod.YEARLY, new PlanCard((MaterialCardView)b.yearlyCard, (TextView)b.yearlyTitleText, (TextView)b.yearlySubtitleText, (TextView)b.yearlyBadgeText)), new kotlin.Pair(BillingPeriod.LIFETIME, new PlanCard((MaterialCardView)b.lifetimeCard, (TextView)b.lifetimeTitleText, (TextView)b.lifetimeSubtitleText, null))});
  }

  /**
   * Appends str to out, percent-encoding characters that may not appear raw in a URL. lenientSpace
   * writes a space as "+", which is used for the query; otherwise a space becomes "%20".
   */
  public static void appendEncoded(String str, StringBuilder out, boolean lenientSpace) throws UnsupportedEncodingException {
    // i counts chars, not code points. Each branch decides how many extra chars to skip, as with
    // the i += 2 after an escape and the extra step after a surrogate pair.
    for(int i = 0; i < str.length(); i++) {
      int codePoint = str.codePointAt(i);
      if (codePoint == 32) {
        // For example, "a b" becomes "a+b" when lenientSpace is true and "a%20b" when it is false.
        out.append(lenientSpace ? '+' : "%20");
      } else if (codePoint == 37) {
        // A "%" followed by two hex digits is taken as an escape that is already in place and
        // copied as is, so input that is already encoded is not encoded twice. A lone "%", or one
        // too near the end, becomes "%25".
        if (i < str.length() - 2 && isHexDigit(str.charAt(i + 1)) && isHexDigit(str.charAt(i + 2))) {
          out.append('%');
          out.append(str.charAt(i + 1));
          out.append(str.charAt(i + 2));
          i += 2;
        } else {
          // For example, "%2g" gives "%25" here, and then "2g" is copied raw on the next two
          // steps. A trailing "ab%" gives "ab%25".
          out.append("%25");
        }
      } else if (codePoint >= 32 && codePoint < 127 && "<>\"{}|\\^[]`#".indexOf(codePoint) == -1) {
        // Printable ASCII outside the listed characters is copied as is, so "/", "?", "=", "&" and
        // "+" pass through. For example, "a/b?c=d" is unchanged.
        out.append((char)codePoint);
      } else {
        // Everything else is encoded one whole code point at a time, so a surrogate pair yields a
        // single multi-byte escape. The extra increment below skips the low surrogate that was
        // just consumed.
        out.append(URLEncoder.encode(new String(Character.toChars(codePoint)), CharsetConstants.URL_CHARSET.name()));
        if (Character.charCount(codePoint) == 2) {
          ++i;
        }
      }
    }

  }

  public static boolean isHexDigit(char c) {
    // Both upper and lower case are accepted, so an escape such as "%2f" is kept as it is.
    return c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f';
  }

  /**
   * Drops both the text and the builder. A builder over 8192 characters is not recycled.
   */
  public void reset() {
    StringBuilder b = (StringBuilder)this.state;
    if (b != null) {
      String[] stringTable = StringBuilderPool.STRING_TABLE;
      // Only builders of moderate size go back to the pool.
      if (b.length() <= 8192) {
        b.delete(0, b.length());
        // The builder is emptied before it goes back to the pool, so the next user does not see
        // old text.
        StringBuilderPool.pool.recycle(b);
      }
      // state is cleared even when the builder was too large to recycle. The oversized builder is
      // then simply dropped.
      this.state = null;
    }
    // With both fields null, hasContent returns false and flushToString returns "".
    this.target = null;
  }

  @Override
  public Object getValue(Object observable, PropertyMeta property) {
    // Calling getClass on property works as a null check. A null property throws
    // NullPointerException before the value is returned.
    property.getClass();
    return this.state;
  }

  /**
   * The callback in target runs only when the value really changes, as judged by
   * ViewUtils.areEqual.
   */
  public void setValue(Object observable, PropertyMeta property, Object value) {
    property.getClass();
    Object unwrapped = this.state;
    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. Setting null over
    // null, or setting an equal value, does not invoke the callback.
    if (!Intrinsics.areEqual(unwrapped, value)) {
      this.state = value;
      ((VoidCallback)this.target).invoke();
    }

  }

  /**
   * The lock is created lazily, only when acquireWakeLock is first requested. It is not reference
   * counted, so one release undoes any number of acquires. It is held only while both flags are
   * true.
   */
  public synchronized void updateWakeLock(boolean acquireWakeLock, boolean playing) {
    boolean shouldHoldWakeLock;
    // Once a lock exists, it is created again only if state is cleared. Every later call reuses
    // the same WakeLock.
    if (acquireWakeLock && this.state == null) {
      // Without the permission, or without a PowerManager, nothing is created and the call
      // returns. Later calls will try again.
      if (((Context)this.target).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
        CollectionUtils.logWarning("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
        return;
      }

      PowerManager powerManager = (PowerManager)((Context)this.target).getSystemService("power");
      if (powerManager == null) {
        CollectionUtils.logWarning("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
        return;
      }

      // The lock is stored before setReferenceCounted is called, so the setting applies to the
      // same object that later calls acquire and release.
      this.state = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
      ((PowerManager.WakeLock)this.state).setReferenceCounted(false);
    }

    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)this.state;
    // This is reached without a lock when acquireWakeLock is false and no lock was ever created.
    // Such a call does nothing, not even a release.
    if (wakeLock == null) {
      return;
    }

    // For example, (true, true) acquires the lock, while (true, false) and (false, true) both
    // release it.
    shouldHoldWakeLock = acquireWakeLock && playing;
    if (shouldHoldWakeLock) {
      wakeLock.acquire();
    } else {
      wakeLock.release();
    }

  }

  /**
   * Turns the builder back into a String kept in target and returns it. The builder goes back to
   * the pool, so a later append starts again from target. Returns "" when nothing was appended.
   */
  public String flushToString() {
    StringBuilder b = (StringBuilder)this.state;
    Object transform;
    if (b != null) {
      // For example, appendChar('a') and then appendChar('b') put "ab" into a pooled builder.
      // Flushing stores "ab" in target and clears state. A later appendChar('c') copies "ab" into
      // a new pooled builder.
      String s = StringBuilderPool.toStringAndRecycle(b);
      this.target = s;
      this.state = null;
      transform = s;
    } else if ((String)this.target != null) {
      // With no builder, the plain String from the first append is returned. Repeated flushes
      // therefore return the same text.
      transform = (String)this.target;
    } else {
      transform = "";
    }

    return (String)transform;
  }

  @Override
  public void consume(PacketBuffer data) {
    TsPayloadState tsParam = (TsPayloadState)this.state;
    SparseArray sampleReaders = tsParam.payloadReaders;
    BitReader patScratch = (BitReader)this.target;
    // This is an MPEG-TS program association section. The table id must be 0 and the section
    // syntax bit must be set; any other section is ignored.
    if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
      // Skips the six bytes after the two just read, so the reads below start at the first program
      // entry.
      data.skipBytes(6);
      // Each program entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit PID.
      // For example, 12 remaining bytes give 3 entries.
      int programCount = data.bytesLeft() / 4;

      for(int i = 0; i < programCount; ++i) {
        // Each entry is copied into the 4-byte scratch array, and the position is reset to 0. The
        // bit reads then start at that entry's first bit, whatever the previous entry left behind.
        data.readBytes(patScratch.data, 0, 4);
        patScratch.setPosition(0);
        int programNumber = patScratch.readBits(16);
        patScratch.skipBits(3);
        // Program number 0 carries no PMT PID, so its 13 bits are skipped.
        if (programNumber == 0) {
          patScratch.skipBits(13);
        } else {
          int pid = patScratch.readBits(13);
          // A PID that already has a reader is left alone, so a repeated table does not replace
          // readers or count PMTs twice.
          if (sampleReaders.get(pid) == null) {
            // Each new PID gets its own PmtReader, wrapped in an ElementaryStream. remainingPmts
            // counts how many program map tables are still expected.
            PmtReader pmtReader = new PmtReader(tsParam, pid);
            sampleReaders.put(pid, new ElementaryStream(pmtReader));
            ++tsParam.remainingPmts;
          }
        }
      }

      // Removes the reader for PID 0 after the table has been read, unless mode is 2.
      if (tsParam.mode != 2) {
        // In MPEG-TS the program association table arrives on PID 0. Removing that reader means
        // later copies of the table are not processed here.
        sampleReaders.remove(0);
      }
    }

  }

  /**
   * Nothing to set up. The reader works only with the payload state and scratch reader given to
   * its constructor.
   */
  @Override
  public void init(TimestampTracker timestampTracker, RenderCallback renderer, TrackOutputSpec idGenerator) {
  }

  /**
   * Keeps state sorted by offset. A segment at the same offset as e is removed, and e is inserted
   * before the first segment with an equal or greater offset, or at the end.
   */
  public void insertSortedEntry(Segment e) {
    List<Segment> entries = (ArrayList)this.state;
    // The list is created on first use. For the segment methods below, a null state simply means
    // "no segments".
    if (entries == null) {
      entries = new ArrayList();
      this.state = entries;
    }

    int i;
    for(i = 0; i < ((ArrayList)this.state).size(); ++i) {
      Segment entry = (Segment)((ArrayList)this.state).get(i);
      // For example, with offsets [2, 5, 9], inserting 5 removes the old 5 at index 1 and then
      // inserts the new 5 at index 1, giving [2, 5, 9]. Inserting 7 gives [2, 5, 7, 9]. Inserting
      // 12 falls through to the append below.
      if (entry.offset == e.offset) {
        ((ArrayList)this.state).remove(i);
      }

      if (entry.offset >= e.offset) {
        ((ArrayList)this.state).add(i, e);
        return;
      }
    }

    ((ArrayList)this.state).add(e);
  }

  /**
   * The text starts as a plain String in target. A pooled builder in state is taken only on the
   * second append, so a single value never uses the pool. Exactly one of target and state is
   * non-null once anything is appended.
   */
  public void appendChar(char v) {
    StringBuilder b = (StringBuilder)this.state;
    // For example, appending 'a' stores "a" in target. Appending 'b' then moves "a" into a pooled
    // builder and adds 'b', leaving target null.
    if (b != null) {
      b.append(v);
    } else if ((String)this.target != null) {
      this.state = StringBuilderPool.obtain();
      ((StringBuilder)this.state).append((String)this.target);
      this.target = null;
      ((StringBuilder)this.state).append(v);
    } else {
      this.target = String.valueOf(v);
    }

  }

  @Override
  public void addVariant(DrawableSource variant) {
    // Calling getClass on variant works as a null check; a null variant throws
    // NullPointerException.
    variant.getClass();
    // At most one variant per base is kept. A different variant for the same base replaces the old
    // one and moves to the end of the list. An equal variant leaves the list and its order
    // unchanged.
    DrawableSource key = variant.getBase();
    int i = 0;

    for(int size = ((ArrayList)this.state).size(); i < size; ++i) {
      DrawableSource existing = (DrawableSource)((ArrayList)this.state).get(i);
      if (Intrinsics.areEqual(existing.getBase(), key)) {
        if (existing.equals(variant)) {
          return;
        }

        ((ArrayList)this.state).remove(i);
        ((ArrayList)this.state).add(variant);
        return;
      }
    }

    ((ArrayList)this.state).add(variant);
  }

  public void appendString(String v) {
    StringBuilder b = (StringBuilder)this.state;
    if (b != null) {
      b.append(v);
    } else if ((String)this.target != null) {
      this.state = StringBuilderPool.obtain();
      ((StringBuilder)this.state).append((String)this.target);
      this.target = null;
      ((StringBuilder)this.state).append(v);
    } else {
      this.target = v;
    }

  }

  // Takes a pooled object for the current thread, or creates a new one.
  public Object obtainBuffer() {
    ThreadLocal local = (SoftThreadLocal)this.target;
    // The pool sits behind a SoftReference, so the garbage collector may clear it. A cleared pool
    // is replaced here with a new, empty deque, and its pooled objects are lost.
    ArrayDeque pool = (ArrayDeque)((SoftReference)local.get()).get();
    if (pool == null) {
      pool = new ArrayDeque<Object>();
      local.set(new SoftReference<>(pool));
    }

    if (!pool.isEmpty()) {
      // push and pop both work at the head of the deque, so the most recently recycled object is
      // handed out first.
      return pool.pop();
    }
    // A new object from the supplier is not tracked anywhere. It only enters the pool if the
    // caller later passes it to recycle.
    return ((Supplier)this.state).get();
  }

  // No variants are offered when each one is only the base emoji followed by U+FE0F.
  @Override
  public List findVariants(DrawableSource variant) {
    EmojiCatalog catalog = EmojiCatalogs.DEFAULT;
    if (!variant.getVariants().isEmpty()) {
      List withVariants = variant.getVariants();
      if (withVariants == null || !withVariants.isEmpty()) {
        Iterator iterator = withVariants.iterator();
        do {
          if (!iterator.hasNext()) {
            return EmptyValues.LIST;
          }
        } while (Intrinsics.areEqual(((DrawableSource)iterator.next()).getUnicode(), variant.getUnicode() + "\ufe0f"));
        return variant.getVariants();
      }
      return EmptyValues.LIST;
    }
    return variant.getVariants();
  }

  /**
   * Rebuilds the URL with the host converted to ASCII, using IDN, and with the path, query and
   * fragment encoded. On a parse or encoding failure, the current URL is returned unchanged.
   */
  public URL normalizeUrl() {
    try {
      String protocol = ((URL)this.target).getProtocol();
      String userInfo = ((URL)this.target).getUserInfo();
      String host = ((URL)this.target).getHost();

      String decodedHost;
      try {
        // The host is decoded first, so percent-escapes in it are turned back into characters
        // before IDN conversion.
        decodedHost = URLDecoder.decode(host, CharsetConstants.URL_CHARSET.name());
      } catch (UnsupportedEncodingException e) {
        TinkDispatcher.throwRuntime(e);
        decodedHost = null;
      }

      // For example, a host with non-ASCII letters becomes its "xn--" form, while an ASCII host
      // comes out unchanged.
      String ace = IDN.toASCII(decodedHost);
      // getPort returns -1 when the URL names no port. The URI constructor then leaves the port
      // out, so no default port is added.
      int port = ((URL)this.target).getPort();
      // Only scheme, user info, host and port go through URI. The path, query and ref are appended
      // by appendEncoded, so existing escapes in them are kept.
      URI uri = new URI(protocol, userInfo, ace, port, (String)null, (String)null, (String)null);
      StringBuilder sb = StringBuilderPool.obtain();
      // The URI is built without a path, query or fragment, so this appends only the scheme, user
      // info, host and port.
      sb.append(uri.toASCIIString());
      String path = ((URL)this.target).getPath();
      appendEncoded(path, sb, false);
      // The pending query builder is used only once. It is returned to the pool and cleared here,
      // so a second call adds no query.
      if ((StringBuilder)this.state != null) {
        sb.append('?');
        String unwrapped = StringBuilderPool.toStringAndRecycle((StringBuilder)this.state);
        this.state = null;
        appendEncoded(unwrapped, sb, true);
      }

      if (((URL)this.target).getRef() != null) {
        sb.append('#');
        String ref = ((URL)this.target).getRef();
        appendEncoded(ref, sb, false);
      }

      // The new URL replaces target, so a later call starts from the normalized URL instead of the
      // original one.
      this.target = new URL(StringBuilderPool.toStringAndRecycle(sb));
      return (URL)this.target;
    } catch (MalformedURLException | URISyntaxException | UnsupportedEncodingException e) {
      return (URL)this.target;
    }
  }

  /**
   * Stores the variants' unicode strings joined by "~". An empty list removes the key instead of
   * storing "".
   */
  @Override
  public void save() {
    SharedPreferences preferences = (SharedPreferences)this.target;
    if (((ArrayList)this.state).size() > 0) {
      // The capacity of five chars per variant is only a starting size; the builder grows if the
      // strings are longer.
      StringBuilder builder = new StringBuilder(((ArrayList)this.state).size() * 5);
      int i = 0;

      for(int size = ((ArrayList)this.state).size(); i < size; ++i) {
        builder.append(((DrawableSource)((ArrayList)this.state).get(i)).getUnicode());
        builder.append("~");
      }

      // Removes the trailing "~" left by the loop. The list is non-empty here, so the length is at
      // least 1.
      builder.setLength(builder.length() - 1);
      // For example, two variants with unicode strings "A" and "B" are stored as "A~B".
      preferences.edit().putString("variant-emojis", builder.toString()).apply();
    } else {
      preferences.edit().remove("variant-emojis").apply();
    }

  }

  @Override
  public DrawableSource resolve(DrawableSource requested) {
    // The stored list is read only while the in-memory list is empty. If nothing is stored, or no
    // stored entry is recognized, the preferences are read again on the next call.
    if (((ArrayList)this.state).isEmpty()) {
      String stored = ((SharedPreferences)this.target).getString("variant-emojis", "");
      String string = stored != null ? stored : "";
      if (string.length() > 0) {
        Iterable<String> sequences = StringsKt.split(string, new String[]{"~"}, false, 0);
        ArrayList emojis = new ArrayList();
        Iterator iterator = sequences.iterator();

        while(iterator.hasNext()) {
          String it = (String)iterator.next();
          LinkedHashMap emojiMap = VariantLookup.emojiMap;
          // Sequences that findEmoji does not recognize are skipped, so an unknown saved entry is
          // dropped quietly instead of causing a failure.
          DrawableSource emoji = VariantLookup.findEmoji(it);
          if (emoji != null) {
            emojis.add(emoji);
          }
        }

        this.state = new ArrayList<DrawableSource>(emojis);
      }
    }

    // Returns the saved variant that has the same base as requested. With no saved variant for
    // that base, the request is returned unchanged.
    DrawableSource key = requested.getBase();
    ArrayList saved = (ArrayList)this.state;
    DrawableSource resolved = null;

    for(int i = 0, size = saved.size(); i < size; ++i) {
      DrawableSource item = (DrawableSource)saved.get(i);
      if (Intrinsics.areEqual(item.getBase(), key)) {
        resolved = item;
        break;
      }
    }

    return resolved != null ? resolved : requested;
  }

  public void clearIntArray() {
    int[] array = (int[])this.target;
    if (array != null) {
      // The array keeps its length; every slot becomes -1, the value used here for an empty slot.
      Arrays.fill(array, -1);
    }

    // Dropping the list removes every segment at once. The segment methods treat a null state as
    // empty.
    this.state = null;
  }

  /**
   * Grows target so that targetIndex is a valid index. New slots are filled with -1. The first
   * array holds at least 11 entries. Later arrays double until they exceed targetIndex; for
   * example, length 11 and index 30 gives 44.
   */
  public void ensureCapacity(int targetIndex) {
    int[] oldArray = (int[])this.target;
    if (oldArray == null) {
      // For example, targetIndex 3 gives length 11, because the minimum of 10 plus one applies,
      // while targetIndex 20 gives length 21.
      this.target = new int[Math.max(targetIndex, 10) + 1];
      Arrays.fill((int[])this.target, -1);
    } else if (targetIndex >= oldArray.length) {
      int newSize;
      for(newSize = oldArray.length; newSize <= targetIndex; newSize *= 2) {
      }

      this.target = new int[newSize];
      // The old entries keep their indices. Only the new tail is filled with -1 on the next line.
      System.arraycopy(oldArray, 0, this.target, 0, oldArray.length);
      Arrays.fill((int[])this.target, oldArray.length, ((int[])this.target).length, -1);
    }

  }

  @Override
  public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
    ViewGroup pager = (ViewPager)this.state;
    InsetsSnapshot innerInsets = ViewInsetsDispatcher.onApplyInsets(view, insets);
    // Consumed insets are passed on as they are and do not reach the children.
    if (innerInsets.impl.isConsumed()) {
      return innerInsets;
    } else {
      // The same Rect is reused on every call as scratch space, so no new Rect is allocated each
      // time.
      Rect innerPadding = (Rect)this.target;
      innerPadding.left = innerInsets.getLeft();
      innerPadding.top = innerInsets.getTop();
      innerPadding.right = innerInsets.getRight();
      innerPadding.bottom = innerInsets.getBottom();
      int i = 0;

      // Every child is given the same inner insets. The result keeps, for each side, the smallest
      // value any child returned. For example, if children return left insets of 16 and 0 from a
      // left inset of 16, the pager reports 0. With no children, the inner insets are returned
      // unchanged.
      for(int count = pager.getChildCount(); i < count; ++i) {
        InsetsSnapshot childInsets = ViewInsetsDispatcher.dispatchInsets(pager.getChildAt(i), innerInsets);
        innerPadding.left = Math.min(childInsets.getLeft(), innerPadding.left);
        innerPadding.top = Math.min(childInsets.getTop(), innerPadding.top);
        innerPadding.right = Math.min(childInsets.getRight(), innerPadding.right);
        innerPadding.bottom = Math.min(childInsets.getBottom(), innerPadding.bottom);
      }

      return innerInsets.replaceInsets(innerPadding.left, innerPadding.top, innerPadding.right, innerPadding.bottom);
    }
  }

  /**
   * Drops every segment at or after offset, then clears the array from offset on.
   */
  public void removeFrom(int offset) {
    if ((ArrayList)this.state != null) {
      // The loop runs from the back, so removing an element does not shift the ones still to be
      // visited.
      for(int i = ((ArrayList)this.state).size() - 1; i >= 0; --i) {
        if (((Segment)((ArrayList)this.state).get(i)).offset >= offset) {
          ((ArrayList)this.state).remove(i);
        }
      }
    }

    // Every segment at or after offset is already gone, so trimFrom finds none. It clears the
    // array from offset to its end, provided the array exists and offset lies inside it.
    this.trimFrom(offset);
  }

  public Context getContext() {
    // Only valid for kind 7, where target holds the MessageItemBinding4. The context comes from
    // the binding's root view.
    View root = (LinearLayout)((MessageItemBinding4)this.target).root;
    return root.getContext();
  }

  /**
   * Returns the first segment whose offset is in [start, end) and that matches type. Type 0
   * matches any segment, and a pinned segment always matches. This relies on state being sorted by
   * offset, because the scan stops at end.
   */
  public Segment findSegment(int start, int end, int type) {
    if ((ArrayList)this.state != null) {
      int i = 0;

      for(int size = ((ArrayList)this.state).size(); i < size; ++i) {
        Segment e = (Segment)((ArrayList)this.state).get(i);
        // For example, with offsets [2, 5, 9], start 3 and end 9, the segment at 5 can be
        // returned, while the segment at 9 stops the scan.
        if (e.offset >= end) {
          break;
        }

        if (e.offset >= start && (type == 0 || e.type == type || e.isPinned)) {
          return e;
        }
      }
    }

    return null;
  }

  /**
   * Scans from the back, so the last segment at that offset is returned when there are duplicates.
   */
  public Segment findLastSegmentAt(int offset) {
    if ((ArrayList)this.state != null) {
      for(int i = ((ArrayList)this.state).size() - 1; i >= 0; --i) {
        Segment e = (Segment)((ArrayList)this.state).get(i);
        if (e.offset == offset) {
          return e;
        }
      }
    }

    return null;
  }

  /**
   * Reads the distinct tags for one work spec. A null id is bound as SQL NULL. The cursor and the
   * query are always released, even when reading fails.
   */
  public ArrayList queryTags(String workSpecId) {
    AppDatabase database = (WorkDatabase_Impl)this.target;
    // The statement has one placeholder, which is bound right below before the query runs.
    BoundQuery query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    if (workSpecId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, workSpecId);
    }

    database.assertNotSuspendingTransaction();
    Cursor cursor = DatabaseQueries.query(database, query);

    ArrayList result;
    try {
      // The list is sized from the cursor's row count, so adding the tags never has to grow it.
      ArrayList tags = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        tags.add(cursor.getString(0));
      }

      result = tags;
    } finally {
      cursor.close();
      query.release();
    }

    return result;
  }

  public boolean hasContent() {
    // True once anything has been appended, whether the text sits in target or in a pooled
    // builder. reset makes it false again.
    return (StringBuilder)this.state != null || (String)this.target != null;
  }

  /**
   * Clears slots from index up to the offset of the first segment at or past index, inclusive,
   * after removing that segment. It also drops a segment at exactly index first. Returns the end
   * of the cleared range, the whole length when no segment follows, or -1 when there is no array
   * or index is past its end.
   */
  public int trimFrom(int index) {
    int[] intArray = (int[])this.target;
    if (intArray == null) {
      return -1;
    } else if (index >= intArray.length) {
      return -1;
    } else {
      int removedOffset;
      if ((ArrayList)this.state != null) {
        // For example, with an array of length 20, segments at [4, 10] and index 4, the segment at
        // 4 is removed first. Then the segment at 10 is found and removed, slots 4 to 10 are
        // cleared, and 11 is returned.
        Segment segment = this.findLastSegmentAt(index);
        if (segment != null) {
          ((ArrayList)this.state).remove(segment);
        }

        int segmentIndex = -1;
        for(int i = 0, size = ((ArrayList)this.state).size(); i < size; ++i) {
          Segment e = (Segment)((ArrayList)this.state).get(i);
          if (e.offset >= index) {
            segmentIndex = i;
            break;
          }
        }

        if (segmentIndex != -1) {
          Segment e2 = (Segment)((ArrayList)this.state).get(segmentIndex);
          ((ArrayList)this.state).remove(segmentIndex);
          removedOffset = e2.offset;
        } else {
          removedOffset = -1;
        }
      } else {
        removedOffset = -1;
      }

      if (removedOffset == -1) {
        // With no segment ahead, the rest of the array is cleared. The array length is returned as
        // the end of the cleared range.
        Arrays.fill((int[])this.target, index, ((int[])this.target).length, -1);
        return ((int[])this.target).length;
      } else {
        // The cleared range includes the removed segment's own slot, capped at the array's end.
        int endIndex = Math.min(removedOffset + 1, ((int[])this.target).length);
        Arrays.fill((int[])this.target, index, endIndex, -1);
        return endIndex;
      }
    }
  }

  /**
   * Opens length empty slots at fromIndex by shifting later entries right. Segments at or after
   * fromIndex move by length. Nothing happens when fromIndex is past the array.
   */
  public void insertGap(int fromIndex, int length) {
    int[] array = (int[])this.target;
    if (array != null) {
      if (fromIndex < array.length) {
        // For example, with an array of length 12, fromIndex 3 and length 2, no growth is needed.
        // Entries 3 to 9 move to 5 to 11, the old entries 10 and 11 are lost, slots 3 and 4 become
        // -1, and a segment at 6 moves to 8.
        int capacity = fromIndex + length;
        this.ensureCapacity(capacity);
        // The copy length is computed after ensureCapacity, so the shift stays inside the possibly
        // grown array. Entries pushed past the end are dropped.
        System.arraycopy(this.target, fromIndex, this.target, capacity, ((int[])this.target).length - fromIndex - length);
        // The opened slots are set to -1 so they read as empty, not as copies of the shifted
        // entries.
        Arrays.fill((int[])this.target, fromIndex, capacity, -1);
        if ((ArrayList)this.state != null) {
          for(int i = ((ArrayList)this.state).size() - 1; i >= 0; --i) {
            Segment e = (Segment)((ArrayList)this.state).get(i);
            if (e.offset >= fromIndex) {
              e.offset += length;
            }
          }
        }

      }
    }
  }

  /**
   * Removes length slots at fromIndex and shifts later entries left, filling the tail with -1.
   * Segments inside the removed range are dropped; later ones move back by length.
   */
  public void deleteRange(int fromIndex, int length) {
    int[] array = (int[])this.target;
    if (array != null) {
      if (fromIndex < array.length) {
        int capacity = fromIndex + length;
        this.ensureCapacity(capacity);
        // For example, with length 12, fromIndex 3 and length 2, entries 5 to 11 move to 3 to 9
        // and slots 10 and 11 become -1. A segment at 4 is dropped and a segment at 6 moves to 4.
        System.arraycopy(this.target, capacity, this.target, fromIndex, ((int[])this.target).length - fromIndex - length);
        Arrays.fill((int[])this.target, ((int[])this.target).length - length, ((int[])this.target).length, -1);
        if ((ArrayList)this.state != null) {
          for(int i = ((ArrayList)this.state).size() - 1; i >= 0; --i) {
            Segment e = (Segment)((ArrayList)this.state).get(i);
            if (e.offset >= fromIndex) {
              if (e.offset < capacity) {
                ((ArrayList)this.state).remove(i);
              } else {
                e.offset -= length;
              }
            }
          }
        }

      }
    }
  }

  /**
   * At most 12 objects are kept per thread. Further objects are not pooled.
   */
  public void recycle(Object reusable) {
    ThreadLocal local = (SoftThreadLocal)this.target;
    // The pool is found or recreated the same way as in obtainBuffer, so a recycle after the soft
    // reference was cleared starts a new pool.
    ArrayDeque pool = (ArrayDeque)((SoftReference)local.get()).get();
    if (pool == null) {
      pool = new ArrayDeque<>();
      local.set(new SoftReference<>(pool));
    }

    // For example, a thirteenth object recycled while twelve are pooled is simply not kept.
    if (pool.size() < 12) {
      pool.push(reusable);
    }

  }

  @Override
  public void onReadyToWrite() throws IOException {
    ChannelReader reader = (ChannelReader)this.target;
    ByteBuffer buffer = (ByteBuffer)this.state;
    ReadableByteChannel channel = reader.channel;
    CallbackExecutor executor = reader.executor;
    int bytesRead = -1;
    // With no channel, bytesRead stays -1 and the read count does not grow, so this call is
    // handled as end of stream.
    if (channel != null) {
      ++reader.readCount;
      bytesRead = channel.read(buffer);
    }

    // channel.read may return 0, and 0 is not -1, so a read that returns no bytes still posts
    // onReadCompleted with the buffer.
    if (bytesRead != -1) {
      Request request = reader.request;
      executor.post(new CallbackTask(1, executor, request, buffer), "onReadCompleted");
    } else {
      Channel activeChannel = reader.channel;
      if (activeChannel != null) {
        activeChannel.close();
      }

      // compareAndSet lets only one caller move the state from 5 to 7. The disconnect and success
      // callbacks therefore fire once, and a later end of stream finds the state changed and does
      // nothing.
      if (reader.state.compareAndSet(5, 7)) {
        reader.runTask("fireDisconnect", new DisconnectTask(reader, 0));
        Request request = reader.request;
        executor.dispatch("onSucceeded", new SuccessTask(executor, request, 0));
      }

    }
  }

  public TaggedHolder(WorkDatabase_Impl workDatabaseImpl, int type) {
    this.kind = type;
    // Both cases store the database in target. They differ only in the number passed to
    // WorkDatabaseHelper: 6 for kind 19 and 3 for every other kind.
    switch(type) {
      case 19:
        this.target = workDatabaseImpl;
        this.state = new WorkDatabaseHelper(workDatabaseImpl, 6);
        break;
      default:
        this.target = workDatabaseImpl;
        this.state = new WorkDatabaseHelper(workDatabaseImpl, 3);
    }

  }

  /**
   * Kind 10. A 4-byte scratch reader is sized to one program entry.
   */
  public TaggedHolder(TsPayloadState tsParam) {
    this.kind = 10;
    this.state = tsParam;
    // The payload readers are not created here. They come from the TsPayloadState in state, which
    // consume adds to.
    this.target = new BitReader(new byte[4], 4);
  }

  public TaggedHolder(ViewPager pager) {
    this.kind = 14;
    this.state = pager;
    // The Rect is created once and then reused by every onApplyWindowInsets call.
    this.target = new Rect();
  }

  /**
   * Kind 16 keeps only the context. Every other kind opens the variant-emoji preferences with an
   * empty list.
   */
  public TaggedHolder(Context context, int type) {
    this.kind = type;
    switch(type) {
      case 16:
        this.target = context;
        break;
      default:
        // The application context is used, so the preferences do not depend on the lifetime of the
        // context passed in.
        this.target = context.getApplicationContext().getSharedPreferences("variant-emoji-manager", 0);
        this.state = new ArrayList();
    }

  }

  /**
   * Kind 11. The query is copied into a pooled builder so normalizeUrl can append it later. It
   * stays null when the URL has no query.
   */
  public TaggedHolder(URL value) {
    this.kind = 11;
    this.target = value;
    if (value.getQuery() != null) {
      // The query string is copied once. normalizeUrl later returns this builder to the pool and
      // clears state, so only the first normalization adds the query.
      this.state = StringBuilderPool.obtain().append(((URL)this.target).getQuery());
    }

  }

  public TaggedHolder(Supplier factory) {
    this.kind = 1;
    this.state = factory;
    PoolFactory softFactory = new PoolFactory(18);
    // Each thread gets its own pool through this thread-local. obtainBuffer and recycle rely on it
    // always returning a SoftReference.
    this.target = new SoftThreadLocal(softFactory);
  }

  public TaggedHolder(ExecutorService executorService) {
    this.kind = 8;
    this.target = executorService;
    this.state = new ArrayDeque();
  }
}

// Also left out (cut verbatim): onTagSelected's kind 4, the statuses list's tag pick over a
// StatusLoadAction that no file holds; nothing in this version constructs TaggedHolder(4) (the
// statuses tab, StatusListFragment, stores its statuses itself). Kind 5 (the chats) stays.
/*
      case 4:
        TaggedEntityRepository viewModel = ((StatusListFragment)this.target).getStatusViewModel();
        Message3 message = (Message3)this.state;
        message.tag = tag;
        viewModel.launch(null, new StatusLoadAction(viewModel, message, null, 2));
        break;
*/
