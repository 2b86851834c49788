/*
 * Behaves exactly like UpdateDialogInvoker. It stores the same seven values, and its f makes the
 * same UpdateDialogKt.UpdateDialog call with the j_2 taken from its first argument.
 */
package app.update.flow;

import E2.n_2;

import L.j_2;

import X2.C_2;

import app.update.AppUpdater.DownloadState;
import app.fenvelor.loyalty.core.update.UpdateInfo;

import k3.a_2;
import k3.p_2;

public final class UpdateDialogRetryInvoker implements p_2 {
    public final UpdateInfo updateInfo;
    public final DownloadState downloadState;
    public final boolean isDownloading;
    public final a_2 onDownload;
    public final a_2 onInstall;
    public final a_2 onDismiss;
    public final int changed;

    public UpdateDialogRetryInvoker(UpdateInfo updateInfo, DownloadState downloadState, boolean isDownloading, a_2 onDownload, a_2 onInstall, a_2 onDismiss, int changed) {
        this.updateInfo = updateInfo;
        this.downloadState = downloadState;
        this.isDownloading = isDownloading;
        this.onDownload = onDownload;
        this.onInstall = onInstall;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // changed gets its lowest bit forced on before n_2.p, so 2 becomes 3. The second argument
        // of f must be an Integer, or the unboxing cast throws ClassCastException, but its value
        // is unused.
        int p = n_2.p(this.changed | 1);
        UpdateDialogKt.UpdateDialog(this.updateInfo, this.downloadState, this.isDownloading, this.onDownload, this.onInstall, this.onDismiss, composer, p);
        return C_2.a;
    }
}
