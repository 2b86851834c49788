/*
 * Bundles four unrelated callbacks in one class with no shared state, so they can be called in any
 * order. createKeyData snaps a selection to the boundaries found by StandardBoundaryFinder.
 * parseKey turns a serialized ChaCha20-Poly1305 protobuf key into a ChaChaPolyKey. createPrimitive
 * wraps an HmacSecretKey in an HmacPrimitive, and configure passes Sentry options on to
 * SentryAndroid. The static helpers are small arithmetic and string utilities.
 */
package config;

import aead.ChaChaPolyKey;
import aead.ChaChaPolyParams;

import android.os.Bundle;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.l_2;

import fips.FipsSupport;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.security.GeneralSecurityException;

import keymodel.CryptoKey;
import keyparsing.KeyParsers;
import keyparsing.PrimitiveFactories;
import keyparsing.ProtoSerializedKey;
import keyparsing.SerializedKey;
import mac.HmacSecretKey;
import prf.HmacPrimitive;
import proto.ChaCha20Poly1305KeyProto;
import proto.PrefixType;
import secret.ByteSequence;
import secret.SecretKeyBytes;
import tink.serialization.SelectionAdjuster;
import tink.serialization.SelectionAdjustments;
import tink.serialization.SelectionRange;
import tink.serialization.SelectionSnapshot;
import tink.serialization.StandardBoundaryFinder;

public final class ChaCha20Poly1305Registrar implements SelectionAdjuster, KeyParsers.ParseFunction, PrimitiveFactories.CreateFunction, Sentry.OptionsConfiguration {
    /**
     * Adds the three ints to the value l_2.w gives for tag. There is no overflow check, so large
     * sums wrap around in int arithmetic.
     */
    public static int computeSize(int tag, int first, int second, int third) {
        return l_2.w(tag) + first + second + third;
    }

    /**
     * Long.hashCode folds the two 32-bit halves together with XOR. Seed is added to that hash and
     * the sum is multiplied by factor; for example seed 0, factor 31 and value 1 give 31.
     */
    public static int hashLong(int seed, int factor, long value) {
        return (Long.hashCode(value) + seed) * factor;
    }

    /**
     * The two l3.j_2.f calls run before the lookup. Only third is used as the Bundle key, so the
     * result is null when third is absent.
     */
    public static Object getBundleValue(Bundle bundle, String key, String otherKey, String second, String third) {
        l3.j_2.f(bundle, key);
        l3.j_2.f(otherKey, second);
        return bundle.get(third);
    }

    /**
     * Appends the float's decimal text and then the char, and returns the builder's whole
     * contents. For example, a builder holding "w=" with 1.5f and 'x' gives "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public SelectionRange createKeyData(SelectionSnapshot keyData) {
        return SelectionAdjustments.adjustToBoundaries(keyData, StandardBoundaryFinder.INSTANCE);
    }

    @Override
    public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        HmacSecretKey chaCha20Poly1305Key = (HmacSecretKey) key;
        HmacPrimitive hmac = new HmacPrimitive(chaCha20Poly1305Key);
        if (!FipsSupport.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return hmac;
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        ProtoSerializedKey protoKey = (ProtoSerializedKey) serialization;
        // This check sits outside the try, so a wrong type URL surfaces as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            ChaCha20Poly1305KeyProto keyProto = ChaCha20Poly1305KeyProto.parseFrom(protoKey.value, ExtensionRegistryLite.a());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ChaChaPolyParams.Variant prefix;
            PrefixType outputPrefixType = protoKey.outputPrefixType;
            // Maps the prefix type by enum position: 1 gives TINK, 2 and 4 give CRUNCHY, and 3
            // gives NO_PREFIX. Any other position, including 0, is rejected with its proto number
            // in the message.
            int ordinal = outputPrefixType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        prefix = ChaChaPolyParams.Variant.NO_PREFIX;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                        }
                        prefix = ChaChaPolyParams.Variant.CRUNCHY;
                    }
                } else {
                    prefix = ChaChaPolyParams.Variant.CRUNCHY;
                }
            } else {
                prefix = ChaChaPolyParams.Variant.TINK;
            }
            // The raw key bytes go through ByteSequence.copyOf into a SecretKeyBytes. The id
            // requirement from the serialization is passed on unchanged to ChaChaPolyKey.create.
            byte[] keyBytes = keyProto.getKeyValue().p();
            SecretKeyBytes keyBytesBox = new SecretKeyBytes(ByteSequence.copyOf(keyBytes));
            return ChaChaPolyKey.create(prefix, keyBytesBox, protoKey.idRequirement);
        } catch (InvalidProtocolBufferException ex) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public void configure(SentryOptions options) {
        // Options must be SentryAndroidOptions, or the cast throws ClassCastException.
        SentryAndroid.a((SentryAndroidOptions) options);
    }
}
