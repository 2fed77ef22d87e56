/*
 * Wraps the order screen's server calls. Each method builds a request bean and passes it to the
 * MainService fetched once in the constructor. It then applies RxAdapter's schedulers transformer
 * followed by its exception transformer and returns the Observable. The class holds no state
 * besides the service.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressSearchBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.SendPriceBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.SendPriceResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * @description 下单的主界面   Model
 * @detail
 */
public class SendParcelOrderModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton at construction and shared by all four requests.
     */
    private MainService mMainService;

    public SendParcelOrderModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取默认地址信息
     */
    public Observable<AddressBookListResp> getDefaultAddress(){
        AddressSearchBean bean = new AddressSearchBean();
        // The search bean sets only the active flag, "Y", as its filter.
        bean.setActive("Y");
        return mMainService.getAddressBookList(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 查询用户是否进行实名认证
     */
    public Observable<RealNameResp> getIsRealName(String phone){
        // The phone number alone forms the request body.
        return mMainService.getIsRealName(new RealNameBean( phone))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * 获取市价
     */
    public Observable<SendPriceResp> getSendPrice(String expressCompany,String shipProvince,String deliveryProvince,int weight){
        // Weight is an int and goes into the bean after the express company and both provinces.
        return mMainService.getSendPrice(new SendPriceBean(expressCompany,shipProvince,deliveryProvince,weight ))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 下单
     */
    public Observable<SendOrderResp> orderParcel(String shipAddressId, String deliveryAddressId, int weight, double price,
                                                 int productType, String expressCompany, String openId, String remark ){
        // The literal "web" is placed between openId and remark, so callers never supply that
        // field; the argument order has to match the SendOrderBean constructor.
        return mMainService.orderParcel(new SendOrderBean(shipAddressId,deliveryAddressId,weight,price,productType,
                expressCompany,openId,"web",remark))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }



}
