// Members of unnamed.MessageItemBinding5 left out of the build: the image request builder role of the merged class (a copy of Coil's ImageRequest.Builder under another version's names: j02, e02, yb5, r31); callers build coil3.request.ImageRequest.Builder instead.
package unnamed;

final class MessageItemBinding5 {
    /**
     * Builds an immutable j02 from the values collected so far. Every value left null falls back:
     * data to DefaultAvatar.INSTANCE, and animation, time format and match type to the matching
     * fields of the e02 defaults. The style set built near the end still gets the raw, possibly
     * null, fields. This lets a request rebuilt from the j02 tell which of these were set
     * explicitly.
     */
    public j02 toMessageState() {
        // map is set on both branches that go on to build the j02; the null-map branch leaves
        // before it is read.
        Map map;
        // Each field is read through a cast, so a field holding the wrong type fails here with
        // ClassCastException when the j02 is built, not when the value was stored.
        Context context = (Context)this.context;
        Object requestData = this.data;
        // Only null is replaced; any non-null data, of whatever type, is passed to the j02
        // unchanged.
        if(requestData == null) {
            requestData = DefaultAvatar.INSTANCE;
        }
        // Contact and settings get no fallback: a builder made from a Context passes null for
        // both.
        MessageContact messageContact = (MessageContact)this.contact;
        MessageSettings messageSettings = (MessageSettings)this.settings;
        // When ViewUtils.isEqual reports a match, the map is converted and then copied, so later
        // changes to this.valueMap do not reach the built j02. A null map ends in an assertion
        // error instead of an empty map. Any other non-null map is passed on as the same instance.
        if(Intrinsics.areEqual(((Map)this.valueMap), Boolean.FALSE)) {
            map = MapsKt.toMap(MediaViewHelper.convertMap(((Map)this.valueMap)));
        }
        else if(((Map)this.valueMap) == null) {
            TinkFunctionDispatcher.throwAssertionError();
            return null;
        }
        else {
            map = (Map)this.valueMap;
        }
        // The sender, the three contexts and the three text styles always come from the defaults.
        // This class has no setters that override them.
        e02 requestDefaults = (e02)this.defaults;
        // requestDefaults is dereferenced without a check; both constructors assign this.defaults,
        // either e02.o or the source j02's u field, which toMessageState fills with this.defaults.
        MessageSender messageSender = requestDefaults.a;
        MessageTextStyle firstTextStyle = requestDefaults.e;
        MessageTextStyle secondTextStyle = requestDefaults.f;
        MessageTextStyle thirdTextStyle = requestDefaults.g;
        CoroutineContext firstContext = requestDefaults.b;
        CoroutineContext secondContext = requestDefaults.c;
        CoroutineContext thirdContext = requestDefaults.d;
        // The invokables are taken as they are, with no fallback; a fresh builder passes yb5.a for
        // both.
        Function1 firstInvokable = (Function1)this.invokable;
        Function1 secondInvokable = (Function1)this.otherInvokable;
        MessageAnimation messageAnimation = (MessageAnimation)this.animation;
        // Example: after setSize(48) the slot holds a FixedSizeSpec, so k is not used; on a fresh
        // builder the slot is null and k is taken.
        if(messageAnimation == null) {
            messageAnimation = requestDefaults.k;
        }
        MessageTimeFormat messageTimeFormat = (MessageTimeFormat)this.timeFormat;
        // Time format and match type follow the same rule: the default field l or m is used only
        // when the builder's value is null.
        if(messageTimeFormat == null) {
            messageTimeFormat = requestDefaults.l;
        }
        MatchType requestMatchType = (MatchType)this.matchType;
        if(requestMatchType == null) {
            requestMatchType = requestDefaults.m;
        }
        // A MessageLayoutBuilder is snapshotted into a new r31 from a copy of its values, so edits
        // made to the builder after this call do not change the j02. An r31 is already immutable
        // here and is reused directly. Any other type, including null, ends in an assertion error.
        Object currentExtras = this.extras;
        // requestExtras is set on both accepted branches; the third branch leaves before it is
        // read.
        r31 requestExtras;
        if(currentExtras instanceof MessageLayoutBuilder) {
            requestExtras = new r31(MapsKt.toMap(((MessageLayoutBuilder)currentExtras).values));
        }
        else if((currentExtras instanceof r31)) {
            // The same r31 instance goes into the j02, and the copy constructor hands it back as
            // request.s.
            requestExtras = (r31)currentExtras;
        }
        else {
            TinkFunctionDispatcher.throwAssertionError();
            return null;
        }
        // Built from the fields rather than from the resolved locals. Keep it that way if the j02
        // constructor below is changed to read style values from it.
        MessageStyleSet messageStyleSet = new MessageStyleSet(((Function1)this.invokable), ((Function1)this.otherInvokable), ((MessageAnimation)this.animation), ((MessageTimeFormat)this.timeFormat), ((MatchType)this.matchType));
        // Argument positions must match the fields the copy constructor reads back: data, contact,
        // settings and map come back as b to e, extras as s, the style set as t and the defaults
        // as u, so reordering them here breaks rebuilding a request from its j02.
        return new j02(context, requestData, messageContact, messageSettings, map, messageSender, firstContext, secondContext, thirdContext, firstTextStyle, secondTextStyle, thirdTextStyle, firstInvokable, yb5.a, secondInvokable, messageAnimation, messageTimeFormat, requestMatchType, requestExtras, messageStyleSet, ((e02)this.defaults));
    }

