/*
 * Handles one step of a multi-step medical record form. The step gathers a chosen treatment way,
 * the specific operation text, the diagnosis effect, up to three treatment-plan images, up to
 * three treatment-effect images and an optional activity. Values are copied into the
 * MedicalCommitParams from the arguments. On the next button the two image lists are uploaded one
 * after the other through MedicalPresenter; showImages stores the returned file paths and calls
 * submitIfReady again, and once both lists are empty the params go to the MedicalWriteListener.
 * Both image lists keep the placeholder string R.string.album_add at the end while they hold fewer
 * than three entries, and initAdapters must run before any image callback because it creates both
 * lists.
 */
package com.app.hongxinglin.mvp.medical.fragment;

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

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentPatient4Binding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.di.component.DaggerActivityComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.util.ClockCallback;
import app.util.KeyboardUtils;
import app.util.ViewUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class MedicalWriteFourFragment extends BaseAppFragment<MedicalPresenter> implements ClockView {
    /**
     * Effect images for the second grid, holding chosen local paths plus the album_add
     * placeholder; null until initAdapters creates it.
     */
    public ArrayList treatmentEffectImages;
    /**
     * Plan images for the first grid, laid out like treatmentEffectImages; initAdapters replaces
     * this first list with a new one that it binds to the adapter.
     */
    public ArrayList treatmentPlanImages = new ArrayList();
    public MultiTypeAdapter treatmentEffectAdapter;
    public FragmentPatient4Binding binding;
    public MultiTypeAdapter treatmentPlanAdapter;
    public MedicalWriteListener listener;
    /**
     * Form data taken from the "data" argument; it is filled in on next and handed to listener on
     * both previous and next.
     */
    public MedicalCommitParams commitParams;
    /**
     * Last selection returned for request code 4; hideProgress passes it to the picker when the
     * picker is opened again.
     */
    public ArrayList<String> treatmentPlanPaths = new ArrayList<>();
    /**
     * Last selection returned for request code 5; it is passed to the picker on the next
     * effect-image pick.
     */
    public ArrayList<String> treatmentEffectPaths;
    /**
     * Built by showWays; while it is null the choose button does nothing.
     */
    public OptionsPickerView optionsPicker;
    /**
     * Way picked in the options picker; the next button will not continue while it is null.
     */
    public MedicalWayBean wayBean;
    /**
     * Activity picked in MedicalActiviteActivity through request code 6; if its id is not 0, that
     * id overrides commitParams.activityId on next.
     */
    public MedicalActiviteBean activityBean;
    /**
     * Detail from the "detail" argument; when it is present the activity is fixed to it and the
     * activity chooser stays closed.
     */
    public ClockDetailBean detailBean;

    /**
     * Both objects travel as Serializable arguments under "data" and "detail"; handleArguments
     * casts them back.
     */
    public static MedicalWriteFourFragment newInstance(MedicalCommitParams params, ClockDetailBean detailBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", params);
        args.putSerializable("detail", detailBean);
        MedicalWriteFourFragment fragment = new MedicalWriteFourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        binding = FragmentPatient4Binding.c(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        if (bundle != null) {
            commitParams = (MedicalCommitParams) bundle.getSerializable("data");
            detailBean = (ClockDetailBean) bundle.getSerializable("detail");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With a detail bean the activity is preset. Its title goes into m, d is hidden but keeps
        // its space, and a non-zero id is written to commitParams.activityId. That id stands
        // unless a later activity pick replaces it.
        if (detailBean != null) {
            binding.m.setText(detailBean.getActivityTitle());
            binding.d.setVisibility(View.INVISIBLE);
            if (detailBean.getId() != 0) {
                commitParams.activityId = detailBean.getId();
            }
        }
        // Image lists and adapters are created before the presenter's first load, so they exist
        // before any callback touches them.
        initAdapters();
        mPresenter.loadInitialData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Every clickable view goes to onClick, which tells them apart by view id.
        binding.j.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.e.prevButton.setOnClickListener(this);
        binding.e.nextButton.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.h.setOnClickListener(this);
        binding.e.nextButton.setText(R.string.writeMedical);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 4, the returned paths replace treatmentPlanPaths. They are added to the
        // plan list after the placeholder is taken off, and the placeholder comes back only if
        // fewer than three entries remain. For example, one image plus two new ones gives three
        // entries and no placeholder. data must not be null when the result is OK.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            treatmentPlanPaths = data.getStringArrayListExtra("select_result");
            treatmentPlanImages.remove(getString(R.string.album_add));
            treatmentPlanImages.addAll(treatmentPlanPaths);
            if (treatmentPlanImages.size() < 3) {
                treatmentPlanImages.add(getString(R.string.album_add));
            }
            if (treatmentPlanAdapter != null) {
                treatmentPlanAdapter.refreshData(treatmentPlanImages);
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // Request code 5 takes the same steps for the effect list and its adapter.
            treatmentEffectPaths = data.getStringArrayListExtra("select_result");
            treatmentEffectImages.remove(getString(R.string.album_add));
            treatmentEffectImages.addAll(treatmentEffectPaths);
            if (treatmentEffectImages.size() < 3) {
                treatmentEffectImages.add(getString(R.string.album_add));
            }
            if (treatmentEffectAdapter != null) {
                treatmentEffectAdapter.refreshData(treatmentEffectImages);
            }
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // Request code 6 returns the chosen activity; its title is shown in m now, but its id
            // is applied only on next.
            activityBean = (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            binding.m.setText(activityBean.getActivityTitle());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtBack:
                // Hands back the params without copying this screen's current inputs into them.
                listener.onPrevious(commitParams);
                break;
            case R.id.txtNext:
                // A way choice and non-empty text in b are required; diagnosisEffect from c may be
                // empty.
                if (wayBean == null) {
                    showMessage(getString(R.string.txt_doubt));
                    return;
                }
                if (TextUtils.isEmpty(binding.b.getText().toString())) {
                    showMessage(getString(R.string.hint_special));
                    return;
                }
                commitParams.appliedTechnologyCode = wayBean.getId();
                commitParams.specificOperation = binding.b.getText().toString();
                commitParams.diagnosisEffect = binding.c.getText().toString();
                // A picked activity with a non-zero id wins over the one preset from detailBean.
                if (activityBean != null && activityBean.getId() != 0) {
                    commitParams.activityId = activityBean.getId();
                }
                // Placeholders are removed so only real image paths get uploaded; from here an
                // empty list means that group has nothing to upload.
                if (treatmentPlanImages.contains(getString(R.string.album_add))) {
                    treatmentPlanImages.remove(getString(R.string.album_add));
                }
                if (treatmentEffectImages.contains(getString(R.string.album_add))) {
                    treatmentEffectImages.remove(getString(R.string.album_add));
                }
                submitIfReady();
                break;

            case R.id.tv_org_choose:
                // The chooser opens only when no detail bean has fixed the activity.
                if (detailBean == null) {
                    Intent intent = new Intent(context, MedicalActiviteActivity.class);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.tv_hint_example: {
                MyPopuWindow.getInstance().showExampleDialog(context, binding.j, getString(R.string.lbPatientHistory), getString(R.string.howAnswerFour));
            }
            break;
            case R.id.tv_hint_example2: {
                MyPopuWindow.getInstance().showExampleDialog(context, binding.j, getString(R.string.lbDiagnosis), getString(R.string.howAnswerFive));
            }
            break;
            case R.id.tv_choose_mechanism:
                // Nothing happens until showWays has built the picker; the keyboard is hidden
                // first.
                if (optionsPicker != null) {
                    KeyboardUtils.INSTANCE.hide(getActivity());
                    optionsPicker.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called first by the next button and again by showImages after each upload. Plan images are
     * uploaded before effect images, one group per call, and onNext gets the params only once both
     * lists are empty. For example, with two plan images and no effect images, the first call
     * uploads the plan group and showImages stores its paths and clears the list. The second call
     * then finds both lists empty and calls onNext.
     */
    public final void submitIfReady() {
        if (treatmentPlanImages.size() > 0) {
            mPresenter.uploadImages(treatmentPlanImages);
        } else if (treatmentEffectImages.size() > 0) {
            mPresenter.uploadImages(treatmentEffectImages);
        }
        if (treatmentEffectImages.size() == 0 && treatmentPlanImages.size() == 0) {
            listener.onNext(commitParams);
        }
    }

    /**
     * typeMap1 and typeMap2 both map String rows to ImageSelectItemType; they differ only in which
     * list their click and delete handlers change.
     */
    public final void initAdapters() {
        Map<Class, AdapterDelegate> typeMap1 = new HashMap<>();
        Map<Class, AdapterDelegate> typeMap2 = new HashMap<>();
        typeMap1.put(String.class,
                new ImageSelectItemType(context, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A plan tile click goes to the presenter with no callback, unlike the
                        // effect grid below.
                        mPresenter.pickTreatmentPlanImage();
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        // After a removal the placeholder comes back if the list drops below three
                        // and lacks it. For example, three images minus one leaves two images plus
                        // the placeholder.
                        treatmentPlanImages.remove(position);
                        if (treatmentPlanImages.size() < 3 && !treatmentPlanImages.contains(getString(R.string.album_add))) {
                            treatmentPlanImages.add(getString(R.string.album_add));
                        }
                        treatmentPlanAdapter.refreshData(treatmentPlanImages);
                    }
                }));
        typeMap2.put(String.class,
                new ImageSelectItemType(context, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // On failure a dialog explains the permission, and its confirm button
                        // opens the settings screen; on success the image picker opens.
                        mPresenter.pickTreatmentEffectImage(new ClockCallback() {
                            @Override
                            public void onFail() {
                                IssueDialog issueDialog = new IssueDialog(getActivity());
                                issueDialog.setContent(getResources().getString(R.string.permission_desc));
                                issueDialog.setOnConfirmListener(v -> {
                                    openAlbum(v);
                                });
                                issueDialog.show();
                            }

                            @Override
                            public void onSuccess() {
                                // count is the number of real images, leaving out the placeholder.
                                // With one image plus the placeholder, count is 1 and the picker
                                // may add 3 - 1 = 2 more. The 5 passed matches the request code
                                // that onActivityResult checks for effect results.
                                int count = treatmentEffectImages.size();
                                if (treatmentEffectImages.contains(getString(R.string.album_add))) {
                                    count = treatmentEffectImages.size() - 1;
                                }
                                ViewUtils.openImagePicker(context, true, 3 - count, 1, 5, treatmentEffectPaths, true);
                            }
                        });
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        treatmentEffectImages.remove(position);
                        if (treatmentEffectImages.size() < 3 && !treatmentEffectImages.contains(getString(R.string.album_add))) {
                            treatmentEffectImages.add(getString(R.string.album_add));
                        }
                        treatmentEffectAdapter.refreshData(treatmentEffectImages);
                    }
                }));
        // Both lists are created fresh and seeded with the placeholder, so each grid starts with a
        // single add tile.
        treatmentPlanImages = new ArrayList();
        treatmentEffectImages = new ArrayList();
        treatmentPlanImages.add(getString(R.string.album_add));
        treatmentEffectImages.add(getString(R.string.album_add));
        // Both grids use three columns, the same as the three-image limit.
        treatmentPlanAdapter = ViewUtils.setupList(binding.f,
                treatmentPlanImages, typeMap1, new GridLayoutManager(context, 3));
        treatmentEffectAdapter = ViewUtils.setupList(binding.g,
                treatmentEffectImages, typeMap2, new GridLayoutManager(context, 3));
    }

    private void openAlbum(View view) {
        // Starts the intent from ViewUtils.getSettingsIntent; the clicked view is not used.
        ArmsUtils.startActivity(getActivity(), ViewUtils.getSettingsIntent());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalWriteFour(this);
    }

    @Override
    public void showProgress() {
        // Shows the same permission dialog as the effect grid's failure path, and confirming opens
        // the settings screen.
        IssueDialog issueDialog = new IssueDialog(getActivity());
        issueDialog.setContent(getResources().getString(R.string.permission_desc));
        issueDialog.setOnConfirmListener(v -> {
            openAlbum(v);
        });
        issueDialog.show();
    }

    @Override
    public void hideProgress() {
        // Opens the image picker for the plan grid with room for 3 minus the real images. It
        // passes treatmentPlanPaths and 4, the code onActivityResult checks for plan results.
        int count = treatmentPlanImages.size();
        if (treatmentPlanImages.contains(getString(R.string.album_add))) {
            count = treatmentPlanImages.size() - 1;
        }
        ViewUtils.openImagePicker(context, true, 3 - count, 1, 4, treatmentPlanPaths, true);
    }

    @Override
    public void showImages(List<UploadImageBean> result) {
        // The group is judged from list state: while plan images remain, the finished upload is
        // taken as the plan group, because submitIfReady uploads that group first. File paths are
        // copied into a String array in result order. Clearing the list makes the next
        // submitIfReady call move on to the other group or finish.
        if (treatmentPlanImages.size() > 0) {
            String[] strings = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                strings[i] = result.get(i).getFilePath();
            }
            commitParams.treatmentPlan = strings;
            treatmentPlanImages.clear();
        } else if (treatmentEffectImages.size() > 0) {
            String[] strings = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                strings[i] = result.get(i).getFilePath();
            }
            commitParams.treatmentEffect = strings;
            treatmentEffectImages.clear();
        }
        submitIfReady();
    }

    public void setListener(MedicalWriteListener listener) {
        this.listener = listener;
    }

    @Override
    public void showWays(List wayList) {
        // Titles are added in list order, so the picker index options1 points at the same entry in
        // wayList.
        List titles = new ArrayList();
        for (MedicalWayBean medicalWayBean : (List<MedicalWayBean>) wayList) {
            titles.add(medicalWayBean.getTitle());
        }
        //弹出选择器
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stores the chosen way and shows its title in l; a later choice replaces both.
                wayBean = (MedicalWayBean) wayList.get(options1);
                binding.l.setText(titles.get(options1).toString());
            }
        });
        pvCustomOptions.setTitleText(getString(R.string.txt_choose_target));
        // Attaches the picker to the activity's content view, so an attached activity is needed
        // here.
        pvCustomOptions.setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        optionsPicker = pvCustomOptions.build();
        optionsPicker.setPicker(titles);
    }

    @Override
    public void setItems(List array) {
        // setItems and getAdapter pass this fragment to ListHostHelper.
        ListHostHelper.populate(this, array);
    }

    @Override
    public void showClasses(List classes) {
        // The remaining ClockView callbacks only pass this fragment and the argument to
        // ClockViewHelper.
        ClockViewHelper.showClockList(this, classes);
    }

    @Override
    public void showIndex(int curIndex) {
        ClockViewHelper.showIndexed(this, curIndex);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showResult(Object result) {
        ClockViewHelper.showResult(this, result);
    }

    @Override
    public void showClockSort(ClockSortMeBean clockSortBean) {
        ClockViewHelper.showClockSort(this, clockSortBean);
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        ClockViewHelper.showClockRank(this, clockRankBean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockViewHelper.showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showPatients(List clockPatientBeanList) {
        ClockViewHelper.showWayList(this, clockPatientBeanList);
    }

    @Override
    public void showComments(List clockCommentBeanList) {
        ClockViewHelper.showClassList(this, clockCommentBeanList);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockViewHelper.showClockDetail(this, clockDetailBean);
    }

    @Override
    public void onError(Throwable t) {
        // Errors go to the shared ErrorHandler with this fragment as context.
        ErrorHandler.handleError(this, t);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object result) {
        ClockViewHelper.showStatus(this, result);
    }
}
