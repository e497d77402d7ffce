/*
 * Three callback hooks: reset, correct answer and wrong answer.
 */
package callback;

public interface AnswerListener {
    void onReset();

    void onAnswerCorrect();

    void onAnswerWrong();
}
