// Members of unnamed.CallbackDispatcher left out of the build: the SDK-internal callbacks that the shrinker had merged into it (AppLovin's mediation, postbacks and consent flow, datatransport's scheduler, Remote Config and Crashlytics task continuations); the program builds CallbackDispatcher only as its caption menu's click listener.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapts one object to many callback interfaces: each interface method forwards the three values
 * held in first, second and third, cast to the types its target expects, together with the call's
 * own arguments, to a static method of the owning SDK class. Where one method serves several
 * callers, the kind field picks the target. So an instance must be built with the kind and values
 * that match the interface it is handed to, or the casts fail with ClassCastException. The methods
 * read no other state, and any result is whatever the target returns.
 */
public final class CallbackDispatcher implements Continuation, SynchronizationGuard.CriticalSection, Callback, MenuItemClickListener, SummaryProvider, com.applovin.impl.x4.a, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.w2.a, com.applovin.impl.x4.b {
    /**
     * Runs as the body of a SynchronizationGuard critical section, and the target's return value
     * is returned unchanged as the section's result.
     */
    @Override
    public Object execute() {
        // Any kind other than 2 falls to the default branch, so the Uploader case also covers
        // kinds not listed here.
        switch (this.kind) {
            default: {
                // The casts fix what this path needs at construction: first must be an Uploader,
                // second an ArrayList and third a TransportContext, or a ClassCastException is
                // thrown here before the upload code runs.
                return Uploader.c((Uploader)this.first, (ArrayList)this.second, (TransportContext)this.third);
            }
            case 2: {
                // For kind 2 the stored values must be a DefaultScheduler, a TransportContext and
                // an EventInternal, in that order, matching the argument order of the target.
                return DefaultScheduler.a((DefaultScheduler)this.first, (TransportContext)this.second, (EventInternal)this.third);
            }
        }
    }

    @Override
    public void onConsentFormLoadFailure(final FormError formError) {
        // The failure error stored at construction is passed on together with the new formError,
        // so both reach the handler.
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a)this.first, (com.applovin.impl.privacy.cmp.a.a_2)this.second, (FormError)this.third, formError);
    }

    /**
     * The success callback takes no argument, so everything the handler needs, the Activity
     * included, has to be stored at construction.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a)this.first, (Activity)this.second, (com.applovin.impl.privacy.cmp.a.a_2)this.third);
    }

    /**
     * Used as a Task continuation: the finished task is passed as the last argument, and the
     * target's return value becomes the continuation's result.
     */
    @Override
    public Object then(final Task task) {
        // Kind 0 and kind 1 have their own branches; every other kind takes the remote config
        // path.
        switch (this.kind) {
            default: {
                // On the default path first is a FirebaseRemoteConfig, and second and third are
                // two Tasks captured earlier that are passed ahead of the finished task.
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig)this.first, (Task)this.second, (Task)this.third, task);
            }
            case 0: {
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.first, (Task)this.second, (Task)this.third, task);
            }
            case 1: {
                // Kind 1 holds a TaskCompletionSource, an AtomicBoolean and a
                // CancellationTokenSource rather than a config client, so the slot types differ
                // entirely from the other two kinds.
                return CrashlyticsTasks.a((TaskCompletionSource)this.first, (AtomicBoolean)this.second, (CancellationTokenSource)this.third, task);
            }
        }
    }

    @Override
    public void a(final Object o) {
        // Only kind 8 takes the second branch; all other kinds use the first. o must be a String.
        switch (this.kind) {
            default: {
                // first is a MediationServiceImpl in both branches; only the types held in second
                // and third and the static target change with kind.
                MediationServiceImpl.a((MediationServiceImpl)this.first, (com.applovin.impl.mediation.h)this.second, (com.applovin.impl.x4)this.third, (String)o);
                return;
            }
            case 8: {
                MediationServiceImpl.i((MediationServiceImpl)this.first, (com.applovin.impl.c3)this.second, (com.applovin.impl.mediation.ads.a.a_2)this.third, (String)o);
                return;
            }
        }
    }

    @Override
    public void a(final boolean b, final Object o, final Object o2) {
        // The caller's boolean and its two values follow the three stored ones; o and o2 must be
        // Strings, as must third, or the casts throw.
        com.applovin.impl.s8.c((com.applovin.impl.s8)this.first, (AppLovinPostbackListener)this.second, (String)this.third, b, (String)o, (String)o2);
    }

    /**
     * Both branches pass n2 and v2 through last; only the stored values and the static target
     * differ.
     */
    @Override
    public void a(final com.applovin.impl.n2 n2, final com.applovin.impl.v2 v2) {
        // Kind 15 selects the second target; all other kinds select the first.
        switch (this.kind) {
            default: {
                // The slots are not interchangeable between kinds: here second is a List and third
                // the sdk.l value, while kind 15 keeps the sdk.l value in second and an n in
                // third.
                com.applovin.impl.q.a((com.applovin.impl.q)this.first, (List)this.second, (com.applovin.impl.sdk.l)this.third, n2, v2);
                return;
            }
            case 15: {
                com.applovin.impl.p.a((com.applovin.impl.p)this.first, (com.applovin.impl.sdk.l)this.second, (com.applovin.impl.n)this.third, n2, v2);
                return;
            }
        }
    }
}

// Also left out (cut verbatim): the Callback and SummaryProvider roles of the class header
// (`public final class CallbackDispatcher implements Callback, MenuItemClickListener, SummaryProvider {`): buildItems and accept, a media library's track-item builder and a transfer
// listener's cancel call; nothing in this version hands a CallbackDispatcher to them (it is built only
// as a menu click listener), and their types (ItemGroup, ItemOwner, ItemEntry, TransferRecord,
// TransferInfo) have no file.
/*
    @Override
    public ImmutableList buildItems(final int n, final ItemGroup itemGroup, final int[] array) {
        final ItemOwner itemOwner = (ItemOwner)this.first;
        final String s = (String)this.second;
        final String s2 = (String)this.third;
        final ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < itemGroup.count; ++i) {
            builder.add(new ItemEntry(n, itemGroup, i, itemOwner, array[i], s, s2));
        }
        return builder.build();
    }

    @Override
    public void accept(final Object o) {
        final TransferRecord transferRecord = (TransferRecord)this.first;
        final Reporter reporter = (Reporter)this.second;
        final TransferInfo transferInfo = (TransferInfo)this.third;
        ((TransferCallback)o).onCancelled(transferRecord.id, reporter, transferInfo);
    }

*/

// Also left out (cut verbatim): case 6's font item (the caption menu's "font" entry): it hands
// the font dialog a ControllerHolder as its FontLoadListener, a role that was another version's and is
// cut from ControllerHolder (src/leftout/java/unnamed/ControllerHolder.kt); this version has
// no story font pick to run.
/*
                } else if (itemId == R.id.font_item) {
                    storyFragment.getClass();
                    final GoogleFontsDialogFragment instance = new GoogleFontsDialogFragment();
                    instance.adapter = new ControllerHolder(storyFragment);
                    instance.show(storyFragment.getParentFragmentManager(), "GoogleFontsDialogFragment");
*/
