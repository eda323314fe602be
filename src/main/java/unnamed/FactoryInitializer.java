/*
 * A Function1 whose behaviour is chosen by the id given at construction. invoke switches on that
 * id, so one class stands in for several lambdas, each picked by its number.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixlefen.fakemessages.MyApplication;

import kotlin.jvm.functions.Function1;

/**
 * Single-method function object whose case is chosen by id. Case 18 builds the Instagram profile's
 * view model (ConversationManager.factory) from the application's users, highlights and profile
 * media.
 */
public final class FactoryInitializer implements Function1 {
    public final int id;

    public FactoryInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 18:
                // obj must be CreationExtras here, or the cast throws ClassCastException.
                // highlights is shared by the ConversationManager and by the ChatState2 that wraps
                // it. sessionState's current value is read once, when the view model is built.
                MyApplication application = DateUtils.getApplication((CreationExtras) obj);
                ChatStateHolder highlights = new ChatStateHolder(application.database());
                return new ConversationManager(application.getProfileRepository(), highlights, application.sessionState.getValue(), new ChatState2(highlights));
            default:
                // Ids without a case act as the identity function.
                return obj;
        }
    }
}
