/*
 * Makes threads whose setup depends on kind: kind 0 names the thread from argument and gives it
 * priority 10, Thread.MAX_PRIORITY; kind 1 names it with default priority; any other kind hands
 * creation to AbstractScheduledService.a with argument as the service.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractScheduledService;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    public final Object argument;

    public NamedThreadFactory2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Object value = this.argument;
        switch (this.kind) {
            case 0:
                String threadName = (String) value;
                Thread thread = new Thread(runnable, threadName);
                thread.setPriority(10);
                return thread;
            case 1:
                return new Thread(runnable, (String) value);
            default:
                return AbstractScheduledService.a((AbstractScheduledService) value, runnable);
        }
    }
}
