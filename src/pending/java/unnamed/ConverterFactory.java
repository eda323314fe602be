/*
 * Builds Retrofit converters from one shared registry: both directions look up a ValueSerializer
 * for the requested type through ViewBinder.serializerFor, using the target of the registry's
 * BaseTask target. Request converters also carry the configured media type; response converters do
 * not, and no annotations are consulted.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter factory} backed by a serialization format. */
public final class ConverterFactory extends Converter.Factory {
  public final MediaType mediaType;
  public final ContentHolder registry;

  public ConverterFactory(MediaType contentType, ContentHolder json) {
    this.mediaType = contentType;
    this.registry = json;
  }

  @Override
  public final Converter requestBodyConverter(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    final ContentHolder json = this.registry;
    // The registry's target must be a BaseTask, or this cast fails on every converter request.
    ValueSerializer serializer = ViewBinder.serializerFor(((BaseTask) json.target).target, type);
    return new SlotHolder(mediaType, serializer, json);
  }

  @Override
  public final Converter responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    final ContentHolder json = this.registry;
    ValueSerializer serializer = ViewBinder.serializerFor(((BaseTask) json.target).target, type);
    return new DialogTextFieldBinding(serializer, json);
  }
}
