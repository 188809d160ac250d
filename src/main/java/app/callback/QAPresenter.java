package app.callback;

/** Loads a live room's questions and answers page by page for {@code QAFragment}. */
public interface QAPresenter {
    void refreshQaHistory(int page);

    void loadMoreQaHistory(int page);
}
