// Members of unnamed.DispatchHolder left out of the build: roles of the merged class that belong to libraries (AppLovin's internals, a certificate check of the ads SDK, Firebase's upload guard, media3's subtitle extractor); nothing of this version builds them. The class keeps the app's popup-menu handler (story row, user row, X profile post).
package unnamed;

/**
 * Holds a kind, a target and an argument, and answers several unrelated callback interfaces at
 * once. Each interface method casts target and argument to the types its role needs. The methods
 * that serve more than one role switch on kind, so a holder must only be handed to the interface
 * its kind was built for.
 */
final class DispatchHolder {
    @Override // com.applovin.impl.w2.a
    public void a(com.applovin.impl.n2 item, com.applovin.impl.v2 result) {
        // The three fields are copied to locals once, and the switch below reads only these
        // copies.
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Only kind 8 goes to g0; every other kind goes to k7.
        switch (i) {
            case 8:
                com.applovin.impl.g0.a((com.applovin.impl.g0) target, (List) argument, item, result);
                return;
            default:
                // Every kind other than 8 lands here, so target must be a k7 and argument a
                // com.applovin.impl.sdk.l. Any other pairing fails the cast.
                com.applovin.impl.k7.a((com.applovin.impl.k7) target, (com.applovin.impl.sdk.l) argument, item, result);
                return;
        }
    }

    @Override // com.applovin.impl.v0.c
    public void a(com.applovin.impl.v0.b event) {
        // Only forwards: the stored target, the stored argument and the incoming event go straight
        // to the static v0.e, and kind is not consulted.
        com.applovin.impl.v0.e((com.applovin.impl.v0) this.target, (com.applovin.impl.v0.c) this.argument, event);
    }

