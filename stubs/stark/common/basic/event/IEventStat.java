package stark.common.basic.event;

/**
 * Stands in for the maker's event-statistics callbacks.
 */
public interface IEventStat {

    /**
     * Runs once the event (an ad or a reward gate) lets the action go on.
     */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
