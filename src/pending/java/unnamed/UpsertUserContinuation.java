/*
 * Continuation for MessageEditorViewModel.upsertUser. Its fields keep values across a suspension,
 * and invokeSuspend stores the resumed result and calls upsertUser again with itself.
 */
package unnamed;

public final class UpsertUserContinuation extends ContinuationBase {
    public TwitterUser style;
    public String title;
    public String subtitle;
    public String url;
    public Integer count;
    public boolean isLoading;
    public boolean hasMore;
    public int position;

    public final MessageEditorViewModel renderer;
    public Object result;
    public int state;

    public UpsertUserContinuation(MessageEditorViewModel messageViewRenderer, ContinuationBase completion) {
        super(completion);
        this.renderer = messageViewRenderer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of state flags the re-entry; for example, state 1 becomes 1 |
        // 0x80000000.
        this.state |= Integer.MIN_VALUE;
        return renderer.upsertUser(0, null, false, null, false, null, this);
    }
}
