/*
 * Shows one exam question from an ExamBean passed in through newInstance and writes the user's
 * choices and typed text back into that bean. initData reads the bean and sets up the cover, video
 * and navigation labels. initSubjectView then picks option rows or a text box based on the
 * question type and fills the RecyclerView. Previous, next and full-screen changes go to the
 * MedicalWriteListener. Tapping play asks the presenter for a video signature, and showVideoSign
 * plays the video with it.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamSubjectOptionsListBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AnswerItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamMultiItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamSingleItemType;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.mvp.contract.ExamView;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.ViewUtils;

/**
 * 考试item
 */
public class ExamFragment extends BaseFragment<StudyCorePresenter> implements ExamView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.frame_video)
    public FrameLayout frameVideo;

    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;

    @BindView(R.id.editAnswer)
    public EditText editAnswer;

    @BindView(R.id.lin_fill)
    public LinearLayout linFill;

    @BindView(R.id.frame_content)
    public FrameLayout frameContent;

    @BindView(R.id.imgCover)
    public ImageView imgCover;

    @BindView(R.id.img_play)
    public ImageView imgPlay;

    @BindView(R.id.txtBack)
    public TextView txtBack;

    @BindView(R.id.txtNext)
    public TextView txtNext;

    @BindView(R.id.txt_answer)
    public TextView txtAnswer;

    @BindView(R.id.txt_title1)
    public TextView txtTitle1;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.txtDesc)
    public WebView txtDesc;

    /**
     * Created at the end of initSubjectView. The single-choice click handler refreshes rows
     * through it.
     */
    public MultiTypeAdapter adapter;
    /**
     * Maps each row class to the item type that draws it: ExamSubjectOptionsListBean to the option
     * type for this question, and ExamBean to the answer row.
     */
    public HashMap itemTypes;

    /**
     * Rows for the RecyclerView: the question's options, followed by the exam bean itself when
     * showAnswer is set.
     */
    public List items = new ArrayList();

    /**
     * Read from the arguments in initData. Option checks and typed text are written into this
     * bean.
     */
    public ExamBean exam;

    public MedicalWriteListener listener;

    /**
     * Stores the exam under the key "data", which is the key initData reads back.
     */
    public static ExamFragment newInstance(ExamBean exam) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", exam);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read by initData and initSubjectView, so it only takes effect when set before they run. It
     * switches on review mode: a finish label on the last question, the answer and analysis shown,
     * and the answer row added.
     */
    public boolean showAnswer;

    /**
     * A null argument leaves showAnswer unchanged. A non-Boolean argument throws
     * ClassCastException on the cast.
     */
    public void setShowAnswer(@Nullable Object obj) {
        if (obj != null)
            this.showAnswer = (boolean) obj;
    }

    public void setListener(MedicalWriteListener listener) {
        this.listener = listener;
    }

    @Nullable
    public Activity getHostActivity() {
        // Returns null while the fragment is not attached.
        return super.getActivity();
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        //点击播放后显示播放器
        superPlayerView.setVisibility(View.VISIBLE);
        // Registering this fragment routes the player's full-screen start and stop callbacks here,
        // where the player view is moved between containers.
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // AppID arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        model.appId = Integer.parseInt(signBean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = signBean.getFileID();
        model.videoId.pSign = signBean.getPsign();
        superPlayerView.playWithModel(model);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // exam is used right after this block, so the fragment needs the arguments that
        // newInstance sets.
        Bundle bundle = getArguments();
        if (bundle != null) {
            exam = (ExamBean) bundle.getSerializable("data");
        }
        if (!TextUtils.isEmpty(exam.getSubjectImg())) {
            frameContent.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, exam.getSubjectImg(), imgCover);
        }
        // Color 0 is fully transparent, so the analysis WebView shows the layout behind it.
        txtDesc.setBackgroundColor(0);
        // A video shows the same cover frame and adds the play button, and tapping img_play is
        // what starts loading the video.
        if (!TextUtils.isEmpty(exam.getSubjectVideo())) {
            frameContent.setVisibility(View.VISIBLE);
            imgCover.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
        }
        //是否是最后一个
        if (exam.isLast()) {
            // On the last question, review mode shows the finish label and hides the back button.
            // Otherwise the button reads as submit.
            if (showAnswer) {
                txtNext.setText(R.string.exam_finish);
                txtBack.setVisibility(View.GONE);
            } else {
                txtNext.setText(R.string.exam_submit);
            }
        }
        // Each edit copies the full text into the bean. The watcher is attached before
        // initSubjectView runs, so restoring a saved answer with setText there also writes it back
        // through setAnswer.
        editAnswer.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ExamFragment.this.exam.setAnswer(s.toString());
            }
        });
        initSubjectView();
    }

    public final void initSubjectView() {
        String subjectType = "";
        itemTypes = new HashMap();
        // Each branch chooses its label by type code: 1 single, 4 judge, 2 multi, 3 fill, 5
        // answer. Any other code leaves subjectType empty, so the title shows "[]", and registers
        // no option row type.
        if (exam.getSubjectTypes() == 1 || exam.getSubjectTypes() == 4) {
            if (exam.getSubjectTypes() == 1) {
                subjectType = getString(R.string.exam_type_single);
            } else {
                subjectType = getString(R.string.exam_type_judge);
            }
            ExamSingleItemType item = new ExamSingleItemType(mContext, exam.getUserAnswer());
            itemTypes.put(ExamSubjectOptionsListBean.class, item);
            item.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(Object o, int type, int position, Boolean obj) {
                    // Here type carries the previously selected index. That option is unchecked
                    // and the tapped one is checked, and only the old row is refreshed through the
                    // adapter in this handler.
                    exam.getExamSubjectOptionsList().get(type).setCheck(false);//取消上一次选择
                    exam.getExamSubjectOptionsList().get(position).setCheck(true);
                    adapter.notifyItemChanged(type);
                }
            });
        } else if (exam.getSubjectTypes() == 2) {
            subjectType = getString(R.string.exam_type_multi);

            ExamMultiItemType item = new ExamMultiItemType(mContext, exam.getUserAnswer());
            itemTypes.put(ExamSubjectOptionsListBean.class, item);
            item.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(Object o, int type, int position, Boolean obj) {
                    // Multiple choice sets only the tapped option to the state passed in obj.
                    // Other options keep their state.
                    exam.getExamSubjectOptionsList().get(position).setCheck(obj);
                }
            });
        } else if (exam.getSubjectTypes() == 3) {
            subjectType = getString(R.string.exam_type_fill);

            linFill.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            //如果已经提交过了，就不能编辑了
            if (!TextUtils.isEmpty(exam.getUserAnswer())) {
                editAnswer.setText(exam.getUserAnswer());
                editAnswer.setEnabled(false);
            }
            if (showAnswer) {
                // Builds a colored HTML label holding the correct answer from getSubjectAnswer and
                // renders it into txtAnswer through Html.fromHtml.
                String spannalContent = "<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>" + exam.getSubjectAnswer() + "</strong></font> ";
                txtAnswer.setText(Html.fromHtml(spannalContent));
                // The style rule scales images in the analysis to the WebView width. A null
                // analysis becomes an empty body.
                String html = "<style>img{width: 100%;height: auto;}</style>" + (exam.getSubjectAnalysis() == null ? "" : exam.getSubjectAnalysis());
                txtDesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                // Outside review mode, the answer label and the analysis view are hidden
                // completely.
                txtAnswer.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
            }
        } else if (exam.getSubjectTypes() == 5) {
            // Uses the same layout, read-only rule and review handling as type 3; only the label
            // differs.
            subjectType = getString(R.string.exam_type_answer);

            linFill.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            //如果已经提交过了，就不能编辑了
            if (!TextUtils.isEmpty(exam.getUserAnswer())) {
                editAnswer.setText(exam.getUserAnswer());
                editAnswer.setEnabled(false);
            }
            if (showAnswer) {
                String spannalContent = "<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>" + exam.getSubjectAnswer() + "</strong></font> ";
                txtAnswer.setText(Html.fromHtml(spannalContent));
                String html = "<style>img{width: 100%;height: auto;}</style>" + (exam.getSubjectAnalysis() == null ? "" : exam.getSubjectAnalysis());
                txtDesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                txtAnswer.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
            }
        }
        // Registered for every question type, so the ExamBean row added in review mode always has
        // a renderer.
        itemTypes.put(ExamBean.class, new AnswerItemType(mContext));
        // getSort is zero-based, hence the +1: sort 0 on a single-choice question gives "1 [label]
        // info".
        String title = "<font color='#313131'>" + (exam.getSort() + 1) + "</font>" +
                " <font color='#ce9c74'>[" + subjectType + "]</font>" +
                "<font color='#313131'>" + exam.getSubjectInfo() + "</font> ";
        // The score suffix appears only for a positive value; for example, 5 gives "(5分)", and 0
        // or less shows no score.
        if (exam.getSetUpFraction() > 0) {
            title += "<font color='#7b7b7b'>(" + exam.getSetUpFraction() + "分)</font>";
        }
        txtTitle1.setText(Html.fromHtml(title));

        // items is not cleared here, so a second call would append the options again.
        items.addAll(exam.getExamSubjectOptionsList());

        if (showAnswer) {
            items.add(exam);
        }

        // The adapter is built only after items and itemTypes are complete, and the rows are laid
        // out in a vertical LinearLayoutManager.
        adapter = ViewUtils.initRecyclerView(recyclerView, items, itemTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the study component with this fragment as the view and injects into this
        // fragment.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.img_play, R.id.txtNext, R.id.txtBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play://观看视频
                // Requests a play signature for the question's video. showVideoSign is the view
                // callback that takes such a signature and starts the player.
                mPresenter.loadVideoSign(exam.getSubjectVideo());
                break;
            case R.id.txtBack:
                //上一题
                if (exam != null && listener != null) {
                    listener.onPrevious(exam);
                }
                break;
            case R.id.txtNext:
                // Compares the label with exam_finish_close. initData only ever sets exam_finish
                // or exam_submit, so with those labels the click goes to onNext.
                if (txtNext.getText().equals(getString(R.string.exam_finish_close))) {

                    //关闭考试详情页
                    if (AppManager.getAppManager().activityClassIsLive(ExamDetailActivity.class)) {
                        // Closes the exam detail screen only if it is still alive.
                        AppManager.getAppManager().killActivity(ExamDetailActivity.class);
                    }
                } else {
                    //下一题
                    if (exam != null && listener != null) {
                        listener.onNext(exam);
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStartFullScreenPlay() {
        // listener is called here without a null check, so setListener must run before full-screen
        // play can start.
        listener.onFullScreenChanged(true);
        // Moves the child at index 2 of frameContent into frameVideo for full screen;
        // onStopFullScreenPlay moves it back.
        View child = frameContent.getChildAt(2);
        frameContent.removeView(child);
        frameVideo.addView(child);
    }

    @Override
    public void onStop() {
        // Pauses playback whenever the fragment stops.
        if (superPlayerView != null)
            superPlayerView.onPause();
        super.onStop();
    }

    /**
     * The float-window and small-return callbacks do nothing here.
     */
    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStopFullScreenPlay() {
        listener.onFullScreenChanged(false);
        // Takes frameVideo's first child and appends it to frameContent. Appending restores index
        // 2 only if the view was frameContent's last child; for example, with children [A, B, C],
        // C leaves and comes back at index 2.
        View child = frameVideo.getChildAt(0);
        frameVideo.removeView(child);
        frameContent.addView(child);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses on every visibility change, including when the fragment becomes visible, and
        // playback is not resumed here.
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam, container, false);
    }

    @Override
    public void hideLoading() {
        // Loading state is shown and cleared through the static MyDialog spinner, which
        // showLoading opens with mContext.
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

}
