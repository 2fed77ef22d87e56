/*
 * Builds the view models for the "me" area of the app, each paired with a fresh model, and hands
 * them to ViewModelProvider. One process-wide factory is created lazily by getInstance with
 * double-checked locking and holds the Application it was first given. The create method tests the
 * requested class against each known view model class in a fixed order and returns the first
 * match, constructed as view model plus model, both taking that same Application. destroyInstance
 * drops the shared factory, so the next getInstance call builds a new one around whatever
 * Application it is passed.
 */
package com.prisalin.honeypot.service.me.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.me.accountswitch.model.AccountSwitchModel;
import com.prisalin.honeypot.service.me.accountswitch.viewmodel.AccountSwitchViewModel;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationDetailModel;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationManagerModel;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationProcedureModel;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationDetailViewModel;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationManagerViewModel;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationProcedureViewModel;
import com.prisalin.honeypot.service.me.feedback.model.FeedBackModel;
import com.prisalin.honeypot.service.me.feedback.viewmodel.FeedBackViewModel;
import com.prisalin.honeypot.service.me.forget.model.ForgetModel;
import com.prisalin.honeypot.service.me.forget.viewmodel.ForgetViewModel;
import com.prisalin.honeypot.service.me.function.model.CommonFunctionModel;
import com.prisalin.honeypot.service.me.function.viewmodel.CommonFunctionViewModel;
import com.prisalin.honeypot.service.me.helpcenter.detail.model.HelpCenterDetailModel;
import com.prisalin.honeypot.service.me.helpcenter.detail.viewmodel.HelpCenterDetailViewModel;
import com.prisalin.honeypot.service.me.helpcenter.model.HelpCenterModel;
import com.prisalin.honeypot.service.me.helpcenter.viewmodel.HelpCenterViewModel;
import com.prisalin.honeypot.service.me.login.model.LoginModel;
import com.prisalin.honeypot.service.me.login.viewmodel.LoginViewModel;
import com.prisalin.honeypot.service.me.manager.add.model.MeAddStaffModel;
import com.prisalin.honeypot.service.me.manager.add.viewmodel.MeAddStaffViewModel;
import com.prisalin.honeypot.service.me.manager.edit.model.MeEditStaffModel;
import com.prisalin.honeypot.service.me.manager.edit.viewmodel.MeEditStaffViewModel;
import com.prisalin.honeypot.service.me.manager.model.ManagerModel;
import com.prisalin.honeypot.service.me.manager.viewmodel.ManagerViewModel;
import com.prisalin.honeypot.service.me.me.model.MeModel;
import com.prisalin.honeypot.service.me.me.viewmodel.MeViewModel;
import com.prisalin.honeypot.service.me.message.model.MessageDetailModel;
import com.prisalin.honeypot.service.me.message.viewmodel.MessageDetailViewModel;
import com.prisalin.honeypot.service.me.profit.bind.model.PaymentBindModel;
import com.prisalin.honeypot.service.me.profit.bind.viewmodel.PaymentBindViewModel;
import com.prisalin.honeypot.service.me.profit.model.InComeDetailModel;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogDetailModel;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogListModel;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogModel;
import com.prisalin.honeypot.service.me.profit.model.ProfitManagerModel;
import com.prisalin.honeypot.service.me.profit.model.ProfitRefundListModel;
import com.prisalin.honeypot.service.me.profit.model.ReviewedModel;
import com.prisalin.honeypot.service.me.profit.model.WaitReviewedModel;
import com.prisalin.honeypot.service.me.profit.model.WithdrawalLogModel;
import com.prisalin.honeypot.service.me.profit.model.WithdrawalModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.InComeDetailViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogDetailViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogListViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.ProfitManagerViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.ProfitRefundListViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.ReviewedViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.WaitReviewedViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.WithdrawalLogViewModel;
import com.prisalin.honeypot.service.me.profit.viewmodel.WithdrawalViewModel;
import com.prisalin.honeypot.service.me.register.model.RegisterModel;
import com.prisalin.honeypot.service.me.register.staff.model.RegisterStaffModel;
import com.prisalin.honeypot.service.me.register.staff.viewmodel.RegisterStaffViewModel;
import com.prisalin.honeypot.service.me.register.station.model.RegisterStationModel;
import com.prisalin.honeypot.service.me.register.station.viewmodel.RegisterStationViewModel;
import com.prisalin.honeypot.service.me.register.viewmodel.RegisterViewModel;
import com.prisalin.honeypot.service.me.send.message.model.SendParcelMessageModel;
import com.prisalin.honeypot.service.me.send.message.viewmodel.SendParcelMessageViewModel;
import com.prisalin.honeypot.service.me.send.model.SendParcelSettingModel;
import com.prisalin.honeypot.service.me.send.pricesetting.model.SendParcelPriceSettingModel;
import com.prisalin.honeypot.service.me.send.pricesetting.viewmodel.SendParcelPriceSettingViewModel;
import com.prisalin.honeypot.service.me.send.qrcode.model.SendParcelQrCodeModel;
import com.prisalin.honeypot.service.me.send.qrcode.viewmodel.SendParcelQrCodeViewModel;
import com.prisalin.honeypot.service.me.send.viewmodel.SendParcelSettingViewModel;
import com.prisalin.honeypot.service.me.setting.accountmodel.model.MeModelModel;
import com.prisalin.honeypot.service.me.setting.accountmodel.viewmodel.MeModelViewModel;
import com.prisalin.honeypot.service.me.setting.checksetting.model.CheckRateSettingModel;
import com.prisalin.honeypot.service.me.setting.checksetting.model.CheckSettingModel;
import com.prisalin.honeypot.service.me.setting.checksetting.viewmodel.CheckRateSettingViewModel;
import com.prisalin.honeypot.service.me.setting.checksetting.viewmodel.CheckSettingViewModel;
import com.prisalin.honeypot.service.me.setting.courier.add.model.MeAddCourierModel;
import com.prisalin.honeypot.service.me.setting.courier.add.viewmodel.MeAddCourierViewModel;
import com.prisalin.honeypot.service.me.setting.courier.edit.model.MeEditCourierModel;
import com.prisalin.honeypot.service.me.setting.courier.edit.viewmodel.MeEditCourierViewModel;
import com.prisalin.honeypot.service.me.setting.courier.model.CourierModel;
import com.prisalin.honeypot.service.me.setting.courier.viewmodel.CourierViewModel;
import com.prisalin.honeypot.service.me.setting.message.detail.model.MeMessageSettingDetailModel;
import com.prisalin.honeypot.service.me.setting.message.detail.viewmodel.MeMessageSettingDetailViewModel;
import com.prisalin.honeypot.service.me.setting.message.model.MeMessageSettingModel;
import com.prisalin.honeypot.service.me.setting.message.setting.model.MeMessageModel;
import com.prisalin.honeypot.service.me.setting.message.setting.viewmodel.MeMessageViewModel;
import com.prisalin.honeypot.service.me.setting.message.viewmodel.MeMessageSettingViewModel;
import com.prisalin.honeypot.service.me.setting.model.SettingModel;
import com.prisalin.honeypot.service.me.setting.move.model.MeParcelMoveModel;
import com.prisalin.honeypot.service.me.setting.move.viewmodel.MeParcelMoveViewModel;
import com.prisalin.honeypot.service.me.setting.pickupcode.model.MePickupCodeModel;
import com.prisalin.honeypot.service.me.setting.pickupcode.viewmodel.MePickupCodeViewModel;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.model.MeBluetoothConnectModel;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.viewmodel.MeBluetoothConnectViewModel;
import com.prisalin.honeypot.service.me.setting.print.deviation.model.MePrintDeviationModel;
import com.prisalin.honeypot.service.me.setting.print.deviation.viewmodel.MePrintDeviationViewModel;
import com.prisalin.honeypot.service.me.setting.print.model.model.MePrintModelModel;
import com.prisalin.honeypot.service.me.setting.print.model.viewmodel.MePrintModelViewModel;
import com.prisalin.honeypot.service.me.setting.problemparcel.model.ProblemParcelRegisterQRCodeModel;
import com.prisalin.honeypot.service.me.setting.problemparcel.viewmodel.ProblemParcelRegisterQRCodeViewModel;
import com.prisalin.honeypot.service.me.setting.scan.model.MeScanSettingModel;
import com.prisalin.honeypot.service.me.setting.scan.viewmodel.MeScanSettingViewModel;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.model.MeAddSpecialAccountModel;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.viewmodel.MeAddSpecialAccountViewModel;
import com.prisalin.honeypot.service.me.setting.specialaccount.model.SpecialAccountModel;
import com.prisalin.honeypot.service.me.setting.specialaccount.viewmodel.SpecialAccountViewModel;
import com.prisalin.honeypot.service.me.setting.station.model.MeStationAuthInfoModel;
import com.prisalin.honeypot.service.me.setting.station.model.MeStationModel;
import com.prisalin.honeypot.service.me.setting.station.viewmodel.MeStationAuthInfoViewModel;
import com.prisalin.honeypot.service.me.setting.station.viewmodel.MeStationViewModel;
import com.prisalin.honeypot.service.me.setting.thirdexpress.model.MeThirdExpressModel;
import com.prisalin.honeypot.service.me.setting.thirdexpress.viewmodel.MeThirdExpressViewModel;
import com.prisalin.honeypot.service.me.setting.viewmodel.SettingViewModel;
import com.prisalin.honeypot.service.me.setting.voice.model.MeVoiceModel;
import com.prisalin.honeypot.service.me.setting.voice.viewmodel.MeVoiceViewModel;

