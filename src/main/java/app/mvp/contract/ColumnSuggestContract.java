package app.mvp.contract;

/** The course introduction screen: a {@link LivePlayView} fed by the column presenter. */
public interface ColumnSuggestContract {
    interface View extends LivePlayView {
    }
}
