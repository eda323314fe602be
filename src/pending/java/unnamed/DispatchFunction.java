/*
 * Adapts a Guava Function to one of many unrelated operations picked by kind, with target
 * supplying the object each operation works on. apply casts target and argument to the types its
 * case expects, so a kind paired with the wrong target fails with ClassCastException. The cases
 * cover graph lookups, escaping, record filtering, multimap lookup, a SHA-256 digest of the
 * package file, storing a load result, and checks that report a code and throw when a value is
 * rejected.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;
import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Pattern;

public final class DispatchFunction implements Function {

  /**
   * Values 0 to 11 each pick a case; any other value falls to the response-status check under
   * default.
   */
  public final int kind;
  public final Object target;

  public DispatchFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object argument) {
    // The record filters return this null when a record is dropped.
    DataRecord none = null;
    String result = "";
    Object source = this.target;
    switch(this.kind) {
    case 0:
      // Returns the endpoints of the edge passed as argument.
      return ((AbstractNetwork) source).incidentNodes(argument);
    case 1:
      return AbstractValueGraph.a((ValueGraph) source, (EndpointPair) argument);
    case 2:
      return ((Escaper) source).escape((String) argument);
    case 3: {
      RecordFilter filter = (RecordFilter) source;
      DataRecord record = (DataRecord) argument;
      // A non-null record is kept, but with flag bit 0x800 set its value must also be non-empty;
      // e.g. flags 0x800 with an empty value give null.
      return record != null && ((filter.flags & 0x800) == 0 || !Checks.isEmpty(record.value)) ? record : none;
    }
    case 4:
      return Maps.d((Maps.EntryTransformer) source, (Map.Entry) argument);
    case 5: {
      RecordPolicy policy = (RecordPolicy) source;
      DataRecord record = (DataRecord) argument;
      // Same rule as case 3, tested against bit 0x400 of the policy's flags.
      return record != null && ((policy.flags & 0x400) == 0 || !Checks.isEmpty(record.value)) ? record : none;
    }
    case 6:
      // Multimap.get returns the collection for that key, empty rather than null when the key has
      // no values.
      return ((Multimap) source).get(argument);
    case 7: {
      dramerex.cl holder = (dramerex.cl) source;
      String digest = (String) argument;
      // A non-empty argument is returned unchanged; only a null or empty one triggers hashing.
      if (Strings.isNullOrEmpty(digest)) {
        String packageResourcePath = holder.a.getPackageResourcePath();
        File file = new File(packageResourcePath);
        // A missing or unreadable file yields the empty string instead of an exception.
        if (!file.exists() || !file.canRead()) {
          return result;
        }

        // Hex-encoded SHA-256 of the installed package file.
        try (FileInputStream stream = new FileInputStream(file)) {
          // Reads 16 KB at a time and feeds only the bytes actually read into the digest.
          byte[] chunk = new byte[16384];
          MessageDigest sha256 = MessageDigest.getInstance("SHA256");
          for (int read = stream.read(chunk); read != -1; read = stream.read(chunk)) {
            sha256.update(chunk, 0, read);
          }
          // Lower-case base16 turns the 32-byte digest into 64 hex characters.
          digest = BaseEncoding.base16().lowerCase().encode(sha256.digest());
        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
          // Read or algorithm failures also yield the empty string; try-with-resources closes the
          // stream on every path.
          return result;
        }
      }

      result = digest;
      return result;
    }
    case 8: {
      LoadResult value = (LoadResult) source;
      Void unused = (Void) argument;
      // Ignores the argument and returns the captured target.
      return value;
    }
    case 9: {
      dramerex.fs3 holder = (dramerex.fs3) source;
      LoadResult value = (LoadResult) argument;
      // Hands the argument to holder.f.set, then returns it unchanged.
      holder.f.set(value);
      return value;
    }
    case 10: {
      dramerex.jz2 checker = (dramerex.jz2) source;
      dramerex.to change = (dramerex.to) argument;
      Pattern pattern = dramerex.uo.c;
      int ordinal = change.ordinal();
      // Only ordinals 1 to 5 pass and give 0; any other, 0 included, is reported with code 15203
      // and the constant's name, then rejected with RejectedValueException.
      if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
        dramerex.b34 reporter = checker.d;
        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
        String name = change.name();
        reporter.a.a(15203, -1L, null, name);
        throw new RejectedValueException();
      }
      return 0;
    }
    case 11:
      return ((RequestTransformer) source).transform((dramerex.sz2) argument);
    default: {
      dramerex.z64 validator = (dramerex.z64) source;
      dramerex.ot0 response = (dramerex.ot0) argument;
      dramerex.b34 reporter = validator.d;
      // Index 1 or 2 returns the response; 3 reports 1003 and throws RequestStatusException; 0 and
      // 4 to 11 report 1004 and throw ResponseStatusException; 12 reports 1004 and throws
      // UnexpectedStatusException; any other index throws IncompatibleClassChangeError.
      switch(CodeUtil.toIndex(response.x$1())) {
      case 0:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11: {
        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
        String code = "" + CodeUtil.toIndex(response.x$1());
        reporter.a.a(1004, -1L, null, code);
        // Each message carries the index, e.g. index 5 gives "r: 5".
        throw new ResponseStatusException(StringUtil.concat("r: ", CodeUtil.toIndex(response.x$1())));
      }
      case 1:
      case 2:
        return response;
      case 3: {
        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
        String code = "" + CodeUtil.toIndex(response.x$1());
        reporter.a.a(1003, -1L, null, code);
        throw new RequestStatusException(StringUtil.concat("r: ", CodeUtil.toIndex(response.x$1())));
      }
      case 12: {
        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
        String code = "" + CodeUtil.toIndex(response.x$1());
        reporter.a.a(1004, -1L, null, code);
        throw new UnexpectedStatusException(StringUtil.concat("r: ", CodeUtil.toIndex(response.x$1())));
      }
      default:
        throw new IncompatibleClassChangeError();
      }
    }
    }
  }
}
