package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Tink proto for a ML-DSA public key.
 */
public final class JwtMlDsaPublicKey extends
    GeneratedMessageLite<
        JwtMlDsaPublicKey, JwtMlDsaPublicKey.Builder> implements
    JwtMlDsaPublicKeyOrBuilder {
  private JwtMlDsaPublicKey() {
  }

  public interface CustomKidOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string value = 1;</code>
     * @return The value.
     */
    String getValue();
    /**
     * <code>string value = 1;</code>
     * @return The bytes for value.
     */
    com.google.crypto.tink.shaded.protobuf.ByteString
        getValueBytes();
  }
  /**
   * A wrapper for a string, so that an absent custom kid can be told apart from an empty one.
   */
  public static final class CustomKid extends
      GeneratedMessageLite<
          CustomKid, CustomKid.Builder> implements
      CustomKidOrBuilder {
    private CustomKid() {
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";
    /**
     * <code>string value = 1;</code>
     * @return The value.
     */
    @java.lang.Override
    public String getValue() {
      return value_;
    }
    /**
     * <code>string value = 1;</code>
     * @return The bytes for value.
     */
    @java.lang.Override
    public com.google.crypto.tink.shaded.protobuf.ByteString
        getValueBytes() {
      return com.google.crypto.tink.shaded.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 1;</code>
     * @param value
     *     The value to set.
     */
    private void setValue(
        String value) {
      value.getClass();
      value_ = value;
    }
    /**
     * <code>string value = 1;</code>
     */
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 1;</code>
     * @param value
     *     The bytes for value to set.
     */
    private void setValueBytes(
        com.google.crypto.tink.shaded.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
    }

    public static CustomKid parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomKid parseFrom(
        java.nio.ByteBuffer data,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomKid parseFrom(
        com.google.crypto.tink.shaded.protobuf.ByteString data)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomKid parseFrom(
        com.google.crypto.tink.shaded.protobuf.ByteString data,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomKid parseFrom(byte[] data)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomKid parseFrom(
        byte[] data,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomKid parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomKid parseFrom(
        java.io.InputStream input,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomKid parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomKid parseDelimitedFrom(
        java.io.InputStream input,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomKid parseFrom(
        com.google.crypto.tink.shaded.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomKid parseFrom(
        com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CustomKid prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link CustomKid}.
     */
    public static final class Builder extends
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
          CustomKid, Builder> implements
        CustomKidOrBuilder {
      // Construct using com.google.crypto.tink.proto.JwtMlDsaPublicKey.CustomKid.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string value = 1;</code>
       * @return The value.
       */
      @java.lang.Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 1;</code>
       * @return The bytes for value.
       */
      @java.lang.Override
      public com.google.crypto.tink.shaded.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 1;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          com.google.crypto.tink.shaded.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CustomKid();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.crypto.tink.shaded.protobuf.Parser<CustomKid> parser = PARSER;
          if (parser == null) {
            synchronized (CustomKid.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CustomKid>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      }
      throw null;
    }


    private static final CustomKid DEFAULT_INSTANCE;
    static {
      CustomKid defaultInstance = new CustomKid();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CustomKid.class, defaultInstance);
    }

    public static CustomKid getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<CustomKid> PARSER;

    public static com.google.crypto.tink.shaded.protobuf.Parser<CustomKid> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * <pre>
   * The key version.
   * </pre>
   *
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {

    version_ = value;
  }
  /**
   * <code>uint32 version = 1;</code>
   */
  private void clearVersion() {

    version_ = 0;
  }

  public static final int ALGORITHM_FIELD_NUMBER = 2;
  private int algorithm_;
  /**
   * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
   * @return The enum numeric value on the wire for algorithm.
   */
  @java.lang.Override
  public int getAlgorithmValue() {
    return algorithm_;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
   * @return The algorithm.
   */
  @java.lang.Override
  public JwtMlDsaAlgorithm getAlgorithm() {
    JwtMlDsaAlgorithm result = JwtMlDsaAlgorithm.forNumber(algorithm_);
    return result == null ? JwtMlDsaAlgorithm.UNRECOGNIZED : result;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
   * @param value The enum numeric value on the wire for algorithm to set.
   */
  private void setAlgorithmValue(int value) {
    algorithm_ = value;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
   * @param value The algorithm to set.
   */
  private void setAlgorithm(JwtMlDsaAlgorithm value) {
    algorithm_ = value.getNumber();

  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
   */
  private void clearAlgorithm() {

    algorithm_ = 0;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes key_value = 3;</code>
   * @return The keyValue.
   */
  @java.lang.Override
  public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
    return keyValue_;
  }
  /**
   * <code>bytes key_value = 3;</code>
   * @param value The keyValue to set.
   */
  private void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
    value.getClass();

    keyValue_ = value;
  }
  /**
   * <code>bytes key_value = 3;</code>
   */
  private void clearKeyValue() {

    keyValue_ = getDefaultInstance().getKeyValue();
  }

  public static final int CUSTOM_KID_FIELD_NUMBER = 4;
  private CustomKid customKid_;
  /**
   * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
   */
  @java.lang.Override
  public boolean hasCustomKid() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
   */
  @java.lang.Override
  public CustomKid getCustomKid() {
    return customKid_ == null ? CustomKid.getDefaultInstance() : customKid_;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
   */
  private void setCustomKid(CustomKid value) {
    value.getClass();
    customKid_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
   */
  private void mergeCustomKid(CustomKid value) {
    value.getClass();
    if (customKid_ != null &&
        customKid_ != CustomKid.getDefaultInstance()) {
      customKid_ =
        CustomKid.newBuilder(customKid_).mergeFrom(value).buildPartial();
    } else {
      customKid_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
   */
  private void clearCustomKid() {
    customKid_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static JwtMlDsaPublicKey parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JwtMlDsaPublicKey parseFrom(
      java.nio.ByteBuffer data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JwtMlDsaPublicKey parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JwtMlDsaPublicKey parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JwtMlDsaPublicKey parseFrom(byte[] data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static JwtMlDsaPublicKey parseFrom(
      byte[] data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JwtMlDsaPublicKey parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static JwtMlDsaPublicKey parseFrom(
      java.io.InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JwtMlDsaPublicKey parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static JwtMlDsaPublicKey parseDelimitedFrom(
      java.io.InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JwtMlDsaPublicKey parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static JwtMlDsaPublicKey parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(JwtMlDsaPublicKey prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
        JwtMlDsaPublicKey, Builder> implements
      JwtMlDsaPublicKeyOrBuilder {
    // Construct using com.google.crypto.tink.proto.JwtMlDsaPublicKey.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The key version.
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * The key version.
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * The key version.
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
     * @return The enum numeric value on the wire for algorithm.
     */
    @java.lang.Override
    public int getAlgorithmValue() {
      return instance.getAlgorithmValue();
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
     * @param value The enum numeric value on the wire for algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithmValue(int value) {
      copyOnWrite();
      instance.setAlgorithmValue(value);
      return this;
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
     * @return The algorithm.
     */
    @java.lang.Override
    public JwtMlDsaAlgorithm getAlgorithm() {
      return instance.getAlgorithm();
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
     * @param value The algorithm to set.
     * @return This builder for chaining.
     */
    public Builder setAlgorithm(JwtMlDsaAlgorithm value) {
      copyOnWrite();
      instance.setAlgorithm(value);
      return this;
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaAlgorithm algorithm = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAlgorithm() {
      copyOnWrite();
      instance.clearAlgorithm();
      return this;
    }

    /**
     * <code>bytes key_value = 3;</code>
     * @return The keyValue.
     */
    @java.lang.Override
    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
      return instance.getKeyValue();
    }
    /**
     * <code>bytes key_value = 3;</code>
     * @param value The keyValue to set.
     * @return This builder for chaining.
     */
    public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyValue(value);
      return this;
    }
    /**
     * <code>bytes key_value = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearKeyValue() {
      copyOnWrite();
      instance.clearKeyValue();
      return this;
    }

    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    @java.lang.Override
    public boolean hasCustomKid() {
      return instance.hasCustomKid();
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    @java.lang.Override
    public CustomKid getCustomKid() {
      return instance.getCustomKid();
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    public Builder setCustomKid(CustomKid value) {
      copyOnWrite();
      instance.setCustomKid(value);
      return this;
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    public Builder setCustomKid(
        CustomKid.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomKid(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    public Builder mergeCustomKid(CustomKid value) {
      copyOnWrite();
      instance.mergeCustomKid(value);
      return this;
    }
    /**
     * <code>.google.crypto.tink.JwtMlDsaPublicKey.CustomKid custom_kid = 4;</code>
     */
    public Builder clearCustomKid() {
      copyOnWrite();
      instance.clearCustomKid();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new JwtMlDsaPublicKey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "version_",
            "algorithm_",
            "keyValue_",
            "customKid_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003"
              + "\n\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<JwtMlDsaPublicKey> parser = PARSER;
        if (parser == null) {
          synchronized (JwtMlDsaPublicKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<JwtMlDsaPublicKey>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final JwtMlDsaPublicKey DEFAULT_INSTANCE;
  static {
    JwtMlDsaPublicKey defaultInstance = new JwtMlDsaPublicKey();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(
      JwtMlDsaPublicKey.class, defaultInstance);
  }

  public static JwtMlDsaPublicKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<JwtMlDsaPublicKey> PARSER;

  public static com.google.crypto.tink.shaded.protobuf.Parser<JwtMlDsaPublicKey> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