    /**
     * Returns a builder for the extras, creating it on first use. The r31 is wrapped once, and the
     * builder replaces it in this.extras, so repeated calls return the same builder and its edits
     * accumulate. toMessageState copies them out.
     */
    public MessageLayoutBuilder asMutableLayout() {
        Object currentExtras = this.extras;
        if(currentExtras instanceof MessageLayoutBuilder) {
            return (MessageLayoutBuilder)currentExtras;
        }
        if((currentExtras instanceof r31)) {
            // From here on toMessageState takes its builder branch and snapshots a new r31 on
            // every build.
            MessageLayoutBuilder messageLayoutBuilder = new MessageLayoutBuilder(
                    ((r31)this.extras));
            // Without storing the builder back, a second call would wrap the original r31 again,
            // and edits made through the first builder would not reach the build.
            this.extras = messageLayoutBuilder;
            return messageLayoutBuilder;
        }
        // Reached only when extras is neither a builder nor an r31, for example null after one of
        // the view-holding constructors.
        TinkFunctionDispatcher.throwAssertionError();
        return null;
    }

    /**
     * Square shortcut: a size of 48 gives a 48 x 48 ImageSize. The size spec is stored in the
     * animation slot. It replaces any animation set earlier, and toMessageState's fallback to the
     * default animation is skipped from then on.
     */
    public void setSize(int size) {
        // No range check is made here; any int, including 0 or a negative value, reaches
        // ImageSizeFactory.create.
        ImageSize imageSize = ImageSizeFactory.create(size, size);
        this.animation = new FixedSizeSpec(imageSize);
    }

    /**
     * Stores width and height as given, in the same slot as setSize(int), so the last call of
     * either wins.
     */
    public void setSize(int width, int height) {
        // Example: setSize(100, 50) followed by setSize(48) leaves a 48 x 48 spec, and the reverse
        // order leaves 100 x 50.
        ImageSize imageSize = ImageSizeFactory.create(width, height);
        this.animation = new FixedSizeSpec(imageSize);
    }

    /**
     * Copies a built j02 back into mutable form. The style values are read from request.t, which
     * keeps them as they were before defaults were applied, so unset values stay null and keep
     * resolving to the defaults on the next build.
     */
    public MessageItemBinding5(j02 request, Context context) {
        // The Context comes from the argument and not from the j02, so a copy can target a
        // different Context.
        this.context = context;
        // Keeping request.u means fallbacks on the next build resolve against the same e02 the
        // source request used.
        this.defaults = request.u;
        this.data = request.b;
        this.contact = request.c;
        this.settings = request.d;
        // The field takes the j02's map reference directly, so both point at one map instance.
        this.valueMap = request.e;
        MessageStyleSet messageStyleSet = request.t;
        this.invokable = messageStyleSet.invokable;
        this.otherInvokable = messageStyleSet.otherInvokable;
        this.animation = messageStyleSet.animation;
        this.timeFormat = messageStyleSet.timeFormat;
        this.matchType = messageStyleSet.matchType;
        // When the j02 came from toMessageState, request.s is an r31, so asMutableLayout wraps it
        // on first use and toMessageState reuses it as is.
        this.extras = request.s;
    }

    /**
     * Starting state for a new request. data, contact, settings, animation, time format and match
     * type stay null so toMessageState can apply its defaults. Both invokables start as the same
     * yb5.a instance. extras starts as r31.b, so asMutableLayout and toMessageState accept it.
     */
    public MessageItemBinding5(Context context) {
        this.context = context;
        // e02.o supplies the sender, the contexts, the text styles and the animation, time format
        // and match type fallbacks used by toMessageState.
        this.defaults = e02.o;
        this.data = null;
        this.contact = null;
        this.settings = null;
        // valueMap starts non-null, so toMessageState does not reach its null-map branch on a
        // fresh builder.
        this.valueMap = DefaultTextStyle.INSTANCE;
        this.otherInvokable = this.invokable = yb5.a;
        this.animation = null;
        this.timeFormat = null;
        this.matchType = null;
        this.extras = r31.b;
    }

}
