package callback;

/**
 * Receives the fail dialog's choice: play the level again (onFail) or leave the game (onPass).
 */
public interface FailDialogListener extends ResultListener {
}
