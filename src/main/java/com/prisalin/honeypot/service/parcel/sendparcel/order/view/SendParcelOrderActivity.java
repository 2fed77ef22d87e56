/*
 * Drives the parcel-sending order screen, where the user fills in a sender and a recipient
 * address, a courier, an item type, a weight and a note, checks the sender's real-name status,
 * gets a price and places the order. Address screens return a JSON address through
 * onActivityResult. That JSON is parsed into an AddressBookBean, shown by setSendMessage or
 * setArriveMessage, and followed by getPrice, which asks the view model for a quote; setPrice
 * later stores and shows that quote. The order state lives in the fields sendBean, arriveBean,
 * expressCompany, productType, price, mark, isRealName and realBean. The weight lives only as
 * integer text in parcelTvWeight. preOrder submits only after every one of these has been filled
 * in, in a fixed order of checks.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ExpressCompanyListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ProductTypeListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.sendparcel.order.viewmodel.SendParcelOrderViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.EditMarkWindow;
import zuo.biao.library.ui.ParcelTypeWindow;

public class SendParcelOrderActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelOrderViewModel> {
    /**
     * Tag passed to Logger in each lifecycle log line.
     */
    private static final String THIS_FILE = SendParcelOrderActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_send_address)
    TextView parcelTvSendAddress;
    @BindView(R2.id.parcel_tv_send_name)
    TextView parcelTvSendName;
    @BindView(R2.id.parcel_tv_send_phone)
    TextView parcelTvSendPhone;
    @BindView(R2.id.parcel_tv_send_hint)
    TextView parcelTvSendHint;
    @BindView(R2.id.parcel_ll_send_address_book)
    LinearLayout parcelLlSendAddressBook;
    @BindView(R2.id.parcel_rl_send)
    RelativeLayout parcelRlSend;
    @BindView(R2.id.parcel_tv_arrive_address)
    TextView parcelTvArriveAddress;
    @BindView(R2.id.parcel_tv_arrive_name)
    TextView parcelTvArriveName;
    @BindView(R2.id.parcel_tv_arrive_phone)
    TextView parcelTvArrivePhone;
    @BindView(R2.id.parcel_tv_arrive_hint)
    TextView parcelTvArriveHint;
    @BindView(R2.id.parcel_ll_arrive_address_book)
    LinearLayout parcelLlArriveAddressBook;
    @BindView(R2.id.parcel_rl_arrive)
    RelativeLayout parcelRlArrive;
    @BindView(R2.id.parcel_iv_authentication)
    ImageView parcelIvAuthentication;
    /**
     * Public, so code outside this class can set the authentication label's text and colour.
     */
    @BindView(R2.id.parcel_tv_authentication)
    public TextView parcelTvAuthentication;
    @BindView(R2.id.parcel_iv_express_company)
    ImageView parcelIvExpressCompany;
    @BindView(R2.id.parcel_iv_mark)
    ImageView parcelIvMark;
    @BindView(R2.id.parcel_tv_mark)
    TextView parcelTvMark;
    @BindView(R2.id.parcel_tv_express_company)
    TextView parcelTvExpressCompany;
    @BindView(R2.id.parcel_iv_type)
    ImageView parcelIvType;
    @BindView(R2.id.parcel_tv_type)
    TextView parcelTvType;
    @BindView(R2.id.parcel_iv_weight_minus)
    ImageView parcelIvWeightMinus;
    @BindView(R2.id.parcel_tv_weight)
    TextView parcelTvWeight;
    @BindView(R2.id.parcel_iv_weight_add)
    ImageView parcelIvWeightAdd;
    @BindView(R2.id.parcel_tv_price)
    TextView parcelTvPrice;
    @BindView(R2.id.parcel_tv_agreement01)
    TextView parcelTvAgreement01;
    @BindView(R2.id.parcel_tv_agreement02)
    TextView parcelTvAgreement02;
    @BindView(R2.id.parcel_cb_choice_default)
    CheckBox parcelCbChoiceDefault;
    @BindView(R2.id.parcel_btn_order)
    TextView parcelBtnOrder;
    /**
     * Courier note: it starts empty, is replaced by the EditMarkWindow result and is sent with the
     * order.
     */
    private String mark = "";
    /**
     * The sender address. It is set only by setSendMessage with a non-null bean and cleared by
     * clearViews. Real-name lookups, authentication, pricing and ordering all require it. It is
     * public, so code outside this class can read it.
     */
    public AddressBookBean sendBean;
    /**
     * The recipient address, set by setArriveMessage. getPrice and preOrder both stop while it is
     * null.
     */
    private AddressBookBean arriveBean;
    /**
     * preOrder refuses to submit while this is false. It is reset to false whenever a new sender
     * arrives and is never set to true inside this class, so it is public for that reason.
     */
    public boolean isRealName = false;
    /**
     * Supplies the idCard passed to the authentication screen and the openId sent with the order.
     * preOrder silently does nothing while it is null.
     */
    public RealNameResp.RealBean realBean;
    //默认快递公司
    private String expressCompany = "yd";
    /**
     * The last quote parsed by setPrice and sent with the order. clearViews resets it to 0.
     */
    private double price;
    //物品类型编号
    private int productType;

    // 图层基本的布局
    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.parcel_activity_sendparcel_order;
    }

    //DataBinding的变量id
    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    //初始化ViewModel
    @Override
    public SendParcelOrderViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    // 绑定ViewMode工厂
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model factory is a singleton built from the Application, not from this
        // Activity.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    // 绑定ViewModel
    @Override
    public Class<SendParcelOrderViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SendParcelOrderViewModel.class;
    }

    //监听viewModle
    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
        mViewModel.getmVoidSingleLiveEvent().observe(this, nullT -> {
            //DO NOTHING
        });
    }

    //初始化contentview的方法
    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // ButterKnife resolves the @BindView fields and @OnClick ids against the activity's
        // current layout, so it runs after super.initContentView. Until it runs, every bound view
        // field is null.
        ButterKnife.bind(this);
    }

    //初始化View
    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    //初始化Listener
    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Asks the view model for the user's default address as soon as data loading starts.
        mViewModel.getDefaultAddress(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The product-type list and company list are refetched on every resume into the Constant
        // lists. Both the courier menu and the item-type window read those lists.
        NetWorkUtils.getProductTypeList(this);
        NetWorkUtils.getExcepressList(this);
        // Re-checks the real-name status on each return to this screen, for example after leaving
        // the authentication screen, as long as a sender is known.
        if (null != sendBean) {
            mViewModel.getIsRealName(this, sendBean.getPhone());
        }

        StationMessageResp.MessageBean messageBean = Constant.stationBind.getValue();
        // When no station is bound, or its status is anything other than "bind", a dialog blocks
        // ordering. Both buttons close this screen; the confirm button first opens the
        // send-message settings screen.
        if (messageBean == null || !"bind".equals(messageBean.getStatus())) {
            AlertDialog alertDialog = new AlertDialog(this, "小蜜提醒"
                    , "请前往寄件信息设置中绑定网点,绑定成功后即可下单", "去设置", "返回", 0,
                    (dialog, confirm) -> {
                        if (confirm) {
                            ARouter.getInstance().build("/me/send/message/view/SendParcelMessageActivity").navigation();
                            finish();
                        } else {
                            finish();
                        }
                    });
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.me_back, R2.id.parcel_rl_send, R2.id.parcel_ll_send_address_book, R2.id.parcel_rl_arrive
            , R2.id.parcel_ll_arrive_address_book, R2.id.parcel_tv_express_company, R2.id.parcel_iv_express_company
            , R2.id.parcel_tv_type, R2.id.parcel_iv_type, R2.id.parcel_iv_weight_minus, R2.id.parcel_iv_weight_add
            , R2.id.parcel_tv_mark, R2.id.parcel_iv_mark, R2.id.parcel_tv_authentication, R2.id.parcel_iv_authentication
            , R2.id.parcel_tv_agreement01, R2.id.parcel_tv_agreement02, R2.id.parcel_btn_order})
    public void onClick(View view) {
        // AntiShake reports a click that comes too soon after the previous one, and that click is
        // dropped.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.me_back) {
            finish();
        } else if (view.getId() == R.id.parcel_rl_send) {
            // Each address route uses its own request code, so onActivityResult can tell adding
            // from selecting and sender from recipient. The "addressChoice" extra tells the target
            // screen which side it serves.
            ARouter.getInstance().build("/parcel/addressbook/detail/view/AddressDetailActivity")
                    .withString("addressChoice", "SEND")
                    .navigation(this, ParameterManger.ADD_SEND_EXPRESS_ADDRESS);
        } else if (view.getId() == R.id.parcel_ll_send_address_book) {
            ARouter.getInstance().build("/parcel/addressbook/list/view/AddressBookListActivity")
                    .withString("addressChoice", "SEND")
                    .navigation(this, ParameterManger.SELECT_SEND_EXPRESS_ADDRESS);
        } else if (view.getId() == R.id.parcel_rl_arrive) {
            ARouter.getInstance().build("/parcel/addressbook/detail/view/AddressDetailActivity")
                    .withString("addressChoice", "ARRIVE")
                    .navigation(this, ParameterManger.ADD_ARRIVE_EXPRESS_ADDRESS);
        } else if (view.getId() == R.id.parcel_ll_arrive_address_book) {
            ARouter.getInstance().build("/parcel/addressbook/list/view/AddressBookListActivity")
                    .withString("addressChoice", "ARRIVE")
                    .navigation(this, ParameterManger.SELECT_ARRIVE_EXPRESS_ADDRESS);
        } else if (view.getId() == R.id.parcel_tv_express_company || view.getId() == R.id.parcel_iv_express_company) {
            // Menu positions mirror Constant.expressCompanyList, so the index returned in
            // RESULT_ITEM_ID maps straight back to a list entry in onActivityResult.
            String[] menus = new String[Constant.expressCompanyList.size()];
            int index = 0;
            for (ExpressCompanyListResp.ExpressCompanyBean companyBean : Constant.expressCompanyList) {
                menus[index++] = companyBean.getCompanyName();
            }
            showItemDialog("请选择快递公司", menus, ParameterManger.SELECT_SEND_EXPRESS_COMPANY);
        } else if (view.getId() == R.id.parcel_tv_type || view.getId() == R.id.parcel_iv_type) {
            // Joins all type names with commas for the picker; for example, types A and B give
            // "A,B". An empty list passes an empty string.
            StringBuilder productTypes = new StringBuilder();
            for (ProductTypeListResp.ProductBean productBean : Constant.productTypeList) {
                if (productTypes.toString().equals("")) {
                    productTypes = new StringBuilder(productBean.getProductType());
                } else {
                    productTypes.append(",").append(productBean.getProductType());
                }
            }
            // The type picker is started with startActivity and a callback, not for a result.
            // onSuccess sets the label and looks up the matching productNumber; a name with no
            // match leaves productType unchanged.
            startActivity(ParcelTypeWindow.createIntent(this, 200, productTypes.toString(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    parcelTvType.setText(result);
                    for (ProductTypeListResp.ProductBean productBean : Constant.productTypeList) {
                        if (result.equals(productBean.getProductType())) {
                            productType = productBean.getProductNumber();
                            break;
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            }));
        } else if (view.getId() == R.id.parcel_iv_weight_minus) {

            // Both weight buttons go through setWeight, which also requests a new price.
            setWeight(false);
        } else if (view.getId() == R.id.parcel_iv_weight_add) {

            setWeight(true);
        } else if (view.getId() == R.id.parcel_tv_mark || view.getId() == R.id.parcel_iv_mark) {
            startActivity(EditMarkWindow.createIntent(this, 200, mark, new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    mark = result;
                    parcelTvMark.setText(mark);
                }

                @Override
                public void onError(String error) {
                }
            }));
        } else if (view.getId() == R.id.parcel_tv_authentication || view.getId() == R.id.parcel_iv_authentication) {
            // The authentication screen needs the sender serialized as JSON, so it cannot open
            // before a sender is chosen. idCard stays empty when no real-name record is known.
            if (null == sendBean) {
                ToastUtil.showShort(this, "请先填写寄件人信息");
                return;
            }
            String idCard = "";
            if (null != realBean) {
                idCard = realBean.getIdCard();
            }
            ARouter.getInstance().build("/parcel/sendparcel/authentication/view/RealNameAuthenticationActivity")
                    .withString("realName", new Gson().toJson(sendBean))
                    .withString("idCard", idCard)
                    .navigation();
        } else if (view.getId() == R.id.parcel_tv_agreement01) {
            // Both agreements are local HTML assets shown in a web dialog.
            showWebDialog("file:///android_asset/web/捷远速递服务协议.html");
        } else if (view.getId() == R.id.parcel_tv_agreement02) {
            showWebDialog("file:///android_asset/web/蜜罐超市寄件服务协议.html");
        } else if (view.getId() == R.id.parcel_btn_order) {
            preOrder();
        }
    }

    /**
     * 预下单
     */
    private void preOrder() {
        // The checks run in this order and stop at the first failure with a toast: sender,
        // recipient, courier, item type, real-name status.
        if (null == sendBean) {
            ToastUtil.showShort(this, "请填写寄件人信息");
            return;
        }
        if (null == arriveBean) {
            ToastUtil.showShort(this, "请填写收件人信息");
            return;
        }
        if (StringUtils.isEmpty(expressCompany)) {
            ToastUtil.showShort(this, "请选择快递公司");
            return;
        }
        if (StringUtils.isEmpty(parcelTvType.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择物品类型");
            return;
        }
        if (!isRealName) {
            ToastUtil.showShort(this, "请先实名认证再投递");
            return;
        }

        // The weight is read back from its label; setWeight and clearViews only ever write integer
        // text there.
        int weight = Integer.parseInt(parcelTvWeight.getText().toString().trim());
        if (null != realBean) {
            // The order uses the address IDs and the price last stored by setPrice. No new quote
            // is requested here.
            mViewModel.orderParcel(this, sendBean.getAddressId(), arriveBean.getAddressId(), weight
                    , price, productType, expressCompany, realBean.getOpenId(), mark);
        }
    }

    /**
     * 获取价格
     */
    private void getPrice() {
        // getPrice returns silently until both addresses exist. This is why every address result
        // calls it again.
        if (null == sendBean) {
            return;
        }
        if (null == arriveBean) {
            return;
        }
        // expressCompany starts as "yd" and is only ever replaced with a company code, so this
        // check passes in the usual flow.
        if (StringUtils.isNotNullAndEmpty(expressCompany)) {
            String sendProvince = sendBean.getProvince();
            String arriveProvince = arriveBean.getProvince();
            int weight = Integer.parseInt(parcelTvWeight.getText().toString().trim());
            mViewModel.getSendPrice(this, expressCompany, sendProvince, arriveProvince, weight);
        }
    }

    /**
     * Returns the screen to its starting state: the default code "yd" with the label "捷远快递",
     * weight "1", and the authentication label shown red as "未认证". It is public, so code outside
     * this class can reset the form, for instance after an order.
     */
    public void  clearViews() {
        isRealName = false;
        realBean = null;
        mark = "";
        price = 0.00;
        sendBean = null;
        arriveBean = null;
        expressCompany = "yd";
        productType = 0;
        parcelTvSendName.setText("");
        parcelTvSendAddress.setText("");
        parcelTvSendPhone.setText("");
        parcelTvSendHint.setVisibility(View.VISIBLE);
        parcelTvArriveName.setText("");
        parcelTvArrivePhone.setText("");
        parcelTvArriveAddress.setText("");
        parcelTvArriveHint.setVisibility(View.VISIBLE);
        parcelTvExpressCompany.setText("捷远快递");
        parcelTvType.setText("");
        parcelTvWeight.setText("1");
        parcelTvMark.setText("");
        parcelTvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.common_red));
        parcelTvAuthentication.setText("未认证");
        parcelTvPrice.setText("");
    }

    /**
     * 设置价格
     * @param s 价格
     */
    public void setPrice(String s) {
        // The quote must be numeric text, because parseDouble throws on empty or non-numeric
        // input. The display uses the double's string form, so "12" shows as "12.0" and "12.5"
        // shows as "12.5".
        price = Double.parseDouble(s);
        setTextView(parcelTvPrice, price + "");
    }

    /**
     * 设置重量
     *
     * @param isAdd 是否增加
     */
    private void setWeight(boolean isAdd) {
        // Empty weight text counts as 0, so pressing add then shows 1.
        String weightStr = parcelTvWeight.getText().toString().trim();
        if (weightStr.isEmpty()) {
            weightStr = "0";
        }
        int weight = Integer.parseInt(weightStr);
        // Decreasing happens only above 1, so the minus button stops at 1. For example, 2 becomes
        // 1, while pressing minus at 1 changes nothing and requests no price. Adding always
        // increments, and each change asks for a new quote.
        if (weight > 1 || isAdd) {
            if (isAdd) {
                ++weight;
            } else {
                --weight;
            }
            parcelTvWeight.setText(weight + "");
            getPrice();
        }
    }

    /**
     * 寄件人信息
     * @param sendBean 寄件人地址
     */
    public  void setSendMessage(AddressBookBean sendBean) {
        // A null bean is ignored and the previous sender stays. The address is joined with no
        // separators in the order province, city, region, street.
        if (null != sendBean) {
            setTextView(parcelTvSendName, sendBean.getName());
            setTextView(parcelTvSendPhone, sendBean.getPhone());
            setTextView(parcelTvSendAddress, sendBean.getProvince() + sendBean.getCity()
                    + sendBean.getRegion() + sendBean.getAddress());
            parcelTvSendHint.setVisibility(View.GONE);
            this.sendBean = sendBean;
            // Each newly set sender triggers a real-name lookup by phone.
            mViewModel.getIsRealName(this, sendBean.getPhone());
        }
    }

    /**
     * 收件人信息
     * @param arriveBean 收件人地址
     */
    private void setArriveMessage(AddressBookBean arriveBean) {
        // Works like setSendMessage, but sets no public field and starts no real-name lookup.
        if (null != arriveBean) {
            setTextView(parcelTvArriveName, arriveBean.getName());
            setTextView(parcelTvArrivePhone, arriveBean.getPhone());
            setTextView(parcelTvArriveAddress, arriveBean.getProvince() + arriveBean.getCity()
                    + arriveBean.getRegion() + arriveBean.getAddress());
            parcelTvArriveHint.setVisibility(View.GONE);
            this.arriveBean = arriveBean;
        }
    }

    /**
     * 弹出底部菜单
     *
     * @param title    标题
     * @param menus    菜单
     * @param resultId 结果代码
     */
    private void showItemDialog(String title, String[] menus, int resultId) {
        // An empty company list, for example before the onResume fetch has returned, shows a
        // network toast instead of an empty menu.
        if (menus.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }

        Intent intent = BottomMenuWindow.createIntent(this, menus);
        // The menu title travels in the "INTENT_TITLE" extra.
        intent.putExtra("INTENT_TITLE", title);
        startActivityForResult(intent, resultId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ParameterManger.SELECT_SEND_EXPRESS_COMPANY) {
            if (data != null) {
                try {
                    // A missing RESULT_ITEM_ID yields -1, which makes get throw. The exception is
                    // caught and printed, and the previous company stays selected.
                    int selectedId = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String choiceExpressCompany = Constant.expressCompanyList.get(selectedId).getCompanyName();
                    // The display name goes to the label, while the company code is stored for the
                    // price and order calls.
                    expressCompany = Constant.expressCompanyList.get(selectedId).getExpressCompany();
                    parcelTvExpressCompany.setText(choiceExpressCompany);
                    getPrice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.ADD_SEND_EXPRESS_ADDRESS
                || requestCode == ParameterManger.SELECT_SEND_EXPRESS_ADDRESS) {
            //寄件人信息
            if (data != null) {
                try {
                    // The earlier real-name result belongs to the previous sender, so it is
                    // cleared before the new sender is applied. setSendMessage then starts a fresh
                    // lookup. If parsing gives null, the reset still applies but the sender stays
                    // the same.
                    isRealName = false;
                    realBean = null;
                    parcelTvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.common_red));
                    parcelTvAuthentication.setText("未认证");
                    String addressJson = data.getStringExtra("data");
                    setSendMessage(new Gson().fromJson(addressJson, AddressBookBean.class));
                    getPrice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.ADD_ARRIVE_EXPRESS_ADDRESS
                || requestCode == ParameterManger.SELECT_ARRIVE_EXPRESS_ADDRESS) {
            // 收件人信息
            if (data != null) {
                try {
                    // A recipient change leaves the real-name state alone, because the check is
                    // tied only to the sender.
                    String addressJson = data.getStringExtra("data");
                    setArriveMessage(new Gson().fromJson(addressJson, AddressBookBean.class));
                    getPrice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives EventMessage posts on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }
}
