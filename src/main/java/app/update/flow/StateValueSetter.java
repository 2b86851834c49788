/*
 * Each invoke writes the given DownloadState into the stateHolder's downloadState through
 * setValue, replacing whatever it held, and returns Unit.INSTANCE.
 */
package app.update.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.update.AppUpdater.DownloadState;

public final class StateValueSetter implements Function1<DownloadState, Unit> {
    public final UpdateViewModel stateHolder;

    public StateValueSetter(UpdateViewModel stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Unit invoke(DownloadState downloadState) {
        this.stateHolder.downloadState.setValue(downloadState);
        return Unit.INSTANCE;
    }
}
