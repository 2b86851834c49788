/*
 * Parses a serialized HMAC key into an HmacSecretKey. The same class also acts as a selection
 * adjuster that snaps to AlternateBoundaryFinder boundaries, and as a Sentry scope callback that
 * forwards to TracingUtils.d. parseKey checks the type URL, decodes the protobuf and requires
 * version 0. It then gathers key size, tag size, hash type and output prefix into HmacParams
 * before attaching the key bytes and id requirement.
 */
package tink.serialization;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.util.TracingUtils;

import java.security.GeneralSecurityException;

import keymodel.CryptoKey;
import keyparsing.KeyParsers;
import keyparsing.ProtoSerializedKey;
import keyparsing.SerializedKey;
import mac.HmacParams;
import mac.HmacProtoConverter;
import mac.HmacSecretKey;
import nodes.NodeSetter;
import proto.HmacKeyProto;
import runtime.GroupComposer;
import secret.ByteSequence;
import secret.SecretKeyBytes;

public final class HmacKeyRegistrar implements SelectionAdjuster, KeyParsers.ParseFunction, ScopeCallback {
    /**
     * startGroup runs before updateSlot, so the slot update is issued after group first has been
     * opened on the same composer.
     */
    public static void configureBuilder(int first, GroupComposer builder, int second, NodeSetter third) {
        builder.startGroup(first);
        builder.updateSlot(second, third);
    }

    @Override
    public SelectionRange createKeyData(SelectionSnapshot keyData) {
        return SelectionAdjustments.adjustToBoundaries(keyData, AlternateBoundaryFinder.INSTANCE);
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        ProtoSerializedKey protoKey = (ProtoSerializedKey) serialization;
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto hmacProto = HmacKeyProto.parseFrom(protoKey.value, ExtensionRegistryLite.a());
            if (hmacProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParams.Builder paramsBuilder = new HmacParams.Builder();
            // All builder fields are cleared and the variant is defaulted, so every value below
            // comes only from this serialization.
            paramsBuilder.keySize = null;
            paramsBuilder.tagSize = null;
            paramsBuilder.hashType = null;
            paramsBuilder.variant = HmacParams.Variant.NO_PREFIX;
            // The key size is taken from the byte length of the key value, not from a stored
            // field.
            int key = hmacProto.getKeyValue().size();
            paramsBuilder.keySize = key;
            int tagSize = hmacProto.getParams().getTagSize();
            paramsBuilder.tagSize = tagSize;
            // The hash type is converted from the proto params. The variant is derived from the
            // serialization's output prefix type, not from the proto body.
            paramsBuilder.hashType = HmacProtoConverter.toHashType(hmacProto.getParams().getHash());
            paramsBuilder.variant = HmacProtoConverter.toVariant(protoKey.outputPrefixType);
            HmacParams params = paramsBuilder.build();
            HmacSecretKey.Builder keyBuilder = new HmacSecretKey.Builder();
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = params;
            byte[] keyBytes = hmacProto.getKeyValue().p();
            keyBuilder.keyBytes = new SecretKeyBytes(ByteSequence.copyOf(keyBytes));
            keyBuilder.idRequirement = protoKey.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public void run(IScope scope) {
        TracingUtils.d(scope);
    }
}
