/*
 * The variant field, fixed in the constructor, chooses what parseKey and accept do. parseKey
 * decodes an AES-GCM-SIV key for variant 1 and an AES-CMAC key for any other value. accept goes to
 * AsyncHttpTransport.b for variant 5 and to HintUtils.d otherwise. Both parse paths follow the
 * same order: check the type URL, decode the protobuf, require version 0, build parameters, then
 * build the key with its bytes and id requirement. createKeyData ignores variant.
 */
package tink.serialization;

import aead.AesGcmSivParams;
import aead.AesGcmSivSecretKey;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.sentry.hints.SubmissionResult;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.util.HintUtils;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import keymodel.CryptoKey;
import keyparsing.KeyParsers;
import keyparsing.ProtoSerializedKey;
import keyparsing.SerializedKey;
import mac.CmacParams;
import mac.CmacProtoConverter;
import mac.CmacSecretKey;
import proto.AesCmacKeyProto;
import proto.AesGcmSivKeyProto;
import proto.PrefixType;
import runtime.RuntimeErrors;
import secret.ByteSequence;
import secret.SecretKeyBytes;

public final class AesKeyRegistrar implements SelectionAdjuster, KeyParsers.ParseFunction, HintUtils.SentryConsumer {
    /**
     * Read by accept and parseKey on every call; createKeyData never uses it.
     */
    public final int variant;

    public AesKeyRegistrar(int variant) {
        this.variant = variant;
    }

    /**
     * Float.hashCode is the float's raw bit pattern, so 1.0f gives 0x3F800000. That value is then
     * increased by seed and multiplied by factor.
     */
    public static int hashFloat(float value, int seed, int factor) {
        return (Float.hashCode(value) + seed) * factor;
    }

    /**
     * Appends number and then the three strings in order, and passes the joined text to
     * RuntimeErrors.fail.
     */
    public static void failWith(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        RuntimeErrors.fail(builder.toString());
        // Ends the method abruptly even if fail returns: in Java, throwing null raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public SelectionRange createKeyData(SelectionSnapshot keyData) {
        PinScreenState state;
        // Builds the range from anchors at the current info's start and end offsets. It is marked
        // crossed only when the cross state is CROSSED; COLLAPSED and all other states give an
        // uncrossed range.
        return new SelectionRange(
                (state = keyData.currentInfo).anchorAt(state.startOffset),
                state.anchorAt(state.endOffset),
                keyData.crossState() == CrossState.CROSSED);
    }

    @Override
    public void accept(Object object) {
        switch (variant) {
            case 5 -> AsyncHttpTransport.b((SubmissionResult) object);
            default -> HintUtils.d(object);
        }
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        switch (variant) {
            case 1:
                ProtoSerializedKey protoKey = (ProtoSerializedKey) serialization;
                if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto aesGcmSivProto = AesGcmSivKeyProto.parseFrom(protoKey.value, ExtensionRegistryLite.a());
                    if (aesGcmSivProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // This default is overwritten by the prefix mapping below on every path that
                    // does not throw.
                    AesGcmSivParams.Variant prefix = AesGcmSivParams.Variant.NO_PREFIX;
                    int size = aesGcmSivProto.getKeyValue().size();
                    // Only 16- or 32-byte keys pass, so a 24-byte key is rejected. The exception
                    // raised is a GeneralSecurityException subtype, so callers see the same family
                    // of error as other parse failures.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", size));
                    }
                    PrefixType prefixType = protoKey.outputPrefixType;
                    // Same mapping by enum position as the other AEAD parsers: 1 gives TINK, 2 and
                    // 4 give CRUNCHY, 3 gives NO_PREFIX, and anything else fails.
                    int ordinal = prefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                prefix = AesGcmSivParams.Variant.NO_PREFIX;
                            } else if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                            } else {
                                prefix = AesGcmSivParams.Variant.CRUNCHY;
                            }
                        } else {
                            prefix = AesGcmSivParams.Variant.CRUNCHY;
                        }
                    } else {
                        prefix = AesGcmSivParams.Variant.TINK;
                    }
                    AesGcmSivParams aesGcmSivParams = new AesGcmSivParams(size, prefix);
                    AesGcmSivSecretKey.Builder builder = new AesGcmSivSecretKey.Builder();
                    // Both fields are reset to null before they are filled. Parameters are
                    // assigned first, then the key bytes and the id requirement taken from the
                    // serialization.
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = aesGcmSivParams;
                    byte[] keyBytes = aesGcmSivProto.getKeyValue().p();
                    builder.keyBytes = new SecretKeyBytes(ByteSequence.copyOf(keyBytes));
                    builder.idRequirement = protoKey.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            // Reached for every variant other than 1, including 5.
            default:
                protoKey = (ProtoSerializedKey) serialization;
                if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AesCmacKeyProto aesCmacProto = AesCmacKeyProto.parseFrom(protoKey.value, ExtensionRegistryLite.a());
                    if (aesCmacProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    CmacParams.Builder aesCmacParamsBuilder = new CmacParams.Builder();
                    // The builder starts with no sizes and NO_PREFIX. All three fields are then
                    // replaced from the decoded proto and the serialization's prefix type.
                    aesCmacParamsBuilder.keySize = null;
                    aesCmacParamsBuilder.tagSize = null;
                    aesCmacParamsBuilder.variant = CmacParams.Variant.NO_PREFIX;
                    int size = aesCmacProto.getKeyValue().size();
                    // The key size is the byte length of the stored key value, while the tag size
                    // comes from the proto's params.
                    aesCmacParamsBuilder.setKeySize(size);
                    int tagSize = aesCmacProto.getParams().getTagSize();
                    aesCmacParamsBuilder.setTagSize(tagSize);
                    aesCmacParamsBuilder.variant = CmacProtoConverter.toVariant(protoKey.outputPrefixType);
                    CmacParams aesCmacParams = aesCmacParamsBuilder.build();
                    CmacSecretKey.Builder key = new CmacSecretKey.Builder();
                    key.keyBytes = null;
                    key.idRequirement = null;
                    key.parameters = aesCmacParams;
                    byte[] keyBytes = aesCmacProto.getKeyValue().p();
                    key.keyBytes = new SecretKeyBytes(ByteSequence.copyOf(keyBytes));
                    key.idRequirement = protoKey.idRequirement;
                    return key.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                } catch (IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
        }
    }
}