    /**
     * Always returns an empty string. The outcome reaches the caller only through callback: it is
     * set to an empty string at once on the pre-31 and failure paths, or later by the verifier
     * through SignatureCallback.
     */
    @Override // unnamed.SummaryProvider
    public String attachCompleter(ResultCompleter callback) {
        Context context = (Context) this.target;
        // The values of R() and B() are tried first as hex certificates. When one of them is
        // empty, its built-in value is used instead.
        dramerex.ab adsConfig = (dramerex.ab) this.argument;
        // Below API 31 the callback is completed with an empty string at once and no certificate
        // is checked.
        if (Build.VERSION.SDK_INT < 31) {
            callback.set("");
            return "";
        }
        try {
            String packageName = context.getPackageName();
            // One X.509 factory parses every certificate put in the list: the main one and, on
            // non-user builds, the second.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The value from the config wins when it is non-empty; otherwise the built-in hex
            // certificate is used.
            String[] signatureCandidates = {adsConfig.R(), "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
            // Since the second candidate is a non-empty literal, the loop always ends with a
            // value: at index 0 when R() is non-empty, else at index 1.
            String signatureHex = "";
            int i = 0;
            // Takes the first non-empty candidate. The bound of 2 matches the array length, so
            // adding a candidate means raising it.
            while (true) {
                if (i >= 2) {
                    break;
                }
                String candidate = signatureCandidates[i];
                // TextUtils.isEmpty is true for both null and the empty string, so a null from R()
                // also falls through to the built-in candidate.
                if (!TextUtils.isEmpty(candidate)) {
                    signatureHex = candidate;
                    break;
                }
                i++;
            }
            // Expects lowercase hex. Uppercase or non-hex characters make decode throw
            // IllegalArgumentException, which the catch below does not list.
            byte[] certBytes = BaseEncoding.base16().lowerCase().decode(signatureHex);
            // Raw list of certificates. The main certificate is always first, and the second, when
            // added, follows it.
            ArrayList arrayList = new ArrayList();
            // generateCertificate parses the DER bytes. Bytes that are not a certificate throw
            // CertificateException, which the catch below turns into an empty completion.
            arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes)));
            // On any build type other than "user" a second certificate is also accepted, so the
            // list holds one or two entries.
            if (!Build.TYPE.equals("user")) {
                String[] debugSignatureCandidates = {adsConfig.B(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                String debugSignatureHex = "";
                int i2 = 0;
                // Same first-non-empty rule as the loop above: B() takes priority over its
                // built-in value, and null counts as empty.
                while (true) {
                    if (i2 >= 2) {
                        break;
                    }
                    String candidate = debugSignatureCandidates[i2];
                    if (!TextUtils.isEmpty(candidate)) {
                        debugSignatureHex = candidate;
                        break;
                    }
                    i2++;
                }
                // Decoded under the same lowercase-hex rule as the main certificate.
                byte[] debugCertBytes = BaseEncoding.base16().lowerCase().decode(debugSignatureHex);
                arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugCertBytes)));
            }
            // SignatureCallback wraps callback, so completion comes from the verifier, not from
            // this return.
            PackageVerifier.verifySignatures(context.getPackageManager(), packageName, arrayList, new SignatureCallback(callback));
            return "";
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError unused) {
            // A missing package, an unparsable certificate and a missing class all end like the
            // pre-31 path: callback gets an empty string and no verification starts.
            callback.set("");
            return "";
        }
    }

    @Override // unnamed.Mapper
    public Object apply(Object obj) {
        // Passes the stored target, the stored MotionEvent and the incoming n5 to b.w and returns
        // its result. Kind plays no part here.
        return com.applovin.impl.sdk.ad.b.w((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument, (com.applovin.impl.n5) obj);
    }

    /**
     * Runs as the guard's critical section and returns the Uploader helper's result. Kind 2 passes
     * an ArrayList to Uploader.b, and every other kind passes a HashMap to Uploader.h, so the
     * argument's type must match the kind.
     */
    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        int kind = this.kind;
        Object argument = this.argument;
        Uploader adapter = (Uploader) this.target;
        switch (kind) {
            case 2:
                return Uploader.b(adapter, (ArrayList) argument);
            default:
                return Uploader.h(adapter, (HashMap) argument);
        }
    }

    /**
     * Called once per decoded cue batch. Each batch becomes a sample that is always recorded. The
     * shared AtomicLong tracks the latest end time seen across calls, and the sample is written
     * out only if it does not end before the seek point.
     */
    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        SubtitleExtractor adapter = (SubtitleExtractor) this.target;
        AtomicLong atomicLong = (AtomicLong) this.argument;
        CuesWithTiming listener = (CuesWithTiming) obj;
        long startTimeUs = listener.startTimeUs;
        ImmutableList tags = listener.cues;
        // The cues are encoded together with their duration into the sample's bytes. The start
        // time is kept beside them in the SubtitleSample.
        byte[] fontId = Converters.encodeCues(listener.durationUs, tags);
        SubtitleSample family = new SubtitleSample(startTimeUs, fontId);
        adapter.samples.add(family);
        long endTimeUs = listener.endTimeUs;
        // Long.MIN_VALUE + 1 is treated as "no time". An unset end leaves the running maximum
        // alone, and an unset maximum takes the first end outright. With a maximum of 5_000_000
        // and an end of 3_000_000, it stays 5_000_000.
        if (endTimeUs != -9223372036854775807L) {
            atomicLong.set(atomicLong.get() == -9223372036854775807L ? endTimeUs : Math.max(atomicLong.get(), endTimeUs));
        }
        long seekTimeUs = adapter.seekTimeUs;
        // With a seek time of 10_000_000, a cue ending at 9_000_000 is stored but not written. An
        // unset end is below any set seek time, so that cue is skipped too.
        if (seekTimeUs != -9223372036854775807L && endTimeUs < seekTimeUs) {
            return;
        }
        // Reached when no seek time is set or the cue ends at or after it. A cue ending exactly at
        // a seek time of 10_000_000 is written.
        adapter.writeToOutput(family);
    }

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
}

// From onMenuItemClick's default case (the X profile post menu, now in src/main): the branch for a post
// linked to the profile rather than its own (mode 0 removes only the link), which reads
// TwitterPost.linkedPost and LoadFailureHandler; no file of this tree holds them, and an own post is
// deleted (mode 1).
                    if (postAdapter.linkedPost != null) {
                        TweetSyncCoroutine block = new TweetSyncCoroutine(viewModel3, postAdapter, null, 0);
                        // launchRequest takes the failure handler first and the coroutine second.
                        // The handler is built with code 2 on this path and 3 on the other, and
                        // both are bound to the same view model.
                        viewModel3.launchRequest(new LoadFailureHandler(viewModel3, 2), block);
                    } else {
                        viewModel3.launchRequest(new LoadFailureHandler(viewModel3, 3), block2);
                    }
