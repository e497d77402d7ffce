/*
 * When the stat event reports success, hands over to IdiomSolitaireActivity.callHandlePrompt for
 * the activity given at construction and does nothing else.
 */
package app.ads.bridge;

import flc.ast.activity.IdiomSolitaireActivity;

import stark.common.basic.event.IEventStat;

/**
 * IdiomSolitaireActivity的statEvent回调
 */
public final class IdiomSolitaireStatCallback implements IEventStat.IStatEventCallback {
    public final IdiomSolitaireActivity activity;

    public IdiomSolitaireStatCallback(IdiomSolitaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatOKCb() {
        IdiomSolitaireActivity.callHandlePrompt(activity);
    }
}
