package com.prisalin.honeypot.service.main.my.viewmodel;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.my.model.MyModel;
import com.prisalin.honeypot.service.main.my.view.MyFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyViewModel extends BaseViewModel<MyModel> {

    private static final String THIS_FILE = MyViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public MyViewModel(Application application, MyModel model) {
        super(application, model);
    }

    public void getWalletBalance(final MyFragment myFragment) {
        mModel.getWalletBalance().subscribe(new Observer<WalletBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(WalletBalanceResp walletBalanceResp) {
                Logger.E(THIS_FILE, "WalletBalanceResp:" + walletBalanceResp.toString());
                if (walletBalanceResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    myFragment.initWalletData(walletBalanceResp.getData());
                } else {
                    ToastUtil.showShort(myFragment.getActivity(), walletBalanceResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    public void getStationInfo(MyFragment myFragment) {
        mModel.getStationInfo().subscribe(new Observer<StationInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationInfoResp stationInfoResp) {
                Logger.E(THIS_FILE, "OperateSetResp:" + stationInfoResp.toString());
                if (stationInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (StringUtils.isNotNull(stationInfoResp.getData())) {
                        try {
                            if (StringUtils.isNotNullAndEmpty(stationInfoResp.getData().getStationName())) {
                                myFragment.mainShopName.setText(stationInfoResp.getData().getStationName());
                            }
                            myFragment.mainAccountName.setText("账号："+ Constant.userName);
                            myFragment.stationId = stationInfoResp.getData().getId();
                            if (stationInfoResp.getData().getStatus().equals("open")) {
                                //营业中
                                myFragment.mainTvShopState.setText("营业中");
                                myFragment.isClose = false;
                                myFragment.mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
                                myFragment.mainRlShop.setBackgroundResource(R.mipmap.common_bg_open);
                                ((BaseActivity) myFragment.getActivity()).setStatusBar(true);
                                Constant.isOpen = true;
                            } else {
                                //打样中
                                myFragment.mainTvShopState.setText("暂停营业");
                                myFragment.isClose = true;
                                myFragment.mainTvShopState.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.text_gray));
                                myFragment.mainRlShop.setBackgroundResource(R.mipmap.common_bg_close);
                                ((BaseActivity) myFragment.getActivity()).setStatusBar(false);
                                Constant.isOpen = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getMessageCount(myFragment);
                } else {
                    ToastUtil.showShort(myFragment.getActivity(), stationInfoResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }


    /**
     * 获取短信余额
     */
    public void getMessageCount(final MyFragment myFragment) {
        mModel.getMessageCount().subscribe(new Observer<UnReadMessageCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(UnReadMessageCountResp unReadMessageCountResp) {
                Logger.E(THIS_FILE, "UnReadMessageCountResp:" + unReadMessageCountResp.toString());
                if (unReadMessageCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (unReadMessageCountResp.getData() >= 0) {
                        myFragment.mainAccountBalance.setText("余额：" + unReadMessageCountResp.getData() + "条短信");
                    }
                } else {
                    ToastUtil.showShort(myFragment.getActivity(), unReadMessageCountResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 获取未读消息的数量
     */
    public void getUnReadCount(final MyFragment myFragment) {
        mModel.getUnReadCount().subscribe(new Observer<UnReadMessageCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(UnReadMessageCountResp unReadMessageCountResp) {
                Logger.E(THIS_FILE, "UnReadMessageCountResp:" + unReadMessageCountResp.toString());
                if (unReadMessageCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (unReadMessageCountResp.getData() > 0) {
                        myFragment.mainTvNoticeState.setText("您有新的消息(" + unReadMessageCountResp.getData() + ")");
                    } else {
                        myFragment.mainTvNoticeState.setText("您有新的消息");
                    }
                } else {
                    ToastUtil.showShort(myFragment.getActivity(), unReadMessageCountResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}
