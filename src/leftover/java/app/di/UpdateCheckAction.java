/*
 * Two no-argument callbacks selected by kind: kind 0 dismisses a pending optional update, and any
 * other kind looks up the Content-Type value from target's f and returns it parsed as a MediaType,
 * or null.
 */
package app.di;

import app.fenvelor.loyalty.core.update.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;

import java.util.regex.Pattern;

import y3.P_2;

public final class UpdateCheckAction implements Function0 {
    public final int kind;
    public final Object target;

    public UpdateCheckAction(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        MediaType mediaType = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                P_2 updateFlow = ((k2.i_2) target).updateInfo;
                UpdateInfo updateInfo = (UpdateInfo) updateFlow.getValue();
                // A mandatory update is never cleared here, so it stays in the flow; a null value
                // needs no clearing.
                if (updateInfo != null && !updateInfo.mandatory) {
                    updateFlow.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                String s = ((y2.a_2) target).f.d("Content-Type");
                if (s != null) {
                    // reads a static field so the class is initialized before use
                    Pattern typePattern = MediaType.d;
                    try {
                        // A malformed value throws IllegalArgumentException, which is swallowed so
                        // the method returns null, just as when the header is absent.
                        mediaType = MediaType.Companion.a(s);
                    } catch (IllegalArgumentException e) {
                    }
                }
                return mediaType;

        }
    }
}
