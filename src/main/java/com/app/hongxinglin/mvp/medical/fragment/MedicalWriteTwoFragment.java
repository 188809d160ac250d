/*
 * Second step of a medical-record form. It shows example text for each history field, lets the
 * user pick up to three report images in a grid, and on next copies the typed fields into the
 * MedicalCommitParams passed in through the arguments. If images were chosen, the presenter
 * uploads them, and showImages stores the returned file paths before handing the params on.
 * Otherwise the params go straight to the MedicalWriteListener. The grid's list ends with a
 * placeholder entry whenever room for another image remains.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import com.app.hongxinglin.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.databinding.FragmentPatient2Binding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.util.ClockCallback;
import app.util.DensityUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Serves as both the presenter's ClockView and the grid's ItemClickListener, so tile taps and
 * deletions from ImageSelectItemType come back to this class.
 */
public class MedicalWriteTwoFragment extends BaseAppFragment<MedicalPresenter> implements ClockView, ItemClickListener {

    public FragmentPatient2Binding binding;
    /**
     * Set through setSubmitCallback before any button is used. It receives commitParams on next
     * (onNext) and on back (onPrevious), so one params object moves between the form's steps.
     */
    public MedicalWriteListener     submitCallback;
    public MultiTypeAdapter         imageAdapter;

    /**
     * Backing list of the image grid: chosen local paths followed by the placeholder entry. Once
     * the placeholder is removed, this same list is what gets uploaded.
     */
    public ArrayList<String> imagePaths     = new ArrayList<>();
    /**
     * Holds the last list the picker returned under select_result, and is handed back to the
     * picker each time it opens.
     */
    public ArrayList<String> selectedPaths  = new ArrayList<>();
    public MedicalCommitParams commitParams;

    /**
     * Stores the params under the key data, which handleArguments reads back, so the two keys must
     * stay in sync.
     */
    public static MedicalWriteTwoFragment newInstance(MedicalCommitParams data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        MedicalWriteTwoFragment fragment = new MedicalWriteTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView(View) and initImageGrid touch its views.
        binding = FragmentPatient2Binding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        if (args != null) {
            commitParams = (MedicalCommitParams) args.getSerializable("data");
        }
    }

