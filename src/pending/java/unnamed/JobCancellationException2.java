/*
 * Cancellation exception tied to a job. Equality and hashing use the message, the job and the
 * cause. A null job is swapped for NullJob.INSTANCE, so two exceptions with no job compare equal.
 * The stack trace is never filled in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {
    public final transient Job job;

    public JobCancellationException2(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        // initCause can succeed only once, so it is skipped when there is no cause and the cause
        // stays unset.
        if (th != null) {
            initCause(th);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof JobCancellationException2) && Intrinsics.areEqual(((JobCancellationException2) obj).getMessage(), getMessage())) {
            JobCancellationException2 jobCancellationException2 = (JobCancellationException2) obj;
            // A missing job is compared as the shared placeholder
            Object otherJob = jobCancellationException2.job;
            Object thisJob = this.job;
            if (Intrinsics.areEqual(otherJob == null ? NullJob.INSTANCE : otherJob, thisJob == null ? NullJob.INSTANCE : thisJob)
                    && Intrinsics.areEqual(jobCancellationException2.getCause(), getCause())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // No stack is captured here; the trace is left empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        // Unlike equals, this needs a non-null message, since getClass on null throws
        // NullPointerException.
        message.getClass();
        Object job = this.job;
        Throwable cause = getCause();
        // Computes (messageHash * 31 + jobHash) * 31 + causeHash. For example, message hash 1, job
        // hash 2 and no cause give (31 + 2) * 31 + 0 = 1023.
        return ((((job == null ? NullJob.INSTANCE : job).hashCode() + (message.hashCode() * 31)) * 31) + (cause != null ? cause.hashCode() : 0));
    }

    @Override // java.lang.Throwable, java.lang.Object
    public final String toString() {
        Object job = this.job;
        return new StringBuilder().append(super.toString()).append("; job=").append(job == null ? NullJob.INSTANCE : job).toString();
    }
}
