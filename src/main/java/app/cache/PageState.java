/*
 * Paging flags sent with each paged result or error: last page, empty, items present.
 */
package app.cache;

public class PageState {
    public boolean lastPage;
    public boolean empty;
    public boolean hasItems;

    public PageState(boolean lastPage, boolean empty, boolean hasItems) {
        this.hasItems = hasItems;
        this.lastPage = lastPage;
        this.empty = empty;
    }
}
