package unnamed;

public interface ProgressCallback {
    void onProgress(long timestamp, ByteData data);
}
