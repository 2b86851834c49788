/*
 * Adjusts a text selection while a handle is dragged, and parses serialized XChaCha20-Poly1305
 * keys. With no previous selection, createKeyData falls back to snapping with
 * StandardBoundaryFinder. Otherwise it moves only the dragged anchor and rebuilds the range with a
 * crossed flag. If the result is empty, it pushes the moved anchor to the next or previous break
 * reported by TextBreaks. parseKey applies the same type-URL, version and prefix checks as the
 * ChaCha20-Poly1305 parser and wraps the bytes in an XChaChaPolyKey.
 */
package tink.serialization;

import aead.XChaChaPolyKey;
import aead.XChaChaPolyParams;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

import keymodel.CryptoKey;
import keyparsing.KeyParsers;
import keyparsing.ProtoSerializedKey;
import keyparsing.SerializedKey;
import proto.PrefixType;
import proto.XChaCha20Poly1305KeyProto;
import secret.ByteSequence;
import secret.SecretKeyBytes;
import textutil.TextBreaks;

public final class XChaCha20Poly1305KeyRegistrar implements SelectionAdjuster, KeyParsers.ParseFunction {
    @Override
    public SelectionRange createKeyData(SelectionSnapshot keyData) {
        SelectionRange keyView = keyData.previousSelection;
        if (keyView == null) {
            keyView = SelectionAdjustments.adjustToBoundaries(keyData, StandardBoundaryFinder.INSTANCE);
        } else {
            PinScreenState config = keyData.currentInfo;
            // Decides which anchor moves. After the branch, previous holds the old value of the
            // moved anchor, and first and second are the new start and end.
            boolean flipped = keyData.isStartHandle;
            SelectionRange.Anchor previous = keyView.end;
            SelectionRange.Anchor first = keyView.start;
            SelectionRange.Anchor adjusted;
            SelectionRange.Anchor second;
            // When the start handle moves, the new range is (adjusted start, old end). Otherwise
            // it is (old start, adjusted end).
            if (flipped) {
                adjusted = SelectionAdjustments.updateAnchor(keyData, config, first);
                second = previous;
                previous = first;
                first = adjusted;
            } else {
                adjusted = SelectionAdjustments.updateAnchor(keyData, config, previous);
                second = adjusted;
            }
            // If l3.j_2.a matches the moved anchor with its old value, keyView stays the previous
            // selection and is returned as it was.
            if (!l3.j_2.a(adjusted, previous)) {
                // Crossed when the state is CROSSED, or when it is COLLAPSED and the new start
                // offset lies past the end offset.
                boolean crossed = keyData.crossState() == CrossState.CROSSED
                        || keyData.crossState() == CrossState.COLLAPSED && first.offset > second.offset;
                keyView = new SelectionRange(first, second, crossed);
                boolean handlesCrossed = false;
                PinScreenState info = keyData.currentInfo;
                SelectionRange.Anchor rangeStart = keyView.start;
                long startId = rangeStart.selectableId;
                SelectionRange.Anchor rangeEnd = keyView.end;
                boolean collapsed;
                // Within one selectable the range is empty only if both offsets are equal. Across
                // two selectables it counts as empty only when the leading anchor is at offset 0
                // and the other sits at the current text's length. For example, uncrossed, start
                // at offset 5 of a 5-char text and end at offset 0 of the next.
                if (startId == rangeEnd.selectableId) {
                    collapsed = rangeStart.offset == rangeEnd.offset;
                } else {
                    boolean rangeCrossed = keyView.crossed;
                    if ((rangeCrossed ? rangeStart : rangeEnd).offset == 0) {
                        SelectionRange.Anchor other = rangeCrossed ? rangeEnd : rangeStart;
                        if (info.layoutResult.layoutInput.text.string.length() == other.offset) {
                            l3.s_2 collapsedRef = new l3.s_2();
                            // The flag is set true before the callback object is built and nothing
                            // here changes it, so this branch yields collapsed = true.
                            collapsedRef.g = true;
                            new BooleanRefCallback(0, collapsedRef);
                            collapsed = collapsedRef.g;
                        } else {
                            collapsed = false;
                        }
                    } else {
                        collapsed = false;
                    }
                }
                // An empty selection is widened to the neighbouring text boundary
                if (collapsed) {
                    String cursorString = info.layoutResult.layoutInput.text.string;
                    SelectionRange oldKeyView = keyData.previousSelection;
                    if (oldKeyView != null && cursorString.length() != 0) {
                        String text = info.layoutResult.layoutInput.text.string;
                        int length = text.length();
                        boolean isStart = keyData.isStartHandle;
                        // The boundary search starts from the current info's start offset, not
                        // from the moved anchor's own offset.
                        int offset = info.startOffset;
                        // At the very beginning of the text the anchor can only move forward, so
                        // the following break is used. If the start handle was dragged, the range
                        // is marked crossed.
                        if (offset == 0) {
                            int boundary = TextBreaks.findFollowingBreak(0, text);
                            keyView = isStart
                                    ? SelectionRange.copyWith(keyView, SelectionAdjustments.moveAnchor(keyView.start, info, boundary), null, true, 2)
                                    : SelectionRange.copyWith(keyView, null, SelectionAdjustments.moveAnchor(keyView.end, info, boundary), false, 1);
                        } else if (offset == length) {
                            int boundary = TextBreaks.findPrecedingBreak(length, text);
                            keyView = isStart
                                    ? SelectionRange.copyWith(keyView, SelectionAdjustments.moveAnchor(keyView.start, info, boundary), null, false, 2)
                                    : SelectionRange.copyWith(keyView, null, SelectionAdjustments.moveAnchor(keyView.end, info, boundary), true, 1);
                        } else {
                            if (oldKeyView != null && oldKeyView.crossed) {
                                handlesCrossed = true;
                            }
                            int boundary;
                            // In mid-text, the start handle of an uncrossed previous selection
                            // seeks the preceding break and the end handle the following one. A
                            // crossed previous selection swaps the two, so an end handle at offset
                            // 5 with an uncrossed previous searches findFollowingBreak(5, text).
                            if (isStart ^ handlesCrossed) {
                                boundary = TextBreaks.findPrecedingBreak(offset, text);
                            } else {
                                boundary = TextBreaks.findFollowingBreak(offset, text);
                            }
                            keyView = isStart
                                    ? SelectionRange.copyWith(keyView, SelectionAdjustments.moveAnchor(keyView.start, info, boundary), null, handlesCrossed, 2)
                                    : SelectionRange.copyWith(keyView, null, SelectionAdjustments.moveAnchor(keyView.end, info, boundary), handlesCrossed, 1);
                        }
                    }
                }
            }
        }
        return keyView;
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        ProtoSerializedKey protoKey = (ProtoSerializedKey) serialization;
        // Thrown before the try, so a wrong type URL reaches callers as IllegalArgumentException.
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom(protoKey.value, ExtensionRegistryLite.a());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            XChaChaPolyParams.Variant prefix;
            PrefixType outputPrefixType = protoKey.outputPrefixType;
            int ordinal = outputPrefixType.ordinal();
            // Enum position 1 gives TINK, 2 and 4 give CRUNCHY, and 3 gives NO_PREFIX. Any other
            // position, including 0, fails with its proto number in the message.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        prefix = XChaChaPolyParams.Variant.NO_PREFIX;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                        }
                        prefix = XChaChaPolyParams.Variant.CRUNCHY;
                    }
                } else {
                    prefix = XChaChaPolyParams.Variant.CRUNCHY;
                }
            } else {
                prefix = XChaChaPolyParams.Variant.TINK;
            }
            // The key bytes are wrapped via ByteSequence.copyOf in a SecretKeyBytes. The
            // serialization's id requirement is passed unchanged to XChaChaPolyKey.create.
            byte[] keyBytes = keyProto.getKeyValue().p();
            SecretKeyBytes keyBytesBox = new SecretKeyBytes(ByteSequence.copyOf(keyBytes));
            return XChaChaPolyKey.create(prefix, keyBytesBox, protoKey.idRequirement);
        } catch (InvalidProtocolBufferException ex) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }
}
