/*
 * Reads image bytes from either a data: URI or a local file, chosen by the type code, and passes
 * the stream with its length to decodeStream. For data URIs it splits at the first comma. The
 * payload is base64-decoded when the last semicolon part of the metadata is exactly "base64".
 * Otherwise it is URL-decoded and turned into bytes.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Data fetcher.
 */
public final class UriFetchProducer extends ImageFetcher {

  /**
   * 0 selects data URIs; any other value reads a local file.
   */
  public final int type;

  public UriFetchProducer(Executor executor, ViewHolder pooledByteBufferFactory, int type) {
    super(executor, pooledByteBufferFactory);
    this.type = type;
  }

  @Override
  public final String getProducerName() {
    switch (type) {
      case 0:
        return "DataFetchProducer";
      default:
        return "LocalFileFetchProducer";
    }
  }

  @Override
  public final EncodedResult decode(FetchRequest request)
      throws IOException {
    switch (type) {
      default:
        // The file's length is narrowed to int for decodeStream.
        return decodeStream(new FileInputStream(request.getSourceFile().getPath()), (int) request.getSourceFile().length());

      case 0:
        String uriString = request.uri.toString();
        // substring(0, 5) throws for URIs shorter than five characters before the prefix check
        // runs.
        SingleListFactory.checkArgument(uriString.substring(0, 5).equals("data:"));
        int commaI = uriString.indexOf(',');
        byte[] data;
        String dataString = uriString.substring(commaI + 1, uriString.length());
        String metaData = uriString.substring(0, commaI);
        boolean base64 = false;
        // Metadata without a semicolon is never treated as base64; e.g. "data:image/png;base64"
        // ends in base64, while "data:text/plain" does not.
        boolean doesContain = metaData.contains(";");
        if (!doesContain) {
          base64 = false;
        } else {
          String[] metaArray = metaData.split(";");
          String base64String = metaArray[metaArray.length - 1];
          base64 = base64String.equals("base64");
        }
        if (base64) {
          data = Base64.decode(dataString, Base64.DEFAULT);
        } else {
          dataString = Uri.decode(dataString);
          // getBytes uses the platform default charset.
          data = dataString.getBytes();
        }

        return decodeStream(new ByteArrayInputStream(data), data.length);
    }
  }
}
