/*
 * Narrows ExamComponent so that its builder and build calls yield StudyComponent types.
 */
package app.di.component;

import app.mvp.contract.ExamView;
import com.jess.arms.di.component.AppComponent;

/**
 * The study and exam component (ExamComponent), built by {@link DaggerStudyComponent}.
 */
public interface StudyComponent extends ExamComponent {

    /**
     * Lets callers get a builder without naming the implementing class.
     */
    static Builder builder() {
        return DaggerStudyComponent.builder();
    }

    /**
     * Covariant return types keep chained calls typed as this builder.
     */
    interface Builder extends ExamComponent.Builder {
        @Override
        Builder examModule(ExamView examModule);

        @Override
        Builder appComponent(AppComponent appComponent);

        @Override
        StudyComponent build();
    }
}
