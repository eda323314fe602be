/*
 * Maps each enum constant to an emoji source for a given context. Four constants build a fresh
 * source on every call. GOOGLE_COMPAT and ANDROIDX_EMOJI2 first make sure a process-wide shared
 * instance exists, then return an adapter. ANDROIDX_EMOJI2 can return null when that instance is
 * still absent after setup.
 */
package com.ixlefen.fakemessages.models;

import A0.UnsupportedProviderException;

import M.ThreadPoolConfig;

import android.content.Context;

import androidx.appcompat.widget.ImageConfigBuilder;

import ba.EnumEntries;

import com.facebook.imagepipeline.nativecode.EnumEntriesHelper;
import com.google.common.collect.MetadataLoader;

import d9.EmojiSource;

import e9.EmojiSourceAdapter;

import f0.EmojiCompatManager;
import f0.EmojiConfig;

import g9.FacebookEmojiSource;

import h0.EmojiCompat;
import h0.EmojiMetadata;

import i9.GoogleEmojiSource;

import ja.ParamChecks;

import k4.Scheduler;

import n9.IosEmojiSource;

import s9.TwitterEmojiSource;

public enum EmojiProvider {
    IOS, GOOGLE, FACEBOOK, TWITTER, GOOGLE_COMPAT, ANDROIDX_EMOJI2;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once at class initialization from values(), so the entries follow declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesHelper.entriesOf(values());

    /**
     * The context must be non-null for every constant, although only the two compat branches use
     * it.
     */
    public final EmojiSource getProvider(Context context) {
        ParamChecks.checkParameter(context, "context");
        switch (this) {
            case IOS:
                return new IosEmojiSource();
            case GOOGLE:
                return new GoogleEmojiSource();
            case FACEBOOK:
                return new FacebookEmojiSource();
            case TWITTER:
                return new TwitterEmojiSource();
            case GOOGLE_COMPAT:
                ThreadPoolConfig poolExecutor;
                Scheduler service;
                EmojiConfig config;

                poolExecutor = new ThreadPoolConfig();
                service = EmojiConfig.c;
                ImageConfigBuilder builder = new ImageConfigBuilder();
                builder.d = new Object();
                // The config can end up in a static manager that outlives this call, so it holds
                // the application context rather than the caller's.
                builder.a = context.getApplicationContext();
                builder.b = poolExecutor;
                builder.c = service;
                config = new EmojiConfig(builder);
                config.b = true;

                // Lazily create the shared manager once, guarded by its lock
                EmojiCompatManager manager = EmojiCompatManager.h;
                if (manager == null) {
                    synchronized (EmojiCompatManager.g) {
                        // Re-reading inside the lock means threads racing past the outer null
                        // check create only one manager. Later calls build a config that goes
                        // unused.
                        EmojiCompatManager initInstance2 = EmojiCompatManager.h;
                        if (initInstance2 == null) {
                            initInstance2 = new EmojiCompatManager(config);
                            EmojiCompatManager.h = initInstance2;
                        }
                    }
                }
                EmojiCompatManager instance = EmojiCompatManager.h;
                // Fails if the shared manager is still null after the lazy creation.
                ParamChecks.checkExpression(instance, "init(...)");

                return new EmojiSourceAdapter(1);
            case ANDROIDX_EMOJI2:
                EmojiCompat instance2;
                if (EmojiCompat.m) {
                    instance2 = EmojiCompat.l;
                } else {
                    MetadataLoader metadataLoader = new MetadataLoader(5);
                    // Metadata is loaded before taking the lock, so other threads are not blocked
                    // during loading, and the result may be null.
                    EmojiMetadata metadata = metadataLoader.load(context);
                    // Initialize the shared instance once, guarded by its lock
                    synchronized (EmojiCompat.k) {
                        if (!EmojiCompat.m) {
                            if (metadata != null) {
                                EmojiCompat.c(metadata);
                            }
                            // The flag is set even when no metadata was installed, so later calls
                            // skip loading and reuse whatever instance exists.
                            EmojiCompat.m = true;
                        }
                        instance2 = EmojiCompat.l;
                    }
                }
                // A null result means no emoji2-backed source is available.
                return instance2 != null ? new EmojiSourceAdapter(0) : null;
            default:
                // Every declared constant has a case, so this is reached only by a constant
                // without one.
                throw new UnsupportedProviderException();
        }
    }

}
