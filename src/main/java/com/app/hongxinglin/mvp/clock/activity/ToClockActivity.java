/*
 * Runs the screen for writing a check-in entry, where the user picks a theme, types text and
 * attaches either up to nine images or one video before submitting through ClockPresenter.
 * initData asks the presenter for themes and, when handleIntentExtras stored an entry or a detail,
 * for its detail. Results come back through the ClockView callbacks showThemeList, showData,
 * showResult and showVideoSign. Picked media arrives through onActivityResult request codes 2 and
 * 3 or the trimmed-video event stream, and is kept in imageList, videoPath, videoUri and
 * coverPath. A submission with a local video uploads it first, and onUploadSuccess then publishes;
 * any other submission goes straight to submitClock.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityToClockBinding;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemTypeClock;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.mvp.ui.study.activity.VideoAlbumActivity;
import com.app.hongxinglin.mvp.ui.study.activity.VideoCameraActivity;
import com.app.hongxinglin.mvp.ui.study.activity.VideoPlayActivity;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.callback.ThemeSelectListener;
import app.clock.ClockView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.di.component.DaggerClockComponent;
import app.event.AppEvents;
import app.event.VideoTrimEvent;
import shared.app.core.upload.ClockUploadListener;
import shared.app.core.upload.UploadParams;
import shared.app.core.upload.UploadResult;
import shared.app.core.upload.VideoUploader;
import app.util.ClockCallback;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ThumbnailHelper;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class ToClockActivity extends BaseAppActivity<ClockPresenter> implements ClockView, ClockUploadListener{

    /**
     * Picked image paths plus the addTag sentinel, which sits at the end while fewer than
     * maxImages paths are held. Every item is a String, so the grid shows them all through the
     * String delegate. The sentinel is why slot counts subtract one whenever it is present.
     */
    private ArrayList imageList;
    private MultiTypeAdapter adapter;
    /**
     * Minimum image count, taken from detailBean's picNum in updateWordsHint only when that is
     * positive, and passed to submitClock; otherwise it stays 0.
     */
    private int picCount = 0;

    /**
     * Last picker result (request 2), handed back to the picker so earlier choices can be
     * preselected.
     */
    private ArrayList<String> selectedPaths;
    private HashMap<Class, AdapterDelegate> itemTypeMap;

    /**
     * Cover for the video: a saved thumbnail path, the trimmed video's first frame, or a remote
     * cover URL from showData. It is sent as the upload's cover.
     */
    private String coverPath;
    /**
     * Local video file; an empty value means no local video, and onClick then takes the
     * submitClock path instead of uploading.
     */
    private String videoPath;
    /**
     * Set only for a gallery pick (request 3); otherwise playVideo builds it from videoPath.
     */
    private Uri videoUri;
    private String mSignature;  //签名
    /**
     * Created on the first upload and reused after that, with this activity as its listener.
     */
    private VideoUploader videoUploader;

    private List<ClockThemeBean> themeList;

    private ActivityToClockBinding binding;
    private ClockDataBean dataBean;
    private ClockThemeBean theme;
    private ClockDetailBean detailBean;
    /**
     * -1 means nothing has been picked in the theme popup yet; the popup gets it back so it can
     * mark the earlier choice.
     */
    private int themePosition = -1;
    /**
     * Id of an existing entry, set in showData; it keeps the int default 0 for a new entry and
     * goes to both submitClock and publishClock.
     */
    private int logId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Registers onVideoResult for trimmed-video events, with this activity as owner.
        AppEvents.trimVideoEvents().observe(this, this::onVideoResult);

        if (mPresenter != null) {
            mPresenter.loadThemes();

            // An existing entry wins over a bare detail: its detail is loaded by getLogDetailId
            // and its fields are shown at once, so showThemeList can later match its theme.
            if (dataBean != null) {
                mPresenter.loadClockDetail(dataBean.getLogDetailId(),  0);
                showData(dataBean);
            } else if (detailBean != null) {
                mPresenter.loadClockDetail(detailBean.getId(), 0);
            }
        }
    }

    /**
     * Switches to the video state and keeps the trimmed file's path and first frame. videoUri is
     * cleared so that playVideo rebuilds it from the new path instead of replaying an older
     * gallery pick.
     */
    private void onVideoResult(VideoTrimEvent event) {
        if (event.videoInfo != null) {
            binding.j.setVisibility(View.GONE);
            binding.c.setVisibility(View.VISIBLE);
            binding.m.setVisibility(View.GONE);

            videoPath = event.videoInfo.getPath();
            videoUri = null;
            coverPath = event.videoInfo.getFirstFram();
            Log.d("videoResultBean----", event.videoInfo.toString());
            hideKeyboard();
            ImageLoader.load(this, event.videoInfo.getFirstFram(), binding.s, true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityToClockBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 carries a theme chosen elsewhere, as the serializable extra clockThemeData.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            theme = (ClockThemeBean) data.getSerializableExtra("clockThemeData");
            if (theme != null) {
                binding.i.setBackgroundResource(R.drawable.clock_card_shape);
                binding.r.setText(theme.getThemeTitle());
                // setBounds is needed because setCompoundDrawables draws with the drawable's own
                // bounds; the other places use setCompoundDrawablesWithIntrinsicBounds, which sets
                // them itself.
                Drawable drawable = getResources().getDrawable(R.drawable.bj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.r.setCompoundDrawables(drawable, null, null, null);
                if (theme.getThemeType() != 0 && theme.getThemeType() != 1) {
                    theme.getThemeType();
                }
            }
        } else if (requestCode == 2 && RESULT_OK == resultCode) {
            binding.j.setVisibility(View.GONE);
            binding.c.setVisibility(View.GONE);
            binding.m.setVisibility(View.VISIBLE);
            selectedPaths = data.getStringArrayListExtra("select_result");

            // The sentinel is removed before appending so new paths land ahead of it, then added
            // back only while there is room. For example, [a, b, addTag] plus three picks gives
            // [a, b, c, d, e, addTag]; at nine paths no add cell remains.
            imageList.remove(addTag);
            imageList.addAll(selectedPaths);
            if (imageList.size() < maxImages) {
                imageList.add(addTag);
            }
            adapter.refreshData(imageList);
        } else if (requestCode == 3 && RESULT_OK == resultCode) {
            binding.j.setVisibility(View.GONE);
            binding.c.setVisibility(View.VISIBLE);
            binding.m.setVisibility(View.GONE);
            // Request 3 is a gallery video. Its frame is saved through ThumbnailHelper under the
            // name small_video, and the returned path becomes the cover.
            videoUri = data.getData();
            if (videoUri != null) {
                Bitmap bitmap = extractFrame(videoUri);
                coverPath = ThumbnailHelper.save("small_video", bitmap);
                binding.s.setImageBitmap(bitmap);
                // Resolves a file path through the MediaStore DATA column. If the cursor has no
                // row, videoPath keeps its earlier value, and the cursor is closed either way.
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(videoUri, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    videoPath = cursor.getString(0);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            resetVideo();
        }

    }

    /**
     * getFrameAtTime with no argument lets the retriever choose the frame. The finally block
     * releases the retriever both after a frame is returned and after an exception.
     */
    private Bitmap extractFrame(Uri videoUri) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, videoUri);
            return retriever.getFrameAtTime();
        } finally {
            // On SDK 29 and later release() declares IOException.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /**
     * Cap on attached images; the picker is only ever offered the slots left below it.
     */
    int maxImages = 9;
    /**
     * Sentinel item compared with contains, remove and equals, so any path equal to this text
     * would be handled as the add cell.
     */
    private String addTag = "选择打卡";

    @Override
    public void onClick(View v) {
        // Repeated quick taps are dropped before any case runs.
        if (ViewUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.data_view:
                // The theme cannot be changed while editing an existing entry.
                if (dataBean != null) return;
                MyPopuWindow themePopup = MyPopuWindow.getInstance();
                hideKeyboard();
                themePopup.showThemeDialog(this,themeList, themePosition, new ThemeSelectListener() {
                    @Override
                    public void onThemeSelected(ClockThemeBean theme, int position) {
                        ToClockActivity.this.theme = theme;
                        themePosition = position;
                        if (theme != null) {
                            binding.i.setBackgroundResource(R.drawable.clock_card_shape);
                            binding.r.setText(theme.getThemeTitle());
                            binding.g.setVisibility(View.VISIBLE);
                            binding.p.setText(theme.getThemeExplain());
                            binding.r.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bj,0,0,0);
                            if (theme.getThemeType() != 0 && theme.getThemeType() != 1) {
                                theme.getThemeType();
                            }
                        }

                    }
                });

                break;
            case R.id.select_pic:
                // The presenter decides between onSuccess and onFail. onFail shows a dialog whose
                // action opens the intent from ViewUtils.getSettingsIntent.
                mPresenter.requestPick(new ClockCallback() {

                    @Override
                    public void onFail(){
                        hideKeyboard();
                        IssueDialog dialog = new IssueDialog(ToClockActivity.this);
                        dialog.setContent(getResources().getString(R.string.noissuelikeipressolive));
                        dialog.setOnActionListener(v->{
                            onSettingsClick(v);
                        });
                        dialog.show();
                    }

                    private void onSettingsClick(View view) {
                        hideKeyboard();
                        ArmsUtils.startActivity(ToClockActivity.this, ViewUtils.getSettingsIntent());
                    }

                    @Override
                    public void onSuccess() {
                        int size = imageList.size();
                        if (imageList.contains(addTag)) {
                            size = imageList.size() - 1;
                        }
                        // Offers only the free slots: with [a, b, addTag] the size counts as 2, so
                        // 9 - 2 = 7 more images may be picked.
                        ViewUtils.openImagePicker(ToClockActivity.this, true, maxImages - size, 1, 2, selectedPaths, true);

                    }
                });

                break;

            case R.id.delete_video:
                resetVideo();
                break;
            case R.id.select_photo:
                // After the presenter's check, a popup offers the album or the camera activity;
                // both are started with request code 100.
                mPresenter.requestPick(new ClockCallback() {
                    @Override
                    public void onFail(){
                        hideKeyboard();
                        IssueDialog dialog = new IssueDialog(ToClockActivity.this);
                        dialog.setContent(getResources().getString(R.string.noissuelikeipressolive));
                        dialog.setOnActionListener(v->{
                            onSettingsClick(v);
                        });
                        dialog.show();
                    }

                    private void onSettingsClick(View view) {
                        hideKeyboard();
                        ArmsUtils.startActivity(ToClockActivity.this, ViewUtils.getSettingsIntent());
                    }
                    @Override
                    public void onSuccess() {
                        MyPopuWindow selectPopup = MyPopuWindow.getInstance();
                        hideKeyboard();
                        selectPopup.showSelectPopu(ToClockActivity.this, null, new OnDialogActionListener() {
                            @Override
                            public void onAction(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_download:
                                        hideKeyboard();
                                        Intent intent = new Intent(ToClockActivity.this, VideoAlbumActivity.class);
                                        startActivityForResult(intent, 100);
                                        break;
                                    case R.id.tv_transmit:
                                        hideKeyboard();
                                        Intent intent1 = new Intent(ToClockActivity.this, VideoCameraActivity.class);
                                        startActivityForResult(intent1, 100);
                                        break;

                                }
                            }
                        });
                    }

                });
                break;
            case R.id.play_viewdelect:
                playVideo();
                break;
            case R.id.save_text:
                // A local video decides the path: theme, non-empty text and the minimum length are
                // checked here before uploading. A video that exists only remotely, as loaded by
                // showData, leaves videoPath empty and goes to submitClock.
                if (!TextUtils.isEmpty(videoPath)) {
                    if (theme == null) {
                        showMessage("请选择打卡主题");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.b.getText().toString())) {
                        showMessage("请输入打卡内容");
                        return;
                    }
                    // The length check counts the String's chars against wordsNum parsed as an
                    // int, so with wordsNum "50" a 30-char text is rejected with the message.
                    if (detailBean != null && detailBean.getWordsNum() != null && detailBean.getWordsNum().length() > 0 && binding.b.getText().toString().length() < Integer.parseInt(detailBean.getWordsNum())) {
                        showMessage("打卡内容不得少于" + detailBean.getWordsNum() +"个字");
                        return;
                    }
                    uploadVideo();
                } else {
                    // Image or text-only submissions hand everything, including picCount and
                    // logId, to the presenter without checks here.
                    mPresenter.submitClock(picCount , imageList,binding.b.getText().toString(), detailBean, theme, logId);
                }

                break;
            default:
                break;
        }
    }

    private void playVideo() {
        // A video already stored on the entry is played through the presenter, which answers via
        // showVideoSign, as long as no local video has been chosen.
        if (videoUri == null && TextUtils.isEmpty(videoPath) && dataBean != null && !TextUtils.isEmpty(dataBean.getLogPravideo())) {
            if (mPresenter != null) mPresenter.playRemoteVideo(dataBean.getLogPravideo());
            return;
        }

        // Covers the trimmed-video and MediaStore cases, where only a file path is known.
        if (videoUri == null  && !TextUtils.isEmpty(videoPath)) {
            videoUri = Uri.fromFile(new File(videoPath));
        }

        if (videoUri == null) return;

        hideKeyboard();
        Intent intent = new Intent(ToClockActivity.this, VideoPlayActivity.class);
        intent.putExtra("uri", videoUri.toString());
        // Request 4 lets a RESULT_OK from the player run resetVideo.
        startActivityForResult(intent, 4);
    }

    /**
     * A non-zero code from upload is shown as an immediate failure. On zero a loading dialog
     * opens, and onUploadProgress and onUploadSuccess take over from there.
     */
    private void uploadVideo() {
        if (videoUploader == null) {
            videoUploader = new VideoUploader(getApplicationContext(), "independence_android");
            videoUploader.setListener(this);
        }
        UploadParams params = new UploadParams();
        // mSignature is null until showResult has run.
        params.signature = mSignature;
        params.videoPath = videoPath;
        params.coverPath = coverPath;

        int result = videoUploader.upload(params);
        if (result != 0) {
            showMessage("发布失败，错误码：" + result);
            return;
        }

        hideKeyboard();
        MyDialog.showLoading(this, "正在上传...");
    }

    @Override
    public void openImagePicker() {
        int size = imageList.size();
        if (imageList.contains(addTag)) {
            size = imageList.size() - 1;
        }
        ViewUtils.openImagePicker(this, true, maxImages - size, 1, 2, selectedPaths, true);
    }


    @Override
    public void showData(ClockDataBean data) {
        if (data != null) {
            dataBean = data;
            if (detailBean == null) {
                detailBean = new ClockDetailBean();
                detailBean.setCurriculumCode(data.getCurriculumCode());
                detailBean.setId(data.getLogDetailId());
                if (!TextUtils.isEmpty(data.getCoverUrl())) {
                    detailBean.setCoverUrl(data.getCoverUrl());
                }
                if (!TextUtils.isEmpty(data.getLogPravideo())) {
                    detailBean.setLogPravideo(data.getLogPravideo());
                }
            }
            logId = data.getId();
            binding.k.setVisibility(View.VISIBLE);
            binding.h.setVisibility(View.GONE);
            binding.b.setText(data.getLogContent());
            theme = new ClockThemeBean();
            theme.setId(data.getThemeId());
            binding.i.setBackgroundResource(R.drawable.clock_card_shape);
            binding.r.setText(data.getThemeTitle());
            binding.g.setVisibility(View.VISIBLE);
            binding.p.setText(data.getThemeExplain());
            binding.r.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bj,0,0,0);
            // The praise list is treated as image paths and merged the same way as picker results.
            if (data.getPraiseList() != null && data.getPraiseList().size() > 0) {
                binding.j.setVisibility(View.GONE);
                binding.m.setVisibility(View.VISIBLE);
                binding.c.setVisibility(View.GONE);

                imageList.remove(addTag);
                imageList.addAll(data.getPraiseList());

                if (imageList.size() < maxImages) {
                    imageList.add(addTag);
                }
                adapter.refreshData(imageList);
            }


            // Runs after the image block, so when an entry has both images and a video with a
            // cover, the video state decides which views stay visible. coverPath becomes the
            // remote URL.
            if (!TextUtils.isEmpty(data.getLogPravideo()) && !TextUtils.isEmpty(data.getCoverUrl())) {
                binding.j.setVisibility(View.GONE);
                binding.m.setVisibility(View.GONE);
                binding.c.setVisibility(View.VISIBLE);
                coverPath = data.getCoverUrl();
                hideKeyboard();
                ImageLoader.load(this, data.getCoverUrl(), binding.s, true);
            }
        }
    }

    @Override
    public void showResult(Object result) {
        // The toString of whatever the presenter returns becomes the upload signature.
        Log.d("mSignature----", result.toString());
        mSignature = result.toString();
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        Intent intent = new Intent(this, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", signBean);
        startActivity(intent);
    }

    @Override
    public void showThemeList(List<ClockThemeBean> data) {
        // An empty or null list replaces the form with a message saying the theme list is empty
        // and no check-in is possible. For an existing entry, the first theme whose id matches
        // replaces the placeholder theme, and its word and image minimums are copied into
        // detailBean before the hint is refreshed.
        if (data != null && data.size() > 0) {
            binding.k.setVisibility(View.VISIBLE);
            binding.h.setVisibility(View.GONE);
            this.themeList = data;
            if (dataBean != null) {
                for (ClockThemeBean item : data) {
                    if (item.getId() == dataBean.getThemeId()) {
                        theme = item;
                        item.setId(dataBean.getThemeId());
                        binding.i.setBackgroundResource(R.drawable.clock_card_shape);
                        binding.r.setText(item.getThemeTitle());
                        binding.g.setVisibility(View.VISIBLE);
                        binding.p.setText(item.getThemeExplain());
                        binding.r.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bj,0,0,0);
                        if (detailBean != null) {
                            detailBean.setWordsNum(item.getWordsNum());
                            detailBean.setPicNum(item.getPicNum());
                            updateWordsHint();
                        }
                        break;
                    }
                }
            }
        } else {
            binding.k.setVisibility(View.GONE);
            binding.n.setText("主题列表为空，不能打卡");

            binding.l.c.setVisibility(View.GONE);
            binding.h.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        super.handleIntentExtras(bundle);
        if (bundle != null) {
            detailBean = (ClockDetailBean) bundle.getSerializable("clockDetailBean");
            dataBean = (ClockDataBean) bundle.getSerializable("clockDataListBean");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the clock module, then injects
        // this activity.
        DaggerClockComponent.builder().setAppComponent(appComponent).setClockModule(this).build().injectToClock(this);
    }

    @Override
    public void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.clock));
        binding.i.setBackgroundResource(R.drawable.interactive_shape);
        binding.l.c.setVisibility(View.VISIBLE);

        binding.b.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.b.setOnTouchListener((v1, event) -> onEditTouch(v1, event));
        binding.b.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 10000) {
                    binding.o.setText(s.toString().length() + "/10000");
                }
            }
        });

        // The list starts with only the sentinel, so the grid first shows a single add cell.
        imageList = new ArrayList<>();
        imageList.add(addTag);
        itemTypeMap = new HashMap<>();
        // Tapping any cell asks the presenter to select images. Deleting removes that position and
        // makes sure the sentinel is back, so a full list of nine becomes eight plus the add cell.
        // When only the sentinel is left, the three views return to their starting visibility.
        itemTypeMap.put(String.class, new ImageSelectItemTypeClock(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPresenter.selectImages();
            }

            @Override
            public void onItemDeleteClick(int position) {
                imageList.remove(position);
                if (!imageList.contains(addTag)) {
                    imageList.add(addTag);
                }
                if (imageList.size() == 1 && imageList.get(0).toString().equals(addTag)) {
                    binding.j.setVisibility(View.VISIBLE);
                    binding.c.setVisibility(View.GONE);
                    binding.m.setVisibility(View.GONE);
                }
                adapter.refreshData(imageList);
            }
        }));

        // Three-column grid with 6 dp horizontal and vertical spacing.
        binding.m.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(6), DensityUtils.dp2px(6)));
        adapter = ViewUtils.setupAdapter(binding.m, imageList, itemTypeMap, new GridLayoutManager(this, 3));


        // Uses the detail from the intent if there is one; showThemeList calls this again once
        // theme minimums are known.
        updateWordsHint();


        // All of these clicks go through onClick, which switches on the view id.
        binding.i.setOnClickListener(this);
        binding.l.c.setOnClickListener(this);
        binding.e.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.f.setOnClickListener(this);
    }

    // 输入框内容可滚动时，阻止父布局拦截触摸事件
    private boolean onEditTouch(View v, MotionEvent event) {
        // Returning false lets the text field still handle the touch. The parent is only released
        // again on ACTION_UP.
        if (canScroll(binding.b)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private boolean canScroll(EditText editText) {
        int oldScrollY = editText.getScrollY();
        // scrollRange is the laid-out text height minus the visible content height. For example,
        // 600 - (300 - 20 - 20) = 340, so the field counts as scrollable while scrollY is above 0
        // or below 339.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        return (scrollRange != 0) && (oldScrollY > 0 || oldScrollY < scrollRange - 1);
    }

    @Override
    public void onUploadProgress(long current, long max) {
        // The percentage is computed in long before the int cast, so 512 of 2048 bytes shows 25%.
        MyDialog.setProgress("上传中" + ((int) (100 * current / max)) + "%");
    }

    @Override
    public void onUploadSuccess(UploadResult result) {
        MyDialog.setProgress("发布中");
        detailBean.setLogPravideo(result.videoUrl);
        detailBean.setCoverUrl(result.coverUrl);
        mPresenter.publishClock(binding.b.getText().toString(), detailBean, theme, logId);
    }

    /**
     * Clears the remote video and cover on detailBean as well, so a later publish does not reuse
     * them. videoPath becomes an empty string, which the isEmpty checks treat the same as null,
     * and the views return to their starting visibility.
     */
    private void resetVideo() {
        if (detailBean != null) {
            detailBean.setLogPravideo(null);
            detailBean.setCoverUrl(null);
        }
        videoPath = "";
        videoUri = null;
        binding.j.setVisibility(View.VISIBLE);
        binding.c.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
    }

    /**
     * With picNum "3" and wordsNum "50", the hint asks for at least 50 chars and at least 3
     * images, and picCount becomes 3. A missing or non-positive picNum leaves only the text
     * minimum and keeps picCount unchanged.
     */
    private void updateWordsHint() {
        if (detailBean != null) {
            if (detailBean.getPicNum() != null && !(TextUtils.isEmpty(detailBean.getPicNum()))) {
                if (Integer.parseInt(detailBean.getPicNum()) > 0) {
                    picCount = Integer.parseInt(detailBean.getPicNum());
                    binding.q.setText("内容不少于" + detailBean.getWordsNum() + "个字，图片不少于" + picCount + "张");
                } else {
                    binding.q.setText("内容不少于" + detailBean.getWordsNum() + "个字");
                }
            } else {
                binding.q.setText("内容不少于" + detailBean.getWordsNum() + "个字");
            }
        }
    }

    @Override
    public void showPermissionDialog() {
        hideKeyboard();
        IssueDialog dialog = new IssueDialog(this);
        dialog.setContent(getResources().getString(R.string.noissuelikeipressolive));
        dialog.setOnActionListener(v->{
            onSettingsClick(v);
        });
        dialog.show();
    }

    private void onSettingsClick(View view) {
        hideKeyboard();
        ArmsUtils.startActivity(ToClockActivity.this, ViewUtils.getSettingsIntent());
    }
}
