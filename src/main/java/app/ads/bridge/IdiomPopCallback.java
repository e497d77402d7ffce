/*
 * Answers word and answer events for an IdiomPopActivity: a correct answer closes it, a reset
 * calls triggerNext, and a wrong answer steps the shared static level back one, clears the board,
 * then calls triggerNext.
 */
package app.ads.bridge;

import flc.ast.activity.IdiomPopActivity;

import callback.AnswerListener;
import listener.WordSelectionListener;

public final class IdiomPopCallback implements WordSelectionListener, AnswerListener {
    public final IdiomPopActivity activity;

    public IdiomPopCallback(IdiomPopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnswerWrong() {
        IdiomPopActivity.idiomPopLevel--;
        activity.mDataBinding.idiomXxView.removeAllViews();
        IdiomPopActivity.triggerNext(activity);
    }

    @Override
    public void onAnswerCorrect() {
        activity.finish();
    }

    @Override
    public void onReset() {
        IdiomPopActivity.triggerNext(activity);
    }
}