/**
 * Extends NewInstanceFactory so it can be passed wherever ViewModelProvider expects a factory. It
 * overrides create so that view models which need an Application and a model in their constructors
 * can be built, instead of relying on a no-argument constructor.
 */
public class MeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint warning about a static field holding a context is suppressed because the only
     * context held is the Application, which lives as long as the process. The field is volatile
     * so a thread that sees a non-null value also sees a fully constructed factory with
     * mApplication already set.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MeViewModelFactory INSTANCE;

    /**
     * Set once in the constructor and handed to every view model and model this factory creates.
     * It is the Application from the first getInstance call after the factory was created or last
     * destroyed.
     */
    private final Application mApplication;

    /**
     * Private, so getInstance is the only way to obtain a factory and at most one exists at a time
     * while INSTANCE is non-null.
     */
    private MeViewModelFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * Returns the shared factory, creating it on first use. The application argument only matters
     * on the call that creates the instance: every later call returns the existing factory and
     * ignores the argument it is given, even if it is a different object or null.
     */
    public static MeViewModelFactory getInstance(Application application) {
        // Fast path without locking. Once the instance exists, callers return here without ever
        // entering the synchronized block.
        if (INSTANCE == null) {
            // Locking on the class object serialises threads that all saw null, so only one of
            // them gets to construct the factory.
            synchronized (MeViewModelFactory.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock. Without this second
                // check, two threads arriving together would each build a factory, and the first
                // one would be overwritten.
                if (INSTANCE == null) {
                    // The volatile write publishes the new factory to other threads only after its
                    // constructor has finished, so nobody can see it with mApplication unset.
                    INSTANCE = new MeViewModelFactory(application);
                }
            }
        }
        // Reads the volatile field again. If destroyInstance runs concurrently, this can return
        // null instead of a factory.
        return INSTANCE;
    }

    /**
     * Clears the shared factory without locking. Factories already handed out keep working with
     * their old Application. The next getInstance call creates a new factory bound to the
     * Application passed at that moment. View models that already exist in a ViewModelStore are
     * not affected.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * ViewModelProvider calls this when its store has no view model yet for the requested key. The
     * branches are tried top to bottom with modelClass.isAssignableFrom(X.class), which is true
     * when modelClass is X itself or a superclass or interface of X. So if the request names a
     * type shared by several listed classes, the earliest matching branch wins, and reordering
     * branches can change what such a request returns. Each call builds a new view model and a new
     * model, so no model instance is shared between view models. The unchecked cast to T holds
     * because the branch test guarantees the object can be assigned to modelClass.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //我的页面
        if(modelClass.isAssignableFrom(MeViewModel.class)) {
            // First branch tested. Any request for MeViewModel, or for a type it extends or
            // implements, ends here before later branches are considered.
            return (T) new MeViewModel(mApplication,new MeModel(mApplication));
        }
        //设置页
        if(modelClass.isAssignableFrom(SettingViewModel.class)) {
            // The model is created inline with the same Application, so SettingViewModel gets its
            // own SettingModel instance on every call to create.
            return (T) new SettingViewModel(mApplication,new SettingModel(mApplication));
        }
        //问题件反馈
        if(modelClass.isAssignableFrom(FeedBackViewModel.class)) {
            return (T) new FeedBackViewModel(mApplication,new FeedBackModel(mApplication));
        }
        //快递员账号管理页
        if(modelClass.isAssignableFrom(ManagerViewModel.class)) {
            return (T) new ManagerViewModel(mApplication,new ManagerModel(mApplication));
        }
        //账号绑定模式
        if(modelClass.isAssignableFrom(MeModelViewModel.class)) {
            return (T) new MeModelViewModel(mApplication,new MeModelModel(mApplication));
        }
        //消息设置
        if(modelClass.isAssignableFrom(MeMessageSettingViewModel.class)) {
            // Message settings view model. It is distinct from the MeMessageViewModel branch
            // further down that carries the same label, and the two are told apart only by the
            // class that is requested.
            return (T) new MeMessageSettingViewModel(mApplication,new MeMessageSettingModel(mApplication));
        }
        //消息三级设置
        if(modelClass.isAssignableFrom(MeMessageSettingDetailViewModel.class)) {
            return (T) new MeMessageSettingDetailViewModel(mApplication,new MeMessageSettingDetailModel(mApplication));
        }
        //扫单设置页
        if(modelClass.isAssignableFrom(MeScanSettingViewModel.class)) {
            return (T) new MeScanSettingViewModel(mApplication,new MeScanSettingModel(mApplication));
        }
        //异常自助设置
        if(modelClass.isAssignableFrom(MeParcelMoveViewModel.class)) {
            // The comment above describes the parcel-move screen as self-service handling of
            // exceptions, and this branch is picked purely by the class requested.
            return (T) new MeParcelMoveViewModel(mApplication,new MeParcelMoveModel(mApplication));
        }
        //站点设置
        if(modelClass.isAssignableFrom(MeStationViewModel.class)) {
            return (T) new MeStationViewModel(mApplication,new MeStationModel(mApplication));
        }
        //语音设置
        if(modelClass.isAssignableFrom(MeVoiceViewModel.class)) {
            return (T) new MeVoiceViewModel(mApplication,new MeVoiceModel(mApplication));
        }
        //手机尾号设置
        if(modelClass.isAssignableFrom(MePickupCodeViewModel.class)) {
            return (T) new MePickupCodeViewModel(mApplication,new MePickupCodeModel(mApplication));
        }
        //接入第三方设置
        if(modelClass.isAssignableFrom(MeThirdExpressViewModel.class)) {
            return (T) new MeThirdExpressViewModel(mApplication,new MeThirdExpressModel(mApplication));
        }
        //新增管理员账号
        if(modelClass.isAssignableFrom(MeAddStaffViewModel.class)) {
            return (T) new MeAddStaffViewModel(mApplication,new MeAddStaffModel(mApplication));
        }
        //编辑管理员账号
        if(modelClass.isAssignableFrom(MeEditStaffViewModel.class)) {
            return (T) new MeEditStaffViewModel(mApplication,new MeEditStaffModel(mApplication));
        }
        //员工账号管理
        if(modelClass.isAssignableFrom(SpecialAccountViewModel.class)) {
            return (T) new SpecialAccountViewModel(mApplication,new SpecialAccountModel(mApplication));
        }
        //新增快递员
        if(modelClass.isAssignableFrom(MeAddSpecialAccountViewModel.class)) {
            return (T) new MeAddSpecialAccountViewModel(mApplication,new MeAddSpecialAccountModel(mApplication));
        }
        //忘记密码
        if(modelClass.isAssignableFrom(ForgetViewModel.class)) {
            return (T) new ForgetViewModel(mApplication,new ForgetModel(mApplication));
        }
        //登录
        if(modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Login view model. It is reached only if none of the 18 branches above it matched the
            // requested class.
            return (T) new LoginViewModel(mApplication,new LoginModel(mApplication));
        }
        //注册我的账号
        if(modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication,new RegisterModel(mApplication));
        }
        //注册员工账号
        if(modelClass.isAssignableFrom(RegisterStaffViewModel.class)) {
            return (T) new RegisterStaffViewModel(mApplication,new RegisterStaffModel(mApplication));
        }
        //注册站点账号
        if(modelClass.isAssignableFrom(RegisterStationViewModel.class)) {
            return (T) new RegisterStationViewModel(mApplication,new RegisterStationModel(mApplication));
        }
        //账号切换
        if(modelClass.isAssignableFrom(AccountSwitchViewModel.class)) {
            // Account-switch view model. Like every branch, it gets a model that is freshly built
            // for this one call.
            return (T) new AccountSwitchViewModel(mApplication,new AccountSwitchModel(mApplication));
        }
        //消息详情
        if(modelClass.isAssignableFrom(MessageDetailViewModel.class)) {
            return (T) new MessageDetailViewModel(mApplication,new MessageDetailModel(mApplication));
        }
        //寄件员工展示
        if(modelClass.isAssignableFrom(CourierViewModel.class)) {
            // Courier list view model for the sending screens. It is followed by the edit and add
            // courier branches, which are separate classes with their own models.
            return (T) new CourierViewModel(mApplication,new CourierModel(mApplication));
        }

        //编辑员工
        if(modelClass.isAssignableFrom(MeEditCourierViewModel.class)) {
            return (T) new MeEditCourierViewModel(mApplication,new MeEditCourierModel(mApplication));
        }

        //新增员工
        if(modelClass.isAssignableFrom(MeAddCourierViewModel.class)) {
            return (T) new MeAddCourierViewModel(mApplication,new MeAddCourierModel(mApplication));
        }
        //蓝牙连接
        if(modelClass.isAssignableFrom(MeBluetoothConnectViewModel.class)) {
            // The Bluetooth connection view model is built with the Application context only.
            // Nothing here passes an Activity, so the factory itself keeps no reference to a
            // screen.
            return (T) new MeBluetoothConnectViewModel(mApplication,new MeBluetoothConnectModel(mApplication));
        }
        //打印模板选择设置
        if(modelClass.isAssignableFrom(MePrintModelViewModel.class)) {
            return (T) new MePrintModelViewModel(mApplication,new MePrintModelModel(mApplication));
        }
        //打印偏移设置
        if(modelClass.isAssignableFrom(MePrintDeviationViewModel.class)) {
            return (T) new MePrintDeviationViewModel(mApplication,new MePrintDeviationModel(mApplication));
        }
        //寄件设置
        if(modelClass.isAssignableFrom(SendParcelSettingViewModel.class)){
            // The first of the parcel-sending settings branches. The message, price and QR code
            // settings that follow are each matched by their own class.
            return (T) new SendParcelSettingViewModel(mApplication,new SendParcelSettingModel(mApplication));
        }
        //寄件短信设置
        if(modelClass.isAssignableFrom(SendParcelMessageViewModel.class)){
            return (T) new SendParcelMessageViewModel(mApplication,new SendParcelMessageModel(mApplication));
        }
        //寄件设置价格设置
        if(modelClass.isAssignableFrom(SendParcelPriceSettingViewModel.class)){
            return (T) new SendParcelPriceSettingViewModel(mApplication,new SendParcelPriceSettingModel(mApplication));
        }
        //寄件二维码
        if(modelClass.isAssignableFrom(SendParcelQrCodeViewModel.class)){
            return (T) new SendParcelQrCodeViewModel(mApplication,new SendParcelQrCodeModel(mApplication));
        }
        //更多功能
        if(modelClass.isAssignableFrom(CommonFunctionViewModel.class)){
            return (T) new CommonFunctionViewModel(mApplication,new CommonFunctionModel(mApplication));
        }
        //联营申请
        if(modelClass.isAssignableFrom(CooperationProcedureViewModel.class)){
            // The cooperation screens (application, manager and detail) each get their own view
            // model and model pair, so no state is shared between them through this factory.
            return (T) new CooperationProcedureViewModel(mApplication,new CooperationProcedureModel(mApplication));
        }
        //联营经理
        if(modelClass.isAssignableFrom(CooperationManagerViewModel.class)){
            return (T) new CooperationManagerViewModel(mApplication,new CooperationManagerModel(mApplication));
        }
        //联营详情
        if(modelClass.isAssignableFrom(CooperationDetailViewModel.class)){
            return (T) new CooperationDetailViewModel(mApplication,new CooperationDetailModel(mApplication));
        }
        //收益管理
        if(modelClass.isAssignableFrom(ProfitManagerViewModel.class)){
            // The profit branches start here and run down to the reviewed list. Each one builds a
            // new model, so data loaded in one screen's model is not visible to another screen's
            // model.
            return (T) new ProfitManagerViewModel(mApplication,new ProfitManagerModel(mApplication));
        }
        //支付绑定
        if(modelClass.isAssignableFrom(PaymentBindViewModel.class)){
            return (T) new PaymentBindViewModel(mApplication,new PaymentBindModel(mApplication));
        }
        //提现
        if(modelClass.isAssignableFrom(WithdrawalViewModel.class)){
            return (T) new WithdrawalViewModel(mApplication,new WithdrawalModel(mApplication));
        }
        //提现记录
        if(modelClass.isAssignableFrom(WithdrawalLogViewModel.class)){
            return (T) new WithdrawalLogViewModel(mApplication,new WithdrawalLogModel(mApplication));
        }
        //收益信息
        if(modelClass.isAssignableFrom(InComeDetailViewModel.class)){
            return (T) new InComeDetailViewModel(mApplication,new InComeDetailModel(mApplication));
        }
        //退款列表
        if(modelClass.isAssignableFrom(ProfitRefundListViewModel.class)){
            return (T) new ProfitRefundListViewModel(mApplication,new ProfitRefundListModel(mApplication));
        }
        //待审核
        if(modelClass.isAssignableFrom(WaitReviewedViewModel.class)){
            return (T) new WaitReviewedViewModel(mApplication,new WaitReviewedModel(mApplication));
        }
        //已审核
        if(modelClass.isAssignableFrom(ReviewedViewModel.class)){
            return (T) new ReviewedViewModel(mApplication,new ReviewedModel(mApplication));
        }
        //通用抽检设置
        if(modelClass.isAssignableFrom(CheckSettingViewModel.class)){
            // General sampling-check settings. The custom sampling-rate branch below uses a
            // separate view model and model.
            return (T) new CheckSettingViewModel(mApplication,new CheckSettingModel(mApplication));
        }
        //自定义抽检比例设置
        if(modelClass.isAssignableFrom(CheckRateSettingViewModel.class)){
            return (T) new CheckRateSettingViewModel(mApplication,new CheckRateSettingModel(mApplication));
        }
        //消息设置
        if(modelClass.isAssignableFrom(MeMessageViewModel.class)){
            // Shares its label with MeMessageSettingViewModel above but is a different class.
            // Because of the top-down order, a request matching both would return the earlier one.
            return (T) new MeMessageViewModel(mApplication,new MeMessageModel(mApplication));
        }
        //进账明细
        if(modelClass.isAssignableFrom(IncomeLogViewModel.class)){
            // The income log branches: overview, list and detail. They are matched by class, not
            // by label.
            return (T) new IncomeLogViewModel(mApplication,new IncomeLogModel(mApplication));
        }
        //进账明细列表
        if(modelClass.isAssignableFrom(IncomeLogListViewModel.class)){
            return (T) new IncomeLogListViewModel(mApplication,new IncomeLogListModel(mApplication));
        }
        //进账明细详情
        if(modelClass.isAssignableFrom(IncomeLogDetailViewModel.class)){
            return (T) new IncomeLogDetailViewModel(mApplication,new IncomeLogDetailModel(mApplication));
        }
        //问题件二维码
        if(modelClass.isAssignableFrom(ProblemParcelRegisterQRCodeViewModel.class)){
            // Problem-parcel QR code view model, built from the same Application as all the
            // others.
            return (T) new ProblemParcelRegisterQRCodeViewModel(mApplication,new ProblemParcelRegisterQRCodeModel(mApplication));
        }

        //帮助中心
        if(modelClass.isAssignableFrom(HelpCenterViewModel.class)){
            return (T) new HelpCenterViewModel(mApplication,new HelpCenterModel(mApplication));
        }

        //帮助中心问题详情
        if(modelClass.isAssignableFrom(HelpCenterDetailViewModel.class)){
            return (T) new HelpCenterDetailViewModel(mApplication,new HelpCenterDetailModel(mApplication));
        }

        //我的-站点授权信息
        if(modelClass.isAssignableFrom(MeStationAuthInfoViewModel.class)){
            // Last branch. Classes not matched by this or any earlier test fall through to the
            // exception below.
            return (T) new MeStationAuthInfoViewModel(mApplication,new MeStationAuthInfoModel(mApplication));
        }

        // Reached when the requested class matches no branch, for example a view model from
        // another area of the app. The message includes the full class name so the caller that
        // used the wrong factory can be found. This method never returns null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
