/*
 * Declares injection methods for the discussion, column, curriculum-introduction and video-content
 * screens, all on one component type. Its builder takes an AppComponent and a LivePlayView, and
 * build() returns the component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.VideoContentActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;

import app.mvp.contract.LivePlayView;
import com.jess.arms.di.component.AppComponent;

public interface MainDiscussComponent {

    /**
     * Activities and fragments sit side by side here, so one built instance can inject a
     * DiscussActivity as well as a DiscussListFragment.
     */
    void injectDiscuss(DiscussActivity activity);

    void injectDiscussList(DiscussListFragment fragment);

    void injectAllDiscuss(AllDiscussActivity activity);

    void injectCurriculumIntroduce(CurriculumIntroduceActivity activity);

    void injectColumnList(ColumnListFragment fragment);

    void injectColumnSuggest(ColumnSuggestFragment activity);

    void injectColumnMyEvaluate(ColumnMyEvaluateActivity activity);

    void injectVideoContent(VideoContentActivity activity);

    /**
     * Each setter returns the builder, so both values are set in one chain that ends in build().
     */
    interface MainDiscussComponentBuilder {
        MainDiscussComponentBuilder setAppComponent(AppComponent appComponent);

        MainDiscussComponentBuilder setMainDiscussModule(LivePlayView mainDiscussModule);

        MainDiscussComponent build();
    }
}
