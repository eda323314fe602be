package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class TimestampPreference extends Preference {
    public long id;

    public TimestampPreference(Context context, AttributeSet attributeSet) {
        // Call the parent constructor with the provided context and attributes
        super(context, attributeSet);
    }

    /**
     * Returns the public id field, which is 0 until a caller sets it.
     */
    @Override // androidx.preference.Preference
    public final long d() {
        return this.id;
    }

    @Override // androidx.preference.Preference
    public final void m(fq3 holder) {
        super.m(holder);
        // Runs after super.m, so it overrides whatever value the superclass gave e.
        holder.e = false;
    }
}
