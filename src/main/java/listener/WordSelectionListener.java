package listener;

/**
 * Told by IdiomXxView when the player selects a word on the board.
 */
public interface WordSelectionListener {
}
