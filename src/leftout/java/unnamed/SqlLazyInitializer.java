// Cases of unnamed.SqlLazyInitializer.invoke left out of the build: kinds 3 and 4 are the lazy
// values of PreferenceDatabase, a copy of androidx.sqlite's framework database that stays out
// (README); nothing else builds these kinds.

            case 3:
                // PreferenceDatabase.lazyPrimary: SQLiteDatabase's hidden getThreadSession, or null
                // where the platform hides it.
                try {
                    // getDeclaredMethod looks only at SQLiteDatabase itself, not its superclasses.
                    // setAccessible lets later reflective calls reach the method even when it is
                    // not public.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                    // Any Throwable, such as a missing method or a refused setAccessible, becomes
                    // null, so callers must treat null as unavailable.
                    return null;
                }
            case 4:
                // PreferenceDatabase.lazySecondary: the session's beginTransaction, or null.
                try {
                    // Case 4 depends on case 3's lazy value. The session type is taken from that
                    // getter's return type, so a null getter also yields null here.
                    Method getter = (Method) PreferenceDatabase.lazyPrimary.getValue();
                    if (getter == null) {
                        return null;
                    }
                    // The lookup matches the exact parameter list: int, listener, int, signal. A
                    // different signature on the session class throws and ends in null.
                    Method method = getter.getReturnType().getDeclaredMethod("beginTransaction",
                            int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                    return null;
                }