    /**
     * Registers ImageSelectItemType for String items, so every entry, the placeholder included,
     * renders as a tile in a three-column grid with 6dp gaps.
     */
    public final void initImageGrid() {
        Map<Class, AdapterDelegate> items = new HashMap<>();
        items.put(String.class, new ImageSelectItemType(context, this));

        // "选择" is the placeholder tile used to add more images
        imagePaths = new ArrayList<>();
        imagePaths.add("选择");

        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(6), DensityUtils.dp2px(6)));
        imageAdapter = ViewUtils
                .setupRecyclerView(binding.recyclerView, imagePaths, items, new GridLayoutManager(context, 3));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The grid uses binding, so this relies on the inflater-based initView having run first.
        initImageGrid();
    }

    /**
     * Receives the uploaded items and copies their file paths, in the same order, into wsReportImg
     * before the params move on. For example, two items give a two-element array.
     */
    @Override
    public void showImages(final List<UploadImageBean> items) {
        String[] strings = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            strings[i] = items.get(i).getFilePath();
        }
        commitParams.wsReportImg = strings;
        submitCallback.onNext(commitParams);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Back is shown on this step, and every listed view routes its clicks to onClick.
        binding.bottomBinding.prevButton.setVisibility(View.VISIBLE);
        binding.linearLayout2.setOnClickListener(this);
        binding.linearLayout1.setOnClickListener(this);
        binding.textView1.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView7.setOnClickListener(this);
        binding.textView8.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.bottomBinding.nextButton.setOnClickListener(this);
        binding.bottomBinding.prevButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled, matching the 2 among the picker arguments in
        // onItemClick.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    selectedPaths = data.getStringArrayListExtra("select_result");
                    // The placeholder is removed first so new paths follow the existing ones, then
                    // re-added only if room remains. One image plus two picked gives three entries
                    // and no placeholder; one plus one gives two entries and a placeholder.
                    imagePaths.remove("选择");
                    imagePaths.addAll(selectedPaths);
                    if (imagePaths.size() < 3) {
                        imagePaths.add("选择");
                    }
                    imageAdapter.refreshData(imagePaths);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_label_illness_report:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_illness_report), "现病史");
                break;
            case R.id.tv_label_personal_history:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_personal_history), "个人史");
                break;
            case R.id.tv_label_complaint:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_complaint), "主诉");
                break;
            case R.id.tv_label_physical:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_physical), "体格检查");
                break;
            case R.id.tv_label_mc_history:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_mc_history), "婚育史");
                break;
            case R.id.tv_label_family_history:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_family_history), "家族史");
                break;
            case R.id.tv_label_illness_history:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_illness_history), "既往史");
                break;
            case R.id.tv_label_auxiliary:
                MyPopuWindow.getInstance().showExampleDialog(context,binding.linearLayout1, getString(R.string.example_auxiliary), "辅助检查");
                break;
            case R.id.layout_history_show:
                binding.linearLayout2.setVisibility(View.VISIBLE);
                binding.linearLayout3.setVisibility(View.GONE);
                break;
            case R.id.layout_history_edit:
                binding.linearLayout2.setVisibility(View.GONE);
                binding.linearLayout3.setVisibility(View.VISIBLE);
                break;
            case R.id.txtBack:
                submitCallback.onPrevious(commitParams);
                break;
            case R.id.txtNext:
                // Complaint (editText7) and present illness (editText3) are required. The other
                // fields may be stored as empty strings.
                if (TextUtils.isEmpty(binding.editText7.getText().toString())) {
                    showMessage("请填写主诉");
                    return;
                }
                if (TextUtils.isEmpty(binding.editText3.getText().toString())) {
                    showMessage("请填写现病史");
                    return;
                }
                commitParams.complaint = binding.editText7.getText().toString();
                commitParams.illnessReport = binding.editText3.getText().toString();
                commitParams.illnessHistory = binding.editText6.getText().toString();
                commitParams.personalHistory = binding.editText2.getText().toString();
                commitParams.mcHistory = binding.editText4.getText().toString();
                commitParams.familyHistory = binding.editText5.getText().toString();
                commitParams.chineseMedicine = binding.editText8.getText().toString();
                commitParams.westernMedicine = binding.editText1.getText().toString();
                // The placeholder is dropped so it is not sent to uploadImages.
                if (imagePaths.contains("选择")) {
                    imagePaths.remove("选择");
                }
                // With images, onNext waits for showImages. Without images, wsReportImg is left as
                // it was.
                if (imagePaths.size() > 0) {
                    mPresenter.uploadImages(imagePaths);
                } else {
                    submitCallback.onNext(commitParams);
                }
                break;
            default:
                break;
        }
    }

    public void setSubmitCallback(MedicalWriteListener resultCallback) {
        this.submitCallback = resultCallback;
    }

    @Override
    public void onItemClick(int index) {
        mPresenter.requestPermission(new ClockCallback() {
            @Override
            public void onSuccess() {
                // Free slots are 3 minus the real images. For example, [a, placeholder] gives a
                // count of 1, so the picker may take 2 more.
                int count = imagePaths.contains("选择") ? imagePaths.size() - 1 : imagePaths.size();
                ViewUtils.openImagePicker(context, true, 3 - count, 1, 2, selectedPaths, true);
            }

            @Override
            public void onFail() {
                // Without permission, a dialog explains the album permission, and its confirm
                // button opens the system settings screen.
                IssueDialog dialog = new IssueDialog(getHostActivity());
                dialog.setContent(getResources().getString(R.string.permission_album_desc));
                dialog.setOnConfirmListener(v -> showPicker(v));
                dialog.show();
            }

            private void showPicker(View view) {
                ArmsUtils.startActivity(getHostActivity(), ViewUtils.getSettingsIntent());
            }
        });
    }


    @Override
    public void onItemDeleteClick(int index) {
        // The int index removes by position, unlike remove("选择") elsewhere. A placeholder is then
        // appended if absent, so [a, b, c] with index 1 becomes [a, c, placeholder].
        imagePaths.remove(index);
        if (!imagePaths.contains("选择")) {
            imagePaths.add("选择");
        }
        imageAdapter.refreshData(imagePaths);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component with this fragment as the medical
        // module, then injects into this fragment.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMedicalWriteTwo(this);
    }
}
