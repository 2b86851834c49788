/*
 * Gates the onDismiss callback on the stored UpdateInfo and download flag. The isDownloading value
 * is copied at construction, so later changes elsewhere are not seen.
 */
package app.update.flow;

import X2.C_2;

import app.fenvelor.loyalty.core.update.UpdateInfo;

import k3.a_2;

public final class UpdateCheckAction implements a_2 {
    public final UpdateInfo updateInfo;
    public final boolean isDownloading;
    public final a_2 onDismiss;

    public UpdateCheckAction(UpdateInfo updateInfo, boolean isDownloading, a_2 onDismiss) {
        this.updateInfo = updateInfo;
        this.isDownloading = isDownloading;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a() {
        // Only runs the callback for an optional update while nothing is in progress
        if (!this.updateInfo.mandatory && !this.isDownloading) {
            this.onDismiss.a();
        }
        // C_2.a is returned whether or not onDismiss ran.
        return C_2.a;
    }
}
