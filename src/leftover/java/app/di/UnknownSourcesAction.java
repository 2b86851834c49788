/*
 * Two no-argument callbacks selected by kind: kind 0 opens the Android settings screen where the
 * user lets this app install packages, and any other kind hands target, as a Context, to E2.g_2.d
 * and returns its result.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.update.AppUpdater;

public final class UnknownSourcesAction implements Function0 {
    public final int kind;
    public final Object target;

    public UnknownSourcesAction(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppUpdater updater = ((k2.i_2) this.target).appUpdater;
                updater.getClass();
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                Context context = updater.context;
                // The package: URI scopes the settings screen to this app's own package rather
                // than the list of all apps.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.setFlags(268435456);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
            return E2.g_2.d((Context) this.target);

        }
    }
}
