package unnamed;

public interface ResultCallback {
    /**
     * Optional progress hook that does nothing by default. Only onComplete must be implemented.
     */
    default void onUpdate(ResultEvent result) {}
    void onComplete(ResultEvent result);
}
