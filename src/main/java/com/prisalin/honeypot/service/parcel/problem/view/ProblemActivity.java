/*
 * Lets the user collect up to three images for a problem report and shows them in a three-column
 * grid. A tap on the grid's add cell asks for storage write permission. If permission is granted,
 * a bottom popup offers album, camera or cancel, and any of the three closes the popup. Album and
 * camera both start the picture selector with the same request code. onActivityResult then appends
 * the returned media to selectList, trims it to maxSelectNum and hands it back to the adapter.
 * Tapping a selected image opens a preview of the list at that position.
 */
package com.prisalin.honeypot.service.parcel.problem.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.view.FullyGridLayoutManager;
import com.prisalin.honeypot.service.common.view.GridImageAdapter;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.problem.viewmodel.ProblemViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProblemActivity extends BaseMvvmActivity<ViewDataBinding, ProblemViewModel> {

    protected static final String THIS_FILE = ProblemActivity.class.getSimpleName();

    /**
     * Filled by ProblemActivity_ViewBinding when ButterKnife.bind runs; initWidget dereferences
     * it, so binding has to happen first.
     */
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private PopupWindow pop;

    /**
     * This limit goes to the adapter and the gallery picker, and onActivityResult trims to it.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter adapter;
    /**
     * The list the adapter displays. onActivityResult may swap it for a new trimmed list, so every
     * change is followed by adapter.setList with the current reference.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Called by the adapter when its add cell is tapped. Each tap builds a fresh RxPermissions and
     * subscribes to the result for WRITE_EXTERNAL_STORAGE.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //动态申请权限，写入SD卡
            RxPermissions permissions = new RxPermissions(ProblemActivity.this);

            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // One Permission arrives for the single name requested. If it is
                            // denied, only the toast shows and no popup opens, so nothing can be
                            // picked.
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(ProblemActivity.this, "没有权限获取图片，请同意", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    @Override
    public Class<ProblemViewModel> onBindViewModel() {
        return ProblemViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        // Returns 0 instead of a binding variable id; this screen reaches its views through
        // ButterKnife fields instead.
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_problem;
    }

    @Override
    public void initContentView() {
        super.initContentView();

        // Must run before initWidget, which uses the bound recycler.
        ButterKnife.bind(this);
        //初始化界面
        initWidget();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initWidget() {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The adapter receives the same list object this activity appends to, plus the cap, so it
        // can stop offering the add cell once the cap is reached.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while nothing is selected. Only an image opens the preview; a
                // tap on any other type does nothing.
                if (selectList.size() > 0) {
                    // Converts the stored mime string into a PictureConfig type constant so that
                    // images can be told apart from other media.
                    int type = PictureMimeType.getMimeType(selectList.get(position).getMimeType());
                    if (type == PictureConfig.TYPE_IMAGE) {
                        // 预览图片
                        PictureSelector.create(ProblemActivity.this).externalPicturePreview(position, selectList, 0);
                    }
                }
            }
        });
    }


    private void showPop() {
        // A new popup is built on every call and stored in pop, so closePopupWindow can dismiss
        // it.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background combined with outside touch lets a tap outside the popup
        // dismiss it; focusable lets it receive the back key.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup shows. The dismiss
        // listener below restores alpha 1, so every way of closing the popup (button, outside tap,
        // back) undoes the dim.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The album allows 1 to maxSelectNum images per pick in a 4-column picker. The
                // limit applies to each pick, not to the running total, so onActivityResult still
                // has to trim.
                if (id == R.id.tv_album) {
                    //跳转相册页面，请求码对应onActivityResult中的requestCode
                    PictureSelector.create(ProblemActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_camera) {
                    //跳转图片拍照页面，请求码对应onActivityResult中的requestCode
                    PictureSelector.create(ProblemActivity.this).openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_cancel) {
                }
                // Runs after every button, cancel included, so the popup closes whichever choice
                // is made while the picker opens as its own activity.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }

    public void closePopupWindow() {
        // If the popup is already gone, for example after an outside tap, nothing happens.
        // Clearing pop makes a second call a no-op.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or camera leaves the selection unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Camera and album share CHOOSE_REQUEST, so both results land here and are
                    // read the same way.
                    List<LocalMedia> mCropSelectList_result = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(mCropSelectList_result);
                    // Keeps the oldest entries. For example, 2 already selected plus 3 new gives
                    // 5, which is cut to the first 3, so 2 of the new images are dropped. subList
                    // is copied into a new ArrayList, which is why the adapter must be handed the
                    // list again.
                    if (selectList.size() > maxSelectNum) {
                        selectList = new ArrayList<>(selectList.subList(0, maxSelectNum));
                    }
                    adapter.setList(selectList);
                    // Redraws the whole grid, because the list may be a new object of a different
                    // size.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
