package app.update.flow;

import X2.C_2;

import app.update.AppUpdater.DownloadState;

import k3.l_2;

/**
 * Copies every DownloadState it receives into the holder.
 */
public final class StateValueSetter implements l_2 {
    public final UpdateStateHolder stateHolder;

    public StateValueSetter(UpdateStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadState downloadState = (DownloadState) obj;
        // Every call writes, including repeats of the current value.
        this.stateHolder.downloadState.setValue(downloadState);
        return C_2.a;
    }
}
