/*
 * Maps the protobuf SexType enum between Java constants and the wire numbers 0 to 2, with
 * UNRECOGNIZED covering any other number. forNumber is the one lookup that valueOf, the value map
 * and the verifier all go through, so a new constant needs a new case there.
 */
package com.owen.im.proto.message;

/**
 * <pre>
 * 性别
 * </pre>
 *
 * Protobuf enum {@code SexType}
 */
public enum SexType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Secrecy = 0;</code>
   */
  Secrecy(0),
  /**
   * <code>Man = 1;</code>
   */
  Man(1),
  /**
   * <code>Women = 2;</code>
   */
  Women(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Secrecy = 0;</code>
   */
  public static final int Secrecy_VALUE = 0;
  /**
   * <code>Man = 1;</code>
   */
  public static final int Man_VALUE = 1;
  /**
   * <code>Women = 2;</code>
   */
  public static final int Women_VALUE = 2;


  /**
   * Fails for UNRECOGNIZED, so an unknown value can never be written back out as -1.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SexType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers give null rather than UNRECOGNIZED; for example, 3 returns null, so callers
   * must handle null themselves.
   */
  public static SexType forNumber(int value) {
    switch (value) {
      case 0: return Secrecy;
      case 1: return Man;
      case 2: return Women;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SexType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SexType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SexType>() {
          public SexType findValueByNumber(int number) {
            return SexType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SexTypeVerifier.INSTANCE;
  }

  public static final class SexTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SexTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number passes only if forNumber finds a constant, so both -1 and 3 fail.
            return SexType.forNumber(number) != null;
          }

          private SexTypeVerifier() {}
        };

  private final int value;

  private SexType(int value) {
    this.value = value;
  }
}
