/*
 * Forwards a data source's results, failures and progress to an ImageController under a fixed
 * requestId and isLast flag. c passes a non-null value from dataSource.d() to onNewResult, or
 * reports a NullPointerException failure when no value came and g() is true. a reports the data
 * source's stored failure. b applies progress to the controller's hierarchy. a always calls
 * dataSource.a() in a finally block, and c does so when g() was true on entry.
 */
package unnamed;

public final class DataSourceSubscriber implements com.facebook.datasource.e {
  public final ImageController controller;
  public final String requestId;
  public final boolean isLast;

  public DataSourceSubscriber(ImageController owner, String id, boolean isLast) {
    this.controller = owner;
    this.requestId = id;
    this.isLast = isLast;
  }

  @Override
  public final void c(com.facebook.datasource.c dataSource) {
    // Read before the try, so the finally block uses the value seen on entry even if the
    // controller call throws.
    boolean closeWhenDone = dataSource.g();
    try {
      boolean isFinished = dataSource.g();
      // True when the data source is also a com.facebook.datasource.g; passed through as the last
      // argument of onNewResult.
      boolean isFresco = dataSource instanceof com.facebook.datasource.g;
      float progress = dataSource.c();
      Object image = dataSource.d();
      if (image != null) {
        this.controller.onNewResult(this.requestId, dataSource, image, progress, isFinished, this.isLast, isFresco);
      } else if (isFinished) {
        this.controller.onFailure(this.requestId, dataSource, (Throwable)(new NullPointerException()), true);
      }
    } finally {
      if (closeWhenDone) {
        dataSource.a();
      }
    }
  }

  @Override
  public final void a(com.facebook.datasource.c dataSource) {
    try {
      ImageController controller = this.controller;
      String requestId = this.requestId;
      Throwable failure;
      // Field e is read while holding the data source's lock.
      synchronized (dataSource) {
        failure = dataSource.e;
      }
      controller.onFailure(requestId, dataSource, failure, true);
    } finally {
      dataSource.a();
    }
  }

  @Override
  public final void b(com.facebook.datasource.c dataSource) {
    boolean isFinished = dataSource.g();
    float progress = dataSource.c();
    String requestId = this.requestId;
    ImageController controller = this.controller;
    // A data source the controller no longer expects is logged, dataSource.a() is called, and its
    // progress is dropped.
    if (!controller.isExpectedDataSource(requestId, dataSource)) {
      controller.logMessage("ignore_old_datasource @ onProgress", (Object)null);
      dataSource.a();
      return;
    }
    if (!isFinished) {
      ImageHierarchy hierarchy = controller.hierarchy;
      if (hierarchy != null) {
        LayerGroup layers = hierarchy.layers;
        // Only when layer 3 exists; batchDepth is raised before setProgress and endBatch runs
        // after, so the change is applied inside one batch.
        if (layers.getLayer(3) != null) {
          ++layers.batchDepth;
          hierarchy.setProgress(progress);
          layers.endBatch();
        }
      }
    }
  }
}
