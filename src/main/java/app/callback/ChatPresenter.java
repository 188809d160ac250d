package app.callback;

/** Loads a live room's chat history page by page for {@code ChatFragment}. */
public interface ChatPresenter {
    void loadChatHistory(int page);

    void loadMoreChatHistory(int page);
}
